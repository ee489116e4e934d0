/*
 * Holds booking, client and customer identifiers as strings; each starts null and is stored as
 * given, with no checks.
 */
package com.welvalia.viewbean;

public class CabBookingViewBean {
	private String bookingId;
	private String clientCode;
	private String customerId;

	public String getBookingId() {
		return bookingId;
	}
	public void setBookingId(String bookingId) {
		this.bookingId = bookingId;
	}
	public String getClientCode() {
		return clientCode;
	}
	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}
	public String getCustomerId() {
		return customerId;
	}
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
}
