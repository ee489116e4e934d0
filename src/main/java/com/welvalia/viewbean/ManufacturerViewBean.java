/*
 * Holds one manufacturer record as eight String fields: id, name, address, phone number, food
 * licence number and three salesman slots. Nothing is parsed or validated, and there is no equals
 * or hashCode, so beans compare by identity.
 */
package com.welvalia.viewbean;

public class ManufacturerViewBean {

	private String manufacturerId;

	private String manufacturerName;

	private String manufacturerAddress;

	/**
	 * Kept as text, so characters such as a leading plus sign or zero stay as entered.
	 */
	private String phoneNumber;

	private String foodLicenceNo;

	/**
	 * The three salesman slots are separate fields, not a list. A fourth would need a new field,
	 * its accessors and a toString entry.
	 */
	private String salesMan1;

	private String salesMan2;
	
	private String salesMan3;

	public String getManufacturerId() {
		return manufacturerId;
	}

	public void setManufacturerId(String manufacturerId) {
		this.manufacturerId = manufacturerId;
	}

	public String getManufacturerName() {
		return manufacturerName;
	}

	public void setManufacturerName(String manufacturerName) {
		this.manufacturerName = manufacturerName;
	}

	public String getManufacturerAddress() {
		return manufacturerAddress;
	}

	public void setManufacturerAddress(String manufacturerAddress) {
		this.manufacturerAddress = manufacturerAddress;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getFoodLicenceNo() {
		return foodLicenceNo;
	}

	public void setFoodLicenceNo(String foodLicenceNo) {
		this.foodLicenceNo = foodLicenceNo;
	}

	public String getSalesMan1() {
		return salesMan1;
	}

	public void setSalesMan1(String salesMan1) {
		this.salesMan1 = salesMan1;
	}

	public String getSalesMan2() {
		return salesMan2;
	}

	public void setSalesMan2(String salesMan2) {
		this.salesMan2 = salesMan2;
	}

	public String getSalesMan3() {
		return salesMan3;
	}

	public void setSalesMan3(String salesMan3) {
		this.salesMan3 = salesMan3;
	}

	/**
	 * Prints all eight fields in declaration order; unset ones appear as null.
	 */
	@Override
	public String toString() {
		return "ManufacturerViewBean [manufacturerId=" + manufacturerId + ", manufacturerName=" + manufacturerName
				+ ", manufacturerAddress=" + manufacturerAddress + ", phoneNumber=" + phoneNumber + ", foodLicenceNo="
				+ foodLicenceNo + ", salesMan1=" + salesMan1 + ", salesMan2=" + salesMan2 + ", salesMan3=" + salesMan3
				+ "]";
	}

}
