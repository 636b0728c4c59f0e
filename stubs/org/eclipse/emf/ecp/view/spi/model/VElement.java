// Stand-in for EMF Forms.
package org.eclipse.emf.ecp.view.spi.model;

public interface VElement {
}
