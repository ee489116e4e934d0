/*
 * Holds the generic entries copied from a reply; null until a call sets it, and file upload never
 * sets it.
 */
package com.welvalia.service.generic.bean;

import com.welvalia.viewbean.GenericViewBean;

import java.util.List;

public class GenericResponse {

	private List<GenericViewBean> genericList;

	public List<GenericViewBean> getGenericList() {
		return genericList;
	}

	public void setGenericList(List<GenericViewBean> genericList) {
		this.genericList = genericList;
	}
}
