/*
 * Holds the employee list that the employee service copies from a reply message; it stays null
 * until a lookup sets it.
 */
package com.welvalia.service.employee.bean;

import com.welvalia.viewbean.EmployeeViewBean;

import java.util.List;

public class EmployeeResponse {

	private List<EmployeeViewBean> employeeList;

	public List<EmployeeViewBean> getEmployeeList() {
		return employeeList;
	}

	public void setEmployeeList(List<EmployeeViewBean> employeeList) {
		this.employeeList = employeeList;
	}
}
