/*
 * Holds the request list returned by either query, the same reference the remote reply carries; it
 * is null until a query sets it.
 */
package com.welvalia.service.myrequest.bean;

import com.welvalia.viewbean.MyRequestViewBean;

import java.util.List;

public class MyRequestResponse {
	private List<MyRequestViewBean> myRequestList;

	public List<MyRequestViewBean> getMyRequestList() {
		return myRequestList;
	}

	public void setMyRequestList(List<MyRequestViewBean> myRequestList) {
		this.myRequestList = myRequestList;
	}
	
	
}
