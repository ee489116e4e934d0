/*
 * Carries the inputs for a notify-message call: a message view bean and pagination settings. Both
 * start null, and the service forwards the pagination only on list requests.
 */
package com.welvalia.service.notifymessage.bean;

import com.welvalia.viewbean.NotifyMessageViewBean;
import com.welvalia.viewbean.PaginationViewBean;

public class NotifyMessageRequest {

	private NotifyMessageViewBean notifyMessageViewBean;
	private PaginationViewBean paginationViewBean;
	
	public PaginationViewBean getPaginationViewBean() {
		return paginationViewBean;
	}
	public void setPaginationViewBean(PaginationViewBean paginationViewBean) {
		this.paginationViewBean = paginationViewBean;
	}
	public NotifyMessageViewBean getNotifyMessageViewBean() {
		return notifyMessageViewBean;
	}
	public void setNotifyMessageViewBean(NotifyMessageViewBean notifyMessageViewBean) {
		this.notifyMessageViewBean = notifyMessageViewBean;
	}
}
