/*
 * Runs message listing and creation as single remote calls. Each method builds a fresh
 * MessageEnvelope with its own message id, copies selected request beans into it, and sends it
 * through the shared RestTemplate. It then puts the reply's message list onto the response by
 * reference. The RestTemplate must be injected first, or the send throws NullPointerException.
 */
package com.welvalia.service.message.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.message.MessageService;
import com.welvalia.service.message.bean.MessageRequest;
import com.welvalia.service.message.bean.MessageResponse;

public class MessageServiceImpl implements MessageService {

	private RestTemplate restTemplate;
	
	@Override
	public void setRestTemplate(RestTemplate restTemplate){
		this.restTemplate = restTemplate;
	}
	
	@Override
	public void getMessageList(MessageRequest request, MessageResponse response) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("MESSAGELIST");
		messageEnvelope.getMessageRequest().setPaginationViewBean(request.getPaginationViewBean());
		messageEnvelope.getMessageRequest().setMessageViewBean(request.getMessageViewBean());
		MessageEnvelope responseEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		response.setMessageList(responseEnvelope.getMessageResponse().getMessageList());
	}

	@Override
	public void createMessage(MessageRequest request, MessageResponse response) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		// Create reports its outcome through the same messageList field that listing fills.
		messageEnvelope.setMessageId("MESSAGEMANAGE");
		messageEnvelope.getMessageRequest().setMessageViewBean(request.getMessageViewBean());
		messageEnvelope.getMessageRequest().setCustomerViewBean(request.getCustomerViewBean());
		MessageEnvelope responseEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		response.setMessageList(responseEnvelope.getMessageResponse().getMessageList());
	}

}
