/*
 * Fetches a list of generic records from the server. The constructor builds the service client.
 * getGenericList stamps the caller's bean with the client code, wraps it with empty pagination,
 * calls the service, and returns the list the service stored in the response.
 */
package com.inventory.android.iitjeedoha.service;

import com.inventory.android.iitjeedoha.constant.Constants;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.generic.GenericService;
import com.welvalia.service.generic.bean.GenericRequest;
import com.welvalia.service.generic.bean.GenericResponse;
import com.welvalia.service.generic.impl.GenericServiceImpl;
import com.welvalia.viewbean.GenericViewBean;
import com.welvalia.viewbean.PaginationViewBean;

import java.util.List;

public class GenericServiceHelper {

    /**
     * Static, so each new GenericServiceHelper replaces it, and every instance shares the latest
     * client.
     */
    private static GenericService genericService = null;

    public GenericServiceHelper() {
        init();
    }

    private static void init() {
        RestTemplate restTemplate = new RestTemplate(Constants.SERVERURL);
        genericService = new GenericServiceImpl();
        genericService.setRestTemplate(restTemplate);
    }

    public List<GenericViewBean> getGenericList(GenericViewBean genericViewBean) {
        GenericRequest genericRequest = new GenericRequest();
        GenericResponse genericResponse = new GenericResponse();
        // Changes the caller's bean in place, so its client code stays set after the call.
        genericViewBean.setClientCode("IITDOHA");
        genericRequest.setGenericViewBean(genericViewBean);
        genericRequest.setPaginationViewBean(new PaginationViewBean());
        genericService.getGenericList(genericRequest, genericResponse);
        // Returns whatever list the service put into the response, without copying or checking it.
        return genericResponse.getGenericList();
    }

}
