/*
 * Declares event listing and saving. Each call reads a request bean and fills a response bean once
 * the REST template is set.
 */
package com.welvalia.service.event;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.event.bean.EventRequest;
import com.welvalia.service.event.bean.EventResponse;

public interface EventService {
	
	public void setRestTemplate(RestTemplate restTemplate);

	public void getEventList(EventRequest eventRequest, EventResponse eventResponse);
	
	public void saveEvent(EventRequest eventRequest, EventResponse eventResponse);
}
