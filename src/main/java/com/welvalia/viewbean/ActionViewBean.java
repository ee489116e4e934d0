/*
 * Carries a single clientCode string, set and read without checks.
 */
package com.welvalia.viewbean;

public class ActionViewBean {
	private String clientCode;

	public String getClientCode() {
		return clientCode;
	}
	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}
}
