// Stand-in for EMF Forms.
package org.eclipse.emfforms.spi.common.report;

public interface ReportService {
    void report(Object report);
}
