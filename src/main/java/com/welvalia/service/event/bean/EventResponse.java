/*
 * Holds the generic entries that an event call copies from the reply message; null until a call
 * sets it.
 */
package com.welvalia.service.event.bean;

import com.welvalia.viewbean.GenericViewBean;

import java.util.List;

public class EventResponse {

	private List<GenericViewBean> genericList;

	public List<GenericViewBean> getGenericList() {
		return genericList;
	}

	public void setGenericList(List<GenericViewBean> genericList) {
		this.genericList = genericList;
	}
}
