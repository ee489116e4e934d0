/*
 * Holds the inputs for a shop call: paging and search criteria for listing, plus a single shop
 * bean. Any field the caller does not set stays null, since nothing here validates it or gives it
 * a default.
 */
package com.welvalia.service.shop.bean;

import com.welvalia.viewbean.PaginationViewBean;
import com.welvalia.viewbean.SearchViewBean;
import com.welvalia.viewbean.ShopViewBean;

public class ShopRequest {
	private PaginationViewBean paginationViewBean;
	private ShopViewBean shopViewBean;
	private SearchViewBean searchViewBean;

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

	public ShopViewBean getShopViewBean() {
		return shopViewBean;
	}

	public void setShopViewBean(ShopViewBean shopViewBean) {
		this.shopViewBean = shopViewBean;
	}

}
