/*
 * Holds the inputs a review call may send: paging, one review and search criteria. The list call
 * forwards all three fields into the outgoing message, while the save call forwards only the
 * review bean.
 */
package com.welvalia.service.review.bean;

import com.welvalia.viewbean.PaginationViewBean;
import com.welvalia.viewbean.ReviewViewBean;
import com.welvalia.viewbean.SearchViewBean;

public class ReviewRequest {
	private PaginationViewBean paginationViewBean;
	private ReviewViewBean reviewViewBean;
	private SearchViewBean searchViewBean;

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

	public ReviewViewBean getReviewViewBean() {
		return reviewViewBean;
	}

	public void setReviewViewBean(ReviewViewBean reviewViewBean) {
		this.reviewViewBean = reviewViewBean;
	}

}
