/*
 * Carries the code and category beans that LandingServiceImpl copies into the outgoing LANDING
 * message envelope; both are plain references, stored and returned unchanged, and either may stay
 * null.
 */
package com.welvalia.service.landing.bean;

import com.welvalia.viewbean.CategoryViewBean;
import com.welvalia.viewbean.CodeViewBean;

public class LandingRequest {
	private CodeViewBean codeViewBean;
	private CategoryViewBean categoryViewBean;

	public CodeViewBean getCodeViewBean() {
		return codeViewBean;
	}

	public void setCodeViewBean(CodeViewBean codeViewBean) {
		this.codeViewBean = codeViewBean;
	}

	public CategoryViewBean getCategoryViewBean() {
		return categoryViewBean;
	}

	public void setCategoryViewBean(CategoryViewBean categoryViewBean) {
		this.categoryViewBean = categoryViewBean;
	}

}
