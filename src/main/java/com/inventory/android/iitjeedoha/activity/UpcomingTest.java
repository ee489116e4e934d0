/*
 * Lists upcoming tests by subject: subject tabs from MobileContext, and below them the tests for
 * the chosen subject. onCreate finds the views, reads the subjects and starts LoadingWorker, which
 * fetches the tests off the main thread. On success setTab builds the tabs and loads the first
 * subject through setUpcomingTest; each tab click highlights its bar and reloads the list.
 * previousClickedView holds the highlighted bar between clicks. A failed load opens the
 * InternetError screen or a dialog that closes this screen.
 */
package com.inventory.android.iitjeedoha.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.inventory.android.iitjeedoha.R;
import com.inventory.android.iitjeedoha.context.MobileContext;
import com.inventory.android.iitjeedoha.service.GenericServiceHelper;
import com.welvalia.viewbean.GenericViewBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UpcomingTest extends AppCompatActivity {

    private LinearLayout subjectLayout, testLayout;
    /**
     * The selected tab's bar. It is set when the first tab is built and replaced on each click, so
     * a click can clear it.
     */
    private TextView previousClickedView;
    private ProgressBar progressBar;
    /**
     * Written by the background task on failure and read in onPostExecute to choose between an
     * error screen and rendering.
     */
    private String exceptionType = "NoException";
    private List<String> tabList = new ArrayList<>();
    /**
     * Per entry, text1 holds the subject letter, text2 the name, text3 the details, text4 the time
     * and date1 the date.
     */
    private List<GenericViewBean> genericList = new ArrayList<>();
    private GenericServiceHelper genericService = new GenericServiceHelper();
    private Context context;
    private final static String TAG = "UpcomingTest";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upcoming_test);
        getSupportActionBar().hide();
        context = this;
        findId();
        // Only each subject's first character is used to pick its tests.
        tabList = MobileContext.getInstance().getMySubjectList();
        new LoadingWorker().execute();
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch. The OK button dismisses it and
     * finishes this activity.
     */
    public void serverDownMessage() {

        final Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);

        TextView dialogTitle = (TextView) dialog.findViewById(R.id.dialog_title);
        dialogTitle.setText(R.string.server_error);

        ImageView dialogIcon = (ImageView) dialog.findViewById(R.id.dialog_icon);
        dialogIcon.setImageResource(R.drawable.error_advice_sign);

        TextView dialogText = (TextView) dialog.findViewById(R.id.dialog_text);
        dialogText.setText(R.string.server_down_message);

        final TextView continueBtn = (TextView) dialog.findViewById(R.id.dialog_button);
        continueBtn.setText(R.string.ok);
        dialog.show();
        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                UpcomingTest.this.finish();
            }
        });

    }

    private List<String> getTabName() {
        List<String> tabsList = new ArrayList<>();
        tabsList.add("Physics");
        tabsList.add("Chemistry");
        tabsList.add("Mathematics");
        return tabsList;
    }

    /**
     * Rebuilds the subject tabs from tabList and loads the first subject's tests right away. With
     * an empty tabList no tab is built and the test area stays unfilled.
     */
    private void setTab() {

        subjectLayout.removeAllViews();
        int i = 1;
        for (final String subject : tabList) {
            View view = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.subject_name_layout, null);

            LinearLayout tabLayout = (LinearLayout) view.findViewById(R.id.subject_tab);
            TextView tabName = (TextView) view.findViewById(R.id.subject_tab_item_name);
            final TextView tabSeprater = (TextView) view.findViewById(R.id.tab_activation);

            // i only marks the first subject; bumping it keeps later subjects out of this branch.
            if (i == 1) {
                i++;
                tabName.setText(subject);
                setUpcomingTest(subject.substring(0, 1));
                tabSeprater.setBackgroundColor(getResources().getColor(R.color.colorYellow));
                this.previousClickedView = tabSeprater;

            }


            tabName.setText(subject);
            tabLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Safe to read on any click, since building the first tab set it before a
                    // handler could run.
                    UpcomingTest.this.previousClickedView.setBackgroundColor(
                            UpcomingTest.this.getResources().getColor(R.color.colorTransparentWhite));

                    tabSeprater.setBackgroundColor(
                            UpcomingTest.this.getResources().getColor(R.color.colorYellow));

                    UpcomingTest.this.previousClickedView = tabSeprater;
                    setUpcomingTest(subject.substring(0, 1));

                }
            });

            subjectLayout.addView(view);

        }

    }

    /**
     * Lists the tests for one subject in genericList order, replacing what was shown. An entry
     * matches when text1 equals the letter alone, ignoring case, so "p" and "P" both match for
     * Physics.
     */
    private void setUpcomingTest(String subjectFirstLetter) {

        testLayout.removeAllViews();

        for (GenericViewBean genericViewBean : genericList) {

            if (genericViewBean.getText1().equalsIgnoreCase(subjectFirstLetter)) {

                LayoutInflater layoutInflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                View view = layoutInflater.inflate(R.layout.upcoming_test_layout, null);

                TextView name = (TextView) view.findViewById(R.id.test_name);
                TextView testDate = (TextView) view.findViewById(R.id.date);
                TextView testTime = (TextView) view.findViewById(R.id.test_time);
                TextView testDetails = (TextView) view.findViewById(R.id.test_details);

                name.setText(genericViewBean.getText2());
                testTime.setText(genericViewBean.getText4());

                String startDateString = genericViewBean.getDate1();
                // Dates are read as year/month/day with slashes and shown as a two-digit day and
                // short month name. The format pattern uses the device's default locale.
                DateFormat df = new SimpleDateFormat("yyyy/MM/dd");
                Date startDate;
                try {
                    startDate = df.parse(startDateString);
                    String newDateString = new SimpleDateFormat("dd MMM").format(startDate);
                    testDate.setText(newDateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                testDetails.setText(genericViewBean.getText3());

                testLayout.addView(view);

            }
        }
    }

    /**
     * Must follow setContentView, since the ids are looked up in that layout.
     */
    private void findId() {
        subjectLayout = (LinearLayout) findViewById(R.id.upcoming_subject_name_linear_layout);
        progressBar = (ProgressBar) findViewById(R.id.upcoming_test_progressBar);
        testLayout = (LinearLayout) findViewById(R.id.test_layout);


    }

    /**
     * The fetch runs off the main thread, while the pre- and post-steps run on the main thread and
     * may touch the views.
     */
    public class LoadingWorker extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                GenericViewBean viewBean = new GenericViewBean();
                // The type "UT" is the only filter sent with the request.
                viewBean.setGenericType("UT");
                genericList = genericService.getGenericList(viewBean);
                Log.i("Generic List : ", genericList.toString());


            } catch (Exception exception) {
                // The message is kept as a code; any other failure, with or without a message, is
                // IN999. On any failure, genericList keeps its earlier value, initially empty.
                String message = exception.getMessage();
                exceptionType = "UnknownHostException".equals(message) || "IN101".equals(message) ? message : "IN999";

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            super.onPostExecute(aVoid);

            // In every failure branch the progress bar stays visible.
            if (exceptionType.equals("UnknownHostException")) {
                Intent i = new Intent(UpcomingTest.this, InternetError.class);
                startActivity(i);
            } else if (exceptionType.equals("IN101")) {
                Log.d(TAG, "errorIN101");
                serverDownMessage();
            } else if (exceptionType.equals("IN999")) {
                Log.d(TAG, "errorIN999");
                serverDownMessage();
                // Only IN999 is reset; IN101 and UnknownHostException stay set.
                exceptionType = "NoException";
            } else {
                // Only "NoException" is left here; it renders the tabs from genericList.
                setTab();
                // Hidden only after the tabs and first subject's tests are built.
                progressBar.setVisibility(View.GONE);
            }

        }
    }
}
