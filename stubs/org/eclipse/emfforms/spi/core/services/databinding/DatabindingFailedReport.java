// Stand-in for EMF Forms.
package org.eclipse.emfforms.spi.core.services.databinding;

public class DatabindingFailedReport {
    /**
     * Only stored: this stub exposes no message or cause, unlike EMF Forms' report.
     */
    private final DatabindingFailedException exception;

    public DatabindingFailedReport(DatabindingFailedException exception) {
        this.exception = exception;
    }
}
