/*
 * Output holder that the question service methods fill with the reply's question list. It stays
 * null until a call sets it.
 */
package com.welvalia.service.question.bean;

import com.welvalia.viewbean.QuestionViewBean;

import java.util.List;

public class QuestionResponse {
	private List<QuestionViewBean> questionList;

	public List<QuestionViewBean> getQuestionList() {
		return questionList;
	}

	public void setQuestionList(List<QuestionViewBean> questionList) {
		this.questionList = questionList;
	}
	
	
}
