/*
 * Declares payment operations on a RestTemplate-backed service: create and list fill a
 * PaymentResponse, while getPaymentStatus also returns a status String directly.
 */
package com.welvalia.service.payment;

import com.welvalia.rest.template.RestTemplate;
import com.welvalia.service.payment.bean.PaymentRequest;
import com.welvalia.service.payment.bean.PaymentResponse;

public interface PaymentService {

	public void setRestTemplate(RestTemplate restTemplate);
	public void createPayment(PaymentRequest paymentRequest, PaymentResponse paymentResponse);
	public void getPaymentList(PaymentRequest paymentRequest, PaymentResponse paymentResponse);
	public String getPaymentStatus(PaymentRequest paymentRequest, PaymentResponse paymentResponse);
}
