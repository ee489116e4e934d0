/*
 * Holds one order's data as a mutable bean: fifteen String fields plus a list of OrderDetails,
 * each read and written through a plain getter and setter with no checks or conversion. The only
 * logic is in the constructor, which starts the list empty, and in toString, which prints every
 * field. Amounts, codes and the creation date stay as text, so any parsing or formatting happens
 * wherever the bean is filled or read.
 */
package com.welvalia.viewbean;

import java.util.ArrayList;
import java.util.List;

public class OrderViewBean {
	private String orderId;
	private String clientCode;
	private String customerId;
	private String orderReference;
	/**
	 * The total and the discount, VAT and shipping amounts are Strings, so nothing here checks
	 * that they are numbers or that they add up.
	 */
	private String totalAmount;
	private String orderStatus;
	private List<OrderDetails> orderDetails;
	private String createdate;
	private String discountCode;
	private String vatCode;
	private String shippingCode;
	private String discountAmount;
	private String vatAmount;
	private String shippingAmount;
	private String shortDescription ;
	private String shortDescription1;
	
	/**
	 * Starting with an empty ArrayList means getOrderDetails returns a list that can be added to
	 * at once, rather than null, until setOrderDetails replaces it.
	 */
	public OrderViewBean() {
		orderDetails = new ArrayList<>();
	}
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getClientCode() {
		return clientCode;
	}
	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}
	public String getCustomerId() {
		return customerId;
	}
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
	public String getOrderReference() {
		return orderReference;
	}
	public void setOrderReference(String orderReference) {
		this.orderReference = orderReference;
	}
	
	public String getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}
	public String getOrderStatus() {
		return orderStatus;
	}
	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}
	/**
	 * Returns the bean's own list, not a copy, so adding or removing elements through the result
	 * changes this bean.
	 */
	public List<OrderDetails> getOrderDetails() {
		return orderDetails;
	}
	/**
	 * Stores the reference it is given, so passing null makes getOrderDetails return null from
	 * then on.
	 */
	public void setOrderDetails(List<OrderDetails> orderDetails) {
		this.orderDetails = orderDetails;
	}
	public String getCreatedate() {
		return createdate;
	}
	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}
	public String getDiscountCode() {
		return discountCode;
	}
	public void setDiscountCode(String discountCode) {
		this.discountCode = discountCode;
	}
	public String getVatCode() {
		return vatCode;
	}
	public void setVatCode(String vatCode) {
		this.vatCode = vatCode;
	}
	public String getShippingCode() {
		return shippingCode;
	}
	public void setShippingCode(String shippingCode) {
		this.shippingCode = shippingCode;
	}
	public String getDiscountAmount() {
		return discountAmount;
	}
	public void setDiscountAmount(String discountAmount) {
		this.discountAmount = discountAmount;
	}
	public String getVatAmount() {
		return vatAmount;
	}
	public void setVatAmount(String vatAmount) {
		this.vatAmount = vatAmount;
	}
	public String getShippingAmount() {
		return shippingAmount;
	}
	public void setShippingAmount(String shippingAmount) {
		this.shippingAmount = shippingAmount;
	}
	public String getShortDescription() {
		return shortDescription;
	}
	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}
	public String getShortDescription1() {
		return shortDescription1;
	}
	public void setShortDescription1(String shortDescription1) {
		this.shortDescription1 = shortDescription1;
	}
	
	
	@Override
	public String toString() {
		// The orderDetails part comes from the list's own toString, so each element's toString
		// appears inside it.
		return "OrderViewBean [orderId=" + orderId + ", clientCode=" + clientCode + ", customerId=" + customerId
				+ ", orderReference=" + orderReference + ", totalAmount=" + totalAmount + ", orderStatus=" + orderStatus
				+ ", orderDetails=" + orderDetails + ", createdate=" + createdate + ", discountCode=" + discountCode
				+ ", vatCode=" + vatCode + ", shippingCode=" + shippingCode + ", discountAmount=" + discountAmount
				+ ", vatAmount=" + vatAmount + ", shippingAmount=" + shippingAmount + ", shortDescription="
				+ shortDescription + ", shortDescription1=" + shortDescription1 + "]";
	}
	

}
