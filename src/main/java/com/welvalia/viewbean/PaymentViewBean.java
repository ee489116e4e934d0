/*
 * Carries a payment's id, client code, order reference and status as unchecked strings, each read
 * and written only through its own getter and setter; unset fields stay null.
 */
package com.welvalia.viewbean;

public class PaymentViewBean {
	private String paymentId;
	private String clientCode;
	private String orderreference;
	private String status;

	public String getPaymentId() {
		return paymentId;
	}
	public void setPaymentId(String paymentId) {
		this.paymentId = paymentId;
	}
	public String getClientCode() {
		return clientCode;
	}
	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}
	public String getOrderreference() {
		return orderreference;
	}
	public void setOrderreference(String orderreference) {
		this.orderreference = orderreference;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}
