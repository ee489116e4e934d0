/*
 * Mutable holder for the four view beans a product call may carry. ProductServiceImpl copies into
 * the outgoing message request only the beans the chosen operation uses. Fields start null and are
 * passed on unchanged, so unset beans reach the message request as null.
 */
package com.welvalia.service.product.bean;

import com.welvalia.viewbean.CategoryViewBean;
import com.welvalia.viewbean.PaginationViewBean;
import com.welvalia.viewbean.ProductViewBean;
import com.welvalia.viewbean.SearchViewBean;

public class ProductRequest {
	private ProductViewBean productViewBean;
	private SearchViewBean searchViewBean;
	/**
	 * Sent by the list and option-list calls; saveProduct does not read it.
	 */
	private CategoryViewBean categoryViewBean;
	/**
	 * Also ignored by saveProduct, which sends only the product bean.
	 */
	private PaginationViewBean paginationViewBean;

	public PaginationViewBean getPaginationViewBean() {
		return paginationViewBean;
	}

	public void setPaginationViewBean(PaginationViewBean paginationViewBean) {
		this.paginationViewBean = paginationViewBean;
	}

	public ProductViewBean getProductViewBean() {
		return productViewBean;
	}

	public SearchViewBean getSearchViewBean() {
		return searchViewBean;
	}

	public void setSearchViewBean(SearchViewBean searchViewBean) {
		this.searchViewBean = searchViewBean;
	}

	public void setProductViewBean(ProductViewBean productViewBean) {
		this.productViewBean = productViewBean;
	}

	public CategoryViewBean getCategoryViewBean() {
		return categoryViewBean;
	}

	public void setCategoryViewBean(CategoryViewBean categoryViewBean) {
		this.categoryViewBean = categoryViewBean;
	}

	
}
