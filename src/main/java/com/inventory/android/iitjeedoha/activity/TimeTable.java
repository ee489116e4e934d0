/*
 * Shows a weekly timetable: subject tabs from MobileContext, seven day tabs, and the time entries
 * for the chosen subject and day. onCreate finds the views, reads the subjects, builds the day
 * list and starts LoadingWorker, which fetches the entries off the main thread. On success the
 * day-number map is built, then setTab selects the first subject, which calls setWeekData to
 * select the first day, which calls setTimeTableData to list its entries. The current subject and
 * day are held in fields, so each click can restore the previous choice's unselected look before
 * marking the new one. A failed load opens the InternetError screen or a dialog that closes this
 * screen.
 */
package com.inventory.android.iitjeedoha.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeTable extends AppCompatActivity {

    private LinearLayout subjectLayout, weekLayout,timeTableLayout;
    /**
     * The selected subject's bar and the selected day's views. They stay null until setTab and
     * setWeekData build their first tab, and each click replaces them.
     */
    private TextView previousClickedView, preWeekNameLetter, preSelectedDayName;
    private ProgressBar progressBar;
    /**
     * Set by the background task from a failure and read in onPostExecute. "NoException" is the
     * only value that lets the screen render.
     */
    private String exceptionType = "NoException";
    private List<String> tabList = new ArrayList<>();
    private List<String> weekList = new ArrayList<>();
    /**
     * Replaced by the service result during loading. Entries are picked by text1 and show text2.
     */
    private List<GenericViewBean> genericList = new ArrayList<>();
    private Integer progressStatus = 0;
    private Handler handler = new Handler();
    private GenericServiceHelper genericService = new GenericServiceHelper();
    private Context context;
    private final static String TAG = "TimeTable";
    /**
     * Maps each day name to its 1-based position in weekList, stored as text. It is filled by
     * generateMap.
     */
    private Map<String,String> weekDayWithNumber = new HashMap<>();
    private ImageView preSelectedDayImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table);
        getSupportActionBar().hide();
        // Kept for the layout inflater lookups in the tab, day and entry builders.
        context = this;
        findId();
        // Only the first character of each subject is used to pick entries.
        tabList = MobileContext.getInstance().getMySubjectList();
        // weekList is set before the worker starts because generateMap and setWeekData read it
        // once loading finishes.
        weekList = getWeekName();
        new LoadingWorker().execute();

    }

    /**
     * Day numbers follow weekList order, so Monday becomes "1" and Sunday "7". This must run
     * before setTab, which loads the first day's entries through this map.
     */
    private void generateMap() {
        for(int i=0; i<weekList.size(); i++){
            weekDayWithNumber.put(weekList.get(i),String.valueOf(i+1));
        }
    }

    /**
     * The dialog has no title and cannot be cancelled by back or an outside touch. The OK button
     * is its only way out; it dismisses the dialog and finishes this activity.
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
                TimeTable.this.finish();
            }
        });

    }

    /**
     * This Monday-first order fixes both the order of the day tabs and the numbers generateMap
     * assigns, from 1 for Monday to 7 for Sunday.
     */
    private List<String> getWeekName() {
        List<String> weeksList = new ArrayList<>();
        weeksList.add("Monday");
        weeksList.add("Tuesday");
        weeksList.add("Wednesday");
        weeksList.add("Thursday");
        weeksList.add("Friday");
        weeksList.add("Saturday");
        weeksList.add("Sunday");
        return weeksList;
    }

    private List<String> getTabName() {
        List<String> tabsList = new ArrayList<>();
        tabsList.add("Physics");
        tabsList.add("Chemistry");
        tabsList.add("Mathematics");
        return tabsList;
    }

    /**
     * Rebuilds the subject tabs from tabList. The first tab is highlighted and loaded at once
     * through setWeekData. Every tab's click handler clears the stored bar, highlights its own and
     * reloads the days for its subject letter. With an empty tabList no tab is built and no days
     * or entries load.
     */
    private void setTab() {

        subjectLayout.removeAllViews();
        int i = 1;
        for (final String subject : tabList) {
            View view = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.subject_name_layout, null);

            LinearLayout tabLayout = (LinearLayout)view.findViewById(R.id.subject_tab);
            TextView tabName = (TextView) view.findViewById(R.id.subject_tab_item_name);
            final TextView tabSeprater = (TextView) view.findViewById(R.id.tab_activation);

            // i only marks the first pass; it is bumped once so later subjects skip this branch.
            if (i == 1) {
                i++;
                tabName.setText(subject);
                setWeekData(subject.substring(0, 1));
                tabSeprater.setBackgroundColor(getResources().getColor(R.color.colorYellow));
                this.previousClickedView = tabSeprater;

            } 

            tabName.setText(subject);
            tabLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // previousClickedView is always set here because the first tab sets it during
                    // the build, before any click can run.
                    TimeTable.this.previousClickedView.setBackgroundColor(
                            TimeTable.this.getResources().getColor(R.color.colorTransparentWhite));

                    tabSeprater.setBackgroundColor(
                            TimeTable.this.getResources().getColor(R.color.colorYellow));

                    TimeTable.this.previousClickedView = tabSeprater;
                    setWeekData(subject.substring(0, 1));

                }
            });

            subjectLayout.addView(view);

        }

    }

    /**
     * This list is rebuilt on every subject change. That resets the selection to the first day in
     * weekList and loads its entries.
     */
    private void setWeekData(final String subjectFirstLetter) {
        weekLayout.removeAllViews();
        int i = 1;

        for (final String dayName : weekList) {
            View view = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.day_name_layout, null);

            LinearLayout weekDayLayout = (LinearLayout)view.findViewById(R.id.weak_tab);
            final ImageView weekImage = (ImageView)view.findViewById(R.id.weak_image);
            final TextView weekName = (TextView) view.findViewById(R.id.weak_tab_item_name);
            final TextView weekNameLetter = (TextView) view.findViewById(R.id.weak_image_letter);

            // The first day is drawn as selected and stored as the previous selection, so the
            // first day click has views to restore.
            if(i==1) {
                i++;
                weekName.setText(dayName);
                weekImage.setImageResource(R.drawable.day_clicked);
                weekName.setTextColor(getResources().getColor(R.color.colorYellow));
                weekNameLetter.setText(dayName.substring(0,1));
                weekNameLetter.setTextColor(getResources().getColor(R.color.colorWhite));
                this.preWeekNameLetter = weekNameLetter;
                this.preSelectedDayImage = weekImage;
                this.preSelectedDayName = weekName;

                // With subject letter "C" and "Monday", this lists the entries keyed "C1".
                setTimeTableData(subjectFirstLetter, dayName);
            }else {
                weekName.setText(dayName);
                weekNameLetter.setText(dayName.substring(0,1));
                weekImage.setImageResource(R.drawable.day_not_clicked);
            }

            // Each day's handler captures its own views and the subject letter of this rebuild. It
            // restores the stored day's unselected colours, selects its own views, stores them and
            // reloads the entries.
            weekDayLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    preSelectedDayName.setTextColor(getResources().getColor(R.color.darkGray));
                    preSelectedDayImage.setImageResource(R.drawable.day_not_clicked);
                    preWeekNameLetter.setTextColor(getResources().getColor(R.color.colorLetter));
                    weekImage.setImageResource(R.drawable.day_clicked);
                    weekName.setTextColor(getResources().getColor(R.color.colorYellow));
                    weekNameLetter.setTextColor(getResources().getColor(R.color.colorWhite));
                    preWeekNameLetter = weekNameLetter;
                    preSelectedDayImage = weekImage;
                    preSelectedDayName = weekName;

                    setTimeTableData(subjectFirstLetter,dayName);


                }
            });


            weekLayout.addView(view);

        }



    }

    /**
     * The second argument is a full day name, which is the key generateMap uses. An entry matches
     * when text1 equals the subject letter plus the day number, ignoring case; for example Physics
     * on Wednesday gives "P3". Every day passed here comes from weekList, so the lookup always
     * finds a number.
     */
    private void setTimeTableData(String subjectFirstLetter, String dayName) {

        // Cleared first, so a change of subject or day replaces the list rather than adding to it.
        timeTableLayout.removeAllViews();
        String text1 = subjectFirstLetter + weekDayWithNumber.get(dayName);

        // Matches are shown in genericList order; with no match the area stays empty.
        for(GenericViewBean genericViewBean : genericList){
            if(genericViewBean.getText1().equalsIgnoreCase(text1)){

                View view = ((LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.timetable_layout, null);

                TextView times = (TextView)view.findViewById(R.id.times);
                times.setText(genericViewBean.getText2());
                timeTableLayout.addView(view);

            }
        }
    }

    /**
     * Must run after setContentView, because it looks the views up in that layout.
     */
    private void findId() {

        subjectLayout = (LinearLayout) findViewById(R.id.subject_name_linear_layout);
        weekLayout = (LinearLayout) findViewById(R.id.day_name_linear_layout);
        timeTableLayout = (LinearLayout) findViewById(R.id.time_table_layout);
        progressBar = (ProgressBar) findViewById(R.id.timetable_progressBar);


    }

    /**
     * doInBackground runs off the main thread; onPreExecute and onPostExecute run on the main
     * thread, where the views can be changed.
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
                // The type "TT" is the only filter sent with the request.
                viewBean.setGenericType("TT");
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

            // In every failure branch the progress bar stays visible; only the success branch
            // hides it.
            if (exceptionType.equals("UnknownHostException")) {
                Intent i = new Intent(TimeTable.this, InternetError.class);
                startActivity(i);
            } else if (exceptionType.equals("IN101")) {
                Log.d(TAG, "errorIN101");
                serverDownMessage();
            } else if (exceptionType.equals("IN999")) {
                Log.d(TAG, "errorIN999");
                serverDownMessage();
                // Only IN999 is reset to "NoException"; IN101 and UnknownHostException stay set.
                exceptionType = "NoException";

            }  else {
                generateMap();
                setTab();
                // The loading indicator goes away only once the tabs, days and first entries are
                // built.
                progressBar.setVisibility(View.GONE);
            }

        }
    }
}
