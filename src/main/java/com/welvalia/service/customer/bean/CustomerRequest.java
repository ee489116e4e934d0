/*
 * Holds the inputs for a customer call as pagination, search and customer view beans, each stored
 * by reference. Only getCustomerList, and getCustomer through it, sends pagination and search.
 * Every other customer call sends the customer bean alone, so the other two beans have no effect
 * there.
 */
package com.welvalia.service.customer.bean;

import com.welvalia.viewbean.CustomerViewBean;
import com.welvalia.viewbean.PaginationViewBean;
import com.welvalia.viewbean.SearchViewBean;

public class CustomerRequest {
	
	private PaginationViewBean paginationViewBean;
	private SearchViewBean searchViewBean;
	private CustomerViewBean customerViewBean;
	
	public PaginationViewBean getPaginationViewBean() {
		return paginationViewBean;
	}
	public void setPaginationViewBean(PaginationViewBean paginationViewBean) {
		this.paginationViewBean = paginationViewBean;
	}
	public SearchViewBean getSearchViewBean() {
		return searchViewBean;
	}
	public void setSearchViewBean(SearchViewBean searchViewBean) {
		this.searchViewBean = searchViewBean;
	}
	public CustomerViewBean getCustomerViewBean() {
		return customerViewBean;
	}
	public void setCustomerViewBean(CustomerViewBean customerViewBean) {
		this.customerViewBean = customerViewBean;
	}
	
	

}
