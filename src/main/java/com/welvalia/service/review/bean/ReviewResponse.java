/*
 * Carries the review list copied from the backend reply, and both listing and saving fill it.
 */
package com.welvalia.service.review.bean;

import com.welvalia.viewbean.ReviewViewBean;

import java.util.List;

public class ReviewResponse {
	private List<ReviewViewBean> reviewList;

	public List<ReviewViewBean> getReviewList() {
		return reviewList;
	}

	public void setReviewList(List<ReviewViewBean> reviewList) {
		this.reviewList = reviewList;
	}

}
