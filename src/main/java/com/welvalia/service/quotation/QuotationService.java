/*
 * Declares the quotation operations. Callers inject a RestTemplate first; after that, each call
 * fills the response object it is given from a request object and returns nothing.
 */
package com.welvalia.service.quotation;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.quotation.bean.QuotationRequest;
import com.welvalia.service.quotation.bean.QuotationResponse;

public interface QuotationService {
    public void setRestTemplate(RestTemplate restTemplate);

    public void getQuotationList(QuotationRequest quotationRequest, QuotationResponse quotationResponse);

    public void saveQuotation(QuotationRequest quotationRequest, QuotationResponse quotationResponse);

    }
