/*
 * Declares order operations (create, list and detail), each reading an OrderRequest and writing
 * results into the given OrderResponse; a RestTemplate must be injected first.
 */
package com.welvalia.service.order;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.order.bean.OrderRequest;
import com.welvalia.service.order.bean.OrderResponse;

public interface OrderService {

	public void setRestTemplate(RestTemplate restTemplate);
	public void createOrder(OrderRequest orderRequest, OrderResponse orderResponse);
	public void getOrderList(OrderRequest orderRequest, OrderResponse orderResponse);
	public void getOrderViewBean(OrderRequest orderRequest, OrderResponse orderResponse);
}
