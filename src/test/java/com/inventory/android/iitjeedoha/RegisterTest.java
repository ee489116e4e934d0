/*
 * Exercises RegisterActivity and HelpUsActivity under Robolectric. Helpers fill the text fields,
 * pick options in the standard and subject dialogs, and submit. The tests then read customerList
 * on the server from AppTestBase to check three things: a new student is saved with the chosen
 * values, validation reports one field at a time, and a taken email or mobile saves nothing. The
 * Help tests check the back button, and that each number dials only once call permission is
 * granted.
 */
package com.inventory.android.iitjeedoha;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.inventory.android.iitjeedoha.activity.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** A5 Register (form, subject and standard dialogs) and A6 Help, reached from it. */
public class RegisterTest extends AppTestBase {

    /**
     * Fills the four text fields of a freshly built RegisterActivity without touching the pickers
     * or submitting.
     */
    private static RegisterActivity form(String mobile, String password, String name, String email) {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.mobile_number)).setText(mobile);
        ((EditText) register.findViewById(R.id.student_password)).setText(password);
        ((EditText) register.findViewById(R.id.student_name)).setText(name);
        ((EditText) register.findViewById(R.id.student_email)).setText(email);
        return register;
    }

    /** Opens a picker dialog, checks the options and confirms. */
    private static void pick(RegisterActivity register, int field, int confirm, int... options) {
        register.findViewById(field).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // CompoundButton covers both the standard dialog's RadioButtons and the subject dialog's
        // CheckBoxes, so one helper serves both pickers.
        for (int option : options) ((CompoundButton) dialog.findViewById(option)).setChecked(true);
        dialog.findViewById(confirm).performClick();
    }

    /**
     * The password comes from the mobile number, so 7300001 gives pw-7300001. Standard option5
     * gives 12th, and subject options 1 and 3 give Physics,Mathematics.
     */
    private static RegisterActivity submit(String mobile, String name, String email) {
        RegisterActivity register = form(mobile, "pw-" + mobile, name, email);
        pick(register, R.id.standard_select, R.id.st_confirm, R.id.radio_option5);
        pick(register, R.id.subject_select, R.id.confirm, R.id.checkbox_option1, R.id.checkbox_option3);
        register.findViewById(R.id.register_button).performClick();
        return register;
    }

    /**
     * asText(null) yields null for a missing field and value.equals(null) is false, so records
     * without the field are skipped.
     */
    private static List<ObjectNode> customers(String field, String value) {
        return server.store().stored("customerList").stream()
                .filter(c -> value.equals(c.path(field).asText(null))).toList();
    }

    @Test
    public void newStudentIsSavedAndGoesToLogin() throws Exception {
        RegisterActivity register = submit("7300001", "Rita Register", "rita@example.com");
        assertEquals("12th", ((EditText) register.findViewById(R.id.standard_select)).getText().toString());
        assertEquals("Physics,Mathematics", ((EditText) register.findViewById(R.id.subject_select)).getText().toString());
        assertEquals(LoginActivity.class.getName(), awaitNextScreen(register));
        assertTrue(register.isFinishing());
        // get(0) expects the email lookup to find the record. Each field is compared with its name
        // as the failure message; clientCode IITDOHA is added by the app, since the form never
        // types it.
        ObjectNode saved = customers("emailAddress", "rita@example.com").get(0);
        Map.of("mobileNumber", "7300001", "password", "pw-7300001", "customerName", "Rita Register", "type", "CUST",
                "clientCode", "IITDOHA", "shortDescription", "Physics,Mathematics", "shortDescription1", "12th")
                .forEach((field, value) -> assertEquals(field, value, saved.path(field).asText()));
    }

    @Test
    public void validationToastsComeInFieldOrder() {
        // With every field empty, the mobile number is the first field reported.
        RegisterActivity register = form("", "", "", "");
        register.findViewById(R.id.register_button).performClick();
        assertEquals("Mobile Number cannot be blank", ShadowToast.getTextOfLatestToast());
        // A fresh form with a malformed email. Fixing one field at a time then brings the next
        // failure: email, then standard, then subject.
        register = form("7300002", "pw", "Vera Valid", "not-an-email");
        register.findViewById(R.id.register_button).performClick();
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast());
        ((EditText) register.findViewById(R.id.student_email)).setText("vera@example.com");
        register.findViewById(R.id.register_button).performClick();
        assertEquals("Please select Standards", ShadowToast.getTextOfLatestToast());
        pick(register, R.id.standard_select, R.id.st_confirm, R.id.radio_option1);
        register.findViewById(R.id.register_button).performClick();
        assertEquals("Please select Subject", ShadowToast.getTextOfLatestToast());
        // The progress bar is still hidden after all four refusals.
        assertEquals(View.GONE, register.findViewById(R.id.register_progressBar).getVisibility());
    }

    @Test
    public void takenEmailOrMobileShowsRegistered() throws Exception {
        LoginTest.saveStudent("Tara Taken", "7300003", "tara@example.com", "pw-tara", "Physics");
        // One attempt reuses the taken email with a new mobile, and the other reuses the taken
        // mobile with a new email; both must be refused.
        String[][] attempts = {{"7300004", "tara@example.com"}, {"7300003", "other-a5@example.com"}};
        for (String[] attempt : attempts) {
            RegisterActivity register = submit(attempt[0], "Copy Cat", attempt[1]);
            View registered = register.findViewById(R.id.registered);
            // The registered view is awaited, since the clash is known only once the server has
            // answered.
            await(() -> registered.getVisibility() == View.VISIBLE);
            assertNull(nextScreen(register));
        }
        // The taken mobile still has exactly one record, and neither the new mobile nor the new
        // email was saved.
        assertEquals(1, customers("mobileNumber", "7300003").size());
        assertTrue(customers("mobileNumber", "7300004").isEmpty());
        assertTrue(customers("emailAddress", "other-a5@example.com").isEmpty());
    }

    @Test
    public void callUsOpensHelpWhoseBackFinishes() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Robolectric records the started intent but does not launch the activity, so
        // HelpUsActivity is built separately below.
        register.findViewById(R.id.call_us_layout).performClick();
        assertEquals(HelpUsActivity.class.getName(), nextScreen(register));
        HelpUsActivity help = Robolectric.buildActivity(HelpUsActivity.class).setup().get();
        help.findViewById(R.id.back).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void tappingANumberDialsItOnlyWithCallPermission() {
        HelpUsActivity help = Robolectric.buildActivity(HelpUsActivity.class).setup().get();
        // Without CALL_PHONE granted, the click must start nothing.
        help.findViewById(R.id.tel1).performClick();
        assertNull(shadowOf(help).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Each of the five number views must start ACTION_CALL with data "tel:" plus the view's
        // own text, so the number dialled is whatever the view shows.
        for (int id : new int[] {R.id.tel1, R.id.tel2, R.id.first_number, R.id.second_number, R.id.third_number}) {
            TextView number = help.findViewById(id);
            number.performClick();
            Intent call = shadowOf(help).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals("tel:" + number.getText(), call.getData().toString());
        }
    }
}
