/*
 * Declares five report lookups, each filling a response from a request once a RestTemplate has
 * been injected. The first three use GenericRequest and GenericResponse; the last two use the
 * report-specific ReportRequest and ReportResponse.
 */
package com.welvalia.service.report;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.generic.bean.GenericRequest;
import com.welvalia.service.generic.bean.GenericResponse;
import com.welvalia.service.report.bean.ReportRequest;
import com.welvalia.service.report.bean.ReportResponse;

public interface ReportService {
    void setRestTemplate(RestTemplate restTemplate);

    void getOrderList(GenericRequest request, GenericResponse response);

    void getReportByCustomer(GenericRequest request, GenericResponse response);

    void getReportByProduct(GenericRequest request, GenericResponse response);

    void getReportGeneral(ReportRequest request, ReportResponse response);

    void getReportDashboard(ReportRequest request, ReportResponse response);

}
