/*
 * Runs each schedule operation as a one-shot backend call. A method builds a fresh
 * MessageEnvelope, stamps it with an operation id, and copies the needed request fields into its
 * message request. It then sends the envelope through the shared RestTemplate and stores the
 * reply's schedule list in the caller's response. The RestTemplate is the only state, so
 * setRestTemplate must run before any operation. The methods differ only in the id and in which
 * request fields they forward.
 */
package com.welvalia.service.schedule.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.schedule.ScheduleService;
import com.welvalia.service.schedule.bean.ScheduleRequest;
import com.welvalia.service.schedule.bean.ScheduleResponse;
import com.welvalia.viewbean.GenericViewBean;

public class ScheduleServiceImpl implements ScheduleService {

    private RestTemplate restTemplate;

    @Override
    public void setRestTemplate(RestTemplate restTemplate) {
        this.restTemplate = restTemplate;
    }

    /**
     * Listing forwards paging, search criteria and the schedule bean together, so one request
     * carries everything the backend needs to filter and page.
     */
    @Override
    public void getScheduleList(ScheduleRequest request, ScheduleResponse response) {
        MessageEnvelope messageEnvelope = new MessageEnvelope();
        messageEnvelope.setMessageId("SCHEDULELIST");
        messageEnvelope.getMessageRequest().setPaginationViewBean(request.getPaginationViewBean());
        messageEnvelope.getMessageRequest().setSearchViewBean(request.getSearchViewBean());
        messageEnvelope.getMessageRequest().setScheduleViewBean(request.getScheduleViewBean());

        // The returned envelope replaces the one that was sent, and the response is read from the
        // reply.
        messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
        response.setScheduleList(messageEnvelope.getMessageResponse().getScheduleList());
    }

    /**
     * Saving sends the schedule bean together with the customer bean, and it returns a schedule
     * list rather than a single record.
     */
    @Override
    public void saveSchedule(ScheduleRequest request, ScheduleResponse response) {
        MessageEnvelope messageEnvelope = new MessageEnvelope();
        messageEnvelope.setMessageId("SCHEDULEMANAGE");
        messageEnvelope.getMessageRequest().setScheduleViewBean(request.getScheduleViewBean());
        messageEnvelope.getMessageRequest().setCustomerViewBean(request.getCustomerViewBean());

        messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);

        response.setScheduleList(messageEnvelope.getMessageResponse().getScheduleList());
    }

    /**
     * Sends only the schedule bean under its own operation id and returns the reply's schedule
     * list.
     */
    @Override
    public void getInitializedDay(ScheduleRequest request, ScheduleResponse response) {
        MessageEnvelope messageEnvelope = new MessageEnvelope();
        messageEnvelope.setMessageId("SCHEDULEINITIALIZEDDAY");
        messageEnvelope.getMessageRequest().setScheduleViewBean(request.getScheduleViewBean());

        messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
        response.setScheduleList(messageEnvelope.getMessageResponse().getScheduleList());
    }

    /**
     * Booking sends the whole slot list in a single envelope with one customer, instead of making
     * one call per slot.
     */
    @Override
    public void bookSlots(ScheduleRequest scheduleRequest, ScheduleResponse scheduleResponse) {
        MessageEnvelope messageEnvelope = new MessageEnvelope();
        messageEnvelope.setMessageId("SCHEDULEMULTISLOT");
        messageEnvelope.getMessageRequest().setScheduleList(scheduleRequest.getScheduleList());
        messageEnvelope.getMessageRequest().setCustomerViewBean(scheduleRequest.getCustomerViewBean());

        messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
        scheduleResponse.setScheduleList(messageEnvelope.getMessageResponse().getScheduleList());

    }

    /**
     * Cancelling forwards only the schedule bean; it sends no customer and no list.
     */
    @Override
    public void cancleSlot(ScheduleRequest scheduleRequest, ScheduleResponse scheduleResponse) {
        MessageEnvelope messageEnvelope = new MessageEnvelope();
        messageEnvelope.setMessageId("SCHEDULECANCEL");
        messageEnvelope.getMessageRequest().setScheduleViewBean(scheduleRequest.getScheduleViewBean());

        messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
        scheduleResponse.setScheduleList(messageEnvelope.getMessageResponse().getScheduleList());
    }

    @Override
    public void markAwayDay(ScheduleRequest request, ScheduleResponse response) {
        MessageEnvelope messageEnvelope = new MessageEnvelope();
        messageEnvelope.setMessageId("SCHEDULEAWAY");

        // The away-day details travel as generic text fields
        GenericViewBean genericViewBean = new GenericViewBean();
        // The away day is sent as a GenericViewBean rather than a ScheduleViewBean, so the mapping
        // from fields to slots (text1 employee id, text2 start, text3 end, text4 message, text5
        // notification status) must stay as it is. The request must have a non-null schedule bean,
        // because it is dereferenced five times here.
        genericViewBean.setText1(request.getScheduleViewBean().getEmployeeId());
        genericViewBean.setText2(request.getScheduleViewBean().getStartTime());
        genericViewBean.setText3(request.getScheduleViewBean().getEndTime());
        genericViewBean.setText4(request.getScheduleViewBean().getAwayMessage());
        genericViewBean.setText5(request.getScheduleViewBean().getNotificationStatus());

        messageEnvelope.getMessageRequest().setGenericViewBean(genericViewBean);

        messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
        response.setScheduleList(messageEnvelope.getMessageResponse().getScheduleList());
    }
}
