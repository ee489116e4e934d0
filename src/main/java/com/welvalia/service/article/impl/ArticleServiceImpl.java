/*
 * Implements each article operation as one remote call. It builds a MessageEnvelope tagged with an
 * operation id, copies beans from the ArticleRequest into its request part, sends it through the
 * shared RestTemplate, and copies the returned article list into the ArticleResponse. All four
 * operations follow these steps and differ only in the id and in which beans are copied. A failed
 * call arrives as a RuntimeException with code IN101 or IN999 and leaves the response untouched.
 */
package com.welvalia.service.article.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.article.ArticleService;
import com.welvalia.service.article.bean.ArticleRequest;
import com.welvalia.service.article.bean.ArticleResponse;

public class ArticleServiceImpl implements ArticleService{
	
	/**
	 * Must be set before any operation is called; otherwise each method fails with a
	 * NullPointerException at the remote call.
	 */
	private RestTemplate restTemplate;
	
	public void setRestTemplate(RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}
	
	@Override
	public void getArticleList(ArticleRequest articleRequest, ArticleResponse articleResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("ARTICLELIST");
		MessageEnvelope responseEnvelope = null;

		// getMessageRequest is called on a fresh envelope with nothing set on it first, so this
		// relies on the envelope creating its request part. Only the list operation forwards
		// pagination.
		messageEnvelope.getMessageRequest().setPaginationViewBean(articleRequest.getPaginationViewBean());
		messageEnvelope.getMessageRequest().setArticleViewBean(articleRequest.getArticleViewBean());

		responseEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		articleResponse.setArticleList(responseEnvelope.getMessageResponse().getArticleList());
	}

	@Override
	public void createArticle(ArticleRequest articleRequest, ArticleResponse articleResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("ARTICLEMANAGE");
		MessageEnvelope responseEnvelope = null;

		messageEnvelope.getMessageRequest().setArticleViewBean(articleRequest.getArticleViewBean());

		responseEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		// Even for a create, the reply's article list replaces whatever list the response held,
		// including with null.
		articleResponse.setArticleList(responseEnvelope.getMessageResponse().getArticleList());
	}

	@Override
	public void incrementSubscriptionCount(ArticleRequest articleRequest,
			ArticleResponse articleResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("ARTICLEINCREMENT");
		MessageEnvelope responseEnvelope = null;

		messageEnvelope.getMessageRequest().setArticleViewBean(articleRequest.getArticleViewBean());

		responseEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		articleResponse.setArticleList(responseEnvelope.getMessageResponse().getArticleList());
	}

	@Override
	public void decrementSubcriptionCount(ArticleRequest articleRequest, ArticleResponse articleResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("ARTICLEDECREMENT");
		MessageEnvelope responseEnvelope = null;

		messageEnvelope.getMessageRequest().setArticleViewBean(articleRequest.getArticleViewBean());

		responseEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		articleResponse.setArticleList(responseEnvelope.getMessageResponse().getArticleList());
	}
}
