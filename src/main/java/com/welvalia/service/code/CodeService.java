/*
 * Declares listing codes into a caller-supplied CodeResponse, using a RestTemplate that was set
 * beforehand through setRestTemplate.
 */
package com.welvalia.service.code;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.code.bean.CodeRequest;
import com.welvalia.service.code.bean.CodeResponse;

public interface CodeService {
	
	public void setRestTemplate(RestTemplate restTemplate);
	
	public void getCodeList(CodeRequest codeRequest, CodeResponse codeResponse);
	
}
