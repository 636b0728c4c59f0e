// Stand-in for EMF Forms.
package org.eclipse.emfforms.spi.swt.core.di;

import org.eclipse.emf.ecp.view.spi.context.ViewModelContext;
import org.eclipse.emf.ecp.view.spi.model.VElement;
import org.eclipse.emfforms.spi.swt.core.AbstractSWTRenderer;

/**
 * T is unbounded here, whereas EMF Forms bounds it to VElement.
 */
public interface EMFFormsDIRendererService<T> {
    double isApplicable(VElement vElement, ViewModelContext viewModelContext);

    Class<? extends AbstractSWTRenderer<T>> getRendererClass();
}
