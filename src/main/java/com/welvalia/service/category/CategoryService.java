/*
 * Declares the category operations, each filling a CategoryResponse passed in by the caller: a
 * RestTemplate setter that must be called first, then listing of categories, service entries and
 * sub-categories, and saving.
 */
package com.welvalia.service.category;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.category.bean.CategoryRequest;
import com.welvalia.service.category.bean.CategoryResponse;

public interface CategoryService {
	public void setRestTemplate(RestTemplate restTemplate);
	public void getCategoryList(CategoryRequest request,CategoryResponse response);
	public void saveCategory(CategoryRequest request,CategoryResponse response);
	public void getServiceList(CategoryRequest request,CategoryResponse response) ;
	public void getSubCategoryList(CategoryRequest request,CategoryResponse response);
}
