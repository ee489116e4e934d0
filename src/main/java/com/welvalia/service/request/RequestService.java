/*
 * Declares four request operations: list, save, submit and update. Each fills a supplied
 * RequestResponse from a RequestRequest, and setRestTemplate is expected to be called before any
 * of them.
 */
package com.welvalia.service.request;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.request.bean.RequestRequest;
import com.welvalia.service.request.bean.RequestResponse;

public interface RequestService {
    public void setRestTemplate(RestTemplate restTemplate);

    public void getRequestList(RequestRequest requestRequest, RequestResponse requestResponse);

    public void saveRequest(RequestRequest requestRequest, RequestResponse requestResponse);

    public void submitRequest(RequestRequest requestRequest, RequestResponse requestResponse);

    public void updateRequest(RequestRequest requestRequest, RequestResponse requestResponse);
}
