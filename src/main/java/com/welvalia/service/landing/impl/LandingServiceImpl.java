/*
 * Fetches landing page data in one remote round trip and regroups it by code.
 * getLandingPageDetails delegates to getCodeList, which wraps the request's code and category
 * beans in a MessageEnvelope tagged LANDING and sends it through the injected RestTemplate. It
 * then passes the returned code and category lists to getFormattedResponse and stores the grouped
 * map on the response. setRestTemplate must run first, or the send throws NullPointerException.
 */
package com.welvalia.service.landing.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.landing.LandingService;
import com.welvalia.service.landing.bean.LandingRequest;
import com.welvalia.service.landing.bean.LandingResponse;
import com.welvalia.viewbean.CategoryViewBean;
import com.welvalia.viewbean.CodeViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LandingServiceImpl implements LandingService {
	private RestTemplate restTemplate;
	
	@Override
	public void setRestTemplate(RestTemplate restTemplate){
		this.restTemplate = restTemplate;
	}
	
	@Override
	public void getLandingPageDetails(LandingRequest request, LandingResponse response) {
		getCodeList(request,response);
	}

	private void getCodeList(LandingRequest request, LandingResponse response) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("LANDING");
		messageEnvelope.getMessageRequest().setCodeViewBean(request.getCodeViewBean());
		messageEnvelope.getMessageRequest().setCategoryViewBean(request.getCategoryViewBean());
		MessageEnvelope responseEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		
		// Both lists come from the reply's message response; if either list is null, a for-each
		// loop in getFormattedResponse throws NullPointerException.
		Map<CodeViewBean,List<CategoryViewBean>> formattedResponse = getFormattedResponse(responseEnvelope.getMessageResponse().getCodeList(),responseEnvelope.getMessageResponse().getCategoryList());
		
		// Replaces the map already on the response instead of merging into it.
		response.setLandingList(formattedResponse);
	}

	// Groups categories under each code whose type matches the category's short description (case-insensitive).
	private Map<CodeViewBean,List<CategoryViewBean>> getFormattedResponse(List<CodeViewBean> codeList,List<CategoryViewBean> categoryList) {
		Map<CodeViewBean,List<CategoryViewBean>> formattedResponse = new HashMap<CodeViewBean,List<CategoryViewBean>>();
		for(CodeViewBean codeViewBean: codeList){
			String serviceCode = codeViewBean.getCodeType();
			List<CategoryViewBean> categorysList = new ArrayList<CategoryViewBean>();
			for(CategoryViewBean categoryViewBean: categoryList){
				// Every category is tested against every code, so a category that matches two code
				// types lands in both lists. For example, code type "ABC" collects "abc" but not
				// "abd". A null short description throws NullPointerException here.
				if(categoryViewBean.getShortDescription().equalsIgnoreCase(serviceCode)){
					categorysList.add(categoryViewBean);
				}
			}
			// A code with no match still gets an empty list; codes that are equal under
			// CodeViewBean's equals and hashCode overwrite one another's entry.
			formattedResponse.put(codeViewBean, categorysList);
		}
		return formattedResponse;
	}
}
