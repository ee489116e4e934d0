/*
 * Bundles the payment bean, pagination and search criteria passed to a payment call; each field
 * starts null and is set independently through its setter.
 */
package com.welvalia.service.payment.bean;

import com.welvalia.viewbean.PaginationViewBean;
import com.welvalia.viewbean.PaymentViewBean;
import com.welvalia.viewbean.SearchViewBean;

public class PaymentRequest {

	/**
	 * The setters store references without copying, so the caller and the request share each bean
	 * that is set.
	 */
	private PaymentViewBean paymentViewBean;
	private PaginationViewBean paginationViewBean;
	private SearchViewBean searchViewBean;
	
	public PaginationViewBean getPaginationViewBean() {
		return paginationViewBean;
	}
	public void setPaginationViewBean(PaginationViewBean paginationViewBean) {
		this.paginationViewBean = paginationViewBean;
	}
	public PaymentViewBean getPaymentViewBean() {
		return paymentViewBean;
	}
	public void setPaymentViewBean(PaymentViewBean paymentViewBean) {
		this.paymentViewBean = paymentViewBean;
	}
	public SearchViewBean getSearchViewBean() {
		return searchViewBean;
	}
	public void setSearchViewBean(SearchViewBean searchViewBean) {
		this.searchViewBean = searchViewBean;
	}
}
