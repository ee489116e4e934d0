/*
 * Gathers every input a schedule call might need, though each operation reads only part of it. The
 * single scheduleViewBean drives listing, saving, the initialized-day call, cancelling and away
 * days, while scheduleList is read only when booking slots.
 */
package com.welvalia.service.schedule.bean;

import com.welvalia.viewbean.CustomerViewBean;
import com.welvalia.viewbean.PaginationViewBean;
import com.welvalia.viewbean.ScheduleViewBean;
import com.welvalia.viewbean.SearchViewBean;

import java.util.List;

public class ScheduleRequest {
	private PaginationViewBean paginationViewBean;
	private ScheduleViewBean scheduleViewBean;
	private SearchViewBean searchViewBean;
	/**
	 * Slots to book in one call, and only bookSlots reads this list.
	 */
	private List<ScheduleViewBean> scheduleList;
	/**
	 * Customer sent along when saving a schedule or booking slots.
	 */
	private CustomerViewBean customerViewBean;

	
	public PaginationViewBean getPaginationViewBean() {
		return paginationViewBean;
	}

	public void setPaginationViewBean(PaginationViewBean paginationViewBean) {
		this.paginationViewBean = paginationViewBean;
	}

	public ScheduleViewBean getScheduleViewBean() {
		return scheduleViewBean;
	}

	public SearchViewBean getSearchViewBean() {
		return searchViewBean;
	}

	public void setSearchViewBean(SearchViewBean searchViewBean) {
		this.searchViewBean = searchViewBean;
	}

	public void setScheduleViewBean(ScheduleViewBean scheduleViewBean) {
		this.scheduleViewBean = scheduleViewBean;
	}

	public List<ScheduleViewBean> getScheduleList() {
		return scheduleList;
	}

	public void setScheduleList(List<ScheduleViewBean> scheduleList) {
		this.scheduleList = scheduleList;
	}

	public CustomerViewBean getCustomerViewBean() {
		return customerViewBean;
	}

	public void setCustomerViewBean(CustomerViewBean customerViewBean) {
		this.customerViewBean = customerViewBean;
	}
}
