/*
 * Runs the two request-list queries as single remote calls through the injected RestTemplate. Each
 * query builds a new MessageEnvelope with a distinct message id, copies its own subset of request
 * beans into the envelope's message request, and sends it. It then stores the reply's request list
 * on the response. Both queries use one RestTemplate field, so setRestTemplate must run before
 * either one, or the send throws NullPointerException.
 */
package com.welvalia.service.myrequest.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.myrequest.MyRequestService;
import com.welvalia.service.myrequest.bean.MyRequestRequest;
import com.welvalia.service.myrequest.bean.MyRequestResponse;

public class MyRequestServiceImpl implements MyRequestService {
	private RestTemplate restTemplate;
	
	@Override
	public void setRestTemplate(RestTemplate restTemplate){
		this.restTemplate = restTemplate;
	}
	
	@Override
	public void getMyRequestList(MyRequestRequest requestRequest, MyRequestResponse requestResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("MYREQUESTLIST");
		messageEnvelope.getMessageRequest().setPaginationViewBean(requestRequest.getPaginationViewBean());
		messageEnvelope.getMessageRequest().setSearchViewBean(requestRequest.getSearchViewBean());
		messageEnvelope.getMessageRequest().setMyRequestViewBean(requestRequest.getMyRequestViewBean());
		MessageEnvelope responseEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		// Overwrites any list already on the response; if the reply's list is null, the response's
		// list becomes null too.
		requestResponse.setMyRequestList(responseEnvelope.getMessageResponse().getMyRequestList());
	}

	@Override
	public void getMyRequestProfessionlList(MyRequestRequest requestRequest, MyRequestResponse requestResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		// Pagination and search beans are not forwarded here, so this query receives no paging
		// input.
		messageEnvelope.setMessageId("MYREQUESTPROFESSIONALLIST");
		messageEnvelope.getMessageRequest().setMyRequestViewBean(requestRequest.getMyRequestViewBean());
		messageEnvelope.getMessageRequest().setCustomerViewBean(requestRequest.getCustomerViewBean());
		MessageEnvelope responseEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		requestResponse.setMyRequestList(responseEnvelope.getMessageResponse().getMyRequestList());
	}

}
