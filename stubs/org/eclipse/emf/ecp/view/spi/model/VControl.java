// Stand-in for EMF Forms.
package org.eclipse.emf.ecp.view.spi.model;

import org.eclipse.emf.ecore.EStructuralFeature;

public interface VControl extends VElement {
    EStructuralFeature getDomainModelReference();
}
