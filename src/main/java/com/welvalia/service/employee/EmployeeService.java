/*
 * Declares the employee lookups. Each takes a request bean to send and a response bean to fill.
 */
package com.welvalia.service.employee;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.employee.bean.EmployeeRequest;
import com.welvalia.service.employee.bean.EmployeeResponse;
import com.welvalia.viewbean.EmployeeViewBean;

public interface EmployeeService {
	
	public void setRestTemplate(RestTemplate restTemplate);

	public void getEmployeeList(EmployeeRequest employeeRequest, EmployeeResponse employeeResponse);
	
	/**
	 * Also returns the first employee found, in addition to filling the response.
	 */
	public EmployeeViewBean getEmployeeViewBean(EmployeeRequest employeeRequest, EmployeeResponse employeeResponse);
}
