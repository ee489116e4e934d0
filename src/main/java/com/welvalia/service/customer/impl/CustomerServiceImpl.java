/*
 * Maps each customer operation onto one message envelope sent through the injected RestTemplate.
 * Every method creates a new envelope, sets a message id naming the operation, copies beans from
 * the request, and sends it. Except for uploadCustomerLocation, each method then puts the reply's
 * customer list into the response. The boolean methods also read the reply status: exactly SUCCESS
 * gives true, anything else gives false, and the list is copied either way. getCustomer builds on
 * getCustomerList instead of sending its own message, and setRestTemplate must run before any
 * other call.
 */
package com.welvalia.service.customer.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.customer.CustomerService;
import com.welvalia.service.customer.bean.CustomerRequest;
import com.welvalia.service.customer.bean.CustomerResponse;
import com.welvalia.viewbean.CustomerViewBean;

public class CustomerServiceImpl implements CustomerService{

	/**
	 * Shared by every method and null until setRestTemplate assigns it.
	 */
	private RestTemplate restTemplate;
	
	@Override
	public void setRestTemplate(RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}

	@Override
	public void getCustomerList(CustomerRequest customerRequest, CustomerResponse customerResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("CUSTOMERLIST");
		// This is the only customer message that carries pagination and search beans.
		messageEnvelope.getMessageRequest().setPaginationViewBean(customerRequest.getPaginationViewBean()); 
		messageEnvelope.getMessageRequest().setSearchViewBean(customerRequest.getSearchViewBean());
		messageEnvelope.getMessageRequest().setCustomerViewBean(customerRequest.getCustomerViewBean());
		// The local variable is reassigned to the envelope the template returns, so the reply is
		// read from that object and not from the one built here.
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		customerResponse.setCustomerList(messageEnvelope.getMessageResponse().getCustomerList());
	}
	
	@Override
	public void saveCustomer(CustomerRequest customerRequest, CustomerResponse customerResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("CUSTOMERMANAGE");
		messageEnvelope.getMessageRequest().setCustomerViewBean(customerRequest.getCustomerViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		customerResponse.setCustomerList(messageEnvelope.getMessageResponse().getCustomerList());
	}

	@Override
	public CustomerViewBean getCustomer(CustomerRequest customerRequest, CustomerResponse customerResponse) {
		CustomerViewBean customerViewBean = null;
		// Runs a full list query with the same request, so afterwards the response holds the whole
		// list and not only the customer that is returned.
		getCustomerList(customerRequest, customerResponse);
		// A null or empty list makes the method return null. With three matches, for example, the
		// first in reply order is returned and the other two stay only in the response.
		if(customerResponse.getCustomerList()!=null && customerResponse.getCustomerList().size()>0
				){
			customerViewBean = customerResponse.getCustomerList().get(0);
		}
		return customerViewBean;
	}

	@Override
	public void getCustomerDetail(CustomerRequest customerRequest, CustomerResponse customerResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		// Sends only the customer bean, without pagination or search, and the result is still
		// stored as a list like the other calls.
		messageEnvelope.setMessageId("CUSTOMERDETAIL");
		messageEnvelope.getMessageRequest().setCustomerViewBean(customerRequest.getCustomerViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		customerResponse.setCustomerList(messageEnvelope.getMessageResponse().getCustomerList());
	}

	@Override
	public boolean isValidUser(CustomerRequest customerRequest, CustomerResponse customerResponse) {
		// Starts as true, and only the status check below can clear it.
		boolean isValid = true;
		
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("CUSTOMERLOGIN");
		messageEnvelope.getMessageRequest().setCustomerViewBean(customerRequest.getCustomerViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		
		// The match is exact and case-sensitive, so a status of "success" or "FAILED" both produce
		// false.
		if(!messageEnvelope.getStatus().equals("SUCCESS")){
			isValid = false;
		}
		
		// The list is copied even when the status check fails, so callers must check the return
		// value before trusting it.
		customerResponse.setCustomerList(messageEnvelope.getMessageResponse().getCustomerList());
		
		return isValid;
	}

	@Override
	public boolean registerUser(CustomerRequest customerRequest, CustomerResponse customerResponse) {
		boolean isSuccess = true;
		
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("CUSTOMERREGISTER");
		messageEnvelope.getMessageRequest().setCustomerViewBean(customerRequest.getCustomerViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		
		// Follows the same status rule as isValidUser; a reply without SUCCESS still overwrites
		// the response list.
		if(!messageEnvelope.getStatus().equals("SUCCESS")){
			isSuccess = false;
		}
		
		customerResponse.setCustomerList(messageEnvelope.getMessageResponse().getCustomerList());
		
		return isSuccess;
	}

	@Override
	public boolean resetPassword(CustomerRequest customerRequest, CustomerResponse customerResponse) {
		boolean isSuccess = true;
		
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("CUSTOMERRESETPASSWORD");
		messageEnvelope.getMessageRequest().setCustomerViewBean(customerRequest.getCustomerViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		
		// Any status other than SUCCESS makes the reset report false.
		if(!messageEnvelope.getStatus().equals("SUCCESS")){
			isSuccess = false;
		}
		
		customerResponse.setCustomerList(messageEnvelope.getMessageResponse().getCustomerList());
		
		return isSuccess;
	}
	
	@Override
	public boolean sendOTPToken(CustomerRequest customerRequest, CustomerResponse customerResponse) {
		boolean isValid = true;
		
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		// Both this token request and the later CUSTOMERVERIFYTOKEN call carry only the customer
		// bean, so all input for either step must be set on that bean.
		messageEnvelope.setMessageId("CUSTOMERGENERATETOKEN");
		messageEnvelope.getMessageRequest().setCustomerViewBean(customerRequest.getCustomerViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		
		if(!messageEnvelope.getStatus().equals("SUCCESS")){
			isValid = false;
		}
		
		customerResponse.setCustomerList(messageEnvelope.getMessageResponse().getCustomerList());
		
		return isValid;
	}

	@Override
	public boolean verifyOTPToken(CustomerRequest customerRequest, CustomerResponse customerResponse) {
		boolean isValid = true;
		
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("CUSTOMERVERIFYTOKEN");
		messageEnvelope.getMessageRequest().setCustomerViewBean(customerRequest.getCustomerViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		
		if(!messageEnvelope.getStatus().equals("SUCCESS")){
			isValid = false;
		}
		
		customerResponse.setCustomerList(messageEnvelope.getMessageResponse().getCustomerList());
		
		return isValid;
	}

	@Override
	public void uploadCustomerLocation(CustomerRequest customerRequest, CustomerResponse customerResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("UPLOADCUSTOMERLOCATION");
		messageEnvelope.getMessageRequest().setCustomerViewBean(customerRequest.getCustomerViewBean());
		// The reply is discarded and customerResponse is never touched, so callers get no status
		// or data back.
		restTemplate.getMessageEnvelope(messageEnvelope);
	}
	
	
	@Override
	public void getCustomerDetailByMobile(CustomerRequest customerRequest, CustomerResponse customerResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		// Differs from getCustomerDetail only in its message id, so the lookup value has to travel
		// inside the customer bean.
		messageEnvelope.setMessageId("CUSTOMERDETAILNUMBER");
		messageEnvelope.getMessageRequest().setCustomerViewBean(customerRequest.getCustomerViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		customerResponse.setCustomerList(messageEnvelope.getMessageResponse().getCustomerList());
	}
	
	@Override
	public boolean resetPasswordByMobile(CustomerRequest customerRequest, CustomerResponse customerResponse) {
		boolean isSuccess = true;
		
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		// Differs from resetPassword only in this message id; the status handling and the list
		// copy are the same.
		messageEnvelope.setMessageId("CUSTOMERRESETPASSWORDNUMBER");
		messageEnvelope.getMessageRequest().setCustomerViewBean(customerRequest.getCustomerViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		
		if(!messageEnvelope.getStatus().equals("SUCCESS")){
			isSuccess = false;
		}
		
		customerResponse.setCustomerList(messageEnvelope.getMessageResponse().getCustomerList());
		
		return isSuccess;
	}
	
}
