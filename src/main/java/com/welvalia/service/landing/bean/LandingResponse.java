/*
 * Holds the result of a landing fetch, with each code mapped to the categories that match it.
 */
package com.welvalia.service.landing.bean;

import com.welvalia.viewbean.CategoryViewBean;
import com.welvalia.viewbean.CodeViewBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LandingResponse {
	/**
	 * Starts as an empty map, so the getter returns a map even before any fetch; setLandingList
	 * replaces this reference, and passing null makes the getter return null.
	 */
	private Map<CodeViewBean,List<CategoryViewBean>> landingList = new HashMap<CodeViewBean,List<CategoryViewBean>>();

	public Map<CodeViewBean,List<CategoryViewBean>> getLandingList() {
		return landingList;
	}

	public void setLandingList(Map<CodeViewBean,List<CategoryViewBean>> landingList) {
		this.landingList = landingList;
	}
	
	
}
