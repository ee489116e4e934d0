/*
 * Holds the inputs a category call may send: pagination, search criteria and the category itself.
 * Each getter returns the field as last set, or null if it was never set, and the implementation
 * copies these beans into the outgoing message without checking them.
 */
package com.welvalia.service.category.bean;

import com.welvalia.viewbean.CategoryViewBean;
import com.welvalia.viewbean.PaginationViewBean;
import com.welvalia.viewbean.SearchViewBean;

public class CategoryRequest {
	private PaginationViewBean paginationViewBean;
	private SearchViewBean searchViewBean;
	private CategoryViewBean categoryViewBean;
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
	public CategoryViewBean getCategoryViewBean() {
		return categoryViewBean;
	}
	public void setCategoryViewBean(CategoryViewBean categoryViewBean) {
		this.categoryViewBean = categoryViewBean;
	}

}
