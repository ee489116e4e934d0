/*
 * Holds one request as twenty-three String fields: identifiers for the request, client, category,
 * question, reference and customer, a status, ten numbered option slots, three short descriptions,
 * the question text, an edit flag and a creation date. Each field has a getter and setter that
 * pass values through untouched, and toString prints them all, so a new instance reports null for
 * every field until it is filled.
 */
package com.welvalia.viewbean;

public class RequestViewBean {
	private String requestId;
	private String clientCode;
	private String categoryId;
	private String questionId;
	private String referenceNo;
	private String customerId;
	private String status;
	/**
	 * The option fields start with a capital letter, unlike the rest. The accessors still follow
	 * getOption01 naming, and JavaBeans introspection lowers a leading capital that is followed by
	 * a lowercase letter, so it sees the property as option01.
	 */
	private String Option01;
	private String Option02;
	private String Option03;
	private String Option04;
	private String Option05;
	private String Option06;
	private String Option07;
	private String Option08;
	private String Option09;
	private String Option10;
	private String shortDescription ;
	private String shortDescription1;
	private String shortDescription2;
	private String questionText;
	/**
	 * The edit flag and the creation date are Strings, so no date parsing or true/false check
	 * happens here, and getIsEdited gives the property name isEdited.
	 */
	private String isEdited;
	private String createDate;
	public String getRequestId() {
		return requestId;
	}
	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}
	public String getClientCode() {
		return clientCode;
	}
	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}
	

	public String getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	public String getQuestionId() {
		return questionId;
	}
	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}
	public String getReferenceNo() {
		return referenceNo;
	}
	public void setReferenceNo(String referenceNo) {
		this.referenceNo = referenceNo;
	}
	public String getCustomerId() {
		return customerId;
	}
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getOption01() {
		return Option01;
	}
	/**
	 * The parameter name differs from the capitalized field by case alone, so the plain assignment
	 * needs no this qualifier; the same holds for the other nine option setters.
	 */
	public void setOption01(String option01) {
		Option01 = option01;
	}
	public String getOption02() {
		return Option02;
	}
	public void setOption02(String option02) {
		Option02 = option02;
	}
	public String getOption03() {
		return Option03;
	}
	public void setOption03(String option03) {
		Option03 = option03;
	}
	public String getOption04() {
		return Option04;
	}
	public void setOption04(String option04) {
		Option04 = option04;
	}
	public String getOption05() {
		return Option05;
	}
	public void setOption05(String option05) {
		Option05 = option05;
	}
	public String getOption06() {
		return Option06;
	}
	public void setOption06(String option06) {
		Option06 = option06;
	}
	public String getOption07() {
		return Option07;
	}
	public void setOption07(String option07) {
		Option07 = option07;
	}
	public String getOption08() {
		return Option08;
	}
	public void setOption08(String option08) {
		Option08 = option08;
	}
	public String getOption09() {
		return Option09;
	}
	public void setOption09(String option09) {
		Option09 = option09;
	}
	public String getOption10() {
		return Option10;
	}
	public void setOption10(String option10) {
		Option10 = option10;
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
	public String getShortDescription2() {
		return shortDescription2;
	}
	public void setShortDescription2(String shortDescription2) {
		this.shortDescription2 = shortDescription2;
	}
	public String getQuestionText() {
		return questionText;
	}
	public void setQuestionText(String questionText) {
		this.questionText = questionText;
	}
	
	public String getIsEdited() {
		return isEdited;
	}
	public void setIsEdited(String isEdited) {
		this.isEdited = isEdited;
	}
	
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	@Override
	public String toString() {
		// The output order differs from the declaration order: isEdited, createDate and
		// questionText come right after status and before the ten options, and the short
		// descriptions close the list. All twenty-three fields are included.
		return "RequestViewBean [requestId=" + requestId + ", clientCode=" + clientCode + ", categoryId=" + categoryId
				+ ", questionId=" + questionId + ", referenceNo=" + referenceNo + ", customerId=" + customerId
				+ ", status=" + status + ", isEdited=" + isEdited + ", createDate=" + createDate + ", questionText="
				+ questionText + ", Option01=" + Option01 + ", Option02=" + Option02 + ", Option03=" + Option03
				+ ", Option04=" + Option04 + ", Option05=" + Option05 + ", Option06=" + Option06 + ", Option07="
				+ Option07 + ", Option08=" + Option08 + ", Option09=" + Option09 + ", Option10=" + Option10
				+ ", shortDescription=" + shortDescription + ", shortDescription1=" + shortDescription1
				+ ", shortDescription2=" + shortDescription2 + "]";
	}
	
	
	
	

}
