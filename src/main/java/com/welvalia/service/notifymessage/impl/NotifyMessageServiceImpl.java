/*
 * Turns notify-message requests into MessageEnvelope exchanges over the injected RestTemplate.
 * Each method builds a fresh envelope tagged with an operation id, copies request beans into it
 * and sends it. It then stores the reply's notify-message list in the caller's response.
 * setRestTemplate must be called first, since both methods use the field directly.
 */
package com.welvalia.service.notifymessage.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.notifymessage.NotifyMessageService;
import com.welvalia.service.notifymessage.bean.NotifyMessageRequest;
import com.welvalia.service.notifymessage.bean.NotifyMessageResponse;

public class NotifyMessageServiceImpl implements NotifyMessageService {

	private RestTemplate restTemplate;

	public void setRestTemplate(RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}
	
	public void getNotifyMessageList(NotifyMessageRequest notifyMessageRequest, NotifyMessageResponse notifyMessageResponse) {
		
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		// The id selects the remote operation; the list call forwards both the pagination and the
		// message bean.
		messageEnvelope.setMessageId("NOTIFYMESSAGELIST");
		
		messageEnvelope.getMessageRequest().setPaginationViewBean(notifyMessageRequest.getPaginationViewBean());
		messageEnvelope.getMessageRequest().setNotifyMessageViewBean(notifyMessageRequest.getNotifyMessageViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		
		notifyMessageResponse.setNotifyMessageList(messageEnvelope.getMessageResponse().getNotifyMessageList());
	}
	
	public void sendNotifyMessage(NotifyMessageRequest notifyMessageRequest, NotifyMessageResponse notifyMessageResponse) {
		
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("NOTIFYMESSAGESEND");
		// Only the message bean is sent here, so any pagination in the request is ignored, though
		// the reply's list is still copied back.
		messageEnvelope.getMessageRequest().setNotifyMessageViewBean(notifyMessageRequest.getNotifyMessageViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		
		notifyMessageResponse.setNotifyMessageList(messageEnvelope.getMessageResponse().getNotifyMessageList());
	}
}
