/*
 * Contract for template operations: a RestTemplate is set first, then each call reads a
 * TemplateRequest and fills the supplied TemplateResponse instead of returning a value.
 */
package com.welvalia.service.template;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.template.bean.TemplateRequest;
import com.welvalia.service.template.bean.TemplateResponse;

public interface TemplateService {

	public void setRestTemplate(RestTemplate restTemplate);
	
	public void getTemplateList(final TemplateRequest templateRequest, final TemplateResponse templateResponse);
	
	public void saveTemplate(final TemplateRequest templateRequest, final TemplateResponse templateResponse);
	
}
