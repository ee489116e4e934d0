/*
 * Sends order requests as MessageEnvelope exchanges through the injected RestTemplate and copies
 * the reply's order list into the caller's OrderResponse. Each method makes a new envelope, sets
 * an operation id and copies a subset of the OrderRequest beans. It then calls getMessageEnvelope
 * and replaces its local envelope with the returned one. The RestTemplate must be set before any
 * call.
 */
package com.welvalia.service.order.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.order.OrderService;
import com.welvalia.service.order.bean.OrderRequest;
import com.welvalia.service.order.bean.OrderResponse;

public class OrderServiceImpl implements OrderService {

	private RestTemplate restTemplate;

	public void setRestTemplate(RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}
	
	public void getOrderList(OrderRequest orderRequest, OrderResponse orderResponse) {
		
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		// This is the only call that forwards the search bean; all four request beans go out.
		messageEnvelope.setMessageId("ORDERLIST");
		
		messageEnvelope.getMessageRequest().setPaginationViewBean(orderRequest.getPaginationViewBean());
		messageEnvelope.getMessageRequest().setSearchViewBean(orderRequest.getSearchViewBean());
		messageEnvelope.getMessageRequest().setCustomerViewBean(orderRequest.getCustomerViewBean());
		messageEnvelope.getMessageRequest().setOrderViewBean(orderRequest.getOrderViewBean());
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		
		orderResponse.setOrderList(messageEnvelope.getMessageResponse().getOrderList());
	}
	
	public void createOrder(OrderRequest orderRequest, OrderResponse orderResponse) {
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		// Creation sends only the customer and order beans, and the caller gets back the reply's
		// order list rather than a single order.
		messageEnvelope.setMessageId("ORDERMANAGE");
		messageEnvelope.getMessageRequest().setCustomerViewBean(orderRequest.getCustomerViewBean());
		messageEnvelope.getMessageRequest().setOrderViewBean(orderRequest.getOrderViewBean());
		 
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		orderResponse.setOrderList(messageEnvelope.getMessageResponse().getOrderList());
		
	}
	
	public void getOrderViewBean(OrderRequest orderRequest, OrderResponse orderResponse) {
		
		MessageEnvelope messageEnvelope = new MessageEnvelope();
		// Detail forwards pagination, customer and order but not search, and like the other calls
		// it returns its result as a list.
		messageEnvelope.setMessageId("ORDERDETAIL");
		messageEnvelope.getMessageRequest().setPaginationViewBean(orderRequest.getPaginationViewBean());
		messageEnvelope.getMessageRequest().setCustomerViewBean(orderRequest.getCustomerViewBean());
		messageEnvelope.getMessageRequest().setOrderViewBean(orderRequest.getOrderViewBean());
		
		messageEnvelope = restTemplate.getMessageEnvelope(messageEnvelope);
		orderResponse.setOrderList(messageEnvelope.getMessageResponse().getOrderList());
	}
	
}
