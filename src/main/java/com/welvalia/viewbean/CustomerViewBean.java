/*
 * Holds a customer's identity, contact details, credentials, device type, two short descriptions
 * and a token, all as plain strings with a getter and setter each. Every field starts null, and
 * the setters store values unchanged with no format or length checks, so an email or mobile number
 * is only as valid as the caller made it.
 */
package com.welvalia.viewbean;

public class CustomerViewBean {
	private String customerId;
	private String clientCode;
	private String customerName;
	private String emailAddress;
	private String mobileNumber;
	/**
	 * Stored exactly as set; nothing in this bean hashes or masks it, so the getter returns the
	 * same string the caller supplied.
	 */
	private String password;
	private String type;
	private String deviceType;
	private String shortDescription;
	/**
	 * A second description field separate from shortDescription; setting one leaves the other
	 * unchanged.
	 */
	private String shortDescription1;
	/**
	 * Kept as an opaque string that the bean neither checks nor alters.
	 */
	private String token;

	public String getCustomerId() {
		return customerId;
	}
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
	public String getClientCode() {
		return clientCode;
	}
	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}
	public String getCustomerName() {
		return customerName;
	}
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	public String getEmailAddress() {
		return emailAddress;
	}
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
	public String getMobileNumber() {
		return mobileNumber;
	}
	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getDeviceType() {
		return deviceType;
	}
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
	public String getShortDescription() {
		return shortDescription;
	}
	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}
	public String getShortDescription1() {
		return shortDescription1;
	}
	public void setShortDescription1(String shortDescription1) {
		this.shortDescription1 = shortDescription1;
	}
	public String getToken() {
		return token;
	}
	public void setToken(String token) {
		this.token = token;
	}
}
