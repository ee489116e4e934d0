/*
 * Input bean for both request-list queries, holding independent references that are stored and
 * returned unchanged. getMyRequestList forwards the pagination, search and request beans.
 * getMyRequestProfessionlList forwards only the request and customer beans, so which fields matter
 * depends on the call.
 */
package com.welvalia.service.myrequest.bean;

import com.welvalia.viewbean.CustomerViewBean;
import com.welvalia.viewbean.MyRequestViewBean;
import com.welvalia.viewbean.PaginationViewBean;
import com.welvalia.viewbean.SearchViewBean;

import java.util.List;

public class MyRequestRequest {
	private PaginationViewBean paginationViewBean;
	private SearchViewBean searchViewBean;
	/**
	 * The only bean that both queries forward.
	 */
	private MyRequestViewBean myRequestViewBean;
	private List<MyRequestViewBean> myRequestList;
	/**
	 * Only getMyRequestProfessionlList reads this field, and that call takes no pagination or
	 * search input.
	 */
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

	public MyRequestViewBean getMyRequestViewBean() {
		return myRequestViewBean;
	}

	public void setMyRequestViewBean(MyRequestViewBean myRequestViewBean) {
		this.myRequestViewBean = myRequestViewBean;
	}

	public List<MyRequestViewBean> getMyRequestList() {
		return myRequestList;
	}

	public void setMyRequestList(List<MyRequestViewBean> myRequestList) {
		this.myRequestList = myRequestList;
	}

	public CustomerViewBean getCustomerViewBean() {
		return customerViewBean;
	}

	public void setCustomerViewBean(CustomerViewBean customerViewBean) {
		this.customerViewBean = customerViewBean;
	}



	
}
