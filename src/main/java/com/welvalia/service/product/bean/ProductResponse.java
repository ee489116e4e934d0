/*
 * Output holder that the product service methods fill with the reply's product list. It stays null
 * until a call sets it.
 */
package com.welvalia.service.product.bean;

import com.welvalia.viewbean.ProductViewBean;

import java.util.List;

public class ProductResponse {
	private List<ProductViewBean> productList;

	public List<ProductViewBean> getProductList() {
		return productList;
	}

	public void setProductList(List<ProductViewBean> productList) {
		this.productList = productList;
	}
	
	
}
