/*
 * Looks up, lists and creates payments by sending messages through a RestTemplate and copying the
 * payment list from each reply into the caller's PaymentResponse. Each method builds a new
 * MessageEnvelope, tags it with a message id, attaches beans from the PaymentRequest and makes one
 * exchange call. getPaymentStatus also reads the first returned payment and, when it has no stored
 * status, asks the provider through the shared PaymentTemplate. setRestTemplate must be called
 * before any other method.
 */
package com.welvalia.service.payment.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.payment.beans.Payment;
import com.welvalia.payment.template.PaymentTemplate;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.payment.PaymentService;
import com.welvalia.service.payment.bean.PaymentMollieURL;
import com.welvalia.service.payment.bean.PaymentRequest;
import com.welvalia.service.payment.bean.PaymentResponse;
import com.welvalia.viewbean.PaymentViewBean;

public class PaymentServiceImpl implements PaymentService {

	/**
	 * Starts null, so any call made before setRestTemplate fails with a NullPointerException at
	 * getMessageEnvelope.
	 */
	private RestTemplate restTemplate;

	/**
	 * Built once with no API key; getPaymentStatus sets the key on this same instance before each
	 * provider lookup, holding its lock until the lookup is done so concurrent calls keep their keys.
	 */
	private PaymentTemplate paymentTemplate=new PaymentTemplate(System.getProperty("welvalia.payment.url", "https://api.mollie.nl/v1/payments/"), null);
	
	public void setRestTemplate(RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}
	
	public void getPaymentList(PaymentRequest paymentRequest,PaymentResponse paymentResponse){
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		 messageEnvelope.setMessageId("PAYMENTLIST");
		 messageEnvelope.getMessageRequest().setPaginationViewBean(paymentRequest.getPaginationViewBean());
		 messageEnvelope.getMessageRequest().setSearchViewBean(paymentRequest.getSearchViewBean());
		 messageEnvelope.getMessageRequest().setPaymentViewBean(paymentRequest.getPaymentViewBean());
		 MessageEnvelope responseEnvelope= restTemplate.getMessageEnvelope(messageEnvelope);
		 paymentResponse.setPaymentList(responseEnvelope.getMessageResponse().getPaymentList());
	}
	
	public void createPayment(PaymentRequest paymentRequest,PaymentResponse paymentResponse){
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		messageEnvelope.setMessageId("PAYMENTMANAGE");
		messageEnvelope.getMessageRequest().setPaymentViewBean(paymentRequest.getPaymentViewBean());
		MessageEnvelope responseEnvelope= restTemplate.getMessageEnvelope(messageEnvelope);
		paymentResponse.setPaymentList(responseEnvelope.getMessageResponse().getPaymentList());
	}
	
	public String getPaymentStatus(PaymentRequest paymentRequest,PaymentResponse paymentResponse){
		// This default is returned when the reply list is null or empty, and when neither the
		// stored status nor the provider status is non-empty.
		String paymentStatus="INPROCESS";
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		 messageEnvelope.setMessageId("PAYMENTSTATUS");
		 messageEnvelope.getMessageRequest().setPaymentViewBean(paymentRequest.getPaymentViewBean());	
		 MessageEnvelope responseEnvelope= restTemplate.getMessageEnvelope(messageEnvelope);
		 paymentResponse.setPaymentList(responseEnvelope.getMessageResponse().getPaymentList());
		 // Only the first entry of the reply list is examined; any others are ignored for the
		 // status.
		 if(responseEnvelope.getMessageResponse().getPaymentList()!=null&&responseEnvelope.getMessageResponse().getPaymentList().size()>0){
			 PaymentViewBean paymentVB= responseEnvelope.getMessageResponse().getPaymentList().get(0);
			 // No stored status yet: ask the payment provider with the client's merchant key
			 if(paymentVB.getStatus()==null||paymentVB.getStatus().equals("")){
				 // The enum constant name is the client code with "PRO" appended, so client code
				 // "AB" looks up constant ABPRO. A code with no matching constant makes valueOf
				 // throw IllegalArgumentException.
				 PaymentMollieURL paymentStatusUrl=PaymentMollieURL.valueOf(responseEnvelope.getMessageResponse().getPaymentList().get(0).getClientCode()+"PRO"); 
					Payment payment;
					synchronized (paymentTemplate) {
						paymentTemplate.setApiKey(paymentStatusUrl.getMerchantId());
						payment = paymentTemplate.getPayment(null, paymentVB.getPaymentId());
					}
					// A null or empty provider status leaves the result at INPROCESS.
					if(payment.getStatus()!=null&&!payment.getStatus().equalsIgnoreCase("")){
						paymentStatus=payment.getStatus();
					}
			 }
			 // This test is the exact opposite of the provider branch's test, so exactly one of
			 // the two runs. A stored status always wins over the provider.
			 if(paymentVB.getStatus()!=null&&!paymentVB.getStatus().equals("")){
				 paymentStatus=paymentVB.getStatus();
			 }
		 }
		
		return paymentStatus;
	}
}
