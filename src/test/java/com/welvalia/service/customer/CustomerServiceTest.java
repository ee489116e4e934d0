/*
 * Checks CustomerServiceImpl through the shared rest template, starting every test from one
 * registered customer, Asha. Each call is wrapped in a CustomerRequest, and its result is read
 * back from one CustomerResponse. The same response object is reused for every call in a test, so
 * each assertion reads whatever customer list the latest call left in it.
 */
package com.welvalia.service.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.welvalia.WithStandIn;
import com.welvalia.service.customer.bean.CustomerRequest;
import com.welvalia.service.customer.bean.CustomerResponse;
import com.welvalia.service.customer.impl.CustomerServiceImpl;
import com.welvalia.viewbean.CustomerViewBean;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** L2: CustomerServiceImpl against the stand-in, and the SUCCESS rule of its checks. */
public class CustomerServiceTest extends WithStandIn {
    private final CustomerServiceImpl service = new CustomerServiceImpl();
    private final CustomerResponse response = new CustomerResponse();

    @Before
    public void registerAsha() {
        // The rest template comes from WithStandIn and must be set before the first call, since
        // registration already goes through it.
        service.setRestTemplate(rest);
        CustomerViewBean asha = customer(null, "97450000001", null);
        asha.setClientCode("IIT");
        asha.setCustomerName("Asha");
        asha.setEmailAddress("asha@example.com");
        asha.setPassword("secret");
        // Registration must succeed; it also leaves Asha in the response's customer list, where
        // customerCalls reads her id.
        assertTrue(service.registerUser(request(asha), response));
    }

    /**
     * Null arguments leave a field unset, so a lookup made with this bean filters only on the
     * fields that were given.
     */
    private static CustomerViewBean customer(String email, String mobile, String password) {
        CustomerViewBean c = new CustomerViewBean();
        c.setEmailAddress(email);
        c.setMobileNumber(mobile);
        c.setPassword(password);
        return c;
    }

    private static CustomerRequest request(CustomerViewBean customer) {
        CustomerRequest request = new CustomerRequest();
        request.setCustomerViewBean(customer);
        return request;
    }

    @Test
    public void customerCalls() {
        // The id comes from the registration reply that registerAsha left in the shared response.
        String id = response.getCustomerList().get(0).getCustomerId();
        CustomerViewBean byEmail = customer("asha@example.com", null, null);

        service.getCustomerList(request(byEmail), response);
        assertEquals(id, response.getCustomerList().get(0).getCustomerId());
        assertEquals("Asha", service.getCustomer(request(byEmail), response).getCustomerName());
        service.getCustomerDetail(request(byEmail), response);
        assertEquals("97450000001", response.getCustomerList().get(0).getMobileNumber());
        service.getCustomerDetailByMobile(request(customer(null, "97450000001", null)), response);
        assertEquals("asha@example.com", response.getCustomerList().get(0).getEmailAddress());

        // Each update sends only the id and the field to change.
        CustomerViewBean renamed = customer(null, null, null);
        renamed.setCustomerId(id);
        renamed.setCustomerName("Asha K");
        service.saveCustomer(request(renamed), response);
        CustomerViewBean located = customer(null, null, null);
        located.setCustomerId(id);
        located.setShortDescription("25.28,51.53");
        service.uploadCustomerLocation(request(located), response);

        // A bean with no fields set lists every customer; a size of 1 shows the two saves updated
        // Asha rather than adding new customers.
        service.getCustomerList(request(customer(null, null, null)), response);
        assertEquals(1, response.getCustomerList().size());
        assertEquals("Asha K", response.getCustomerList().get(0).getCustomerName());
        assertEquals("25.28,51.53", response.getCustomerList().get(0).getShortDescription());
        // getCustomer gives null, not an empty bean, when no customer matches.
        assertNull(service.getCustomer(request(customer("nobody@example.com", null, null)), response));
    }

    @Test
    public void loginNeedsTheRightPasswordOfAKnownCustomer() {
        // Login needs both a known mobile number and that customer's password; either one wrong
        // fails.
        assertTrue(service.isValidUser(request(customer(null, "97450000001", "secret")), response));
        assertFalse(service.isValidUser(request(customer(null, "97450000001", "wrong")), response));
        assertFalse(service.isValidUser(request(customer(null, "97459999999", "secret")), response));
    }

    @Test
    public void passwordResetOnlyForAKnownCustomer() {
        assertTrue(service.resetPassword(request(customer("asha@example.com", null, null)), response));
        assertFalse(service.resetPassword(request(customer("nobody@example.com", null, null)), response));
        assertTrue(service.resetPasswordByMobile(request(customer(null, "97450000001", null)), response));
        assertFalse(service.resetPasswordByMobile(request(customer(null, "97459999999", null)), response));
    }

    @Test
    public void otpVerifiesOnlyWithTheTokenSent() {
        assertTrue(service.sendOTPToken(request(customer(null, "97450000001", null)), response));
        // The token is read from the stored customer, since it is generated anew on each send and
        // the test cannot know it beforehand.
        String token = standIn.store().stored("customerList").get(0).get("token").asText();

        CustomerViewBean right = customer(null, "97450000001", null);
        right.setToken(token);
        assertTrue(service.verifyOTPToken(request(right), response));
        CustomerViewBean wrong = customer(null, "97450000001", null);
        // Picks whichever of the two values differs from the real token, so the wrong token is
        // never the right one by chance.
        wrong.setToken(token.equals("000000") ? "111111" : "000000");
        assertFalse(service.verifyOTPToken(request(wrong), response));
    }

    @Test
    public void unknownCustomerDetailIsOneEmptyCustomer() {
        // Unlike getCustomer, a detail lookup for an unknown email yields a list of one bean with
        // no fields set, not an empty list.
        service.getCustomerDetail(request(customer("nobody@example.com", null, null)), response);
        List<CustomerViewBean> list = response.getCustomerList();
        assertEquals(1, list.size());
        assertNull(list.get(0).getCustomerId());
        assertNull(list.get(0).getEmailAddress());
    }
}
