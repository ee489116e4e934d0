/*
 * Groups every input a cab operation might send in one holder: paging, search criteria, and beans
 * for a cab, a booking, an action, a cab status, a customer and a payment. Each field is
 * independent, so a caller sets only those an operation needs and the rest stay null.
 */
package com.welvalia.service.cab.bean;

import com.welvalia.viewbean.ActionViewBean;
import com.welvalia.viewbean.CabBookingViewBean;
import com.welvalia.viewbean.CabStatusViewBean;
import com.welvalia.viewbean.CabViewBean;
import com.welvalia.viewbean.CustomerViewBean;
import com.welvalia.viewbean.PaginationViewBean;
import com.welvalia.viewbean.PaymentViewBean;
import com.welvalia.viewbean.SearchViewBean;

/**
 * There is no toString override, unlike ArticleRequest, so logging an instance shows only the
 * default class name and hash form.
 */
public class CabRequest {
	/**
	 * All eight fields start null, and the class does no validation, copying or defaulting, so
	 * callers get back exactly the references they set.
	 */
	private PaginationViewBean paginationViewBean;
	private SearchViewBean searchViewBean;
	private CabViewBean cabViewBean;
	private CabBookingViewBean cabBookingViewBean;
	private ActionViewBean actionViewBean;
	private CabStatusViewBean cabStatusViewBean;
	private CustomerViewBean customerViewBean;
	private PaymentViewBean paymentViewBean;
	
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
	/**
	 * Getters return the stored reference itself, so changes made through a returned bean are seen
	 * by every holder of this request.
	 */
	public CabViewBean getCabViewBean() {
		return cabViewBean;
	}
	public void setCabViewBean(CabViewBean cabViewBean) {
		this.cabViewBean = cabViewBean;
	}
	public CabBookingViewBean getCabBookingViewBean() {
		return cabBookingViewBean;
	}
	public void setCabBookingViewBean(CabBookingViewBean cabBookingViewBean) {
		this.cabBookingViewBean = cabBookingViewBean;
	}
	public ActionViewBean getActionViewBean() {
		return actionViewBean;
	}
	public void setActionViewBean(ActionViewBean actionViewBean) {
		this.actionViewBean = actionViewBean;
	}
	public CabStatusViewBean getCabStatusViewBean() {
		return cabStatusViewBean;
	}
	public void setCabStatusViewBean(CabStatusViewBean cabStatusViewBean) {
		this.cabStatusViewBean = cabStatusViewBean;
	}
	public CustomerViewBean getCustomerViewBean() {
		return customerViewBean;
	}
	public void setCustomerViewBean(CustomerViewBean customerViewBean) {
		this.customerViewBean = customerViewBean;
	}
	public PaymentViewBean getPaymentViewBean() {
		return paymentViewBean;
	}
	public void setPaymentViewBean(PaymentViewBean paymentViewBean) {
		this.paymentViewBean = paymentViewBean;
	}
}
