/*
 * Carries the single category list that each category operation fills; it stays null until a call
 * sets it.
 */
package com.welvalia.service.category.bean;

import com.welvalia.viewbean.CategoryViewBean;

import java.util.List;

public class CategoryResponse {
      private List<CategoryViewBean> categoryList;

	public List<CategoryViewBean> getCategoryList() {
		return categoryList;
	}

	public void setCategoryList(List<CategoryViewBean> categoryList) {
		this.categoryList = categoryList;
	}

}
