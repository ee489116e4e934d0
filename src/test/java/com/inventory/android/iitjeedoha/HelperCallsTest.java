/*
 * Calls the app's FileUploadHelper and CustomerServiceHelper directly, without any screen, against
 * the server that AppTestBase starts, and checks what the server ends up holding. One test uploads
 * a temp file and compares the stored bytes. One saves a customer and looks it up by a differently
 * cased id. One asks for an OTP, reads the token the server kept and verifies both the right token
 * and a wrong one.
 */
package com.inventory.android.iitjeedoha;

import static org.junit.Assert.*;

import com.inventory.android.iitjeedoha.service.CustomerServiceHelper;
import com.inventory.android.iitjeedoha.service.FileUploadHelper;
import com.welvalia.viewbean.CustomerViewBean;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.StandInServer;

/** A14: the app's upload and customer helper calls against the stand-in. */
public class HelperCallsTest extends AppTestBase {
    private final CustomerServiceHelper customers = new CustomerServiceHelper();

    @Test
    public void uploadImageKeepsTheFileOnTheServer() throws Exception {
        File photo = File.createTempFile("a14-photo", ".jpg");
        photo.deleteOnExit();
        byte[] bytes = "jpeg bytes a14".getBytes(StandardCharsets.UTF_8);
        Files.write(photo.toPath(), bytes);
        new FileUploadHelper().uploadImage(photo, "REF-A14");
        // The expected path combines client code IITDOHA, folder requestimage and the temp file's
        // generated name, and the stored bytes must match the written ones exactly.
        assertArrayEquals(bytes, server.file(StandInServer.uploadPath("IITDOHA", "requestimage", photo.getName())));
    }

    @Test
    public void getCustomerFindsByUpperCasedIdElseNull() {
        CustomerViewBean device = new CustomerViewBean();
        device.setCustomerId("DEVICE-A14");
        device.setCustomerName("Devi Device");
        customers.setCustomer(device);
        // The record was stored as DEVICE-A14 but the lowercase query still finds it, while an
        // unknown id returns null.
        assertEquals("Devi Device", customers.getCustomer("device-a14").getCustomerName());
        assertNull(customers.getCustomer("device-none-a14"));
    }

    @Test
    public void otpVerifiesOnlyTheTokenTheServerKept() {
        LoginTest.saveStudent("Otto Otp", "7400001", "otto@example.com", "pw-otto", "Physics");
        CustomerViewBean ask = new CustomerViewBean();
        ask.setClientCode("IITDOHA");
        ask.setMobileNumber("7400001");
        customers.getCustomerOTP(ask);
        // The token is read from the server's own customerList record for this mobile number.
        // asText(null) gives null when no token field exists, which the assertNotNull below
        // catches.
        String token = server.store().stored("customerList").stream()
                .filter(c -> "7400001".equals(c.path("mobileNumber").asText()))
                .findFirst().orElseThrow().path("token").asText(null);
        assertNotNull(token);

        CustomerViewBean check = new CustomerViewBean();
        check.setMobileNumber("7400001");
        check.setToken(token);
        assertTrue(customers.verifyCustomerOTP(check));
        check.setToken("wrong-" + token);
        assertFalse(customers.verifyCustomerOTP(check));
    }
}
