/*
 * Holds one codeType string, stored and returned as given.
 */
package com.welvalia.viewbean;

public class CodeViewBean {
	private String codeType;

	public String getCodeType() {
		return codeType;
	}
	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}
}
