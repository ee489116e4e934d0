/*
 * Declares generic-entry operations: listing, saving, grouped option lookup, file upload and file
 * download. Each reads a request bean and may fill a response bean, after the REST template is
 * set.
 */
package com.welvalia.service.generic;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.generic.bean.GenericRequest;
import com.welvalia.service.generic.bean.GenericResponse;
import com.welvalia.viewbean.GenericViewBean;

import java.util.List;
import java.util.Map;

public interface GenericService {
	
	public void setRestTemplate(RestTemplate restTemplate);

	public void getGenericList(GenericRequest genericRequest, GenericResponse genericResponse);
	
	public void saveGeneric(GenericRequest genericRequest, GenericResponse genericResponse);
	
	/**
	 * Returns listed entries grouped by a text key, and also fills the response.
	 */
	public Map<String, List<GenericViewBean>> getOptionList(GenericRequest genericRequest, GenericResponse genericResponse);
	
	public void uploadFile(GenericRequest genericRequest, GenericResponse genericResponse);
	
	public void downloadFile(GenericRequest genericRequest, GenericResponse genericResponse);
}
