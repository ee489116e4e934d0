/*
 * Forwards cab, booking and cab-status operations as messages through the injected RestTemplate.
 * Each method builds a fresh MessageEnvelope and stamps it with a fixed message id that selects
 * the operation. It copies the needed view beans from the CabRequest into the envelope's request
 * part and passes the envelope to getMessageEnvelope. It then copies lists from the returned
 * envelope's response into the CabResponse. The RestTemplate is the only shared state, and
 * setRestTemplate must supply it before any operation runs; results come back through the response
 * argument rather than a return value.
 */
package com.welvalia.service.cab.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.cab.CabService;
import com.welvalia.service.cab.bean.CabRequest;
import com.welvalia.service.cab.bean.CabResponse;
import com.welvalia.viewbean.CustomerViewBean;
import com.welvalia.viewbean.PaginationViewBean;
import com.welvalia.viewbean.PaymentViewBean;

public class CabServiceImpl implements CabService {
	/**
	 * Set only through setRestTemplate; every operation dereferences it, so calling one before
	 * injection throws NullPointerException.
	 */
	private RestTemplate restTemplate;
	
	public void setRestTemplate(RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}
	
	/**
	 * Sends pagination, search and cab beans together so the listing can be paged and filtered;
	 * only the cab list is copied back.
	 */
	public void getCabList(CabRequest request,CabResponse response) {
		MessageEnvelope envelope = new MessageEnvelope();
		envelope.setMessageId("CABLIST");
		envelope.getMessageRequest().setPaginationViewBean(request.getPaginationViewBean());
		envelope.getMessageRequest().setSearchViewBean(request.getSearchViewBean());
		envelope.getMessageRequest().setCabViewBean(request.getCabViewBean());
		// The returned envelope replaces the one built here, so the response is read from what
		// getMessageEnvelope gives back, not from the envelope that was sent.
		envelope = this.restTemplate.getMessageEnvelope(envelope);
		response.setCabList(envelope.getMessageResponse().getCabList());
	}
	
	/**
	 * Sends only the cab bean, with no pagination or search, and returns the cab list carried in
	 * the reply.
	 */
	public void saveCab(CabRequest request,CabResponse response) {
		MessageEnvelope envelope = new MessageEnvelope();
		envelope.setMessageId("CABMANAGE");
		envelope.getMessageRequest().setCabViewBean(request.getCabViewBean());
		envelope = this.restTemplate.getMessageEnvelope(envelope);
		response.setCabList(envelope.getMessageResponse().getCabList());
	}
	
	public void getCabBookingList(CabRequest request,CabResponse response) {
		MessageEnvelope envelope = new MessageEnvelope();
		envelope.setMessageId("CABBOOKINGLIST");
		envelope.getMessageRequest().setPaginationViewBean(request.getPaginationViewBean());
		envelope.getMessageRequest().setSearchViewBean(request.getSearchViewBean());
		envelope.getMessageRequest().setCabBookingViewBean(request.getCabBookingViewBean());
		envelope = this.restTemplate.getMessageEnvelope(envelope);
		response.setCabBookingList(envelope.getMessageResponse().getCabBookingList());
	}
	
	/**
	 * Booking counterpart of saveCab: only the booking bean goes out and only the booking list is
	 * copied back.
	 */
	public void manageBooking(CabRequest request,CabResponse response) {
		MessageEnvelope envelope = new MessageEnvelope();
		envelope.setMessageId("CABBOOKINGMANAGE");
		envelope.getMessageRequest().setCabBookingViewBean(request.getCabBookingViewBean());
		envelope = this.restTemplate.getMessageEnvelope(envelope);
		response.setCabBookingList(envelope.getMessageResponse().getCabBookingList());
	}
	
	/**
	 * Carries both the cab and the booking bean, and is the only method here that fills both the
	 * cab list and the booking list of the response.
	 */
	public void getCabAssignList(CabRequest request,CabResponse response) {
		MessageEnvelope envelope = new MessageEnvelope();
		envelope.setMessageId("CABASSIGN");
		envelope.getMessageRequest().setPaginationViewBean(request.getPaginationViewBean());
		envelope.getMessageRequest().setSearchViewBean(request.getSearchViewBean());
		envelope.getMessageRequest().setCabViewBean(request.getCabViewBean());
		envelope.getMessageRequest().setCabBookingViewBean(request.getCabBookingViewBean());
		envelope = this.restTemplate.getMessageEnvelope(envelope);
		response.setCabList(envelope.getMessageResponse().getCabList());
		response.setCabBookingList(envelope.getMessageResponse().getCabBookingList());
	}
	
	/**
	 * Builds the same envelope as getCabStatusList, with pagination, action and status beans, so
	 * the message id alone tells the two operations apart.
	 */
	public void manageCabStatus(CabRequest request,CabResponse response) {
		MessageEnvelope envelope = new MessageEnvelope();
		envelope.setMessageId("CABSTATUSMANAGE");
		envelope.getMessageRequest().setPaginationViewBean(request.getPaginationViewBean());
		envelope.getMessageRequest().setActionViewBean(request.getActionViewBean());
		envelope.getMessageRequest().setCabStatusViewBean(request.getCabStatusViewBean());
		envelope = this.restTemplate.getMessageEnvelope(envelope);
		response.setCabStatusList(envelope.getMessageResponse().getCabStatusList());
	}
	
	public void getCabStatusList(CabRequest request,CabResponse response) {
		MessageEnvelope envelope = new MessageEnvelope();
		envelope.setMessageId("CABSTATUSLIST");
		envelope.getMessageRequest().setPaginationViewBean(request.getPaginationViewBean());
		envelope.getMessageRequest().setActionViewBean(request.getActionViewBean());
		envelope.getMessageRequest().setCabStatusViewBean(request.getCabStatusViewBean());
		envelope = this.restTemplate.getMessageEnvelope(envelope);
		response.setCabStatusList(envelope.getMessageResponse().getCabStatusList());
	}
	
	/**
	 * Sends pagination and the booking bean but no search bean, and reads back the booking list.
	 */
	public void getCabAssignment(CabRequest request,CabResponse response) {
		MessageEnvelope envelope = new MessageEnvelope();
		envelope.setMessageId("CABASSIGNMENT");
		envelope.getMessageRequest().setPaginationViewBean(request.getPaginationViewBean());
		envelope.getMessageRequest().setCabBookingViewBean(request.getCabBookingViewBean());
		envelope = this.restTemplate.getMessageEnvelope(envelope);
		response.setCabBookingList(envelope.getMessageResponse().getCabBookingList());
	}

	/**
	 * Same envelope shape as manageBooking but under its own message id; the response is filled
	 * the same way.
	 */
	@Override
	public void manageBookingIOS(CabRequest request, CabResponse response) {
		MessageEnvelope envelope = new MessageEnvelope();
		envelope.setMessageId("CABBOOKINGIOS");
		envelope.getMessageRequest().setCabBookingViewBean(request.getCabBookingViewBean());
		envelope = this.restTemplate.getMessageEnvelope(envelope);
		response.setCabBookingList(envelope.getMessageResponse().getCabBookingList());
	}
	
	/**
	 * Needs a non-null booking bean in the request, since its client code, customer id and booking
	 * id are read to build the customer and payment beans.
	 */
	public void adminBookingDetail(CabRequest request,CabResponse response) {
		MessageEnvelope envelope = new MessageEnvelope();
		envelope.setMessageId("CABBOOKINGDETAIL");
		CustomerViewBean customer = new CustomerViewBean();
		customer.setClientCode(request.getCabBookingViewBean().getClientCode());
		customer.setCustomerId(request.getCabBookingViewBean().getCustomerId());
		PaymentViewBean payment=new PaymentViewBean();
		payment.setClientCode(request.getCabBookingViewBean().getClientCode());
		// The booking id goes out as the payment's order reference, while the customer bean gets
		// the same client code plus the booking's customer id.
		payment.setOrderreference(request.getCabBookingViewBean().getBookingId());
		envelope.getMessageRequest().setCabBookingViewBean(request.getCabBookingViewBean());
		// A new empty PaginationViewBean is sent instead of the request's, so any paging the
		// caller set is ignored here.
		envelope.getMessageRequest().setPaginationViewBean(new PaginationViewBean());
		envelope.getMessageRequest().setPaymentViewBean(payment);	
		envelope.getMessageRequest().setCustomerViewBean(customer);
		// Booking, customer and payment lists are all copied into the response from this one
		// reply.
		envelope = this.restTemplate.getMessageEnvelope(envelope);
		response.setCabBookingList(envelope.getMessageResponse().getCabBookingList());
		response.setCustomerList(envelope.getMessageResponse().getCustomerList());
		response.setPaymentList(envelope.getMessageResponse().getPaymentList());
	}

	

}
