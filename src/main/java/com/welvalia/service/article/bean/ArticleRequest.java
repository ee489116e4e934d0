/*
 * Carries the inputs an article operation may send: pagination settings and one article bean,
 * either of which may be left null.
 */
package com.welvalia.service.article.bean;

import com.welvalia.viewbean.ArticleViewBean;
import com.welvalia.viewbean.PaginationViewBean;

public class ArticleRequest {
	private PaginationViewBean paginationViewBean;
	private ArticleViewBean articleViewBean;
	
	public PaginationViewBean getPaginationViewBean() {
		return paginationViewBean;
	}
	public void setPaginationViewBean(PaginationViewBean paginationViewBean) {
		this.paginationViewBean = paginationViewBean;
	}
	public ArticleViewBean getArticleViewBean() {
		return articleViewBean;
	}
	public void setArticleViewBean(ArticleViewBean articleViewBean) {
		this.articleViewBean = articleViewBean;
	}
	/**
	 * Used for logging; each bean is rendered through its own toString, and a null field prints as
	 * null.
	 */
	@Override
	public String toString() {
		return "ArticleRequest [paginationViewBean=" + paginationViewBean + ", articleViewBean=" + articleViewBean + "]";
	}
}
