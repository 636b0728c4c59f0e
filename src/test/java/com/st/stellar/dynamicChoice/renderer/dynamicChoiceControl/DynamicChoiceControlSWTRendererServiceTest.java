/*
 * Builds an attribute whose data type is annotated with a DynamicChoice detail and checks that the
 * service scores it 15 while single-valued and NaN once it becomes many-valued.
 */
package com.st.stellar.dynamicChoice.renderer.dynamicChoiceControl;

import static org.junit.Assert.assertEquals;

import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecp.view.spi.model.VControl;
import org.junit.Test;

/** Checks which controls the service applies to, with EMF Forms' part as lambdas. */
public class DynamicChoiceControlSWTRendererServiceTest {

    @Test
    public void appliesToSingleValuedFeaturesOnly() {
        final EDataType pin = EcoreFactory.eINSTANCE.createEDataType();
        EcoreUtil.setAnnotation(pin, "com.st.stellar.annotation", "DynamicChoice", "pins");
        final EAttribute led = EcoreFactory.eINSTANCE.createEAttribute();
        led.setEType(pin);
        // VControl is a one-method interface in the stub, so a lambda can stand for it.
        final VControl control = () -> led;
        final DynamicChoiceControlSWTRendererService service = new DynamicChoiceControlSWTRendererService();
        // The domain model argument is ignored; the property comes from the feature alone.
        service.setEMFFormsDatabinding((reference, domainModel) -> EMFProperties.value(reference));
        assertEquals(15, service.isApplicable(control, () -> null), 0);
        // -1 means an unbounded upper bound, making the attribute many-valued.
        led.setUpperBound(-1);
        // JUnit's double assertEquals counts NaN as equal to NaN.
        assertEquals(Double.NaN, service.isApplicable(control, () -> null), 0);
    }
}
