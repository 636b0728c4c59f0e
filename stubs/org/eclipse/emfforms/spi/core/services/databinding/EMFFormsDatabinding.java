// Stand-in for EMF Forms.
package org.eclipse.emfforms.spi.core.services.databinding;

import org.eclipse.core.databinding.property.value.IValueProperty;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface EMFFormsDatabinding {
    /**
     * Takes a feature directly, where EMF Forms takes a VDomainModelReference, and the stub omits
     * that interface's observable-value methods.
     */
    IValueProperty getValueProperty(EStructuralFeature reference, EObject domainModel)
            throws DatabindingFailedException;
}
