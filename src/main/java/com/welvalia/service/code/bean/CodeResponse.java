/*
 * Holds the code list that CodeServiceImpl copies from each reply, replacing any earlier list.
 */
package com.welvalia.service.code.bean;

import com.welvalia.viewbean.CodeViewBean;

import java.util.List;

public class CodeResponse {
	
	private List<CodeViewBean> codeList;

	public List<CodeViewBean> getCodeList() {
		return codeList;
	}

	public void setCodeList(List<CodeViewBean> codeList) {
		this.codeList = codeList;
	}
	
	

}
