/*
 * Sends category messages through the injected RestTemplate and, for listings, splits one fetched
 * list into two views by code prefix. Both getCategoryList and getServiceList first run the same
 * CATEGORYLIST fetch into the response, then replace that list with a filtered copy: codes
 * starting with SVC count as services and all others as categories. Saving and sub-category lookup
 * send only the category bean and return the reply's list unchanged.
 */
package com.welvalia.service.category.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.category.CategoryService;
import com.welvalia.service.category.bean.CategoryRequest;
import com.welvalia.service.category.bean.CategoryResponse;
import com.welvalia.viewbean.CategoryViewBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryServiceImpl implements CategoryService {
	private RestTemplate restTemplate;
	
	public void setRestTemplate(RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}
	
	/**
	 * For example, fetched codes SVC01 and FOOD leave only FOOD in the response. The fetched list
	 * and every category code must be non-null, or the loop throws NullPointerException.
	 */
	public void getCategoryList(CategoryRequest request,CategoryResponse response) {
		 this.getCategoryList(request, response, true);
		 List<CategoryViewBean> categoryList = new ArrayList<CategoryViewBean>();
		
		 for(CategoryViewBean b: response.getCategoryList() ) {
			 if(!b.getCategoryCode().startsWith("SVC")) {
				 categoryList.add(b);
			 }
		 }
		 
		 response.setCategoryList(categoryList);
	}
	
	public void saveCategory(CategoryRequest request,CategoryResponse response) {
		MessageEnvelope envelope = new MessageEnvelope();
		envelope.setMessageId("CATEGORYMANAGE");
		envelope.getMessageRequest().setCategoryViewBean(request.getCategoryViewBean());
		envelope = this.restTemplate.getMessageEnvelope(envelope);
		response.setCategoryList(envelope.getMessageResponse().getCategoryList());
	}

	/**
	 * Mirror of getCategoryList: from codes SVC01 and FOOD, only SVC01 is kept.
	 */
	public void getServiceList(CategoryRequest request,CategoryResponse response) {
		 this.getCategoryList(request, response, true);
		 List<CategoryViewBean> serviceList = new ArrayList<CategoryViewBean>();
		
		 for(CategoryViewBean b: response.getCategoryList() ) {
			 if(b.getCategoryCode().startsWith("SVC")) {
				 serviceList.add(b);
			 }
		 }
		 
		 response.setCategoryList(serviceList);
	}
	
	/**
	 * Shared fetch behind both filters; it overwrites the response's list, so each caller's
	 * filtering must run after it.
	 */
	private void getCategoryList(CategoryRequest request,CategoryResponse response,boolean isCategory) {
		MessageEnvelope envelope = new MessageEnvelope();
		envelope.setMessageId("CATEGORYLIST");
		envelope.getMessageRequest().setPaginationViewBean(request.getPaginationViewBean());
		envelope.getMessageRequest().setSearchViewBean(request.getSearchViewBean());
		envelope.getMessageRequest().setCategoryViewBean(request.getCategoryViewBean());
		envelope = this.restTemplate.getMessageEnvelope(envelope);
		response.setCategoryList(envelope.getMessageResponse().getCategoryList());
	}

	@Override
	public void getSubCategoryList(CategoryRequest request, CategoryResponse response) {
		MessageEnvelope envelope = new MessageEnvelope();
		envelope.setMessageId("CATEGORYSUB");
		envelope.getMessageRequest().setCategoryViewBean(request.getCategoryViewBean());
		envelope = this.restTemplate.getMessageEnvelope(envelope);
		response.setCategoryList(envelope.getMessageResponse().getCategoryList());
	}
}
