/*
 * Holds the list of RequestViewBean results that every RequestServiceImpl operation writes back.
 * Each call replaces the reference.
 */
package com.welvalia.service.request.bean;

import com.welvalia.viewbean.RequestViewBean;

import java.util.List;

public class RequestResponse {
    private List<RequestViewBean> requestList;

    public List<RequestViewBean> getRequestList() {
        return requestList;
    }

    public void setRequestList(List<RequestViewBean> requestList) {
        this.requestList = requestList;
    }
}
