/*
 * Holds one request record: a numeric uuId; identifying strings such as client, category,
 * question, reference and customer ids; status and edit flags; a creation date, question text and
 * quotationBy; ten Og fields, ten Rg fields and a response count. Every field except uuId is a
 * String that stays null until set. uuId defaults to 0, so a zero uuId cannot be told apart from
 * an unset one. There is no equals or hashCode, so beans compare by identity, and toString is the
 * only method that reads all thirty-two fields together.
 */
package com.welvalia.viewbean;

public class MyRequestViewBean {

	/**
	 * A primitive long, so it can never be null and starts at 0 in a new bean.
	 */
	private long uuId;

	private String clientCode;

	private String categoryId;

	private String questionId;

	private String referenceNo;

	private String customerId;

	private String status;

	/**
	 * isEdited is a String, not a boolean, so any text is accepted; its accessors are getIsEdited
	 * and setIsEdited.
	 */
	private String isEdited;

	private String createDate;

	private String questionText;

	private String quotationBy;

	/**
	 * The Og and Rg fields start with a capital letter, while their accessors are named getOg01
	 * and so on. JavaBeans introspection derives the property name og01 from the getter, so tools
	 * that map by field and tools that map by accessor see different names.
	 */
	private String Og01;

	private String Og02;

	private String Og03;

	private String Og04;

	private String Og05;

	private String Og06;

	private String Og07;

	private String Og08;

	private String Og09;

	private String Og10;

	private String Rg01;

	private String Rg02;

	private String Rg03;

	private String Rg04;

	private String Rg05;

	private String Rg06;

	private String Rg07;

	private String Rg08;

	private String Rg09;

	private String Rg10;

	/**
	 * Stored as text and never recomputed from how many Rg fields hold values.
	 */
	private String responseCount;

	public long getUuId() {
		return uuId;
	}

	public void setUuId(long uuId) {
		this.uuId = uuId;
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

	public String getQuestionText() {
		return questionText;
	}

	public void setQuestionText(String questionText) {
		this.questionText = questionText;
	}

	public String getQuotationBy() {
		return quotationBy;
	}

	public void setQuotationBy(String quotationBy) {
		this.quotationBy = quotationBy;
	}

	public String getOg01() {
		return Og01;
	}

	public void setOg01(String og01) {
		this.Og01 = og01;
	}

	public String getOg02() {
		return Og02;
	}

	public void setOg02(String og02) {
		this.Og02 = og02;
	}

	public String getOg03() {
		return Og03;
	}

	public void setOg03(String og03) {
		this.Og03 = og03;
	}

	public String getOg04() {
		return Og04;
	}

	public void setOg04(String og04) {
		this.Og04 = og04;
	}

	/**
	 * The accessors for Og05 and Rg05 come later, after setIsEdited; every Og and Rg slot from 01
	 * to 10 still has a getter and a setter.
	 */
	public String getOg06() {
		return Og06;
	}

	public void setOg06(String og06) {
		this.Og06 = og06;
	}

	public String getOg07() {
		return Og07;
	}

	public void setOg07(String og07) {
		this.Og07 = og07;
	}

	public String getOg08() {
		return Og08;
	}

	public void setOg08(String og08) {
		this.Og08 = og08;
	}

	public String getOg09() {
		return Og09;
	}

	public void setOg09(String og09) {
		this.Og09 = og09;
	}

	public String getOg10() {
		return Og10;
	}

	public void setOg10(String og10) {
		this.Og10 = og10;
	}

	public String getRg01() {
		return Rg01;
	}

	public void setRg01(String rg01) {
		this.Rg01 = rg01;
	}

	public String getRg02() {
		return Rg02;
	}

	public void setRg02(String rg02) {
		this.Rg02 = rg02;
	}

	public String getRg03() {
		return Rg03;
	}

	public void setRg03(String rg03) {
		this.Rg03 = rg03;
	}

	public String getRg04() {
		return Rg04;
	}

	public void setRg04(String rg04) {
		this.Rg04 = rg04;
	}

	public String getRg06() {
		return Rg06;
	}

	public void setRg06(String rg06) {
		this.Rg06 = rg06;
	}

	public String getRg07() {
		return Rg07;
	}

	public void setRg07(String rg07) {
		this.Rg07 = rg07;
	}

	public String getRg08() {
		return Rg08;
	}

	public void setRg08(String rg08) {
		this.Rg08 = rg08;
	}

	public String getRg09() {
		return Rg09;
	}

	public void setRg09(String rg09) {
		this.Rg09 = rg09;
	}

	public String getRg10() {
		return Rg10;
	}

	public void setRg10(String rg10) {
		this.Rg10 = rg10;
	}

	public String getResponseCount() {
		return responseCount;
	}

	public void setResponseCount(String responseCount) {
		this.responseCount = responseCount;
	}

	public String getIsEdited() {
		return isEdited;
	}

	public void setIsEdited(String isEdited) {
		this.isEdited = isEdited;
	}

	public String getOg05() {
		return Og05;
	}

	public void setOg05(String og05) {
		// The assignment needs no this because the parameter og05 differs in case from the field
		// Og05.
		Og05 = og05;
	}

	public String getRg05() {
		return Rg05;
	}

	public void setRg05(String rg05) {
		Rg05 = rg05;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	/**
	 * Prints the Og and Rg fields in numeric order, with uuId printed as a number and unset
	 * strings as null.
	 */
	@Override
	public String toString() {
		return "MyRequestViewBean [uuId=" + uuId + ", clientCode=" + clientCode
				+ ", categoryId=" + categoryId + ", questionId=" + questionId
				+ ", referenceNo=" + referenceNo + ", customerId=" + customerId
				+ ", status=" + status + ", isEdited=" + isEdited
				+ ", createDate=" + createDate + ", questionText="
				+ questionText + ", quotationBy=" + quotationBy + ", Og01="
				+ Og01 + ", Og02=" + Og02 + ", Og03=" + Og03 + ", Og04=" + Og04
				+ ", Og05=" + Og05 + ", Og06=" + Og06 + ", Og07=" + Og07
				+ ", Og08=" + Og08 + ", Og09=" + Og09 + ", Og10=" + Og10
				+ ", Rg01=" + Rg01 + ", Rg02=" + Rg02 + ", Rg03=" + Rg03
				+ ", Rg04=" + Rg04 + ", Rg05=" + Rg05 + ", Rg06=" + Rg06
				+ ", Rg07=" + Rg07 + ", Rg08=" + Rg08 + ", Rg09=" + Rg09
				+ ", Rg10=" + Rg10 + ", responseCount=" + responseCount + "]";
	}

}
