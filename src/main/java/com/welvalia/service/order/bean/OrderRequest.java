/*
 * Groups the beans an order call may send: customer, order, pagination and search. Fields start
 * null, and the service copies whichever it needs into the outgoing envelope, passing on whatever
 * they hold, null included.
 */
package com.welvalia.service.order.bean;

import com.welvalia.viewbean.CustomerViewBean;
import com.welvalia.viewbean.OrderViewBean;
import com.welvalia.viewbean.PaginationViewBean;
import com.welvalia.viewbean.SearchViewBean;

public class OrderRequest {

	private CustomerViewBean customerViewBean;
	private OrderViewBean orderViewBean;
	private PaginationViewBean paginationViewBean;
	/**
	 * Only the order-list call forwards the search bean; create and detail leave it out.
	 */
	private SearchViewBean searchViewBean;
	
	public PaginationViewBean getPaginationViewBean() {
		return paginationViewBean;
	}
	public void setPaginationViewBean(PaginationViewBean paginationViewBean) {
		this.paginationViewBean = paginationViewBean;
	}
	public OrderViewBean getOrderViewBean() {
		return orderViewBean;
	}
	public void setOrderViewBean(OrderViewBean orderViewBean) {
		this.orderViewBean = orderViewBean;
	}
	public CustomerViewBean getCustomerViewBean() {
		return customerViewBean;
	}
	public void setCustomerViewBean(CustomerViewBean customerViewBean) {
		this.customerViewBean = customerViewBean;
	}
	
	public SearchViewBean getSearchViewBean() {
		return searchViewBean;
	}
	public void setSearchViewBean(SearchViewBean searchViewBean) {
		this.searchViewBean = searchViewBean;
	}
}
