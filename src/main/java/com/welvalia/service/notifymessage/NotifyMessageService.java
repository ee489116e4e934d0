/*
 * Declares the notify-message operations available once a RestTemplate is injected; each operation
 * writes its result into the supplied response object instead of returning a value.
 */
package com.welvalia.service.notifymessage;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.notifymessage.bean.NotifyMessageRequest;
import com.welvalia.service.notifymessage.bean.NotifyMessageResponse;

public interface NotifyMessageService {

	public void setRestTemplate(RestTemplate restTemplate);
	public void getNotifyMessageList(NotifyMessageRequest notifyMessageRequest, NotifyMessageResponse notifyMessageResponse);
	public void sendNotifyMessage(NotifyMessageRequest notifyMessageRequest, NotifyMessageResponse notifyMessageResponse);
	
	
}
