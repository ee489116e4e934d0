/*
 * Sends event calls through the injected REST template as message envelopes and copies the reply's
 * generic list into the response bean; setRestTemplate must come first.
 */
package com.welvalia.service.event.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.event.EventService;
import com.welvalia.service.event.bean.EventRequest;
import com.welvalia.service.event.bean.EventResponse;

public class EventServiceImpl implements EventService {
	
	private RestTemplate restTemplate;

	public void setRestTemplate(RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}

	@Override
	public void getEventList(EventRequest employeeRequest, EventResponse employeeResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		// Uses the same message id and the same three fields as the generic service's list call,
		// so events come back as generic entries.
		messageEnvelope.setMessageId("GENERICLIST");
		messageEnvelope.getMessageRequest().setPaginationViewBean(employeeRequest.getPaginationViewBean());
		messageEnvelope.getMessageRequest().setSearchViewBean(employeeRequest.getSearchViewBean());
		messageEnvelope.getMessageRequest().setGenericViewBean(employeeRequest.getGenericViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		employeeResponse.setGenericList(messageEnvelope.getMessageResponse().getGenericList());
	}

	@Override
	public void saveEvent(EventRequest eventRequest, EventResponse eventResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		// Saving sends only the generic bean. Whatever generic list the reply carries is stored in
		// the response, replacing any earlier value.
		messageEnvelope.setMessageId("DOWNTIMEADD");
		messageEnvelope.getMessageRequest().setGenericViewBean(eventRequest.getGenericViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		eventResponse.setGenericList(messageEnvelope.getMessageResponse().getGenericList());
	}

}
