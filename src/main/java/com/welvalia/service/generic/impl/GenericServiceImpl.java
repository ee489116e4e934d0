/*
 * Sends generic calls through the injected REST template as message envelopes, each tagged with
 * its own message id, and copies the reply's generic list into the response bean. The option
 * lookup builds on the list call: it lists first, then groups the listed entries by text1, keeping
 * only text1 values named in the request's list. setRestTemplate must be called before any
 * operation.
 */
package com.welvalia.service.generic.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.generic.GenericService;
import com.welvalia.service.generic.bean.GenericRequest;
import com.welvalia.service.generic.bean.GenericResponse;
import com.welvalia.viewbean.GenericViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GenericServiceImpl implements GenericService {
	
	private RestTemplate restTemplate;

	public void setRestTemplate(RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}

	@Override
	public void getGenericList(GenericRequest genericRequest, GenericResponse genericResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("GENERICLIST");
		messageEnvelope.getMessageRequest().setPaginationViewBean(genericRequest.getPaginationViewBean());
		messageEnvelope.getMessageRequest().setSearchViewBean(genericRequest.getSearchViewBean());
		messageEnvelope.getMessageRequest().setGenericViewBean(genericRequest.getGenericViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		genericResponse.setGenericList(messageEnvelope.getMessageResponse().getGenericList());
	}

	@Override
	public void saveGeneric(GenericRequest genericRequest, GenericResponse genericResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("GENERICMANAGE");
		messageEnvelope.getMessageRequest().setGenericViewBean(genericRequest.getGenericViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		genericResponse.setGenericList(messageEnvelope.getMessageResponse().getGenericList());
	}
	
	// Groups the fetched entries by text1, keeping only those whose text1 was selected in the request
	@Override
	public Map<String, List<GenericViewBean>> getOptionList(GenericRequest genericRequest, GenericResponse genericResponse) {
		// Starts empty, so a call with no listed entries returns an empty map rather than null.
		Map<String, List<GenericViewBean>> optionList = new HashMap<String, List<GenericViewBean>>();
		// Fills genericResponse as a side effect, so the caller also sees the full unfiltered list
		// there.
		this.getGenericList(genericRequest, genericResponse);
		if(genericResponse.getGenericList() != null && genericResponse.getGenericList().size() > 0) {
			// Built only when the reply has entries, so the request's genericList must be non-null
			// in that case.
			Map<String, String> selectedProductMap = getProductMap(genericRequest.getGenericList());
			for(GenericViewBean viewBean : genericResponse.getGenericList()) {
				// For example, selected text1 values A and B with listed entries A, C, A, B give A
				// mapped to the first and third entries and B to the fourth. C is dropped, and
				// each group keeps reply order.
				if(selectedProductMap.containsKey(viewBean.getText1())) {
					if(!optionList.containsKey(viewBean.getText1())) {
						optionList.put(viewBean.getText1(), new ArrayList<GenericViewBean>());
					}
					optionList.get(viewBean.getText1()).add(viewBean);
				}
			}
		}
		return optionList;
	}

	private Map<String, String> getProductMap(List<GenericViewBean> genericList) {
		Map<String, String> productMap = new HashMap<String, String>();
		for(GenericViewBean viewBean : genericList) {
			// Each text1 maps to itself, so the map serves only as a membership set and duplicate
			// selections collapse into one key.
			productMap.put(viewBean.getText1(), viewBean.getText1());
		}
		return productMap;
	}

	@Override
	public void uploadFile(GenericRequest genericRequest, GenericResponse genericResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("UPLOADENCODEDFILE");
		messageEnvelope.getMessageRequest().setGenericViewBean(genericRequest.getGenericViewBean());
		// The reply envelope is not read, so an upload leaves the response bean unchanged.
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
	}

	@Override
	public void downloadFile(GenericRequest genericRequest, GenericResponse genericResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("DOWNLOADENCODEDFILE");
		messageEnvelope.getMessageRequest().setGenericViewBean(genericRequest.getGenericViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		genericResponse.setGenericList(messageEnvelope.getMessageResponse().getGenericList());
	}

}
