/*
 * Splash screen that decides where the user goes next. It enables NetworkChangeReceiver and checks
 * connectivity. With no connection it opens InternetError; otherwise LoadingWorker checks the
 * saved login, fetches the customer, stores the customer and subject list in MobileContext, and
 * opens HomeActivity or LandingActivity before finishing. At the same time a separate thread fills
 * the progress bar.
 */
package com.inventory.android.iitjeedoha.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.inventory.android.iitjeedoha.R;
import com.inventory.android.iitjeedoha.context.MobileContext;
import com.inventory.android.iitjeedoha.network.NetWorkCheck;
import com.inventory.android.iitjeedoha.network.NetworkChangeReceiver;
import com.inventory.android.iitjeedoha.service.CustomerServiceHelper;
import com.inventory.android.iitjeedoha.utils.LoginSessionStore;
import com.welvalia.viewbean.CustomerViewBean;

import java.util.ArrayList;
import java.util.List;

public class LoadingActivity extends AppCompatActivity {
    private CustomerViewBean customerViewBean;
    private CustomerServiceHelper customerServiceHelper;
    private Context mContext;
    private ImageView loadingImage,logo;
    Animation animBlinkText;
    private MobileContext mobileContext;
    private String exceptionType = "NoException";
    /**
     * Incremented by the progress thread and read by runnables posted to the main thread.
     */
    private Integer progressStatus = 0;
    private Handler handler = new Handler();
    private static final String TAG = "LoadingActivity";

    AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.8f);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);
        getSupportActionBar().hide();
        mContext = this;
        animBlinkText = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_text);
        loadingImage = (ImageView) findViewById(R.id.loading_image);
        // Enable the network change receiver
        ComponentName component = new ComponentName(this, NetworkChangeReceiver.class);
        // DONT_KILL_APP keeps the app process running while the receiver's enabled state changes.
        getPackageManager().setComponentEnabledSetting(component,PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

        //Check for internet connection
        if (NetWorkCheck.getConnectivityStatus(getApplicationContext()) == NetWorkCheck.TYPE_NOT_CONNECTED) {

            Intent i = new Intent(this, InternetError.class);
            startActivity(i);

        } else {
            //Check to see if a network is available
            if (NetWorkCheck.getConnectivityStatus(getApplicationContext()) != NetWorkCheck.TYPE_NOT_CONNECTED) {
                new LoadingWorker().execute();
            }
        }
        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);

        // Advance the progress bar in a background thread
        new Thread(new Runnable() {
            public void run() {
                // Each pass adds 3 and waits 200 ms, giving 3, 6 … 99, 102, so 34 passes take
                // about 6.8 s. Each posted runnable reads progressStatus when it runs, so it may
                // show a later value than the one just set.
                while (progressStatus < 100) {
                    progressStatus = progressStatus + 3;
                    // Update the progress bar
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress(progressStatus);
                        }
                    });
                    try {
                        // Sleep for 200 milliseconds.
                        // Just to display the progress slowly
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Maps each code by its first letter: P to Physics, C to Chemistry, M to Mathematics. Other
     * codes are dropped, while order and duplicates are kept. For example, "P,X,C" becomes
     * [Physics, Chemistry]. Codes are not trimmed, so " M" is dropped.
     */
    private List<String> getList(String subjectList[]){
        List<String> myList = new ArrayList<>();
        for (String subject : subjectList){
            if(subject.startsWith("P"))
                myList.add("Physics");
            else if (subject.startsWith("C"))
                myList.add("Chemistry");
            else if (subject.startsWith("M"))
                myList.add("Mathematics");
        }
        return myList;
    }


    public class LoadingWorker extends AsyncTask<Void, Void, Void>
    {
        Boolean isLogin  = false;
        Boolean isValid = false;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Read on the UI thread before the background step. If the saved flag is false, no
            // request is made and isValid stays false.
            isLogin = LoginSessionStore.isAlreadyLogin(mContext,"LoginStatus",false);
        }

        @Override
        protected Void doInBackground(Void... params) {

            if (isLogin) {
                String mobileNumber = LoginSessionStore.getMobileFromPreference(mContext, "UserMobile", "");
                customerServiceHelper = new CustomerServiceHelper();
                customerViewBean = customerServiceHelper.getCustomerDetail(mobileNumber);
                // The session counts only if the bean, its mobile number and its password are all
                // non-null. Otherwise the user is sent to LandingActivity.
                if(customerViewBean!=null && customerViewBean.getMobileNumber()!=null && customerViewBean.getPassword()!= null){
                    MobileContext.getInstance().setStudentViewBean(customerViewBean);
                    MobileContext.getInstance().setStudentName(customerViewBean.getCustomerName());
                    // Subject codes come as a comma-separated string; "P,M" becomes [Physics,
                    // Mathematics] after getList.
                    String mySubject[] = customerViewBean.getShortDescription().split(",");
                    List<String> myMySubjectList = getList(mySubject);
                    MobileContext.getInstance().setMySubjectList(myMySubjectList);
                    isValid = true;
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Both branches finish this activity, so going back does not return to the splash
            // screen.
            if(isValid){
                Intent intent = new Intent(LoadingActivity.this,HomeActivity.class);
                startActivity(intent);
                finish();
            }
            else {
                Intent intent = new Intent(LoadingActivity.this,LandingActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

}
