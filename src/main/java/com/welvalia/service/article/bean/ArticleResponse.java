/*
 * Holds the article list copied from a remote reply; it stays null until a service method sets it.
 */
package com.welvalia.service.article.bean;

import com.welvalia.viewbean.ArticleViewBean;

import java.util.List;

public class ArticleResponse {
	private List<ArticleViewBean> articleList;

	public List<ArticleViewBean> getArticleList() {
		return articleList;
	}

	public void setArticleList(List<ArticleViewBean> articleList) {
		this.articleList = articleList;
	}
}
