/*
 * Holds one quotation as sixteen String fields: identifiers, the amount, status and service, a
 * rating, an edit flag, a full name with mobile number and email address, and three short
 * descriptions. Each field has a plain getter and setter that stores or returns the value
 * unchanged, so the bean enforces nothing about format or presence, and a new instance has every
 * field null. toString is the only method that reads more than one field.
 */
package com.welvalia.viewbean;

public class QuotationViewBean {
	private String quotationId;
	private String clientCode;
	private String quotationReference;
	private String quotationFor;
	private String quotationBy;
	/**
	 * The amount, like the rating below, is text rather than a number, so comparing or summing
	 * needs parsing by the caller; comparing the Strings directly sorts "9" after "10".
	 */
	private String quotationAmount;
	private String quotationStatus;
	private String quotationService;
	private String fullName;
	private String mobileNumber;
	private String emailAddress;
	/**
	 * The flag is a String rather than a boolean, so the accessors are getIsEdited and setIsEdited
	 * and bean introspection names the property isEdited. Any value can be stored, not just true
	 * or false.
	 */
	private String isEdited;
	private String rating;
	private String shortDescription;
	private String shortDescription1;
	private String shortDescription2;

	
	public String getQuotationId() {
		return quotationId;
	}
	public void setQuotationId(String quotationId) {
		this.quotationId = quotationId;
	}
	public String getClientCode() {
		return clientCode;
	}
	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}
	public String getQuotationReference() {
		return quotationReference;
	}
	public void setQuotationReference(String quotationReference) {
		this.quotationReference = quotationReference;
	}
	public String getQuotationFor() {
		return quotationFor;
	}
	public void setQuotationFor(String quotationFor) {
		this.quotationFor = quotationFor;
	}
	public String getQuotationBy() {
		return quotationBy;
	}
	public void setQuotationBy(String quotationBy) {
		this.quotationBy = quotationBy;
	}
	public String getQuotationAmount() {
		return quotationAmount;
	}
	public void setQuotationAmount(String quotationAmount) {
		this.quotationAmount = quotationAmount;
	}
	public String getQuotationStatus() {
		return quotationStatus;
	}
	public void setQuotationStatus(String quotationStatus) {
		this.quotationStatus = quotationStatus;
	}
	public String getQuotationService() {
		return quotationService;
	}
	public void setQuotationService(String quotationService) {
		this.quotationService = quotationService;
	}
	public String getFullName() {
		return fullName;
	}
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getRating() {
		return rating;
	}
	public void setRating(String rating) {
		this.rating = rating;
	}
	public String getShortDescription1() {
		return shortDescription1;
	}
	public void setShortDescription1(String shortDescription1) {
		this.shortDescription1 = shortDescription1;
	}
	public String getShortDescription2() {
		return shortDescription2;
	}
	public void setShortDescription2(String shortDescription2) {
		this.shortDescription2 = shortDescription2;
	}
	public String getShortDescription() {
		return shortDescription;
	}
	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}
	
	public String getMobileNumber() {
		return mobileNumber;
	}
	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}
	public String getEmailAddress() {
		return emailAddress;
	}
	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
	public String getIsEdited() {
		return isEdited;
	}
	public void setIsEdited(String isEdited) {
		this.isEdited = isEdited;
	}
	
	@Override
	public String toString() {
		// All sixteen fields appear in a fixed order, name, mobile number and email address
		// included, so anything that logs this string records those values too.
		return "QuotationViewBean [quotationId=" + quotationId + ", clientCode=" + clientCode + ", quotationReference="
				+ quotationReference + ", quotationFor=" + quotationFor + ", quotationBy=" + quotationBy
				+ ", quotationAmount=" + quotationAmount + ", quotationStatus=" + quotationStatus
				+ ", quotationService=" + quotationService + ", fullName=" + fullName + ", mobileNumber=" + mobileNumber
				+ ", emailAddress=" + emailAddress + ", isEdited=" + isEdited + ", rating=" + rating
				+ ", shortDescription=" + shortDescription + ", shortDescription1=" + shortDescription1
				+ ", shortDescription2=" + shortDescription2 + "]";
	}
	

	

}
