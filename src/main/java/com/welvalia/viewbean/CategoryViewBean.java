/*
 * Holds a category's id, code and short description as plain strings with a getter and setter
 * each. Every field starts null and is stored as given.
 */
package com.welvalia.viewbean;

public class CategoryViewBean {
	private String categoryId;
	private String categoryCode;
	private String shortDescription;

	public String getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	public String getCategoryCode() {
		return categoryCode;
	}
	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}
	public String getShortDescription() {
		return shortDescription;
	}
	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}
}
