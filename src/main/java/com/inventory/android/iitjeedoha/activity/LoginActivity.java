/*
 * Login screen. The login button checks that the mobile and password fields are not blank, then
 * runs LoginAsyncTask with the entered values, the error label, the context and the progress bar;
 * the outcome is handled there. The forgot-password link opens a full-screen dialog that checks
 * its mobile field and hands the dialog and its views to ForgotPasswordAsync.
 */
package com.inventory.android.iitjeedoha.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.inventory.android.iitjeedoha.R;
import com.inventory.android.iitjeedoha.async.ForgotPasswordAsync;
import com.inventory.android.iitjeedoha.async.LoginAsyncTask;
import com.inventory.android.iitjeedoha.context.MobileContext;

public class LoginActivity extends AppCompatActivity {
   private EditText mobile,password;
   private Button logIn;
    private TextView invalid,forgotPassword;
    private ProgressBar progressBar;
    private Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getSupportActionBar().hide();
        context = this;
        // Must run before the listeners are set, since they use the fields it assigns.
        findId();
        logIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The && stops at the first blank field, so only one toast is shown and only that
                // field gets focus.
                if( validateMobile(mobile) && validateString(password)) {
                    // The thread-pool executor lets this task run alongside other AsyncTasks
                    // rather than waiting in the default serial queue.
                    new LoginAsyncTask(String.valueOf(mobile.getText()), String.valueOf(password.getText()), invalid,context,progressBar)
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        });
        forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showForgotPasswordDialog();
            }
        });
    }
    /**
     * A value counts as blank if it is empty after trimming, so "   " fails. The toast always uses
     * the password-blank text, whichever field is passed.
     */
    public boolean validateString(EditText fieldName) {
        if (fieldName.getText().toString().trim().isEmpty()) {
            Toast.makeText(LoginActivity.this,R.string.password_blank,Toast.LENGTH_LONG).show();
            requestFocus(fieldName);
            return false;
        }
        return true;
    }
    private void showForgotPasswordDialog() {
        final Dialog dialog = new Dialog(LoginActivity.this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // requestWindowFeature must be called before setContentView, or the framework throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.forgot_password_dialog);

        // This is the dialog's own mobile field, which hides the activity field of the same name
        // within this method.
        final EditText mobile = (EditText) dialog.findViewById(R.id.forgot_password_mobile);
        mobile.setTypeface(MobileContext.getInstance().getFontTypeStretch());

        final Button submitEmail = (Button) dialog.findViewById(R.id.forgot_pass_dia_submit);
        final Button okButton = (Button) dialog.findViewById(R.id.forgot_pass_dia_ok);
        final ProgressBar progressLayout = (ProgressBar) dialog.findViewById(R.id.progress_layout);
        final TextView resetSuccess = (TextView) dialog.findViewById(R.id.reset_msg);
        final TextView resetFailed = (TextView) dialog.findViewById(R.id.reset_unkn_id_msg);
        final TextView welcomeMsg = (TextView) dialog.findViewById(R.id.welcome_message);

        submitEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (validateMobile(mobile)) {
                    // The task gets the trimmed number along with the dialog and its views so it
                    // can update or close them.
                    new ForgotPasswordAsync(mobile.getText().toString().trim(),dialog,okButton,submitEmail,progressLayout,resetSuccess,resetFailed,welcomeMsg,mobile).execute();
                }

            }
        });

        // Applied after setContentView so the dialog fills the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

    }
    /**
     * Forces the soft keyboard open only when the view actually takes focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
    /**
     * Same blank test as validateString, with the mobile-blank message.
     */
    private boolean validateMobile(EditText mobile) {
        if (mobile.getText().toString().trim().isEmpty()) {
            Toast.makeText(LoginActivity.this,R.string.mobile_blank,Toast.LENGTH_LONG).show();
            requestFocus(mobile);
            return false;
        }
        return true;
    }

    private void findId() {
        logIn = (Button) findViewById(R.id.user_login);
        mobile = (EditText) findViewById(R.id.login_number);
        password= (EditText) findViewById(R.id.login_password);
        invalid =(TextView) findViewById(R.id.invalid);
        progressBar = (ProgressBar) findViewById(R.id.login_progressBar);
        forgotPassword = (TextView) findViewById(R.id.forgot_password);
    }
}
