/*
 * Contract for getMyRequestList and getMyRequestProfessionlList, which both write into
 * MyRequestResponse; setRestTemplate must be called before either of them.
 */
package com.welvalia.service.myrequest;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.myrequest.bean.MyRequestRequest;
import com.welvalia.service.myrequest.bean.MyRequestResponse;

public interface MyRequestService {
	void getMyRequestList(MyRequestRequest requestRequest, MyRequestResponse requestResponse);
	void getMyRequestProfessionlList(MyRequestRequest requestRequest, MyRequestResponse requestResponse);
	public void setRestTemplate(RestTemplate restTemplate);
}
