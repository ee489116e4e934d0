/*
 * Holds one bill line as sixteen String fields: bill, customer, salesman and date details, plus
 * item code, name, units, quantity, price, discount, total, MRP, tax and three VAT values. Every
 * value, numeric ones included, is kept as text with no parsing or validation, so any arithmetic
 * or formatting belongs to the caller. The class defines no equals or hashCode, so two beans with
 * the same contents are still unequal and hash by identity.
 */
package com.welvalia.viewbean;

public class BillViewBean {

	private String billId;

	private String customerId;

	private String salesMan1;

	private String billDate;

	private String itemCode;

	private String itemName;

	private String itemUnits;

	/**
	 * Quantity is text too, so a value like 2.5 or an empty string is accepted unchecked.
	 */
	private String itemQuantity;

	private String itemPrice;

	private String itemDiscount;

	/**
	 * Stored as given, not computed from price, quantity and discount; nothing here keeps these
	 * values consistent.
	 */
	private String itemTotal;

	private String itemMRP;

	private String itemTax;

	/**
	 * The three VAT slots are independent and any of them can be null; within the class, only
	 * toString reads all three.
	 */
	private String itemVAT1;

	private String itemVAT2;

	private String itemVAT3;

	public String getBillId() {
		return billId;
	}

	public void setBillId(String billId) {
		this.billId = billId;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getSalesMan1() {
		return salesMan1;
	}

	public void setSalesMan1(String salesMan1) {
		this.salesMan1 = salesMan1;
	}

	public String getBillDate() {
		return billDate;
	}

	public void setBillDate(String billDate) {
		this.billDate = billDate;
	}

	public String getItemCode() {
		return itemCode;
	}

	public void setItemCode(String itemCode) {
		this.itemCode = itemCode;
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public String getItemUnits() {
		return itemUnits;
	}

	public void setItemUnits(String itemUnits) {
		this.itemUnits = itemUnits;
	}

	public String getItemQuantity() {
		return itemQuantity;
	}

	public void setItemQuantity(String itemQuantity) {
		this.itemQuantity = itemQuantity;
	}

	public String getItemPrice() {
		return itemPrice;
	}

	public void setItemPrice(String itemPrice) {
		this.itemPrice = itemPrice;
	}

	public String getItemDiscount() {
		return itemDiscount;
	}

	public void setItemDiscount(String itemDiscount) {
		this.itemDiscount = itemDiscount;
	}

	public String getItemTotal() {
		return itemTotal;
	}

	public void setItemTotal(String itemTotal) {
		this.itemTotal = itemTotal;
	}

	public String getItemMRP() {
		return itemMRP;
	}

	public void setItemMRP(String itemMRP) {
		this.itemMRP = itemMRP;
	}

	public String getItemTax() {
		return itemTax;
	}

	public void setItemTax(String itemTax) {
		this.itemTax = itemTax;
	}

	public String getItemVAT1() {
		return itemVAT1;
	}

	public void setItemVAT1(String itemVAT1) {
		this.itemVAT1 = itemVAT1;
	}

	public String getItemVAT2() {
		return itemVAT2;
	}

	public void setItemVAT2(String itemVAT2) {
		this.itemVAT2 = itemVAT2;
	}

	public String getItemVAT3() {
		return itemVAT3;
	}

	public void setItemVAT3(String itemVAT3) {
		this.itemVAT3 = itemVAT3;
	}

	/**
	 * Lists all sixteen fields in declaration order, and unset fields print as null. For example,
	 * a fresh bean prints billId=null, customerId=null and so on.
	 */
	@Override
	public String toString() {
		return "BillViewBean [billId=" + billId + ", customerId=" + customerId
				+ ", salesMan1=" + salesMan1 + ", billDate=" + billDate
				+ ", itemCode=" + itemCode + ", itemName=" + itemName
				+ ", itemUnits=" + itemUnits + ", itemQuantity=" + itemQuantity
				+ ", itemPrice=" + itemPrice + ", itemDiscount=" + itemDiscount
				+ ", itemTotal=" + itemTotal + ", itemMRP=" + itemMRP
				+ ", itemTax=" + itemTax + ", itemVAT1=" + itemVAT1
				+ ", itemVAT2=" + itemVAT2 + ", itemVAT3=" + itemVAT3 + "]";
	}

}
