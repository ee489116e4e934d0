/*
 * Contract for listing and creating messages, each filling a MessageResponse from a
 * MessageRequest; setRestTemplate must be called before either operation.
 */
package com.welvalia.service.message;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.message.bean.MessageRequest;
import com.welvalia.service.message.bean.MessageResponse;

public interface MessageService {
	void getMessageList(MessageRequest request, MessageResponse response);
	void createMessage(MessageRequest request, MessageResponse response);
	void setRestTemplate(RestTemplate restTemplate);
}
