// Stand-in for EMF Forms.
package org.eclipse.emfforms.spi.core.services.databinding;

public class DatabindingFailedException extends Exception {
}
