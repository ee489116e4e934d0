/*
 * Sends code list and code update requests as message envelopes through an injected RestTemplate,
 * then copies the reply's code list into the response. Both methods follow the same steps: new
 * envelope, message id, request beans, send, read the reply back.
 */
package com.welvalia.service.code.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.code.CodeService;
import com.welvalia.service.code.bean.CodeRequest;
import com.welvalia.service.code.bean.CodeResponse;

public class CodeServiceImpl implements CodeService{

	private RestTemplate restTemplate;
	
	@Override
	public void setRestTemplate(RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}

	@Override
	public void getCodeList(CodeRequest codeRequest, CodeResponse codeResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("CODELIST");
		
		messageEnvelope.getMessageRequest().setPaginationViewBean(codeRequest.getPaginationViewBean());
		messageEnvelope.getMessageRequest().setCodeViewBean(codeRequest.getCodeViewBean());
		
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		codeResponse.setCodeList(messageEnvelope.getMessageResponse().getCodeList());
	}
	/**
	 * Declared only on this class and not on CodeService, so callers need the concrete type. It
	 * sends just the code bean under CODEMANAGE and leaves the resulting code list in the
	 * response.
	 */
	public void updateCode(CodeRequest codeRequest, CodeResponse codeResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("CODEMANAGE");
		messageEnvelope.getMessageRequest().setCodeViewBean(codeRequest.getCodeViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		codeResponse.setCodeList(messageEnvelope.getMessageResponse().getCodeList());
	}

}
