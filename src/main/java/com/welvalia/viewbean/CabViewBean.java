/*
 * Wraps one cabId string, which is null until set.
 */
package com.welvalia.viewbean;

public class CabViewBean {
	private String cabId;

	public String getCabId() {
		return cabId;
	}
	public void setCabId(String cabId) {
		this.cabId = cabId;
	}
}
