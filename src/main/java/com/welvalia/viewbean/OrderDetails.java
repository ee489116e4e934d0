package com.welvalia.viewbean;

// One line of an order (see OrderViewBean.orderDetails).
public class OrderDetails {
	private String clientCode;

	public String getClientCode() {
		return clientCode;
	}
	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}
}
