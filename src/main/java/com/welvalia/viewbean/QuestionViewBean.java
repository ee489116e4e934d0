/*
 * Carries one question id string through a plain getter and setter.
 */
package com.welvalia.viewbean;

public class QuestionViewBean {
	private String questionId;

	public String getQuestionId() {
		return questionId;
	}
	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}
}
