/*
 * Holds the template list copied from a reply envelope. It is null until setTemplateList runs, and
 * it is set to null if the reply carried none.
 */
package com.welvalia.service.template.bean;

import com.welvalia.viewbean.TemplateViewBean;

import java.util.List;

public class TemplateResponse {

	private List<TemplateViewBean> templateList;

	public List<TemplateViewBean> getTemplateList() {
		return templateList;
	}

	public void setTemplateList(List<TemplateViewBean> templateList) {
		this.templateList = templateList;
	}
	
}
