/*
 * Holds the paging settings and employee bean that the employee service copies into an outgoing
 * message. The list lookup sends both, and the single lookup sends only the employee bean.
 */
package com.welvalia.service.employee.bean;

import com.welvalia.viewbean.EmployeeViewBean;
import com.welvalia.viewbean.PaginationViewBean;

public class EmployeeRequest {

	private PaginationViewBean paginationViewBean;
	private EmployeeViewBean employeeViewBean;

	public PaginationViewBean getPaginationViewBean() {
		return paginationViewBean;
	}

	public void setPaginationViewBean(PaginationViewBean paginationViewBean) {
		this.paginationViewBean = paginationViewBean;
	}

	public EmployeeViewBean getEmployeeViewBean() {
		return employeeViewBean;
	}

	public void setEmployeeViewBean(EmployeeViewBean employeeViewBean) {
		this.employeeViewBean = employeeViewBean;
	}

}
