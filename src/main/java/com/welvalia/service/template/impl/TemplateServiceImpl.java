/*
 * Builds a message envelope from a TemplateRequest, sends it through the injected RestTemplate,
 * and writes the template list from the reply into the caller's TemplateResponse. Each call
 * creates its own envelope, so no request data carries over between calls. The only shared state
 * is the restTemplate field, which must be set before either method runs.
 */
package com.welvalia.service.template.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.template.TemplateService;
import com.welvalia.service.template.bean.TemplateRequest;
import com.welvalia.service.template.bean.TemplateResponse;

public class TemplateServiceImpl implements TemplateService {

	private RestTemplate restTemplate;
	
	public void setRestTemplate(RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}
	
	public void getTemplateList(TemplateRequest templateRequest,
			TemplateResponse templateResponse) {
		final MessageEnvelope messageEnvelope = new MessageEnvelope();
		// The id TEMPLATELIST selects the list operation. The paging, search and template beans
		// are passed as the getters return them, null included.
		messageEnvelope.setMessageId("TEMPLATELIST");
		messageEnvelope.getMessageRequest().setPaginationViewBean(templateRequest.getPaginationViewBean());
		messageEnvelope.getMessageRequest().setSearchViewBean(templateRequest.getSearchViewBean());
		messageEnvelope.getMessageRequest().setTemplateViewBean(templateRequest.getTemplateViewBean());
		final MessageEnvelope getResponse = restTemplate.getMessageEnvelope(messageEnvelope);
		templateResponse.setTemplateList(getResponse.getMessageResponse().getTemplateList());
	}

	public void saveTemplate(TemplateRequest templateRequest,
			TemplateResponse templateResponse) {
		final MessageEnvelope messageEnvelope = new MessageEnvelope();
		// TEMPLATEMANAGE carries only the template bean, and the list from the reply still
		// replaces whatever the response held.
		messageEnvelope.setMessageId("TEMPLATEMANAGE");
		messageEnvelope.getMessageRequest().setTemplateViewBean(templateRequest.getTemplateViewBean());
		final MessageEnvelope getResponse = restTemplate.getMessageEnvelope(messageEnvelope);
		templateResponse.setTemplateList(getResponse.getMessageResponse().getTemplateList());
	}

}
