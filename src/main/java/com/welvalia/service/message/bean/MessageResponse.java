/*
 * Holds the message list from the remote reply, set by both list and create calls; it is null
 * until one of them sets it.
 */
package com.welvalia.service.message.bean;

import com.welvalia.viewbean.MessageViewBean;

import java.util.List;

public class MessageResponse {
	private List<MessageViewBean> messageList;

	public List<MessageViewBean> getMessageList() {
		return messageList;
	}

	public void setMessageList(List<MessageViewBean> messageList) {
		this.messageList = messageList;
	}

	
}
