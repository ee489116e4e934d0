package com.welvalia.service.customer;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.customer.bean.CustomerRequest;
import com.welvalia.service.customer.bean.CustomerResponse;
import com.welvalia.viewbean.CustomerViewBean;

/**
 * Every method fills the CustomerResponse in place. The boolean methods return true only when the
 * reply status is exactly SUCCESS. getCustomer returns the first listed customer or null.
 */
public interface CustomerService {
	
	/**
	 * Must be called before any other method, because every call goes through this template.
	 */
	public void setRestTemplate(RestTemplate restTemplate);
	
	public void getCustomerList(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse);
	
	public void saveCustomer(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse);
	
	public CustomerViewBean getCustomer(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse);
	
	public void getCustomerDetail(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse);
	
	public boolean isValidUser(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse);
	
	public boolean registerUser(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse);
	
	public boolean resetPassword(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse);
	
	public boolean sendOTPToken(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse);
	
	public boolean verifyOTPToken(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse);
	
	public void uploadCustomerLocation(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse);
	
	public void getCustomerDetailByMobile(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse);
	
	public boolean resetPasswordByMobile(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse);
	
	
}
