/*
 * Input bean shared by both message operations, and each operation reads only some of its fields.
 * getMessageList forwards the pagination and message beans, while createMessage forwards the
 * message and customer beans. Pagination is therefore ignored on create, and the customer bean is
 * ignored on list.
 */
package com.welvalia.service.message.bean;

import com.welvalia.viewbean.CustomerViewBean;
import com.welvalia.viewbean.MessageViewBean;
import com.welvalia.viewbean.PaginationViewBean;

public class MessageRequest {
	private PaginationViewBean paginationViewBean;
	private MessageViewBean messageViewBean;
	private CustomerViewBean customerViewBean;

	public PaginationViewBean getPaginationViewBean() {
		return paginationViewBean;
	}

	public void setPaginationViewBean(PaginationViewBean paginationViewBean) {
		this.paginationViewBean = paginationViewBean;
	}

	public MessageViewBean getMessageViewBean() {
		return messageViewBean;
	}

	public void setMessageViewBean(MessageViewBean messageViewBean) {
		this.messageViewBean = messageViewBean;
	}

	public CustomerViewBean getCustomerViewBean() {
		return customerViewBean;
	}

	public void setCustomerViewBean(CustomerViewBean customerViewBean) {
		this.customerViewBean = customerViewBean;
	}

	/**
	 * Builds a one-line debug string from the three beans' own toString results and prints null
	 * for any field that is unset.
	 */
	@Override
	public String toString() {
		return "MessageRequest [paginationViewBean=" + paginationViewBean + ", messageViewBean=" + messageViewBean
				+ ", customerViewBean=" + customerViewBean + "]";
	}


}
