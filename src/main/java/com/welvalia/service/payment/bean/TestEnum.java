/*
 * Standalone main that prints each payment URL enum constant's name next to its merchant id.
 */
package com.welvalia.service.payment.bean;

public class TestEnum {
	
	public static void main(String args[]) {
		
		PaymentMollieURL[] payLinks = PaymentMollieURL.values();
		
		for(int i=0; i < payLinks.length; i++) {
			
			System.out.println(payLinks[i].name() + " : " + payLinks[i].getMerchantId());
		}
	}

}
