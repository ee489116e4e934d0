/*
 * Carries the inputs for a quotation call as three separate view beans. Each getter and setter
 * only reads or replaces its own field, so any bean left unset stays null.
 */
package com.welvalia.service.quotation.bean;

import com.welvalia.viewbean.PaginationViewBean;
import com.welvalia.viewbean.QuotationViewBean;
import com.welvalia.viewbean.SearchViewBean;

public class QuotationRequest {
    /**
     * Paging data, which only the list call in QuotationServiceImpl forwards.
     */
    private PaginationViewBean paginationViewBean;
    /**
     * Search criteria, which also only the list call forwards.
     */
    private SearchViewBean searchViewBean;
    /**
     * The quotation itself, which both the list call and the save call forward.
     */
    private QuotationViewBean quotationViewBean;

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

    public QuotationViewBean getQuotationViewBean() {
        return quotationViewBean;
    }

    public void setQuotationViewBean(QuotationViewBean quotationViewBean) {
        this.quotationViewBean = quotationViewBean;
    }

}
