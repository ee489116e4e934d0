/*
 * Declares city operations that take a filled CityRequest and write their results into a
 * caller-supplied CityResponse, using a RestTemplate injected through setRestTemplate.
 */
package com.welvalia.service.city;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.city.bean.CityRequest;
import com.welvalia.service.city.bean.CityResponse;

public interface CityService {
	
	public void setRestTemplate(RestTemplate restTemplate);
	
	public void getCityList(CityRequest cityRequest, CityResponse cityResponse);
	
	public void saveCity(CityRequest cityRequest, CityResponse cityResponse);

}
