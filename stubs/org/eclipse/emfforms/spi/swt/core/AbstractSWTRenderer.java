// Stand-in for EMF Forms.
package org.eclipse.emfforms.spi.swt.core;

import org.eclipse.emf.ecp.view.spi.context.ViewModelContext;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public abstract class AbstractSWTRenderer<T> {
    protected final T vElement;
    protected final ViewModelContext viewModelContext;

    /**
     * EMF Forms' constructor also takes a ReportService, which this stub lacks.
     */
    public AbstractSWTRenderer(T vElement, ViewModelContext viewModelContext) {
        this.vElement = vElement;
        this.viewModelContext = viewModelContext;
    }

    /**
     * EMF Forms passes an SWTGridCell before the parent and declares checked exceptions; this stub
     * passes only the parent.
     */
    public abstract Control render(Composite parent);
}
