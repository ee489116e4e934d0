/*
 * Turns city requests into message envelopes and sends them through an injected RestTemplate. Each
 * method builds a fresh envelope, tags it with a message id that selects the operation, copies the
 * request beans into it, and sends it. It then stores the reply's city list in the response.
 * setRestTemplate has to run first, because both calls use the field.
 */
package com.welvalia.service.city.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.city.CityService;
import com.welvalia.service.city.bean.CityRequest;
import com.welvalia.service.city.bean.CityResponse;

public class CityServiceImpl implements CityService{

	private RestTemplate restTemplate;
	
	@Override
	public void setRestTemplate(RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}

	@Override
	public void getCityList(CityRequest cityRequest, CityResponse cityResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("CITYLIST");
		messageEnvelope.getMessageRequest().setPaginationViewBean(cityRequest.getPaginationViewBean()); 
		messageEnvelope.getMessageRequest().setSearchViewBean(cityRequest.getSearchViewBean());
		messageEnvelope.getMessageRequest().setCityViewBean(cityRequest.getCityViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		cityResponse.setCityList(messageEnvelope.getMessageResponse().getCityList());
	}
	
	@Override
	public void saveCity(CityRequest cityRequest, CityResponse cityResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("CITYMANAGE");
		messageEnvelope.getMessageRequest().setCityViewBean(cityRequest.getCityViewBean());
		// The save also answers with a city list, and that list replaces whatever list the
		// response already held.
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		cityResponse.setCityList(messageEnvelope.getMessageResponse().getCityList());
	}
	
	
	
	

}
