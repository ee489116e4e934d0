/*
 * Holds the shop list produced by a shop call, which stays null until setShopList is called.
 */
package com.welvalia.service.shop.bean;

import com.welvalia.viewbean.ShopViewBean;

import java.util.List;

public class ShopResponse {
	private List<ShopViewBean> shopList;

	public List<ShopViewBean> getShopList() {
		return shopList;
	}

	public void setShopList(List<ShopViewBean> shopList) {
		this.shopList = shopList;
	}

}
