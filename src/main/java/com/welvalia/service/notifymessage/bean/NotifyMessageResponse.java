/*
 * Holds the notify-message list that the service copies from the remote reply; it stays null until
 * a service call sets it.
 */
package com.welvalia.service.notifymessage.bean;

import com.welvalia.viewbean.NotifyMessageViewBean;

import java.util.List;

public class NotifyMessageResponse {

	private List<NotifyMessageViewBean> notifyMessageList;

	public List<NotifyMessageViewBean> getNotifyMessageList() {
		return notifyMessageList;
	}

	public void setNotifyMessageList(List<NotifyMessageViewBean> notifyMessageList) {
		this.notifyMessageList = notifyMessageList;
	}
}
