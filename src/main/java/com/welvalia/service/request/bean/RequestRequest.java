/*
 * Gathers the inputs for request operations: paging data, search criteria, a single request bean,
 * a list of request beans and a second single bean. Each getter and setter only reads or replaces
 * its own field, so anything unset stays null.
 */
package com.welvalia.service.request.bean;

import com.welvalia.viewbean.PaginationViewBean;
import com.welvalia.viewbean.RequestViewBean;
import com.welvalia.viewbean.SearchViewBean;

import java.util.List;

public class RequestRequest {
    /**
     * Paging data, which only getRequestList in RequestServiceImpl forwards.
     */
    private PaginationViewBean paginationViewBean;
    /**
     * Search criteria, which also only the list call forwards.
     */
    private SearchViewBean searchViewBean;
    /**
     * The single request bean, which the list, save and update calls forward.
     */
    private RequestViewBean requestViewBean;
    /**
     * A batch of request beans, which only submitRequest forwards. Callers of submit must set this
     * rather than the single bean.
     */
    private List<RequestViewBean> requestList;
    private RequestViewBean requestViewBeanList;

    public PaginationViewBean getPaginationViewBean() {
        return paginationViewBean;
    }

    public void setPaginationViewBean(PaginationViewBean paginationViewBean) {
        this.paginationViewBean = paginationViewBean;
    }

    public SearchViewBean getSearchViewBean() {
        return searchViewBean;
    }

    public void setSearchViewBean(SearchViewBean searchViewBean) {
        this.searchViewBean = searchViewBean;
    }

    public RequestViewBean getRequestViewBean() {
        return requestViewBean;
    }

    public void setRequestViewBean(RequestViewBean requestViewBean) {
        this.requestViewBean = requestViewBean;
    }

    public List<RequestViewBean> getRequestList() {
        return requestList;
    }

    public void setRequestList(List<RequestViewBean> requestList) {
        this.requestList = requestList;
    }

    public RequestViewBean getRequestViewBeanList() {
        return requestViewBeanList;
    }

    public void setRequestViewBeanList(RequestViewBean requestViewBeanList) {
        this.requestViewBeanList = requestViewBeanList;
    }
}
