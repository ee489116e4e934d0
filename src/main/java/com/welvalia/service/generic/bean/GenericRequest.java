/*
 * Holds the inputs of a generic call: paging and search settings, one generic bean, and a list of
 * generic beans. Listing sends paging, search and the single bean, while saving and the file calls
 * send only the single bean. The list is read only by the option lookup, as the set of selected
 * text1 values.
 */
package com.welvalia.service.generic.bean;

import com.welvalia.viewbean.GenericViewBean;
import com.welvalia.viewbean.PaginationViewBean;
import com.welvalia.viewbean.SearchViewBean;

import java.util.List;

public class GenericRequest {

	private PaginationViewBean paginationViewBean;
	private SearchViewBean searchViewBean;
	private GenericViewBean genericViewBean;
	private List<GenericViewBean> genericList;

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

	public GenericViewBean getGenericViewBean() {
		return genericViewBean;
	}

	public void setGenericViewBean(GenericViewBean genericViewBean) {
		this.genericViewBean = genericViewBean;
	}

	public List<GenericViewBean> getGenericList() {
		return genericList;
	}

	public void setGenericList(List<GenericViewBean> genericList) {
		this.genericList = genericList;
	}
}
