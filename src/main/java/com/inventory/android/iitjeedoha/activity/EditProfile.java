/*
 * Lets a signed-in student edit name, password, standard and subjects, starting from the profile
 * held by MobileContext and saving it back through CustomerServiceHelper. onCreate loads the
 * stored bean and turns its comma-separated subject text and its standard text into the
 * selectedSubject and selectedStandard buffers. It then binds the views in findId and fills them
 * in setText, so findId must run before setText and before any listener touches a view. Tapping
 * the subject or standard field opens a checkbox or radio dialog that is pre-checked from the
 * current buffer and replaces that buffer on confirm. The register button validates the input and
 * starts UpdateAsyncTask, which copies the input into the bean, sends the update, refreshes
 * MobileContext and opens HomeActivity.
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
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.inventory.android.iitjeedoha.R;
import com.inventory.android.iitjeedoha.context.MobileContext;
import com.inventory.android.iitjeedoha.service.CustomerServiceHelper;
import com.welvalia.viewbean.CustomerViewBean;

import java.util.ArrayList;
import java.util.List;

public class EditProfile extends AppCompatActivity {
    private CheckBox optionCheckbox1;
    private CheckBox optionCheckbox2;
    private CheckBox optionCheckbox3;
    private EditText name;
    private EditText email;
    private EditText password;
    private EditText mobile;
    private EditText subjects;
    private EditText standards;
    private Button register;
    private ProgressBar progressBar;
    TextView registered;
    Context context;
    /**
     * The object made here is replaced in onCreate by the bean from MobileContext, and the update
     * task later writes into whichever object onCreate got.
     */
    CustomerViewBean customerViewBean = new CustomerViewBean();
    /**
     * Comma-separated subject names with no spaces, such as "Physics,Mathematics". Empty means
     * none chosen and fails validateSubject; the subject dialog reassigns the buffer rather than
     * clearing it.
     */
    StringBuffer selectedSubject = new StringBuffer();
    /**
     * Text of the single chosen standard, first taken from the bean's second short description and
     * later replaced by the radio dialog.
     */
    StringBuffer selectedStandard = new StringBuffer();
    private CustomerServiceHelper customerService = new CustomerServiceHelper();
    private RadioGroup selectedRadio;
    private RadioButton radioStandardButton;
    private RadioButton optionRadio1;
    private RadioButton optionRadio2;
    private RadioButton optionRadio3;
    private RadioButton optionRadio4;
    private RadioButton optionRadio5;
    private Button callUsButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        getSupportActionBar().hide();
        // Must come before setSubject and setStandard, which read this bean.
        customerViewBean = MobileContext.getInstance().getStudentViewBean();
        setSubject();
        setStandard();
        // Views are bound only here, so setText and every listener below depend on this running
        // first.
        findId();
        setText();
        // The dialogs build on this context; they only open on clicks, which come after onCreate
        // has returned.
        context=this;
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                         // The checks run left to right and stop at the first failure, so at most
                         // one toast shows. For example, a blank password stops the chain before
                         // the name is looked at.
                         if (validateString(password) &&  validateString(name)
                        && validateStandard(selectedStandard) && validateSubject(selectedSubject)) {
                             // The button stays off until the task leaves this screen, so a second
                             // tap cannot start another update.
                             register.setEnabled(false);
                             UpdateAsyncTask task = new UpdateAsyncTask();
                             task.execute();

                }
            }
        });
        // Tapping either field opens its picker, and the picker's confirm button writes the chosen
        // value back into the field.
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


    /**
     * Splits the stored subject text on commas and rejoins it into selectedSubject, so
     * "Physics,Chemistry" comes out unchanged. Empty stored text splits into one empty string, and
     * the buffer stays empty.
     */
    private void setSubject(){
        String[] subList= customerViewBean.getShortDescription().split(",");
        int i=1;
        for (String sub:subList){
            if(i==1){
                selectedSubject.append(sub);
                i++;
            } else {
                selectedSubject.append(",");
                selectedSubject.append(sub);
            }
        }
    }

    /**
     * Appends rather than replaces, which relies on onCreate calling this once on an empty buffer.
     */
    private void setStandard(){
        selectedStandard.append(customerViewBean.getShortDescription1());
    }

    private void setText(){
        mobile.setText(customerViewBean.getMobileNumber());
        password.setText(customerViewBean.getPassword());
        name.setText(customerViewBean.getCustomerName());
        email.setText(customerViewBean.getEmailAddress());
        standards.setText(selectedStandard.toString());
        subjects.setText(selectedSubject.toString());
    }

    private void findId() {
        standards = (EditText) findViewById(R.id.standard_select);
        subjects = (EditText) findViewById(R.id.subject_select);
        mobile = (EditText) findViewById(R.id.mobile_number);
        password = (EditText) findViewById(R.id.student_password);
        name = (EditText) findViewById(R.id.student_name);
        email = (EditText) findViewById(R.id.student_email);
        register = (Button) findViewById(R.id.register_button);
        progressBar = (ProgressBar) findViewById(R.id.register_progressBar);
        registered= (TextView) findViewById(R.id.registered);
    }

    /**
     * Shows the single-choice standard dialog. The five option buttons are looked up only when a
     * standard is already chosen, because checkSelectedStandard is their sole user. With an empty
     * standard the dialog opens with nothing checked.
     */
    private void showStandardDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.singleselect);
        selectedRadio = (RadioGroup) dialog.findViewById(R.id.radioGroup);
        if (selectedStandard.length()!=0) {
            optionRadio1 = (RadioButton) dialog.findViewById(R.id.radio_option1);
            optionRadio2 = (RadioButton) dialog.findViewById(R.id.radio_option2);
            optionRadio3 = (RadioButton) dialog.findViewById(R.id.radio_option3);
            optionRadio4 = (RadioButton) dialog.findViewById(R.id.radio_option4);
            optionRadio5 = (RadioButton) dialog.findViewById(R.id.radio_option5);
            checkSelectedStandard();
        }
        // Cancel closes the dialog and leaves selectedStandard and the field as they were.
        final Button skip = (Button) dialog.findViewById(R.id.st_cancel);
        final Button confirm = (Button) dialog.findViewById(R.id.st_confirm);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedRadioButtonId gives -1 when no option is checked, and looking up that
                // id finds no button.
                int selectedId = selectedRadio.getCheckedRadioButtonId();
                radioStandardButton = (RadioButton) dialog.findViewById(selectedId);
                // nothing is checked when no option matched and the user picked none
                if (radioStandardButton != null) {
                    // A fresh buffer makes the picked label replace the old standard instead of
                    // being appended to it.
                    selectedStandard = new StringBuffer();
                    selectedStandard.append(radioStandardButton.getText());
                    standards.setText(selectedStandard.toString());
                }
                dialog.cancel();
            }
        });
        dialog.show();

    }

    /**
     * Compares only the part before the first comma with each button label, ignoring case, and
     * checks the first button that matches. With no match nothing is checked. A stored value that
     * differs from a label only in letter case still checks that button.
     */
    private void checkSelectedStandard(){
        String[] std=selectedStandard.toString().split(",");
        if(String.valueOf(optionRadio1.getText()).equalsIgnoreCase(std[0])){
            optionRadio1.setChecked(true);
        } else if(String.valueOf(optionRadio2.getText()).equalsIgnoreCase(std[0])){
            optionRadio2.setChecked(true);
        } else if(String.valueOf(optionRadio3.getText()).equalsIgnoreCase(std[0])){
            optionRadio3.setChecked(true);
        } else if(String.valueOf(optionRadio4.getText()).equalsIgnoreCase(std[0])){
            optionRadio4.setChecked(true);
        } else if(String.valueOf(optionRadio5.getText()).equalsIgnoreCase(std[0])){
            optionRadio5.setChecked(true);
        }
    }

    /**
     * Passes when the buffer holds any text; when it is empty it shows a toast and returns false.
     */
    private boolean validateSubject(StringBuffer selectedSubject) {
        boolean valid = true;
        if (selectedSubject.length() == 0) {
            Toast.makeText(this, "Please select Subject", Toast.LENGTH_LONG).show();
            valid = false;
        }
        return valid;
    }

    /**
     * Shows the three-checkbox subject dialog, pre-checked from selectedSubject. Confirm rebuilds
     * the buffer from the boxes that are checked, so unchecking all of them gives an empty buffer
     * that validateSubject rejects later. Skip keeps the old value.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.multiselect);
        optionCheckbox1 = (CheckBox) dialog.findViewById(R.id.checkbox_option1);
        optionCheckbox2 = (CheckBox) dialog.findViewById(R.id.checkbox_option2);
        optionCheckbox3 = (CheckBox) dialog.findViewById(R.id.checkbox_option3);
        checkSelectedSubjects();
        final Button skip = (Button) dialog.findViewById(R.id.cancel);
        final Button confirm = (Button) dialog.findViewById(R.id.confirm);
        final RelativeLayout dialogProgressBar = (RelativeLayout) dialog.findViewById(R.id.dialog_progressBar);


        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedSubject = new StringBuffer();
                selectedSubject = getSelectedSubjects(optionCheckbox1, optionCheckbox2, optionCheckbox3);
                subjects.setText(selectedSubject.toString());
                dialog.cancel();
            }
        });

        dialog.show();

    }

    /**
     * Checks a box for each stored name that equals one of the three fixed names, ignoring case,
     * and ignores unknown names. Matching is against fixed text, not against the checkbox labels.
     */
    private void checkSelectedSubjects(){
        if (selectedSubject.length()!=0) {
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

    /**
     * Joins the labels of the checked boxes in box order, separated by commas with no spaces. The
     * counter i only records whether anything has been written yet, so every entry except the
     * first gets a comma before it. For example, boxes 1 and 3 checked give "label1,label3", and
     * no boxes checked give an empty buffer.
     */
    private StringBuffer getSelectedSubjects(CheckBox optionCheckbox1, CheckBox optionCheckbox2, CheckBox optionCheckbox3) {
        StringBuffer stringBuffer = new StringBuffer();
        int i = 0;
        if (optionCheckbox1.isChecked()) {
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

    /**
     * Same rule as validateSubject: an empty standard shows a toast and fails.
     */
    private boolean validateStandard(StringBuffer selectedStandard) {
        boolean valid = true;
        if (selectedStandard.length() == 0) {
            Toast.makeText(this, "Please select Standards", Toast.LENGTH_LONG).show();
            valid = false;
        }
        return valid;
    }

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
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Forces the soft keyboard visible only when the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Whitespace-only input counts as blank. The toast text is built from the field's hint, so any
     * field passed here needs a hint set in the layout.
     */
    public boolean validateString(EditText fieldName) {
        boolean isValid = true;
        if (fieldName.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, fieldName.getHint().toString() + " cannot be blank", Toast.LENGTH_LONG).show();
            requestFocus(fieldName);
            isValid = false;
        }
        return isValid;
    }

    /**
     * Maps each part to a fixed subject name by its first letter, case-sensitive. "Physics" and
     * "P" both give "Physics", while "physics" or an empty part adds nothing. The output keeps
     * input order and keeps duplicates.
     */
    private List<String> getList(String[] mySelectedSubject){
        List<String> myList=new ArrayList<>();
        for(String subject:mySelectedSubject) {
            if (subject.startsWith("P")) {
                myList.add("Physics");
            } else if (subject.startsWith("C")){
                myList.add("Chemistry");
            } else if (subject.startsWith("M")){
                myList.add("Mathematics");
            }

        }
        return myList;
    }

    /**
     * Runs the profile update off the main thread. The views and buffers are read in onPreExecute
     * on the UI thread, and doInBackground uses only the copied strings.
     */
    private class UpdateAsyncTask extends AsyncTask {
        /**
         * Snapshots of the input, taken before the background work starts.
         */
        String nam;
        String pass;
        String std;
        String sub;
        @Override
        protected void onPreExecute(){
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
            nam=String.valueOf(name.getText());
            pass=String.valueOf(password.getText());
            // The buffers are read here, so a pick made after this point is not sent.
            std=selectedStandard.toString();
            sub=selectedSubject.toString();
        }
        @Override
        protected Object doInBackground(Object[] params) {
            customerService = new CustomerServiceHelper();
            customerViewBean.setPassword(pass);
            customerViewBean.setCustomerName(nam);
            customerViewBean.setShortDescription(sub);
            customerViewBean.setShortDescription1(std);
            // MobileContext is updated only after this call returns.
            customerService.updateCustomer(customerViewBean);
            MobileContext.getInstance().setStudentName(customerViewBean.getCustomerName());
            MobileContext.getInstance().setStudentViewBean(customerViewBean);
            // The subject list is built from the text just saved, so "Physics,Mathematics" becomes
            // [Physics, Mathematics] through getList.
            String[] mySelectedSubject = customerViewBean.getShortDescription().split(",");
            List<String> selectedSubjectList=getList(mySelectedSubject);
            MobileContext.getInstance().setMySubjectList(selectedSubjectList);
            return null;
        }
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Runs on the UI thread after doInBackground ends. finish() closes this form, so
            // pressing back on the home screen does not return to it.
            progressBar.setVisibility(View.GONE);
            Intent intent = new Intent(EditProfile.this, HomeActivity.class);
            startActivity(intent);
            finish();
        }

    }
}
