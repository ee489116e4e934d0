/*
 * Contract for article operations backed by a RestTemplate supplied through setRestTemplate before
 * use. Each operation reads from an ArticleRequest and writes its result into the caller's
 * ArticleResponse instead of returning a value.
 */
package com.welvalia.service.article;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.article.bean.ArticleRequest;
import com.welvalia.service.article.bean.ArticleResponse;

public interface ArticleService {
	public void setRestTemplate(RestTemplate restTemplate);
	public void getArticleList(ArticleRequest articleRequest, ArticleResponse articleResponse);
	public void createArticle(ArticleRequest articleRequest, ArticleResponse articleResponse);
	public void incrementSubscriptionCount(ArticleRequest articleRequest, ArticleResponse articleResponse);
	public void decrementSubcriptionCount(ArticleRequest articleRequest, ArticleResponse articleResponse);
}
