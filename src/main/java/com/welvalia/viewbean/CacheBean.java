/*
 * Groups a category cache id with two string-keyed maps. The constructor creates an empty
 * categoryMap, but cacheStatus stays null until setCacheStatus runs, so callers must check it
 * before use.
 */
package com.welvalia.viewbean;

import java.util.HashMap;
import java.util.Map;

public class CacheBean {

	private String categoryCacheId;
	
	private Map<String, String> categoryMap;
	
	private Map<String, Boolean> cacheStatus;
	
	public CacheBean() {
		this.categoryMap = new HashMap<String, String>();
	}

	public String getCategoryCacheId() {
		return categoryCacheId;
	}

	public void setCategoryCacheId(String categoryCacheId) {
		this.categoryCacheId = categoryCacheId;
	}

	/**
	 * Returns the stored map itself, so any change a caller makes to it alters this bean's state.
	 */
	public Map<String, String> getCategoryMap() {
		return categoryMap;
	}

	public void setCategoryMap(Map<String, String> categoryMap) {
		this.categoryMap = categoryMap;
	}

	public Map<String, Boolean> getCacheStatus() {
		return cacheStatus;
	}

	public void setCacheStatus(Map<String, Boolean> cacheStatus) {
		this.cacheStatus = cacheStatus;
	}

	@Override
	public String toString() {
		return "CacheBean [categoryCacheId=" + categoryCacheId + ", categoryMap=" + categoryMap + ", cacheStatus="
				+ cacheStatus + "]";
	}
	
}
