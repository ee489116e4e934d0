/*
 * Implements the quotation operations. Each builds a MessageEnvelope tagged with a message id,
 * copies request beans into its request part and sends it through the injected RestTemplate. It
 * then copies the list from the returned envelope into the caller's response. setRestTemplate must
 * run before either operation, because both use the field without a check.
 */
package com.welvalia.service.quotation.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.quotation.QuotationService;
import com.welvalia.service.quotation.bean.QuotationRequest;
import com.welvalia.service.quotation.bean.QuotationResponse;

public class QuotationServiceImpl implements QuotationService {
    /**
     * Both operations use this; it stays null until setRestTemplate is called.
     */
    private RestTemplate restTemplate;

    @Override
    public void setRestTemplate(RestTemplate restTemplate) {
        this.restTemplate = restTemplate;
    }

    @Override
    public void getQuotationList(QuotationRequest quotationRequest, QuotationResponse quotationResponse) {
        MessageEnvelope quotationListMessage = new MessageEnvelope();
        // The id "QUOTATIONLIST" marks the list operation. All three request beans are copied
        // across exactly as the getters return them, nulls included.
        quotationListMessage.setMessageId("QUOTATIONLIST");
        quotationListMessage.getMessageRequest().setPaginationViewBean(quotationRequest.getPaginationViewBean());
        quotationListMessage.getMessageRequest().setSearchViewBean(quotationRequest.getSearchViewBean());
        quotationListMessage.getMessageRequest().setQuotationViewBean(quotationRequest.getQuotationViewBean());
        // The local variable is replaced by the envelope that getMessageEnvelope returns. The list
        // therefore comes from the reply, not from the envelope built above.
        quotationListMessage=restTemplate.getMessageEnvelope(quotationListMessage);
        quotationResponse.setQuotationList(quotationListMessage.getMessageResponse().getQuotationList());
    }

    @Override
    public void saveQuotation(QuotationRequest quotationRequest,QuotationResponse quotationResponse){
        MessageEnvelope quotationManageMessage = new MessageEnvelope();
        // Save sends only the quotation bean under "QUOTATIONMANAGE"; any paging or search data in
        // the request is left out.
        quotationManageMessage.setMessageId("QUOTATIONMANAGE");
        quotationManageMessage.getMessageRequest().setQuotationViewBean(quotationRequest.getQuotationViewBean());
        quotationManageMessage=restTemplate.getMessageEnvelope(quotationManageMessage);
        quotationResponse.setQuotationList(quotationManageMessage.getMessageResponse().getQuotationList());
    }

}
