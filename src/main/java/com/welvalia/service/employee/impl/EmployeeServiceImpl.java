/*
 * Sends employee lookups through the injected REST template as message envelopes tagged with a
 * message id, then copies the reply's employee list into the caller's response bean.
 * setRestTemplate must be called before either lookup, since both use the field directly.
 */
package com.welvalia.service.employee.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.employee.EmployeeService;
import com.welvalia.service.employee.bean.EmployeeRequest;
import com.welvalia.service.employee.bean.EmployeeResponse;
import com.welvalia.viewbean.EmployeeViewBean;

public class EmployeeServiceImpl implements EmployeeService {
	
	private RestTemplate restTemplate;

	public void setRestTemplate(RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}

	@Override
	public void getEmployeeList(EmployeeRequest employeeRequest, EmployeeResponse employeeResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("EMPLOYEELIST");
		messageEnvelope.getMessageRequest().setPaginationViewBean(employeeRequest.getPaginationViewBean());
		messageEnvelope.getMessageRequest().setEmployeeViewBean(employeeRequest.getEmployeeViewBean());
		// The returned envelope replaces the sent one, so the list below is read from the reply
		// rather than from the request.
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		employeeResponse.setEmployeeList(messageEnvelope.getMessageResponse().getEmployeeList());
	}

	@Override
	public EmployeeViewBean getEmployeeViewBean(EmployeeRequest employeeRequest, EmployeeResponse employeeResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("EMPLOYEEGET");
		messageEnvelope.getMessageRequest().setEmployeeViewBean(employeeRequest.getEmployeeViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		employeeResponse.setEmployeeList(messageEnvelope.getMessageResponse().getEmployeeList());
		// Returns the first employee of the reply when the list has any entries, otherwise null.
		// For example, a two-entry list yields its first entry and an empty list yields null.
		return messageEnvelope.getMessageResponse().getEmployeeList().size() > 0 ? messageEnvelope.getMessageResponse().getEmployeeList().get(0) : null;
	}

}
