/*
 * Turns a shop request into a message envelope, sends it through the injected RestTemplate, and
 * copies the shop list from the reply into the caller's response object. setRestTemplate must run
 * before either operation, because both of them dereference the field.
 */
package com.welvalia.service.shop.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.shop.ShopService;
import com.welvalia.service.shop.bean.ShopRequest;
import com.welvalia.service.shop.bean.ShopResponse;

public class ShopServiceImpl implements ShopService {

	private RestTemplate restTemplate;

	public void setRestTemplate(final RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}

	/**
	 * Listing sends the pagination, search and shop view beans under message id SHOPLIST. A null
	 * reply envelope would throw NullPointerException at the copy step.
	 */
	public void getShopList(ShopRequest shopRequest, ShopResponse shopResponse) {
		final MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("SHOPLIST");
		messageEnvelope.getMessageRequest().setPaginationViewBean(shopRequest.getPaginationViewBean());
		messageEnvelope.getMessageRequest().setSearchViewBean(shopRequest.getSearchViewBean());
		messageEnvelope.getMessageRequest().setShopViewBean(shopRequest.getShopViewBean());
		final MessageEnvelope getResponse = restTemplate.getMessageEnvelope(messageEnvelope);
		shopResponse.setShopList(getResponse.getMessageResponse().getShopList());
	}

	/**
	 * Saving sends only the shop view bean, under SHOPMANAGE, yet it still refreshes the
	 * response's shop list from the reply.
	 */
	public void saveShop(ShopRequest shopRequest, ShopResponse shopResponse) {
		final MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("SHOPMANAGE");
		messageEnvelope.getMessageRequest().setShopViewBean(shopRequest.getShopViewBean());
		final MessageEnvelope getResponse = restTemplate.getMessageEnvelope(messageEnvelope);
		shopResponse.setShopList(getResponse.getMessageResponse().getShopList());
	}

}
