/*
 * Holds one notification: message id, client code, user group, text, status and creation date, all
 * as strings. compareTo orders beans by their numeric message id, but the class does not declare
 * Comparable, so sorting code must call it explicitly.
 */
package com.welvalia.viewbean;

public class NotifyMessageViewBean {

	private String messageId;

	private String clientCode;

	private String userGroup;

	private String notificationMessage;

	private String messageStatus;

	private String createDate;

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public String getClientCode() {
		return clientCode;
	}

	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}

	public String getUserGroup() {
		return userGroup;
	}

	public void setUserGroup(String userGroup) {
		this.userGroup = userGroup;
	}

	public String getNotificationMessage() {
		return notificationMessage;
	}

	public void setNotificationMessage(String notificationMessage) {
		this.notificationMessage = notificationMessage;
	}

	public String getMessageStatus() {
		return messageStatus;
	}

	public void setMessageStatus(String messageStatus) {
		this.messageStatus = messageStatus;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	@Override
	public String toString() {
		return "NotifyMessageViewBean [messageId=" + messageId + ", clientCode=" + clientCode + ", userGroup="
				+ userGroup + ", notificationMessage=" + notificationMessage + ", messageStatus=" + messageStatus
				+ ", createDate=" + createDate + "]";
	}

	/**
	 * Parses both ids with Integer.parseInt and subtracts them. For example, 12 versus 5 gives 7,
	 * which places this bean after the other. A null or non-numeric id throws
	 * NumberFormatException, and the int subtraction wraps when the two ids lie more than
	 * Integer.MAX_VALUE apart.
	 */
	public int compareTo(NotifyMessageViewBean beanOne) {
		return Integer.parseInt(this.messageId) - Integer.parseInt(beanOne.getMessageId());
	}
	
}
