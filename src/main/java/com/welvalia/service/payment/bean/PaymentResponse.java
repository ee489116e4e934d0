/*
 * Holds the list of payment beans that a payment call hands back; it stays null until set.
 */
package com.welvalia.service.payment.bean;

import com.welvalia.viewbean.PaymentViewBean;

import java.util.List;

public class PaymentResponse {

	private List<PaymentViewBean> paymentList;

	public List<PaymentViewBean> getPaymentList() {
		return paymentList;
	}

	public void setPaymentList(List<PaymentViewBean> paymentList) {
		this.paymentList = paymentList;
	}
	
}
