/*
 * Carries one employee id string through a plain getter and setter.
 */
package com.welvalia.viewbean;

public class EmployeeViewBean {
	private String employeeId;

	public String getEmployeeId() {
		return employeeId;
	}
	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}
}
