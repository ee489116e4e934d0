/*
 * Holds the result lists a cab operation may return: cabs, bookings, cab statuses, payments and
 * customers. Nothing initializes the lists, so any list not set remains null rather than empty.
 */
package com.welvalia.service.cab.bean;

import com.welvalia.viewbean.CabBookingViewBean;
import com.welvalia.viewbean.CabStatusViewBean;
import com.welvalia.viewbean.CabViewBean;
import com.welvalia.viewbean.CustomerViewBean;
import com.welvalia.viewbean.PaymentViewBean;

import java.util.List;

public class CabResponse {
	private List<CabViewBean> cabList;
	private List<CabBookingViewBean> cabBookingList;
	private List<CabStatusViewBean> cabStatusList;
	private List<PaymentViewBean> paymentList;
	private List<CustomerViewBean> customerList;

	/**
	 * The list is returned as stored, not copied, so edits to it change this response's contents
	 * for every other reader.
	 */
	public List<CabViewBean> getCabList() {
		return cabList;
	}
	public void setCabList(List<CabViewBean> cabList) {
		this.cabList = cabList;
	}
	public List<CabBookingViewBean> getCabBookingList() {
		return cabBookingList;
	}
	public void setCabBookingList(List<CabBookingViewBean> cabBookingList) {
		this.cabBookingList = cabBookingList;
	}
	public List<CabStatusViewBean> getCabStatusList() {
		return cabStatusList;
	}
	public void setCabStatusList(List<CabStatusViewBean> cabStatusList) {
		this.cabStatusList = cabStatusList;
	}
	public List<PaymentViewBean> getPaymentList() {
		return paymentList;
	}
	public void setPaymentList(List<PaymentViewBean> paymentList) {
		this.paymentList = paymentList;
	}
	public List<CustomerViewBean> getCustomerList() {
		return customerList;
	}
	public void setCustomerList(List<CustomerViewBean> customerList) {
		this.customerList = customerList;
	}
}
