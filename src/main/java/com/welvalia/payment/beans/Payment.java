package com.welvalia.payment.beans;

// A payment as the payment provider answers it.
public class Payment {
	private String id;
	private String status;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
}
