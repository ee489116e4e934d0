/*
 * Registers a new customer in the background and returns to the login screen on success.
 * doInBackground looks up the email first, then the mobile number. Only when the first bean has no
 * email and the second has no mobile does it fill the second bean with the entered details and
 * submit it. isRegistered carries this to onPostExecute, which either starts LoginActivity and
 * finishes the current activity or shows the error text. As in the login task, the progress bar is
 * shown from the constructor.
 */
package com.inventory.android.iitjeedoha.async;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.inventory.android.iitjeedoha.activity.LoginActivity;
import com.inventory.android.iitjeedoha.constant.Constants;
import com.inventory.android.iitjeedoha.service.CustomerServiceHelper;
import com.welvalia.viewbean.CustomerViewBean;

public class RegisterAsyncTask extends AsyncTask{

    private String mobile,password,eMail,username;
    private CustomerViewBean customerViewBean;
    private LatLng myLocation;
    private String myAddress;
    private TextView errorTextView;
    private Context context;
    private ProgressBar progressLayout;
    /**
     * Set only after setCustomer has been called; onPostExecute reads it once the background work
     * has finished.
     */
    private boolean isRegistered = false;
    private String subject;
    private String standards;

    public RegisterAsyncTask(String eMail, String password, String username, String mobile,
                             TextView errorTextView, String standards, String subject, Context context,
                             ProgressBar progressLayout) {
        this.eMail=eMail;
        this.password = password;
        this.username = username;
        this.mobile = mobile;
        this.errorTextView = errorTextView;
        this.context = context;
        this.progressLayout = progressLayout;
        this.standards=standards;
        this.subject=subject;
        progressLayout.setVisibility(View.VISIBLE);

    }

    @Override
    protected Object doInBackground(Object[] params) {
        Log.i("In Background","task");
        CustomerServiceHelper customerServiceHelper = new CustomerServiceHelper();
        customerViewBean = customerServiceHelper.getCustomerDetailByEmail(eMail);
        Log.i("Customer Check",String.valueOf(customerViewBean));
        // A null bean or a bean that already has an email is treated as already registered, so
        // nothing is submitted.
        if(null!=customerViewBean) {
            if (customerViewBean.getEmailAddress() == null){
                // The bean returned by the mobile lookup is reused as the record to submit, and
                // its fields are filled in place.
                customerViewBean = customerServiceHelper.getCustomerDetail(mobile);
                if(null!=customerViewBean) {
                    if (customerViewBean.getMobileNumber() == null) {
                        customerViewBean.setCustomerName(username);
                        customerViewBean.setEmailAddress(eMail);
                        customerViewBean.setPassword(password);
                        customerViewBean.setMobileNumber(mobile);
                        customerViewBean.setType(Constants.CUSTOMERTYPE);
                        // A null or empty subject falls back to "Physics", which the login task's
                        // getList maps to the single subject Physics.
                        if(subject!=null && !subject.equalsIgnoreCase("")) {
                            customerViewBean.setShortDescription(subject);
                        }else{
                            customerViewBean.setShortDescription("Physics");
                        }
                        // Stored exactly as given, without any check.
                        customerViewBean.setShortDescription1(standards);
                        // Registration counts as done as soon as setCustomer returns without
                        // throwing.
                        customerServiceHelper.setCustomer(customerViewBean);
                        isRegistered = true;
                    }
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        progressLayout.setVisibility(View.GONE);
        if(isRegistered) {
            // On success the user is sent to log in with the new account, and the registration
            // screen is finished.
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            ((Activity)context).finish();
        }else{
            errorTextView.setVisibility(View.VISIBLE);
        }
    }


}
