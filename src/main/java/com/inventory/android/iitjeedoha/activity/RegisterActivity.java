/*
 * Collects registration details (mobile, password, name, email, one standard and one or more
 * subjects) and submits them through RegisterAsyncTask. The standard and subjects are picked in
 * dialogs rather than typed. The dialogs write their choice into selectedStandard and
 * selectedSubject, and reopening a dialog restores that choice by matching the stored text against
 * the option labels. On the register click, each field is validated in turn, and the task starts
 * only when every check passes. The class also implements the multi-selection spinner listener,
 * whose string callback stores subject initials instead of full names.
 */
package com.inventory.android.iitjeedoha.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.inventory.android.iitjeedoha.R;
import com.inventory.android.iitjeedoha.async.RegisterAsyncTask;
import com.inventory.android.iitjeedoha.service.CustomerServiceHelper;
import com.inventory.android.iitjeedoha.view.ExtraoptionMultiSelectionSpinner;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends AppCompatActivity implements ExtraoptionMultiSelectionSpinner.OnMultipleItemsSelectedListener {

    private ImageView callUsLayout;
    private EditText mobile;
    private EditText password;
    private EditText name;
    private EditText email;
    /**
     * Set in onCreate. Both dialogs are built on it, and it is passed to RegisterAsyncTask.
     */
    Context context;
    private Button register;
    private ProgressBar progressBar;
    /**
     * Handed to RegisterAsyncTask along with progressBar.
     */
    TextView registered;
    List<String> standardList = new ArrayList<String>();

    private CheckBox optionCheckbox1;
    private CheckBox optionCheckbox2;
    private CheckBox optionCheckbox3;
    /**
     * The checked button when the standard dialog is confirmed, or null when none was checked.
     */
    private RadioButton radioStandardButton;

    /**
     * Rebound to the group of the newest standard dialog each time that dialog opens.
     */
    private RadioGroup selectedRadio;
    private RadioButton optionRadio1;
    private RadioButton optionRadio2;
    private RadioButton optionRadio3;
    private RadioButton optionRadio4;
    private RadioButton optionRadio5;
    private EditText standards;
    private EditText subjects;
    private Button callUsButton;
    /**
     * Comma-separated subject names, e.g. "Physics,Mathematics"; empty means none has been chosen.
     * It is replaced with a new buffer rather than edited.
     */
    StringBuffer selectedSubject = new StringBuffer();
    /**
     * Text of the confirmed radio button; it stays empty until a standard is confirmed.
     */
    StringBuffer selectedStandard = new StringBuffer();
    private CustomerServiceHelper customerService = new CustomerServiceHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        getSupportActionBar().hide();
        findId();
        context = this;
        final List<String> subjectList = new ArrayList<>();
        subjectList.add("Physics");
        subjectList.add("Chemistry");
        subjectList.add("Mathematics");

        callUsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this, HelpUsActivity.class);
                startActivity(intent);
            }
        });

        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // && stops at the first failing check. For example, a blank mobile shows only the
                // mobile toast, and the later fields are not checked.
                if (validateString(mobile) && validateString(password) && validateString(name) && validateEmail() && validateStandard(selectedStandard) && validateSubject(selectedSubject)) {
                    // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead
                    // of queuing behind them on the default serial executor.
                    new RegisterAsyncTask(String.valueOf(email.getText()), String.valueOf(password.getText()), String.valueOf(name.getText()), String.valueOf(mobile.getText()), registered, selectedStandard.toString(), selectedSubject.toString(), context, progressBar).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }

            }
        });
        subjects.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        standards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStandardDialog();
            }
        });
    }

    private void showStandardDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.singleselect);
        selectedRadio = (RadioGroup) dialog.findViewById(R.id.radioGroup);
        // The radio buttons are looked up only when there is a prior standard, because
        // checkSelectedStandard needs them to restore that choice.
        if(selectedStandard.length() != 0)
        {
            optionRadio1 = (RadioButton) dialog.findViewById(R.id.radio_option1);
            optionRadio2 = (RadioButton) dialog.findViewById(R.id.radio_option2);
            optionRadio3 = (RadioButton) dialog.findViewById(R.id.radio_option3);
            optionRadio4 = (RadioButton) dialog.findViewById(R.id.radio_option4);
            optionRadio5 = (RadioButton) dialog.findViewById(R.id.radio_option5);
            checkSelectedStandard();
        }
        Button skip = (Button) dialog.findViewById(R.id.st_cancel);
        Button confirm = (Button) dialog.findViewById(R.id.st_confirm);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves selectedStandard and the standards field unchanged.
                dialog.cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId = selectedRadio.getCheckedRadioButtonId();
                // find the radiobutton by returned id
                radioStandardButton = (RadioButton) dialog.findViewById(selectedId);
                // nothing is checked when the user confirms without a choice
                if (radioStandardButton != null) {
                    // A fresh buffer replaces the old standard instead of appending to it.
                    selectedStandard = new StringBuffer();
                    selectedStandard.append(radioStandardButton.getText());
                    standards.setText(selectedStandard.toString());
                }
                dialog.cancel();
            }
        });
        dialog.show();
    }

    private void checkSelectedStandard() {
        // A standard holds no comma, so std[0] is the whole text. It is compared
        // case-insensitively with each label, and the first match is checked. An empty buffer
        // never gets here, because showStandardDialog checks the length first.
        String[] std = selectedStandard.toString().split(",");
        if (String.valueOf(optionRadio1.getText()).equalsIgnoreCase(std[0])) {
            optionRadio1.setChecked(true);
        } else if (String.valueOf(optionRadio2.getText()).equalsIgnoreCase(std[0])) {
            optionRadio2.setChecked(true);
        } else if (String.valueOf(optionRadio3.getText()).equalsIgnoreCase(std[0])) {
            optionRadio3.setChecked(true);
        } else if (String.valueOf(optionRadio4.getText()).equalsIgnoreCase(std[0])) {
            optionRadio4.setChecked(true);
        } else if (String.valueOf(optionRadio5.getText()).equalsIgnoreCase(std[0])) {
            optionRadio5.setChecked(true);
        }
    }

    /**
     * The parameter shadows the field; the register click passes the field itself.
     */
    private boolean validateSubject(StringBuffer selectedSubject) {
        boolean isValid = true;
        if (selectedSubject.length() == 0) {
            Toast.makeText(this, "Please select Subject", Toast.LENGTH_LONG).show();
            isValid = false;
        }
        return isValid;
    }

    private void showDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.multiselect);
        // Looked up anew for each dialog so that getSelectedSubjects, run on confirm, reads this
        // dialog's checkboxes.
        optionCheckbox1 = (CheckBox) dialog.findViewById(R.id.checkbox_option1);
        optionCheckbox2 = (CheckBox) dialog.findViewById(R.id.checkbox_option2);
        optionCheckbox3 = (CheckBox) dialog.findViewById(R.id.checkbox_option3);
        // Restores the earlier choice before the dialog appears.
        checkSelectedSubjects();
        Button skip = (Button) dialog.findViewById(R.id.cancel);
        Button confirm = (Button) dialog.findViewById(R.id.confirm);
        RelativeLayout layout = (RelativeLayout) dialog.findViewById(R.id.dialog_progressBar);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel keeps the previous selectedSubject and field text.
                dialog.cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedSubject = new StringBuffer();
                // For example, with Physics and Mathematics checked this becomes
                // "Physics,Mathematics". With none checked it is empty, which validateSubject
                // later rejects.
                selectedSubject = getSelectedSubjects(optionCheckbox1, optionCheckbox2, optionCheckbox3);
                subjects.setText(selectedSubject.toString());
                dialog.cancel();
            }
        });
        dialog.show();
    }

    private void checkSelectedSubjects() {
        if (selectedSubject.length() != 0) {
            // Each entry is matched, ignoring case, to one of the three checkboxes by full name.
            // Entries that match none, such as the initials stored by selectedExtraOtionStrings,
            // check nothing.
            String[] selectedsubject = selectedSubject.toString().split(",");
            for (String sub : selectedsubject) {
                if (sub.equalsIgnoreCase("Physics")) {
                    optionCheckbox1.setChecked(true);
                } else if (sub.equalsIgnoreCase("Chemistry")) {
                    optionCheckbox2.setChecked(true);
                } else if (sub.equalsIgnoreCase("Mathematics")) {
                    optionCheckbox3.setChecked(true);
                }
            }
        }
    }

    private StringBuffer getSelectedSubjects(CheckBox optionCheckbox1, CheckBox optionCheckbox2, CheckBox optionCheckbox3) {
        StringBuffer stringBuffer = new StringBuffer();
        // i records whether anything has been appended yet, so a comma goes only between entries.
        // Trace: with boxes 2 and 3 checked, box 2 is appended and i becomes 1, then box 3 is
        // appended after ",", giving "Chemistry,Mathematics".
        int i = 0;
        if (optionCheckbox1.isChecked()) {
            // The checkbox label is stored as is. checkSelectedSubjects can restore the choice
            // only when the labels read Physics, Chemistry and Mathematics, in any case.
            stringBuffer.append(optionCheckbox1.getText());
            i++;
        }
        if (optionCheckbox2.isChecked()) {
            if (i == 0) {
                stringBuffer.append(optionCheckbox2.getText());
                i++;
            } else {
                stringBuffer.append(",");
                stringBuffer.append(optionCheckbox2.getText());
            }
        }
        if (optionCheckbox3.isChecked()) {
            if (i == 0) {
                stringBuffer.append(optionCheckbox3.getText());
                i++;
            } else {
                stringBuffer.append(",");
                stringBuffer.append(optionCheckbox3.getText());
            }
        }
        return stringBuffer;
    }


    private boolean validateStandard(StringBuffer selectedStandard) {
        boolean isValid = true;
        if (selectedStandard.length() == 0) {
            Toast.makeText(this, "Please select Standards", Toast.LENGTH_LONG).show();
            isValid = false;
        }
        return isValid;
    }

    /**
     * The text is trimmed first. Blank and malformed input get different messages, and both move
     * focus to the email field.
     */
    private boolean validateEmail() {
        boolean isValid = false;
        String emailId = email.getText().toString().trim();
        if (emailId.isEmpty()) {
            Toast.makeText(this, R.string.email_blank, Toast.LENGTH_LONG).show();
            requestFocus(email);
        } else if (!isValidEmail(emailId)) {
            Toast.makeText(this, R.string.invalid_email, Toast.LENGTH_LONG).show();
            requestFocus(email);
        } else {
            isValid = true;
        }
        return isValid;
    }

    private static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private void requestFocus(View view) {
        // The keyboard is forced open only when the field actually accepted focus.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    public boolean validateString(EditText fieldName) {
        boolean isValid = true;
        if (fieldName.getText().toString().trim().isEmpty()) {
            // The message is built from the field's hint. For example, a hint of "Name" gives
            // "Name cannot be blank".
            Toast.makeText(this, fieldName.getHint().toString() + " cannot be blank", Toast.LENGTH_LONG).show();
            requestFocus(fieldName);
            isValid = false;
        }
        return isValid;
    }

    private void findId() {
        standards = (EditText) findViewById(R.id.standard_select);
        subjects = (EditText) findViewById(R.id.subject_select);
        callUsLayout = (ImageView) findViewById(R.id.call_us_layout);
        mobile = (EditText) findViewById(R.id.mobile_number);
        password = (EditText) findViewById(R.id.student_password);
        name = (EditText) findViewById(R.id.student_name);
        email = (EditText) findViewById(R.id.student_email);
        register = (Button) findViewById(R.id.register_button);
        progressBar = (ProgressBar) findViewById(R.id.register_progressBar);
        registered = (TextView) findViewById(R.id.registered);
    }

    @Override
    public void selectedExtraOtionId(List<Integer> selectedIds) {

    }

    @Override
    public void selectedExtraOtionStrings(List<String> selectedSubjectStrings) {
        // Builds initials with a comma between them, using the same counter rule as
        // getSelectedSubjects. For example, ["Physics","Chemistry"] becomes "P,C". It replaces any
        // full names stored by the subject dialog.
        int i = 1;
        selectedSubject = new StringBuffer();
        for (String selectedSub : selectedSubjectStrings) {
            if (i == 1) {
                selectedSubject.append(selectedSub.substring(0, 1));
                i++;
            } else {
                selectedSubject.append(",");
                selectedSubject.append(selectedSub.substring(0, 1));
            }
        }
    }
}
