/*
 * Carries the paging, search and template view beans for a template call; each field stays null
 * until its setter runs.
 */
package com.welvalia.service.template.bean;

import com.welvalia.viewbean.PaginationViewBean;
import com.welvalia.viewbean.SearchViewBean;
import com.welvalia.viewbean.TemplateViewBean;

public class TemplateRequest {

	private PaginationViewBean paginationViewBean;
	
	private SearchViewBean searchViewBean;

	/**
	 * Both the list and save calls in TemplateServiceImpl read this field, while only the list
	 * call reads the paging and search beans.
	 */
	private TemplateViewBean templateViewBean;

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

	public TemplateViewBean getTemplateViewBean() {
		return templateViewBean;
	}

	public void setTemplateViewBean(TemplateViewBean templateViewBean) {
		this.templateViewBean = templateViewBean;
	}

}
