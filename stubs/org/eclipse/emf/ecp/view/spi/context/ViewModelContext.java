// Stand-in for EMF Forms.
package org.eclipse.emf.ecp.view.spi.context;

import org.eclipse.emf.ecore.EObject;

public interface ViewModelContext {
    EObject getDomainModel();
}
