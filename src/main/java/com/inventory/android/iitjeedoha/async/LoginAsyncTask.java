/*
 * Checks login credentials against the customer service in the background, then, on the UI thread,
 * either opens the home screen or shows an error. doInBackground stores the service's answer in
 * customerViewBean, and onPostExecute passes it to validateUserInfo. If the customer is of type
 * CUSTOMERTYPE and its mobile number matches the entered one ignoring case, validateUserInfo fills
 * the shared MobileContext singleton and saves the mobile number and a logged-in flag to
 * preferences. It then starts HomeActivity and finishes the calling activity. The progress bar is
 * shown in the constructor rather than in onPreExecute.
 */
package com.inventory.android.iitjeedoha.async;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.inventory.android.iitjeedoha.activity.HomeActivity;
import com.inventory.android.iitjeedoha.constant.Constants;
import com.inventory.android.iitjeedoha.context.MobileContext;
import com.inventory.android.iitjeedoha.service.CustomerServiceHelper;
import com.inventory.android.iitjeedoha.utils.LoginSessionStore;
import com.welvalia.viewbean.CustomerViewBean;

import java.util.ArrayList;
import java.util.List;

public class LoginAsyncTask extends AsyncTask {

    private String mobile,password;

    /**
     * Written by doInBackground and read in onPostExecute; it stays null when the service returns
     * no customer.
     */
    private CustomerViewBean customerViewBean;

    private TextView errorTextView;
    /**
     * Must be an Activity, because a successful login casts it in order to finish the login
     * screen.
     */
    private Context context;

    private ProgressBar progressLayout;

    public LoginAsyncTask(String mobile, String password, TextView errorTextView, Context context, ProgressBar progressLayout) {
        this.mobile = mobile;
        this.password = password;
        this.errorTextView = errorTextView;
        this.context = context;
        this.progressLayout = progressLayout;
        // This runs on whichever thread constructs the task, so the task has to be created on the
        // UI thread.
        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        CustomerServiceHelper serviceHelper = new CustomerServiceHelper();
        customerViewBean = serviceHelper.getValidCustomer(mobile, password);
        if(null!=customerViewBean){
            if(customerViewBean.getCustomerId()!=null) {
                if(customerViewBean.getType().equals("ADMIN")){
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        validateUserInfo(customerViewBean);
    }

//validate username; the server has already checked the password
    private void validateUserInfo(CustomerViewBean customerViewBean) {
        // A null bean or a missing mobile number is treated like a type or mobile mismatch: the
        // progress bar is hidden and the error text shown.
        if(customerViewBean!=null && customerViewBean.getMobileNumber()!=null){
            if(customerViewBean.getType().equals(Constants.CUSTOMERTYPE) && customerViewBean.getMobileNumber().equalsIgnoreCase(mobile)){
                MobileContext.getInstance().setStudentName(customerViewBean.getCustomerName());
                MobileContext.getInstance().setStudentViewBean(customerViewBean);
                // The short description holds a comma-separated subject list, such as
                // "Physics,Chemistry", which getList turns into display names.
                String[] mySelectedSubject = customerViewBean.getShortDescription().split(",");
                List<String> selectedSubjectList=getList(mySelectedSubject);

                MobileContext.getInstance().setMySubjectList(selectedSubjectList);

                // These preference keys record who is logged in and that a login succeeded.
                LoginSessionStore.setMobileInPreference(context, "UserMobile", customerViewBean.getMobileNumber());
                LoginSessionStore.saveLoginStatus(context,"LoginStatus",true);
                progressLayout.setVisibility(View.GONE);
                Intent intent = new Intent(context, HomeActivity.class);
                context.startActivity(intent);
                ((Activity)context).finish();
            }else{
                progressLayout.setVisibility(View.GONE);
                errorTextView.setVisibility(View.VISIBLE);
            }
        }else{
            progressLayout.setVisibility(View.GONE);
            errorTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps each entry by its first letter only, so "P", "Phy" and "Physics" all become "Physics".
     * For example, ["Physics","Maths","Bio"] yields ["Physics","Mathematics"], because entries not
     * starting with P, C or M are dropped. Matching is case-sensitive, and a leading space after a
     * comma, as in " Chemistry", also causes the entry to be dropped.
     */
    private List<String> getList(String[] mySelectedSubject) {
        List<String> myList = new ArrayList<String>();
        for(String subject:mySelectedSubject){
            if(subject.startsWith("P"))
                myList.add("Physics");
            else if(subject.startsWith("C")){
                myList.add("Chemistry");

            }else if(subject.startsWith("M"))
                myList.add("Mathematics");

        }
        return myList;
    }


}
