/*
 * Drives LoginActivity and its forgot-password dialog under Robolectric against the server from
 * AppTestBase. saveStudent seeds a student through the app's own CustomerServiceHelper and is also
 * used by other tests. A correct login is checked against the next screen, the stored session and
 * MobileContext. Blank or wrong input is checked against toasts, the invalid view, a hidden
 * progress bar and an empty session. The dialog tests submit a known and an unknown email and wait
 * for the matching message.
 */
package com.inventory.android.iitjeedoha;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.inventory.android.iitjeedoha.activity.HomeActivity;
import com.inventory.android.iitjeedoha.activity.LoginActivity;
import com.inventory.android.iitjeedoha.context.MobileContext;
import com.inventory.android.iitjeedoha.service.CustomerServiceHelper;
import com.inventory.android.iitjeedoha.utils.LoginSessionStore;
import com.welvalia.viewbean.CustomerViewBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A3 Login and A4 the forgot-password dialog. */
public class LoginTest extends AppTestBase {

    /** Saves a student through the app's own helper. */
    static void saveStudent(String name, String mobile, String email, String password, String subjects) {
        // Saves a student with type CUST and the subjects in shortDescription, going through
        // CustomerServiceHelper so the record takes the shape the app itself writes.
        CustomerViewBean c = new CustomerViewBean();
        c.setCustomerName(name);
        c.setMobileNumber(mobile);
        c.setEmailAddress(email);
        c.setPassword(password);
        c.setType("CUST");
        c.setShortDescription(subjects);
        new CustomerServiceHelper().setCustomer(c);
    }

    /**
     * Fills both fields and clicks login without waiting; each caller waits for its own result,
     * since the outcome can depend on the server's reply.
     */
    private static LoginActivity logIn(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_number)).setText(mobile);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.user_login).performClick();
        return login;
    }

    @Test
    public void rightLoginStoresSessionAndGoesHome() throws Exception {
        saveStudent("Lena Login", "7200001", "lena@example.com", "pw-lena", "Physics");
        LoginActivity login = logIn("7200001", "pw-lena");
        assertEquals(HomeActivity.class.getName(), awaitNextScreen(login));
        assertTrue(login.isFinishing());
        // The session is read under the keys LoginStatus and UserMobile; the defaults false and ""
        // are what an absent session would return.
        assertTrue(LoginSessionStore.isAlreadyLogin(login, "LoginStatus", false));
        assertEquals("7200001", LoginSessionStore.getMobileFromPreference(login, "UserMobile", ""));
        assertEquals("Lena Login", MobileContext.getInstance().getStudentName());
    }

    @Test
    public void blankFieldsToastAndSendNothing() {
        // A single space counts as blank, and the mobile message is the one shown even though the
        // password is empty too.
        LoginActivity login = logIn(" ", "");
        assertEquals("Mobile number cannot be blank", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.login_number)).setText("7200002");
        login.findViewById(R.id.user_login).performClick();
        // With the mobile filled, the empty password is reported next, and the progress bar is
        // still GONE.
        assertEquals("Password cannot be blank", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, login.findViewById(R.id.login_progressBar).getVisibility());
    }

    @Test
    public void wrongPasswordOrUnknownMobileShowsInvalid() throws Exception {
        saveStudent("Walter Wrong", "7200003", "walter@example.com", "pw-walter", "Physics");
        // Two kinds of failure share one check: a right mobile with a wrong password, and an
        // unknown mobile with a real password. Both must show the same invalid view.
        for (String[] attempt : new String[][] {{"7200003", "not-it"}, {"7200998", "pw-walter"}}) {
            LoginActivity login = logIn(attempt[0], attempt[1]);
            View invalid = login.findViewById(R.id.invalid);
            // The invalid view is awaited first; only then are the hidden bar, the absent next
            // screen and the empty session checked.
            await(() -> invalid.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, login.findViewById(R.id.login_progressBar).getVisibility());
            assertNull(nextScreen(login));
            assertFalse(LoginSessionStore.isAlreadyLogin(login, "LoginStatus", false));
        }
    }

    /**
     * Opens the dialog on a fresh LoginActivity, types the given text into the field with id
     * forgot_password_mobile (an email in these tests) and submits. Callers wait for the result
     * themselves.
     */
    private static Dialog forgotPassword(String email) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgot_password).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.forgot_password_mobile)).setText(email);
        dialog.findViewById(R.id.forgot_pass_dia_submit).performClick();
        return dialog;
    }

    @Test
    public void forgotPasswordOfKnownEmailShowsSuccessAndOk() throws Exception {
        saveStudent("Fiona Forgot", "7200004", "fiona@example.com", "pw-fiona", "Physics");
        // The stored address is padded with spaces here and must still be recognised.
        Dialog dialog = forgotPassword("  fiona@example.com ");
        View success = dialog.findViewById(R.id.reset_msg);
        await(() -> success.getVisibility() == View.VISIBLE);
        // On success, the unknown-id message stays hidden and the submit button gives way to an OK
        // button, which closes the dialog.
        assertEquals(View.GONE, dialog.findViewById(R.id.reset_unkn_id_msg).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.forgot_pass_dia_submit).getVisibility());
        View ok = dialog.findViewById(R.id.forgot_pass_dia_ok);
        assertEquals(View.VISIBLE, ok.getVisibility());
        ok.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forgotPasswordOfUnknownEmailShowsUnknownId() throws Exception {
        Dialog dialog = forgotPassword("nobody-a4@example.com");
        View unknown = dialog.findViewById(R.id.reset_unkn_id_msg);
        await(() -> unknown.getVisibility() == View.VISIBLE);
        // assertNotEquals VISIBLE accepts either GONE or INVISIBLE for the success message and the
        // OK button, and the dialog stays showing.
        assertNotEquals(View.VISIBLE, dialog.findViewById(R.id.reset_msg).getVisibility());
        assertNotEquals(View.VISIBLE, dialog.findViewById(R.id.forgot_pass_dia_ok).getVisibility());
        assertTrue(dialog.isShowing());
    }
}
