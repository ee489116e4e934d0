package com.welvalia.service.customer.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.customer.CustomerService;
import com.welvalia.service.customer.bean.CustomerRequest;
import com.welvalia.service.customer.bean.CustomerResponse;
import com.welvalia.viewbean.CustomerViewBean;

/**
 * Each method builds a fresh envelope and tags it with a message ID. It sends the envelope through
 * restTemplate and, in most methods, copies the reply's customer list into the response.
 */
public class CustomerServiceImpl implements CustomerService{

	private RestTemplate restTemplate;
	
	@Override
	public void setRestTemplate(RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}

	@Override
	public void getCustomerList(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("CUSTOMERLIST");
		// Only the list call forwards pagination and search.
		messageEnvelope.getMessageRequest().setPaginationViewBean(CustomerRequest.getPaginationViewBean()); 
		messageEnvelope.getMessageRequest().setSearchViewBean(CustomerRequest.getSearchViewBean());
		messageEnvelope.getMessageRequest().setCustomerViewBean(CustomerRequest.getCustomerViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		CustomerResponse.setCustomerList(messageEnvelope.getMessageResponse().getCustomerList());
	}
	
	@Override
	public void saveCustomer(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("CUSTOMERMANAGE");
		messageEnvelope.getMessageRequest().setCustomerViewBean(CustomerRequest.getCustomerViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		CustomerResponse.setCustomerList(messageEnvelope.getMessageResponse().getCustomerList());
	}

	@Override
	public CustomerViewBean getCustomer(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse) {
		CustomerViewBean customerViewBean = null;
		// This runs the full list query, so the request's pagination and search apply. The
		// response keeps the whole list, not just the first entry.
		getCustomerList(CustomerRequest,  CustomerResponse);
		// A null or empty list yields null rather than an exception. With several matches, only
		// the first in reply order is returned.
		if(CustomerResponse.getCustomerList()!=null && CustomerResponse.getCustomerList().size()>0
				){
			customerViewBean = CustomerResponse.getCustomerList().get(0);
		}
		return customerViewBean;
	}

	@Override
	public void getCustomerDetail(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("CUSTOMERDETAIL");
		messageEnvelope.getMessageRequest().setCustomerViewBean(CustomerRequest.getCustomerViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		CustomerResponse.setCustomerList(messageEnvelope.getMessageResponse().getCustomerList());
	}

	@Override
	public boolean isValidUser(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse) {
		// The flag starts true and flips only when the status differs from SUCCESS. The comparison
		// is exact and case-sensitive, so "success" counts as a failure.
		boolean isValid = true;
		
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("CUSTOMERLOGIN");
		messageEnvelope.getMessageRequest().setCustomerViewBean(CustomerRequest.getCustomerViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		
		if(!messageEnvelope.getStatus().equals("SUCCESS")){
			isValid = false;
		}
		
		// The list is copied whether or not the status was SUCCESS.
		CustomerResponse.setCustomerList(messageEnvelope.getMessageResponse().getCustomerList());
		
		return isValid;
	}

	@Override
	public boolean registerUser(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse) {
		// Same status rule as isValidUser: only an exact SUCCESS returns true.
		boolean isSuccess = true;
		
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("CUSTOMERREGISTER");
		messageEnvelope.getMessageRequest().setCustomerViewBean(CustomerRequest.getCustomerViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		
		if(!messageEnvelope.getStatus().equals("SUCCESS")){
			isSuccess = false;
		}
		
		CustomerResponse.setCustomerList(messageEnvelope.getMessageResponse().getCustomerList());
		
		return isSuccess;
	}

	@Override
	public boolean resetPassword(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse) {
		// Same status rule; the list is copied on failure too.
		boolean isSuccess = true;
		
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("CUSTOMERRESETPASSWORD");
		messageEnvelope.getMessageRequest().setCustomerViewBean(CustomerRequest.getCustomerViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		
		if(!messageEnvelope.getStatus().equals("SUCCESS")){
			isSuccess = false;
		}
		
		CustomerResponse.setCustomerList(messageEnvelope.getMessageResponse().getCustomerList());
		
		return isSuccess;
	}
	
	@Override
	public boolean sendOTPToken(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse) {
		boolean isValid = true;
		
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		// Sending and verifying the token share this shape and differ only in message ID.
		messageEnvelope.setMessageId("CUSTOMERGENERATETOKEN");
		messageEnvelope.getMessageRequest().setCustomerViewBean(CustomerRequest.getCustomerViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		
		if(!messageEnvelope.getStatus().equals("SUCCESS")){
			isValid = false;
		}
		
		CustomerResponse.setCustomerList(messageEnvelope.getMessageResponse().getCustomerList());
		
		return isValid;
	}

	@Override
	public boolean verifyOTPToken(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse) {
		boolean isValid = true;
		
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		// Only an exact SUCCESS status returns true.
		messageEnvelope.setMessageId("CUSTOMERVERIFYTOKEN");
		messageEnvelope.getMessageRequest().setCustomerViewBean(CustomerRequest.getCustomerViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		
		if(!messageEnvelope.getStatus().equals("SUCCESS")){
			isValid = false;
		}
		
		CustomerResponse.setCustomerList(messageEnvelope.getMessageResponse().getCustomerList());
		
		return isValid;
	}

	@Override
	public void uploadCustomerLocation(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("UPLOADCUSTOMERLOCATION");
		messageEnvelope.getMessageRequest().setCustomerViewBean(CustomerRequest.getCustomerViewBean());
		// The reply is discarded and CustomerResponse is never touched, so callers get no status
		// or data back.
		restTemplate.getMessageEnvelope(messageEnvelope);
	}
	
	
	@Override
	public void getCustomerDetailByMobile(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		// This has the same request shape as getCustomerDetail, and only the message ID differs.
		messageEnvelope.setMessageId("CUSTOMERDETAILNUMBER");
		messageEnvelope.getMessageRequest().setCustomerViewBean(CustomerRequest.getCustomerViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		CustomerResponse.setCustomerList(messageEnvelope.getMessageResponse().getCustomerList());
	}
	
	@Override
	public boolean resetPasswordByMobile(CustomerRequest CustomerRequest, CustomerResponse CustomerResponse) {
		boolean isSuccess = true;
		
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		// This follows resetPassword exactly except for the message ID. Only an exact SUCCESS
		// returns true.
		messageEnvelope.setMessageId("CUSTOMERRESETPASSWORDNUMBER");
		messageEnvelope.getMessageRequest().setCustomerViewBean(CustomerRequest.getCustomerViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		
		if(!messageEnvelope.getStatus().equals("SUCCESS")){
			isSuccess = false;
		}
		
		CustomerResponse.setCustomerList(messageEnvelope.getMessageResponse().getCustomerList());
		
		return isSuccess;
	}
	
}
