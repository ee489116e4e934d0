/*
 * Runs a password reset for a customer found by the given identifier, then switches a reset dialog
 * into its success or failure view. onPreExecute shows the progress bar on the UI thread.
 * doInBackground looks the customer up and asks the reset service to reset the password only when
 * a bean with a customer id comes back, recording that in isCustomer. onPostExecute reads the flag
 * to toggle the visibility of the widgets passed in, all of which belong to the caller's dialog.
 */
package com.inventory.android.iitjeedoha.async;

import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.inventory.android.iitjeedoha.service.CustomerForgetPasswordServiceHelper;
import com.inventory.android.iitjeedoha.service.CustomerServiceHelper;
import com.welvalia.viewbean.CustomerViewBean;

public class ForgotPasswordAsync extends AsyncTask {

    /**
     * Written on the background thread and read in onPostExecute, which AsyncTask runs after
     * doInBackground has finished.
     */
    boolean isCustomer = false;
    /**
     * Sent unchanged both to the email lookup and to the reset call.
     */
    String mobile;
    Dialog dialog;
    Button okButton,submitButton;
    ProgressBar progressLayout;
    TextView resetSuccess,resetFailed,welcomeMsg;
    EditText emailId;
    public ForgotPasswordAsync(String mobile,Dialog dialog, Button okButton, Button  submitButton, ProgressBar progressLayout,
                               TextView resetSuccessText,TextView resetFailedMsg,TextView welcomeMessage,EditText emailIdInputText) {
        this.mobile = mobile;
        this.dialog = dialog;
        this.okButton =  okButton;
        this.submitButton = submitButton;
        this.progressLayout = progressLayout;
        this.resetSuccess = resetSuccessText;
        this.resetFailed = resetFailedMsg;
        this.welcomeMsg = welcomeMessage;
        this.emailId = emailIdInputText;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // This empty bean is replaced by the lookup result, which may be null.
        CustomerViewBean customerViewBean = new CustomerViewBean();
        CustomerServiceHelper customerServiceHelper = new CustomerServiceHelper();
        customerViewBean = customerServiceHelper.getCustomerDetailByEmail(mobile);
        if(null!=customerViewBean){
            // A non-null bean and a non-null customer id are both required. Any other result
            // leaves isCustomer false, and no reset is requested.
            if(customerViewBean.getCustomerId()!=null){
                CustomerForgetPasswordServiceHelper serviceHelper = new CustomerForgetPasswordServiceHelper();
                serviceHelper.resetPassword(mobile);
                isCustomer = true;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        progressLayout.setVisibility(View.GONE);
        // On success the input field and submit button are hidden and only the success text and OK
        // button remain. On failure only the two messages swap, so the field and submit button
        // stay usable for another try.
        if(isCustomer){
            okButton.setVisibility(View.VISIBLE);
            resetFailed.setVisibility(View.GONE);
            welcomeMsg.setVisibility(View.GONE);
            emailId.setVisibility(View.GONE);
            resetSuccess.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.GONE);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling closes the dialog that hosts all the widgets this task changed.
                    dialog.cancel();
                }
            });
        }else{
            resetSuccess.setVisibility(View.GONE);
            resetFailed.setVisibility(View.VISIBLE);
        }

    }
}
