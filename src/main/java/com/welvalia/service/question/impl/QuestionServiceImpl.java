/*
 * Turns each question operation into one message exchange through the injected RestTemplate. Every
 * method builds a fresh envelope, sets a message id and copies beans from the QuestionRequest onto
 * its message request. It then makes a single call and stores the reply's question list in the
 * QuestionResponse, replacing any earlier value. The methods differ only in the id and in the
 * beans attached.
 */
package com.welvalia.service.question.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.question.QuestionService;
import com.welvalia.service.question.bean.QuestionRequest;
import com.welvalia.service.question.bean.QuestionResponse;

public class QuestionServiceImpl implements QuestionService {

	/**
	 * Must be set before any operation; none of the methods checks it for null.
	 */
	private RestTemplate restTemplate;
	
	public void setRestTemplate(RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}
	
	public void getQuestionList(QuestionRequest questionRequest,QuestionResponse questionResponse){
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		 messageEnvelope.setMessageId("QUESTIONLIST");
		 messageEnvelope.getMessageRequest().setPaginationViewBean(questionRequest.getPaginationViewBean());
		 messageEnvelope.getMessageRequest().setSearchViewBean(questionRequest.getSearchViewBean());
		 messageEnvelope.getMessageRequest().setQuestionViewBean(questionRequest.getQuestionViewBean());
		 MessageEnvelope responseEnvelope= restTemplate.getMessageEnvelope(messageEnvelope);
		 questionResponse.setQuestionList(responseEnvelope.getMessageResponse().getQuestionList());
	}
	
	public void saveQuestion(QuestionRequest questionRequest,QuestionResponse questionResponse){
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		 messageEnvelope.setMessageId("QUESTIONMANAGE");
		 // Only the question bean is attached; pagination and search stay unset.
		 messageEnvelope.getMessageRequest().setQuestionViewBean(questionRequest.getQuestionViewBean());
		 MessageEnvelope responseEnvelope= restTemplate.getMessageEnvelope(messageEnvelope);
		 questionResponse.setQuestionList(responseEnvelope.getMessageResponse().getQuestionList());
	}
	
	public void getQuestionEditList(QuestionRequest questionRequest,QuestionResponse questionResponse){
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		 // This id does not follow the method's name. It and the request bean are the only
		 // differences from getQuestionList.
		 messageEnvelope.setMessageId("MYREQUESTQUESTIONLIST");
		 messageEnvelope.getMessageRequest().setPaginationViewBean(questionRequest.getPaginationViewBean());
		 messageEnvelope.getMessageRequest().setSearchViewBean(questionRequest.getSearchViewBean());
		 messageEnvelope.getMessageRequest().setQuestionViewBean(questionRequest.getQuestionViewBean());
		 messageEnvelope.getMessageRequest().setRequestViewBean(questionRequest.getRequestViewBean());
		 MessageEnvelope responseEnvelope= restTemplate.getMessageEnvelope(messageEnvelope);
		 // The stored list may be null when the reply carries none.
		 questionResponse.setQuestionList(responseEnvelope.getMessageResponse().getQuestionList());
	}
}
