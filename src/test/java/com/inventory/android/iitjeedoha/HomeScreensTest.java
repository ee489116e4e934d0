/*
 * Drives HomeActivity and EditProfile under Robolectric. The home test puts a student name into
 * the MobileContext singleton before building the screen, then clicks each button and expects the
 * screen class at the same index. The edit-profile tests first call logIn from StudentScreensBase,
 * so EditProfile fills its fields from that student. They then work the subject checkbox dialog
 * and the standard radio dialog. Finally they check the record saved on the server and
 * MobileContext, or that cancel and failed validation leave both unchanged.
 */
package com.inventory.android.iitjeedoha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.inventory.android.iitjeedoha.activity.EditProfile;
import com.inventory.android.iitjeedoha.activity.HomeActivity;
import com.inventory.android.iitjeedoha.activity.KeyFormula;
import com.inventory.android.iitjeedoha.activity.QuestionBank;
import com.inventory.android.iitjeedoha.activity.TimeTable;
import com.inventory.android.iitjeedoha.activity.UpcomingTest;
import com.inventory.android.iitjeedoha.context.MobileContext;
import com.inventory.android.iitjeedoha.service.CustomerServiceHelper;
import com.welvalia.viewbean.CustomerViewBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A7 Home and A8 Edit profile. */
public class HomeScreensTest extends StudentScreensBase {

    @Test
    public void homeShowsStudentNameAndOpensEachScreen() {
        // The name is set before the activity is built, and the header is expected to show it
        // straight after setup.
        MobileContext.getInstance().setStudentName("Hana Home");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        assertEquals("Hana Home", ((TextView) home.findViewById(R.id.home_student_name)).getText().toString());
        // buttons and screens are parallel arrays: the click on buttons[i] must start screens[i].
        // For example, home_time_table at index 2 must open TimeTable.
        int[] buttons = {R.id.home_key_formula, R.id.home_question_bank, R.id.home_time_table,
                R.id.home_upcoming_test, R.id.home_edit_profile};
        Class<?>[] screens = {KeyFormula.class, QuestionBank.class, TimeTable.class,
                UpcomingTest.class, EditProfile.class};
        for (int i = 0; i < buttons.length; i++) {
            // nextScreen consumes the next started intent, so each pass of the loop sees only the
            // screen its own click opened.
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextScreen(home));
        }
    }

    @Test
    public void editProfileSavesChangesToCustomerAndReturnsHome() throws Exception {
        // The arguments are mobile, name, password, email, subjects and standard, as the six-field
        // check below maps them.
        logIn("7100001", "Esa Edit", "esa-pass", "esa.edit@example.com", "Physics,Chemistry", "11th");
        EditProfile edit = Robolectric.buildActivity(EditProfile.class).setup().get();

        // List.of keeps the order, so a failure points at the position of the field that
        // EditProfile filled wrongly.
        assertEquals(List.of("7100001", "esa-pass", "Esa Edit", "esa.edit@example.com", "11th", "Physics,Chemistry"),
                List.of(field(edit, R.id.mobile_number), field(edit, R.id.student_password),
                        field(edit, R.id.student_name), field(edit, R.id.student_email),
                        field(edit, R.id.standard_select), field(edit, R.id.subject_select)));

        ((EditText) edit.findViewById(R.id.student_name)).setText("Esa Edited");
        ((EditText) edit.findViewById(R.id.student_password)).setText("esa-pass-2");
        // The subject dialog opens with the stored choices ticked. Option1 is Physics, option2
        // Chemistry and option3 Mathematics, so unticking 2 and ticking 3 turns Physics,Chemistry
        // into Physics,Mathematics.
        edit.findViewById(R.id.subject_select).performClick();
        Dialog subjects = ShadowDialog.getLatestDialog();
        ((CheckBox) subjects.findViewById(R.id.checkbox_option2)).setChecked(false);
        ((CheckBox) subjects.findViewById(R.id.checkbox_option3)).setChecked(true);
        subjects.findViewById(R.id.confirm).performClick();
        // Radio option5 stands for 12th and replaces the stored 11th.
        edit.findViewById(R.id.standard_select).performClick();
        Dialog standard = ShadowDialog.getLatestDialog();
        ((RadioButton) standard.findViewById(R.id.radio_option5)).setChecked(true);
        standard.findViewById(R.id.st_confirm).performClick();
        // Confirming each dialog rewrites its field text at once, before anything is saved.
        assertEquals("Physics,Mathematics", field(edit, R.id.subject_select));
        assertEquals("12th", field(edit, R.id.standard_select));
        edit.findViewById(R.id.register_button).performClick();

        // The screen change is awaited rather than read at once, since HomeActivity may start only
        // after the save reaches the server.
        assertEquals(HomeActivity.class.getName(), awaitNextScreen(edit));
        assertTrue(edit.isFinishing());
        // The record is read back by mobile number. The subjects are kept in shortDescription and
        // the standard in shortDescription1.
        CustomerViewBean saved = new CustomerServiceHelper().getCustomerDetail("7100001");
        assertEquals(List.of("Esa Edited", "esa-pass-2", "Physics,Mathematics", "12th", "esa.edit@example.com"),
                List.of(saved.getCustomerName(), saved.getPassword(), saved.getShortDescription(),
                        saved.getShortDescription1(), saved.getEmailAddress()));
        // Exactly one customerList entry has this mobile number, so the save changed the existing
        // student instead of adding a second one.
        assertEquals(1, server.store().stored("customerList").stream()
                .filter(c -> "7100001".equals(c.path("mobileNumber").asText())).count());
        // The save also updates MobileContext: it holds the new name, and the subject text split
        // on commas into a list.
        assertEquals("Esa Edited", MobileContext.getInstance().getStudentName());
        assertEquals(List.of("Physics", "Mathematics"), MobileContext.getInstance().getMySubjectList());
    }

    @Test
    public void editProfilePickersStartFromStoredChoicesAndCancelKeepsThem() {
        // This student starts from Chemistry,Mathematics and 9th, so the initial state of both
        // pickers can be checked.
        logIn("7100002", "Ida Picker", "ida-pass", "ida.picker@example.com", "Chemistry,Mathematics", "9th");
        EditProfile edit = Robolectric.buildActivity(EditProfile.class).setup().get();

        edit.findViewById(R.id.subject_select).performClick();
        Dialog subjects = ShadowDialog.getLatestDialog();
        // Option1 (Physics) is unticked and options 2 and 3 are ticked, matching the stored
        // subjects.
        assertFalse(((CheckBox) subjects.findViewById(R.id.checkbox_option1)).isChecked());
        assertTrue(((CheckBox) subjects.findViewById(R.id.checkbox_option2)).isChecked());
        assertTrue(((CheckBox) subjects.findViewById(R.id.checkbox_option3)).isChecked());
        ((CheckBox) subjects.findViewById(R.id.checkbox_option1)).setChecked(true);
        // Cancel must drop the tick just added to option1, leaving the field at the stored text.
        subjects.findViewById(R.id.cancel).performClick();
        assertEquals("Chemistry,Mathematics", field(edit, R.id.subject_select));

        edit.findViewById(R.id.standard_select).performClick();
        Dialog standard = ShadowDialog.getLatestDialog();
        // Option2 stands for the stored 9th. Picking option1 and then cancelling must leave the
        // field at 9th.
        assertTrue(((RadioButton) standard.findViewById(R.id.radio_option2)).isChecked());
        ((RadioButton) standard.findViewById(R.id.radio_option1)).setChecked(true);
        standard.findViewById(R.id.st_cancel).performClick();
        assertEquals("9th", field(edit, R.id.standard_select));
    }

    @Test
    public void editProfileDoesNotSaveUntilPasswordNameAndSubjectAreGiven() {
        logIn("7100003", "Uma Unsaved", "uma-pass", "uma.unsaved@example.com", "Physics", "10th");
        EditProfile edit = Robolectric.buildActivity(EditProfile.class).setup().get();

        // Only the first failing field is named, in the order password, name, subject.
        ((EditText) edit.findViewById(R.id.student_password)).setText("");
        ((EditText) edit.findViewById(R.id.student_name)).setText("   ");
        // Both password and name are invalid here, yet exactly one toast appears, and it names the
        // password.
        edit.findViewById(R.id.register_button).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Password cannot be blank", ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.student_password)).setText("uma-pass");
        edit.findViewById(R.id.register_button).performClick();
        // Once the password is back, the name of three spaces is the first failure, so spaces
        // alone count as blank.
        assertEquals("Name cannot be blank", ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.student_name)).setText("Uma Renamed");
        // The stored student has only Physics, so unticking option1 leaves no subject at all.
        edit.findViewById(R.id.subject_select).performClick();
        Dialog subjects = ShadowDialog.getLatestDialog();
        ((CheckBox) subjects.findViewById(R.id.checkbox_option1)).setChecked(false);
        subjects.findViewById(R.id.confirm).performClick();
        // With password and name valid, the empty subject list is the only check left to fail.
        edit.findViewById(R.id.register_button).performClick();
        assertEquals("Please select Subject", ShadowToast.getTextOfLatestToast());

        // Idling runs any pending main-thread work, so the checks below would catch a save that
        // had started anyway.
        shadowOf(Looper.getMainLooper()).idle();
        // After three refused saves, the progress bar is hidden, no screen has started and the
        // server still holds the original name.
        assertEquals(View.GONE, edit.findViewById(R.id.register_progressBar).getVisibility());
        assertNull(nextScreen(edit));
        assertEquals("Uma Unsaved", new CustomerServiceHelper().getCustomerDetail("7100003").getCustomerName());
    }

    /**
     * Reads an EditText's current text. Both pickers also show their choice in EditTexts, so this
     * helper serves all six fields.
     */
    private static String field(EditProfile edit, int id) {
        return ((EditText) edit.findViewById(id)).getText().toString();
    }
}
