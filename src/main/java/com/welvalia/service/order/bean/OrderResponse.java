/*
 * Receives the reply's order list; create and detail calls also return their results through this
 * list.
 */
package com.welvalia.service.order.bean;

import com.welvalia.viewbean.OrderViewBean;

import java.util.List;

public class OrderResponse {

	private List<OrderViewBean> orderList;

	public List<OrderViewBean> getOrderList() {
		return orderList;
	}

	public void setOrderList(List<OrderViewBean> orderList) {
		this.orderList = orderList;
	}
}
