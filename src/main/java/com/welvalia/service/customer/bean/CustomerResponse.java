/*
 * Holds the customer list copied from a reply; each customer call except uploadCustomerLocation
 * replaces it.
 */
package com.welvalia.service.customer.bean;

import com.welvalia.viewbean.CustomerViewBean;

import java.util.List;

public class CustomerResponse {
	
	private List<CustomerViewBean> customerList;

	public List<CustomerViewBean> getCustomerList() {
		return customerList;
	}

	public void setCustomerList(List<CustomerViewBean> customerList) {
		this.customerList = customerList;
	}
	
	

}
