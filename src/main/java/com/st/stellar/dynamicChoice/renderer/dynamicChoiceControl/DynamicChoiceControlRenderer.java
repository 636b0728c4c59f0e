/*
 * Shows one control as a read-only SWT combo listing, as text, a list held in another feature of
 * the domain model; that feature's name is the "DynamicChoice" detail of the bound feature type's
 * "com.st.stellar.annotation" annotation. The combo opens on the current value and writes the
 * chosen list element back on each selection.
 */
package com.st.stellar.dynamicChoice.renderer.dynamicChoiceControl;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecp.view.spi.context.ViewModelContext;
import org.eclipse.emf.ecp.view.spi.model.VControl;
import org.eclipse.emfforms.spi.swt.core.AbstractSWTRenderer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Renders a VControl as a read-only combo of the values in the feature that DynamicChoice names.
 */
public class DynamicChoiceControlRenderer extends AbstractSWTRenderer<VControl> {

    public DynamicChoiceControlRenderer(VControl vElement, ViewModelContext viewModelContext) {
        super(vElement, viewModelContext);
    }

    @Override
    public Control render(Composite parent) {
        final EObject domainModel = viewModelContext.getDomainModel();
        final EStructuralFeature feature = vElement.getDomainModelReference();
        // The bound feature's type must carry this annotation with a DynamicChoice detail, or the
        // chain fails with a NullPointerException.
        final String choices = feature.getEType().getEAnnotation("com.st.stellar.annotation").getDetails()
                .get("DynamicChoice");
        // The named feature must be many-valued on the domain model's class, so that eGet yields a
        // List.
        final List<?> values = (List<?>) domainModel.eGet(domainModel.eClass().getEStructuralFeature(choices));
        final Combo combo = new Combo(parent, SWT.READ_ONLY);
        for (final Object value : values) {
            combo.add(String.valueOf(value));
        }
        // A current value missing from the list gives -1, which SWT's select ignores, leaving
        // nothing selected.
        combo.select(values.indexOf(domainModel.eGet(feature)));
        // The list element itself is set, not its string, so the feature keeps its own type.
        combo.addListener(SWT.Selection, event -> domainModel.eSet(feature, values.get(combo.getSelectionIndex())));
        return combo;
    }
}
