/*
 * Wraps the single GenericViewBean that ReportServiceImpl forwards unchanged for the general and
 * dashboard reports. It is null until set.
 */
package com.welvalia.service.report.bean;

import com.welvalia.viewbean.GenericViewBean;

public class ReportRequest {
        private GenericViewBean genericViewBean;

        public GenericViewBean getGenericViewBean() {
            return genericViewBean;
        }

        public void setGenericViewBean(GenericViewBean genericViewBean) {
            this.genericViewBean = genericViewBean;
        }
}
