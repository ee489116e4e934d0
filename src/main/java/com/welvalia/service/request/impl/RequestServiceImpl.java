/*
 * Implements the request operations. Each builds a MessageEnvelope with an operation id, copies
 * the needed parts of the RequestRequest into it and exchanges it through the injected
 * RestTemplate. The returned request list goes into the RequestResponse. All four methods read the
 * reply the same way and differ only in the id and in which inputs they send. setRestTemplate must
 * come first, as every method uses the field directly.
 */
package com.welvalia.service.request.impl;

import com.welvalia.message.beans.MessageEnvelope;
import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.request.RequestService;
import com.welvalia.service.request.bean.RequestRequest;
import com.welvalia.service.request.bean.RequestResponse;

public class RequestServiceImpl implements RequestService {
    /**
     * Every operation uses this; it is null until setRestTemplate runs.
     */
    private RestTemplate restTemplate;

    @Override
    public void setRestTemplate(RestTemplate restTemplate) {
        this.restTemplate = restTemplate;
    }

    @Override
    public void getRequestList(RequestRequest requestRequest, RequestResponse requestResponse) {
        MessageEnvelope requestListMessage = new MessageEnvelope();
        // "REQUESTLIST" is the only operation that sends the paging and search beans alongside the
        // single request bean.
        requestListMessage.setMessageId("REQUESTLIST");
        requestListMessage.getMessageRequest().setPaginationViewBean(requestRequest.getPaginationViewBean());
        requestListMessage.getMessageRequest().setSearchViewBean(requestRequest.getSearchViewBean());
        requestListMessage.getMessageRequest().setRequestViewBean(requestRequest.getRequestViewBean());
        // The returned envelope replaces the local variable, and the list is read from that
        // reply's response part.
        requestListMessage=restTemplate.getMessageEnvelope(requestListMessage);
        requestResponse.setRequestList(requestListMessage.getMessageResponse().getRequestList());
    }

    @Override
    public void saveRequest(RequestRequest requestRequest,RequestResponse requestResponse){
        MessageEnvelope requestManageMessage = new MessageEnvelope();
        // Save sends only the single request bean, under "REQUESTMANAGE".
        requestManageMessage.setMessageId("REQUESTMANAGE");
        requestManageMessage.getMessageRequest().setRequestViewBean(requestRequest.getRequestViewBean());
        requestManageMessage=restTemplate.getMessageEnvelope(requestManageMessage);
        requestResponse.setRequestList(requestManageMessage.getMessageResponse().getRequestList());
    }

    @Override
    public void submitRequest(RequestRequest requestRequest,RequestResponse requestResponse){
        MessageEnvelope requestSubmitMessage = new MessageEnvelope();
        // Submit is the only operation that sends the whole request list instead of the single
        // bean, so a requestList left unset is passed on as null.
        requestSubmitMessage.setMessageId("REQUESTSUBMIT");
        requestSubmitMessage.getMessageRequest().setRequestList(requestRequest.getRequestList());
        requestSubmitMessage=restTemplate.getMessageEnvelope(requestSubmitMessage);
        requestResponse.setRequestList(requestSubmitMessage.getMessageResponse().getRequestList());
    }

    @Override
    public void updateRequest(RequestRequest requestRequest,RequestResponse requestResponse){
        MessageEnvelope requestUpdateMessage = new MessageEnvelope();
        // Update sends the same single bean that save does, but under "REQUESTUPDATE", so only the
        // id tells the two apart.
        requestUpdateMessage.setMessageId("REQUESTUPDATE");
        requestUpdateMessage.getMessageRequest().setRequestViewBean(requestRequest.getRequestViewBean());
        requestUpdateMessage=restTemplate.getMessageEnvelope(requestUpdateMessage);
        requestResponse.setRequestList(requestUpdateMessage.getMessageResponse().getRequestList());
    }

}
