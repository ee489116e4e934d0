/*
 * Declares the review operations: callers set a RestTemplate, then list or save reviews, and each
 * call writes its results into the response passed in.
 */
package com.welvalia.service.review;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.review.bean.ReviewRequest;
import com.welvalia.service.review.bean.ReviewResponse;

public interface ReviewService {

	void setRestTemplate(RestTemplate restTemplate);

	void getReviewList(ReviewRequest request, ReviewResponse response);

	void saveReview(ReviewRequest request, ReviewResponse response);

}
