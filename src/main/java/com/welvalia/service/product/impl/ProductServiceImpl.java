/*
 * Turns each product operation into a single message exchange through the injected RestTemplate.
 * Every method builds a fresh envelope, sets a message id and copies beans from the ProductRequest
 * onto its message request. It then makes one call and stores the reply's product list in the
 * ProductResponse. The methods differ only in the id and in which beans they attach.
 */
package com.welvalia.service.product.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.product.ProductService;
import com.welvalia.service.product.bean.ProductRequest;
import com.welvalia.service.product.bean.ProductResponse;

public class ProductServiceImpl implements ProductService {

	/**
	 * Must be set before any operation runs; each method dereferences it without a check.
	 */
	private RestTemplate restTemplate;
	
	public void setRestTemplate(RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}
	
	public void getProductList(ProductRequest productRequest,ProductResponse productResponse){
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		 // getProductWithOptionsList attaches the same four beans, so this id is the only thing
		 // that tells the two calls apart.
		 messageEnvelope.setMessageId("PRODUCTLIST");
		 messageEnvelope.getMessageRequest().setPaginationViewBean(productRequest.getPaginationViewBean());
		 messageEnvelope.getMessageRequest().setSearchViewBean(productRequest.getSearchViewBean());
		 messageEnvelope.getMessageRequest().setProductViewBean(productRequest.getProductViewBean());
		 messageEnvelope.getMessageRequest().setCategoryViewBean(productRequest.getCategoryViewBean());
		 MessageEnvelope responseEnvelope= restTemplate.getMessageEnvelope(messageEnvelope);
		 productResponse.setProductList(responseEnvelope.getMessageResponse().getProductList());
	}
	
	public void saveProduct(ProductRequest productRequest,ProductResponse productResponse){
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("PRODUCTMANAGE");
		// Only the product bean is attached; pagination, search and category stay unset on the
		// message request.
		messageEnvelope.getMessageRequest().setProductViewBean(productRequest.getProductViewBean());
		MessageEnvelope responseEnvelope= restTemplate.getMessageEnvelope(messageEnvelope);
		// The reply's list replaces whatever the response held, even when that list is null.
		productResponse.setProductList(responseEnvelope.getMessageResponse().getProductList());
	}
	
	public void getProductWithOptionsList(ProductRequest productRequest,ProductResponse productResponse){
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		// Attaches the same beans as getProductList; only this id differs.
		messageEnvelope.setMessageId("PRODUCTOPTIONLIST");
		messageEnvelope.getMessageRequest().setPaginationViewBean(productRequest.getPaginationViewBean());
		messageEnvelope.getMessageRequest().setSearchViewBean(productRequest.getSearchViewBean());
		messageEnvelope.getMessageRequest().setProductViewBean(productRequest.getProductViewBean());
		messageEnvelope.getMessageRequest().setCategoryViewBean(productRequest.getCategoryViewBean());
		MessageEnvelope responseEnvelope= restTemplate.getMessageEnvelope(messageEnvelope);
		productResponse.setProductList(responseEnvelope.getMessageResponse().getProductList());
	}
}
