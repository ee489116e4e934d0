/*
 * Holds one review as eleven String fields: its id, client code, the reviewFor and entityReference
 * values, a rating, the message, three short descriptions, reviewBy and reviewerName. The getters
 * and setters pass values through unchanged, and toString lists all eleven fields in declaration
 * order.
 */
package com.welvalia.viewbean;

public class ReviewViewBean {
	private String reviewId;
	private String clientCode;
	private String reviewFor;
	private String entityReference;
	/**
	 * The rating is a String, so nothing here limits it to a number or a range, and callers that
	 * average or compare ratings must parse it first.
	 */
	private String rating;
	private String message;
	private String shortDescription ;
	private String shortDescription1;
	private String shortDescription2;
	/**
	 * reviewBy and reviewerName are separate fields that no code here keeps in step, so setting
	 * one leaves the other as it was.
	 */
	private String reviewBy;
	private String reviewerName;
	
	public String getReviewId() {
		return reviewId;
	}
	public void setReviewId(String reviewId) {
		this.reviewId = reviewId;
	}
	public String getClientCode() {
		return clientCode;
	}
	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}
	public String getReviewFor() {
		return reviewFor;
	}
	public void setReviewFor(String reviewFor) {
		this.reviewFor = reviewFor;
	}
	public String getEntityReference() {
		return entityReference;
	}
	public void setEntityReference(String entityReference) {
		this.entityReference = entityReference;
	}
	
	public String getRating() {
		return rating;
	}
	public void setRating(String rating) {
		this.rating = rating;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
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
	
	public String getReviewBy() {
		return reviewBy;
	}
	public void setReviewBy(String reviewBy) {
		this.reviewBy = reviewBy;
	}
	public String getReviewerName() {
		return reviewerName;
	}
	public void setReviewerName(String reviewerName) {
		this.reviewerName = reviewerName;
	}
	
	@Override
	public String toString() {
		return "ReviewViewBean [reviewId=" + reviewId + ", clientCode=" + clientCode + ", reviewFor=" + reviewFor
				+ ", entityReference=" + entityReference + ", rating=" + rating + ", message=" + message
				+ ", shortDescription=" + shortDescription + ", shortDescription1=" + shortDescription1
				+ ", shortDescription2=" + shortDescription2 + ", reviewBy=" + reviewBy + ", reviewerName="
				+ reviewerName + "]";
	}
	

}
