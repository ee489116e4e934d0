/*
 * Carries a question and its answer for one reference number, along with client, category,
 * customer and status values, a quotation count, an HTML string and a list of MyRequestViewBean
 * entries. Every field is set and read through a plain getter and setter with no validation, and
 * toString prints them all.
 */
package com.welvalia.viewbean;

import java.util.List;

public class QuestionAnswerViewBean {
	private String clientCode;
	private String categoryId;
    private String referenceNo;
    private String customerId;
    private String status;
    private String questionText;
    private String answerText;
    /**
     * The quotation count is kept as a String, so no numeric check or arithmetic happens in this
     * class.
     */
    private String quotationCount;
    /**
     * The HTML is stored and returned exactly as given; this class does no escaping and builds no
     * markup.
     */
    private String questionAnswersHtml;
    /**
     * There is no initializer, so getMyRequestList returns null until setMyRequestList is called,
     * and the setter keeps the caller's list itself rather than a copy.
     */
    private List<MyRequestViewBean> myRequestList;
    
    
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
	public String getAnswerText() {
		return answerText;
	}
	public void setAnswerText(String answerText) {
		this.answerText = answerText;
	}
	
	public String getQuotationCount() {
		return quotationCount;
	}
	public void setQuotationCount(String quotationCount) {
		this.quotationCount = quotationCount;
	}
	public String getQuestionAnswersHtml() {
		return questionAnswersHtml;
	}
	public void setQuestionAnswersHtml(String questionAnswersHtml) {
		this.questionAnswersHtml = questionAnswersHtml;
	}
	
	public List<MyRequestViewBean> getMyRequestList() {
		return myRequestList;
	}
	public void setMyRequestList(List<MyRequestViewBean> myRequestList) {
		this.myRequestList = myRequestList;
	}

	
@Override
	public String toString() {
		return "QuestionAnswerViewBean [clientCode=" + clientCode + ", categoryId=" + categoryId + ", referenceNo="
				+ referenceNo + ", customerId=" + customerId + ", status=" + status + ", questionText=" + questionText
				+ ", answerText=" + answerText + ", quotationCount=" + quotationCount + ", questionAnswersHtml="
				+ questionAnswersHtml + ", myRequestList=" + myRequestList + "]";
	}
	
}
