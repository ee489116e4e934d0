/*
 * Asks the server to reset the password for an email address. resetPassword first rebuilds the
 * shared service client through init. It then fills a customer bean with the fixed client code,
 * the email and the type "CUST", wraps it with empty pagination, and hands it to the service.
 * Nothing is returned to the caller.
 */
package com.inventory.android.iitjeedoha.service;

import com.inventory.android.iitjeedoha.constant.Constants;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.customer.CustomerService;
import com.welvalia.service.customer.bean.CustomerRequest;
import com.welvalia.service.customer.bean.CustomerResponse;
import com.welvalia.service.customer.impl.CustomerServiceImpl;
import com.welvalia.viewbean.CustomerViewBean;
import com.welvalia.viewbean.PaginationViewBean;

public class CustomerForgetPasswordServiceHelper {

    private static CustomerService customerService = null;

    private static void init() {
        // Unlike the other helpers, this client also turns on message logging.
        RestTemplate restTemplate = new RestTemplate(Constants.SERVERURL);
        restTemplate.setEnableMessageLog(true);
        customerService = new CustomerServiceImpl();
        customerService.setRestTemplate(restTemplate);
    }

    public void resetPassword(String email){
        // Called on every reset, so customerService is never null by the time it is used below.
        init();
        CustomerViewBean customerViewBean = new CustomerViewBean();
        customerViewBean.setClientCode("IITDOHA");
        customerViewBean.setEmailAddress(email);
        customerViewBean.setType("CUST");
        CustomerRequest customerRequest = new CustomerRequest();
        customerRequest.setCustomerViewBean(customerViewBean);
        customerRequest.setPaginationViewBean(new PaginationViewBean());
        CustomerResponse customerResponse = new CustomerResponse();
        customerService.resetPassword(customerRequest, customerResponse);
        // Printed to standard output only if resetPassword returned without throwing.
        System.out.println("Password Reset.");
    }
}
