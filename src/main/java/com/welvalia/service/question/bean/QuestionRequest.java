/*
 * Mutable holder for the view beans a question call may carry. QuestionServiceImpl copies
 * whichever beans the chosen operation needs into the outgoing message request. Unset fields stay
 * null and are passed on as null.
 */
package com.welvalia.service.question.bean;

import com.welvalia.viewbean.PaginationViewBean;
import com.welvalia.viewbean.QuestionViewBean;
import com.welvalia.viewbean.RequestViewBean;
import com.welvalia.viewbean.SearchViewBean;

public class QuestionRequest {
	private QuestionViewBean questionViewBean;
	private SearchViewBean searchViewBean;
	private PaginationViewBean paginationViewBean;
	/**
	 * Only getQuestionEditList sends this bean; the list and save calls leave it out.
	 */
	private RequestViewBean requestViewBean;

	/**
	 * The list and edit-list calls send this bean, while saveQuestion does not read it.
	 */
	public PaginationViewBean getPaginationViewBean() {
		return paginationViewBean;
	}

	public void setPaginationViewBean(PaginationViewBean paginationViewBean) {
		this.paginationViewBean = paginationViewBean;
	}

	public SearchViewBean getSearchViewBean() {
		return searchViewBean;
	}

	public void setSearchViewBean(SearchViewBean searchViewBean) {
		this.searchViewBean = searchViewBean;
	}

	public QuestionViewBean getQuestionViewBean() {
		return questionViewBean;
	}

	public void setQuestionViewBean(QuestionViewBean questionViewBean) {
		this.questionViewBean = questionViewBean;
	}

	public RequestViewBean getRequestViewBean() {
		return requestViewBean;
	}

	public void setRequestViewBean(RequestViewBean requestViewBean) {
		this.requestViewBean = requestViewBean;
	}

	
}
