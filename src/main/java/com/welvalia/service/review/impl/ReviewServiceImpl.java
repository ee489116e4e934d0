/*
 * Runs each review operation as one backend round trip. A method wraps request fields in a new
 * MessageEnvelope tagged with an operation id, sends it through the injected RestTemplate, and
 * copies the reply's review list into the caller's response. setRestTemplate must be called before
 * either operation, because both dereference the field.
 */
package com.welvalia.service.review.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.review.ReviewService;
import com.welvalia.service.review.bean.ReviewRequest;
import com.welvalia.service.review.bean.ReviewResponse;

public class ReviewServiceImpl implements ReviewService {

	private RestTemplate restTemplate;

	@Override
	public void setRestTemplate(RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}

	@Override
	public void getReviewList(ReviewRequest request, ReviewResponse response) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("REVIEWLIST");
		messageEnvelope.getMessageRequest().setPaginationViewBean(request.getPaginationViewBean());
		messageEnvelope.getMessageRequest().setSearchViewBean(request.getSearchViewBean());
		messageEnvelope.getMessageRequest().setReviewViewBean(request.getReviewViewBean());

		// The reply replaces the local envelope, so the result is read from the returned envelope
		// and not from the one that was sent.
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);

		response.setReviewList(messageEnvelope.getMessageResponse().getReviewList());
	}

	@Override
	public void saveReview(ReviewRequest request, ReviewResponse response) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("REVIEWMANAGE");
		// A save sends only the review bean, so paging and search criteria set on the request are
		// ignored here.
		messageEnvelope.getMessageRequest().setReviewViewBean(request.getReviewViewBean());

		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);

		response.setReviewList(messageEnvelope.getMessageResponse().getReviewList());
	}

}
