/*
 * Holds the quotation list that a service call writes back. The setter replaces the list
 * reference, so reusing the object for a second call overwrites the first result.
 */
package com.welvalia.service.quotation.bean;

import com.welvalia.viewbean.QuotationViewBean;

import java.util.List;

public class QuotationResponse {
    private List<QuotationViewBean> quotationList;

    public List<QuotationViewBean> getQuotationList() {
        return quotationList;
    }

    public void setQuotationList(List<QuotationViewBean> quotationList) {
        this.quotationList = quotationList;
    }
}
