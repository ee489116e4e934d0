/*
 * Tests PaymentServiceImpl against a local HTTPS payment provider started once for the class, and
 * checks the lines TestEnum prints. A status lookup is expected to return the stored status when
 * the payment has one, and otherwise the provider's answer, "open". An unknown id gives
 * "INPROCESS".
 */
package com.welvalia.service.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvalia.WithStandIn;
import com.welvalia.service.payment.bean.PaymentMollieURL;
import com.welvalia.service.payment.bean.PaymentRequest;
import com.welvalia.service.payment.bean.PaymentResponse;
import com.welvalia.service.payment.bean.TestEnum;
import com.welvalia.service.payment.impl.PaymentServiceImpl;
import com.welvalia.viewbean.PaymentViewBean;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.PaymentStandIn;
import standin.StandInServer;

/** L16 Payment (stored status, else the provider stand-in's answer) and L27 TestEnum. */
public class PaymentServiceTest extends WithStandIn {
    private static PaymentStandIn provider;

    @BeforeClass
    public static void startProvider() throws Exception {
        // Port 0 lets the system pick a free port; url() then reports the one actually used.
        provider = StandInServer.startPayment(0);
    }

    @AfterClass
    public static void stopProvider() {
        provider.stop();
    }

    private PaymentServiceImpl service() {
        String before = System.getProperty("welvalia.payment.url");
        // This works only if PaymentServiceImpl reads the property while it is constructed. The
        // finally block then restores or clears the earlier value, so no other test sees the
        // provider's URL.
        System.setProperty("welvalia.payment.url", provider.url());
        try {
            PaymentServiceImpl service = new PaymentServiceImpl();
            service.setRestTemplate(rest);
            return service;
        } finally {
            if (before == null) System.clearProperty("welvalia.payment.url"); else System.setProperty("welvalia.payment.url", before);
        }
    }

    private static PaymentRequest request(String paymentId, String orderReference, String status) {
        PaymentViewBean bean = new PaymentViewBean();
        bean.setPaymentId(paymentId);
        bean.setClientCode("BARBAM");
        bean.setOrderreference(orderReference);
        bean.setStatus(status);
        PaymentRequest request = new PaymentRequest();
        request.setPaymentViewBean(bean);
        return request;
    }

    @Test
    public void createListAndStatus() {
        PaymentServiceImpl service = service();
        PaymentResponse response = new PaymentResponse();
        // ORD-1 is stored already "paid", while ORD-2 has no status, so its status must come from
        // the provider.
        service.createPayment(request(null, "ORD-1", "paid"), response);
        String paidId = response.getPaymentList().get(0).getPaymentId();
        service.createPayment(request(null, "ORD-2", null), response);
        String openId = response.getPaymentList().get(0).getPaymentId();

        // Filtering by order reference must return only ORD-2, not both payments.
        service.getPaymentList(request(null, "ORD-2", null), response);
        assertEquals(1, response.getPaymentList().size());
        assertEquals(openId, response.getPaymentList().get(0).getPaymentId());
        assertEquals("stored status", "paid", service.getPaymentStatus(request(paidId, null, null), response));
        assertEquals("asked of the provider", "open", service.getPaymentStatus(request(openId, null, null), response));
    }

    @Test
    public void statusOfAnUnknownPaymentIsInProcess() {
        assertEquals("INPROCESS", service().getPaymentStatus(request("404", null, null), new PaymentResponse()));
    }

    @Test
    public void testEnumPrintsEveryMerchantWithItsId() {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Captures System.out so the printed lines can be checked; the finally block puts the real
        // stream back even if main throws.
        System.setOut(new PrintStream(captured, true, StandardCharsets.UTF_8));
        try {
            TestEnum.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // \R splits on any line break, and split drops a trailing empty string. One line per enum
        // constant, with no extra lines, is therefore required.
        List<String> lines = Arrays.asList(captured.toString(StandardCharsets.UTF_8).split("\\R"));
        assertEquals(PaymentMollieURL.values().length, lines.size());
        for (PaymentMollieURL merchant : PaymentMollieURL.values()) {
            assertTrue(merchant.name(), lines.contains(merchant.name() + " : " + merchant.getMerchantId()));
        }
    }
}
