/*
 * Declares customer operations: listing, saving, fetching single records or details, login,
 * registration, password resets and one-time tokens. Each method takes a CustomerRequest and fills
 * a CustomerResponse. The boolean methods report whether the remote call succeeded, while
 * getCustomer returns the first matching customer or null.
 */
package com.welvalia.service.customer;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.customer.bean.CustomerRequest;
import com.welvalia.service.customer.bean.CustomerResponse;
import com.welvalia.viewbean.CustomerViewBean;

public interface CustomerService {
	
	/**
	 * Must be called before any other method, since every call goes through the template set here.
	 */
	public void setRestTemplate(RestTemplate restTemplate);
	
	public void getCustomerList(CustomerRequest customerRequest, CustomerResponse customerResponse);
	
	public void saveCustomer(CustomerRequest customerRequest, CustomerResponse customerResponse);
	
	/**
	 * Returns one customer and also leaves the full fetched list in the response.
	 */
	public CustomerViewBean getCustomer(CustomerRequest customerRequest, CustomerResponse customerResponse);
	
	public void getCustomerDetail(CustomerRequest customerRequest, CustomerResponse customerResponse);
	
	public boolean isValidUser(CustomerRequest customerRequest, CustomerResponse customerResponse);
	
	public boolean registerUser(CustomerRequest customerRequest, CustomerResponse customerResponse);
	
	public boolean resetPassword(CustomerRequest customerRequest, CustomerResponse customerResponse);
	
	public boolean sendOTPToken(CustomerRequest customerRequest, CustomerResponse customerResponse);
	
	public boolean verifyOTPToken(CustomerRequest customerRequest, CustomerResponse customerResponse);
	
	public void uploadCustomerLocation(CustomerRequest customerRequest, CustomerResponse customerResponse);
	
	public void getCustomerDetailByMobile(CustomerRequest customerRequest, CustomerResponse customerResponse);
	
	public boolean resetPasswordByMobile(CustomerRequest customerRequest, CustomerResponse customerResponse);
	
	
}
