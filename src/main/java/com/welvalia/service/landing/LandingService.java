/*
 * Contract for filling a LandingResponse from a LandingRequest; an implementation needs
 * setRestTemplate called before getLandingPageDetails runs.
 */
package com.welvalia.service.landing;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.landing.bean.LandingRequest;
import com.welvalia.service.landing.bean.LandingResponse;

public interface LandingService {
	void getLandingPageDetails(LandingRequest request, LandingResponse response);
	public void setRestTemplate(RestTemplate restTemplate);
}
