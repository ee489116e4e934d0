/*
 * Receives the list of GenericViewBean results that the general and dashboard reports write back.
 * The setter replaces the whole reference.
 */
package com.welvalia.service.report.bean;

import com.welvalia.viewbean.GenericViewBean;

import java.util.List;

public class ReportResponse {
    private List<GenericViewBean> genericList;

    public List<GenericViewBean> getGenericList() {
        return genericList;
    }

    public void setGenericList(List<GenericViewBean> genericList) {
        this.genericList = genericList;
    }
}
