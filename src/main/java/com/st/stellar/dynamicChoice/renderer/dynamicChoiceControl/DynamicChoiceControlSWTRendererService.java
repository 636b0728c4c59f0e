/*
 * Decides whether a form control gets the dynamic-choice renderer, and names that renderer class.
 * isApplicable resolves the control's domain model reference through the injected databinding
 * service and inspects the bound feature's type. It declines with NaN unless that type has the
 * annotation described below and the feature is single-valued. Both services must be injected
 * through the setters before isApplicable runs.
 */
package com.st.stellar.dynamicChoice.renderer.dynamicChoiceControl;

import org.eclipse.core.databinding.property.value.IValueProperty;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecp.view.spi.context.ViewModelContext;
import org.eclipse.emf.ecp.view.spi.model.VControl;
import org.eclipse.emf.ecp.view.spi.model.VElement;
import org.eclipse.emfforms.spi.common.report.ReportService;
import org.eclipse.emfforms.spi.core.services.databinding.DatabindingFailedException;
import org.eclipse.emfforms.spi.core.services.databinding.DatabindingFailedReport;
import org.eclipse.emfforms.spi.core.services.databinding.EMFFormsDatabinding;
import org.eclipse.emfforms.spi.swt.core.AbstractSWTRenderer;
import org.eclipse.emfforms.spi.swt.core.di.EMFFormsDIRendererService;

public class DynamicChoiceControlSWTRendererService implements EMFFormsDIRendererService<VControl> {

    /**
     * Resolves a control's domain model reference into the value property whose value type gives
     * the bound feature.
     */
    private EMFFormsDatabinding databindingService;
    /**
     * Receives a report whenever resolving a reference fails.
     */
    private ReportService reportService;

    protected void setEMFFormsDatabinding(EMFFormsDatabinding emfFormsDatabinding) {
        this.databindingService = emfFormsDatabinding;
    }

    protected void setReportService(ReportService reportService) {
        this.reportService = reportService;
    }

    @Override
    public double isApplicable(VElement vElement, ViewModelContext viewModelContext) {
        if (!VControl.class.isInstance(vElement)) {
            // NaN signals "not applicable"; every rejected case in this method returns it.
            return Double.NaN;
        }
        final VControl control = (VControl) vElement;
        if (control.getDomainModelReference() == null) {
            return Double.NaN;
        }
        final IValueProperty valueProperty;
        try {
            valueProperty = databindingService.getValueProperty(control.getDomainModelReference(),
                    viewModelContext.getDomainModel());
        } catch (final DatabindingFailedException ex) {
            // A failed lookup is reported and the control is declined instead of letting the
            // exception escape.
            reportService.report(new DatabindingFailedReport(ex));
            return Double.NaN;
        }
        final EStructuralFeature eStructuralFeature = EStructuralFeature.class.cast(valueProperty.getValueType());
        final EClassifier eType = eStructuralFeature.getEType();
        // Only single-valued features whose type carries a non-empty DynamicChoice annotation apply
        EAnnotation annotation = eType.getEAnnotation("com.st.stellar.annotation");
        if(annotation!=null) {
            boolean dynamicChoice = false;
            // For example, a details value "x" enables the renderer, while an empty value or a
            // missing key leaves it disabled.
            String valstr = annotation.getDetails().get("DynamicChoice");
            if(null!=valstr) 
                dynamicChoice = !valstr.isEmpty();
            
            if( dynamicChoice && !eStructuralFeature.isMany()) {
                // Priority offered only for a single-valued feature; a many-valued feature with
                // the same annotation still gets NaN.
                return 15;
            }
        }
        return Double.NaN;
    }

    @Override
    public Class<? extends AbstractSWTRenderer<VControl>> getRendererClass() {
        // Renderer used for controls that isApplicable accepted.
        return DynamicChoiceControlRenderer.class;
    }
}
