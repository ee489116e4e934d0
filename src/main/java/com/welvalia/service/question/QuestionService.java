/*
 * Contract for question operations. Each method takes a QuestionRequest and fills the caller's
 * QuestionResponse rather than returning a value. Implementations need their RestTemplate set
 * before any other call.
 */
package com.welvalia.service.question;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.question.bean.QuestionRequest;
import com.welvalia.service.question.bean.QuestionResponse;

/**
 * QuestionService which is used for Questiont implementation.
 *
 */
public interface QuestionService {

	public void setRestTemplate(RestTemplate restTemplate);
	public void getQuestionList(QuestionRequest questionRequest,QuestionResponse questionResponse);
	public void saveQuestion(QuestionRequest questionRequest,QuestionResponse questionResponse);
	public void getQuestionEditList(QuestionRequest questionRequest,QuestionResponse questionResponse);
}
