/*
 * Carries the pagination and code view beans for a code call. CodeServiceImpl sends both when
 * listing and only the code bean when updating; unset fields travel as null.
 */
package com.welvalia.service.code.bean;

import com.welvalia.viewbean.CodeViewBean;
import com.welvalia.viewbean.PaginationViewBean;

public class CodeRequest {
	
	private PaginationViewBean paginationViewBean;
	private CodeViewBean codeViewBean;
	
	public PaginationViewBean getPaginationViewBean() {
		return paginationViewBean;
	}
	public void setPaginationViewBean(PaginationViewBean paginationViewBean) {
		this.paginationViewBean = paginationViewBean;
	}
	public CodeViewBean getCodeViewBean() {
		return codeViewBean;
	}
	public void setCodeViewBean(CodeViewBean codeViewBean) {
		this.codeViewBean = codeViewBean;
	}
	
	

}
