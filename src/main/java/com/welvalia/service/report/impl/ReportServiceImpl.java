/*
 * Implements every report lookup the same way. A new MessageEnvelope gets an id naming the report,
 * and the request's GenericViewBean goes into its request part. The RestTemplate then exchanges
 * the envelope, and the generic list from the reply is written to the response. The five methods
 * differ only in the id and in whether they take the generic or the report-specific request and
 * response types. setRestTemplate must be called before any lookup, because each one reads the
 * field without a check.
 */
package com.welvalia.service.report.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.generic.bean.GenericRequest;
import com.welvalia.service.generic.bean.GenericResponse;
import com.welvalia.service.report.ReportService;
import com.welvalia.service.report.bean.ReportRequest;
import com.welvalia.service.report.bean.ReportResponse;

public class ReportServiceImpl implements ReportService {
    /**
     * All five lookups use this; it is null until setRestTemplate runs.
     */
    private RestTemplate restTemplate;
    public void setRestTemplate(RestTemplate restTemplate) {
        this.restTemplate = restTemplate;
    }
    public void getOrderList(GenericRequest request, GenericResponse response) {
            MessageEnvelope reportOrderMessage = new MessageEnvelope();
            // The id sent here is "REPORTCUSTOMERORDER", not a name derived from the method.
            // Changing the id alters which report the exchange requests, whatever the method is
            // called.
            reportOrderMessage.setMessageId("REPORTCUSTOMERORDER");
            reportOrderMessage.getMessageRequest().setGenericViewBean(request.getGenericViewBean());
            // The envelope returned by getMessageEnvelope replaces the local one, and the list is
            // read from that reply's response part.
            reportOrderMessage=restTemplate.getMessageEnvelope(reportOrderMessage);
            response.setGenericList(reportOrderMessage.getMessageResponse().getGenericList());
    }
    @Override
    public void getReportByCustomer(GenericRequest request, GenericResponse response) {
        MessageEnvelope reportTokenByCustomerMessage = new MessageEnvelope();
        // This is the same exchange as getOrderList under the id "REPORTBYCUSTOMER"; only the
        // generic view bean is forwarded.
        reportTokenByCustomerMessage.setMessageId("REPORTBYCUSTOMER");
        reportTokenByCustomerMessage.getMessageRequest().setGenericViewBean(request.getGenericViewBean());
        reportTokenByCustomerMessage=restTemplate.getMessageEnvelope(reportTokenByCustomerMessage);
        response.setGenericList(reportTokenByCustomerMessage.getMessageResponse().getGenericList());
    }
    @Override
    public void getReportByProduct(GenericRequest request, GenericResponse response) {
        MessageEnvelope reportTokenByProductMessage = new MessageEnvelope();
        // This is the same exchange again under "REPORTBYPRODUCT", with the generic view bean as
        // the only input.
        reportTokenByProductMessage.setMessageId("REPORTBYPRODUCT");
        reportTokenByProductMessage.getMessageRequest().setGenericViewBean(request.getGenericViewBean());
        reportTokenByProductMessage=restTemplate.getMessageEnvelope(reportTokenByProductMessage);
        response.setGenericList(reportTokenByProductMessage.getMessageResponse().getGenericList());
    }
    @Override
    public void getReportGeneral(ReportRequest request, ReportResponse response) {
        MessageEnvelope reportGeneralMessage = new MessageEnvelope();
        reportGeneralMessage.setMessageId("REPORTGENERAL");
        // Although the types here are ReportRequest and ReportResponse, the envelope still carries
        // the generic view bean out and the generic list back, exactly as in the generic lookups.
        reportGeneralMessage.getMessageRequest().setGenericViewBean(request.getGenericViewBean());
        reportGeneralMessage=restTemplate.getMessageEnvelope(reportGeneralMessage);
        response.setGenericList(reportGeneralMessage.getMessageResponse().getGenericList());
    }
    @Override
    public void getReportDashboard(ReportRequest request, ReportResponse response) {
        MessageEnvelope reportDashboardMessage = new MessageEnvelope();
        // The dashboard follows the general report step for step, differing only in the id
        // "REPORTDASHBOARD".
        reportDashboardMessage.setMessageId("REPORTDASHBOARD");
        reportDashboardMessage.getMessageRequest().setGenericViewBean(request.getGenericViewBean());
        reportDashboardMessage=restTemplate.getMessageEnvelope(reportDashboardMessage);
        response.setGenericList(reportDashboardMessage.getMessageResponse().getGenericList());
    }
}
