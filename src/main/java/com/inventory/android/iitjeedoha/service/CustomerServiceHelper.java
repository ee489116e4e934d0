/*
 * Wraps customer-service calls for the app. The constructor builds the service client. Each method
 * puts a CustomerViewBean into a CustomerRequest with a blank PaginationViewBean and an empty
 * CustomerResponse, then calls one service operation. It returns either that call's own result or
 * the first entry the service placed in the response's customer list.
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

public class CustomerServiceHelper {

    /**
     * Static, so every new CustomerServiceHelper rebuilds it, and all instances share the latest
     * client.
     */
    private static CustomerService customerService = null;

    public CustomerServiceHelper() {
        init();
    }

    private static void init() {
        RestTemplate restTemplate = new RestTemplate(Constants.SERVERURL);
        customerService = new CustomerServiceImpl();
        customerService.setRestTemplate(restTemplate);
    }

    public void setCustomer(CustomerViewBean customerViewBean){
        // Writes into the caller's bean, so the caller sees these two fields set afterwards.
        customerViewBean.setClientCode("IITDOHA");
        customerViewBean.setDeviceType("AND");
        CustomerRequest customerRequest = new CustomerRequest();
        customerRequest.setCustomerViewBean(customerViewBean);
        customerRequest.setPaginationViewBean(new PaginationViewBean());

        CustomerResponse customerResponse = new CustomerResponse();
        // Same save call as updateCustomer; the difference is only the two fields stamped above.
        customerService.saveCustomer(customerRequest, customerResponse);
    }

    public CustomerViewBean getCustomer(String deviceId){
        CustomerViewBean customerViewBean = new CustomerViewBean();
        // Uses the default locale and needs a non-null deviceId; for example "ab12" is sent as
        // "AB12".
        customerViewBean.setCustomerId(deviceId.toUpperCase());
        customerViewBean.setClientCode("IITDOHA");
        CustomerRequest customerRequest = new CustomerRequest();
        customerRequest.setCustomerViewBean(customerViewBean);
        customerRequest.setPaginationViewBean(new PaginationViewBean());

        CustomerResponse customerResponse = new CustomerResponse();
        return customerService.getCustomer(customerRequest, customerResponse);
    }

    public CustomerViewBean getCustomerDetail(String mobile){
        CustomerViewBean customerViewBean = new CustomerViewBean();
        customerViewBean.setMobileNumber(mobile);
        customerViewBean.setClientCode("IITDOHA");
        // The lookup here is by mobile number, client code and type "CUST".
        customerViewBean.setType("CUST");
        CustomerRequest customerRequest = new CustomerRequest();
        customerRequest.setCustomerViewBean(customerViewBean);
        customerRequest.setPaginationViewBean(new PaginationViewBean());

        CustomerResponse customerResponse = new CustomerResponse();
        customerService.getCustomerDetailByMobile(customerRequest, customerResponse);
        // Only the first entry of the response's list is returned; any further matches are
        // dropped.
        return customerResponse.getCustomerList().get(0);
    }

    /** The customer with this mobile number and password, as the server's login check finds it, or null. */
    public CustomerViewBean getValidCustomer(String mobile, String password){
        CustomerViewBean customerViewBean = new CustomerViewBean();
        customerViewBean.setMobileNumber(mobile);
        customerViewBean.setPassword(password);
        customerViewBean.setClientCode("IITDOHA");
        customerViewBean.setType("CUST");
        CustomerRequest customerRequest = new CustomerRequest();
        customerRequest.setCustomerViewBean(customerViewBean);
        customerRequest.setPaginationViewBean(new PaginationViewBean());

        CustomerResponse customerResponse = new CustomerResponse();
        // The response list is read only when the service reports the user as valid.
        if(!customerService.isValidUser(customerRequest, customerResponse)){
            return null;
        }
        return customerResponse.getCustomerList().get(0);
    }

    public CustomerViewBean getCustomerDetailByEmail(String email){
        CustomerViewBean customerViewBean = new CustomerViewBean();
        customerViewBean.setEmailAddress(email);
        customerViewBean.setClientCode("IITDOHA");
        customerViewBean.setType("CUST");
        CustomerRequest customerRequest = new CustomerRequest();
        customerRequest.setCustomerViewBean(customerViewBean);
        customerRequest.setPaginationViewBean(new PaginationViewBean());

        CustomerResponse customerResponse = new CustomerResponse();
        customerService.getCustomerDetail(customerRequest, customerResponse);
        return customerResponse.getCustomerList().get(0);
    }

    /**
     * Sends the bean as given, without stamping client code or device type, so those must already
     * be set on it.
     */
    public void updateCustomer(CustomerViewBean customerViewBean){
        CustomerRequest customerRequest = new CustomerRequest();
        customerRequest.setCustomerViewBean(customerViewBean);
        customerRequest.setPaginationViewBean(new PaginationViewBean());

        CustomerResponse customerResponse = new CustomerResponse();
        customerService.saveCustomer(customerRequest, customerResponse);
    }

    public void getCustomerOTP(CustomerViewBean customerViewBean){
        CustomerRequest customerRequest = new CustomerRequest();
        customerRequest.setCustomerViewBean(customerViewBean);
        customerRequest.setPaginationViewBean(new PaginationViewBean());

        CustomerResponse customerResponse = new CustomerResponse();
        // The result of sending the token is not passed back; callers only learn of failure
        // through an exception.
        customerService.sendOTPToken(customerRequest, customerResponse);
    }

    public boolean verifyCustomerOTP(CustomerViewBean customerViewBean){
        boolean response = false;
        CustomerRequest customerRequest = new CustomerRequest();
        customerRequest.setCustomerViewBean(customerViewBean);
        customerRequest.setPaginationViewBean(new PaginationViewBean());

        CustomerResponse customerResponse = new CustomerResponse();
        // The outcome is false only when the service returns false; any exception is printed and
        // then rethrown unchanged to the caller.
        try {
            response = customerService.verifyOTPToken(customerRequest, customerResponse);
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrowing keeps the failure visible; because the try block throws only unchecked
            // exceptions, no throws clause is needed.
            throw e;
        }
        return response;
    }

}
