/*
 * Pairs a message id and a status string with one request object and one response object, using
 * plain accessors with no checks.
 */
package com.welvalia.message.beans;

// One request or reply; a new envelope starts with an empty request ready to fill.
public class MessageEnvelope {
	private String messageId;
	private String status;
	/**
	 * setMessageRequest replaces this instance outright, including with null, after which the
	 * getter returns null.
	 */
	private MessageRequest messageRequest = new MessageRequest();
	/**
	 * Starts null; only setMessageResponse gives it a value.
	 */
	private MessageResponse messageResponse;

	public String getMessageId() {
		return messageId;
	}
	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public MessageRequest getMessageRequest() {
		return messageRequest;
	}
	public void setMessageRequest(MessageRequest messageRequest) {
		this.messageRequest = messageRequest;
	}
	public MessageResponse getMessageResponse() {
		return messageResponse;
	}
	public void setMessageResponse(MessageResponse messageResponse) {
		this.messageResponse = messageResponse;
	}
}
