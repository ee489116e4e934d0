/*
 * Holds an article id, a client code and a subscription count, all as strings, with a plain getter
 * and setter for each.
 */
package com.welvalia.viewbean;

public class ArticleViewBean {
	private String articleId;
	private String clientCode;
	/**
	 * The count is kept as a String, so arithmetic needs parsing first, and null means it was
	 * never set.
	 */
	private String subscriptionCount;

	public String getArticleId() {
		return articleId;
	}
	public void setArticleId(String articleId) {
		this.articleId = articleId;
	}
	public String getClientCode() {
		return clientCode;
	}
	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}
	public String getSubscriptionCount() {
		return subscriptionCount;
	}
	public void setSubscriptionCount(String subscriptionCount) {
		this.subscriptionCount = subscriptionCount;
	}
}
