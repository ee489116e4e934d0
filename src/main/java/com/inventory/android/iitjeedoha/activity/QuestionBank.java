/*
 * Shows the student's subjects as tabs, lists the question-bank files for the selected tab, and
 * downloads a tapped file to external storage before opening it in a PDF viewer. onCreate reads
 * the subject list from MobileContext and starts LoadingWorker, which fetches the "QB" list in the
 * background. Its onPostExecute then opens an error screen, shows a dialog, or calls setTab.
 * setTab builds the tabs and fills the first one through setQuestionBank, which filters
 * genericList by the subject's first letter. DownloadFile writes under
 * IITDoha/QuestionBank/<subject>, and showFile rebuilds that same path to open the file.
 */
package com.inventory.android.iitjeedoha.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.inventory.android.iitjeedoha.R;
import com.inventory.android.iitjeedoha.context.MobileContext;
import com.inventory.android.iitjeedoha.service.GenericServiceHelper;
import com.welvalia.viewbean.GenericViewBean;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class QuestionBank extends AppCompatActivity {
    private Context context;
    private static final String TAG = "QuestionBank";
    private LinearLayout subjectLayout;
    private LinearLayout bankLayout;
    /**
     * Indicator strip of the highlighted tab. setTab sets it to the first tab, and each tab click
     * swaps it, so only one strip is yellow at a time.
     */
    private TextView previousClickedView;
    private ProgressBar progressBar;
    /**
     * Written on the worker thread in doInBackground and read in onPostExecute. "NoException" is
     * the only value that leads to the tabs being built.
     */
    private String exceptionType = "NoException";
    private List<String> tabList = new ArrayList<String>();
    /**
     * Replaced wholesale by the service result. In each bean, text1 is matched against a subject
     * initial, text2 is the display name and text3 the download URL.
     */
    private List<GenericViewBean> genericList = new ArrayList<GenericViewBean>();
    private GenericServiceHelper genericService = new GenericServiceHelper();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_bank);
        getSupportActionBar().hide();
        // Assigned before the worker starts because setTab and setQuestionBank inflate views
        // through it.
        context = this;
        // Must run before the worker starts, since LoadingWorker.onPreExecute uses progressBar.
        findId();
        tabList = MobileContext.getInstance().getMySubjectList();

        // The fetch runs off the UI thread; genericList is only read after onPostExecute hands
        // control back.
        LoadingWorker loadingWorker = new LoadingWorker();
        loadingWorker.execute();
    }

    /*Generic Method for Server Down Message */

    public void serverDownMessage() {
        // The dialog can't be cancelled by back or by tapping outside, so the OK button is the
        // only way out, and it also finishes this activity.
        final Dialog dialog = new Dialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog);

        TextView title = (TextView) dialog.findViewById(R.id.dialog_title);
        title.setText(R.string.server_error);

        ImageView icon = (ImageView) dialog.findViewById(R.id.dialog_icon);
        icon.setImageResource(R.drawable.error_advice_sign);

        TextView text = (TextView) dialog.findViewById(R.id.dialog_text);
        text.setText(R.string.server_down_message);

        TextView button = (TextView) dialog.findViewById(R.id.dialog_button);
        button.setText(R.string.ok);

        dialog.show();

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    //Fixed List of Subject Names
    private List<String> getTabName() {
        List<String> tabsList = new ArrayList<String>();
        tabsList.add("Physics");
        tabsList.add("Chemistry");
        tabsList.add("Mathematics");
        return tabsList;
    }

    //Builds One Tab per Subject; the First Tab is Selected Initially
    private void setTab() {
        subjectLayout.removeAllViews();
        // i is 1 only while the first subject is handled, so only that tab is preselected and
        // filled.
        int i=1;
        for (final String subject:tabList) {
            View myView = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.subject_name_layout, null);
            final LinearLayout tabLayout = (LinearLayout) myView.findViewById(R.id.subject_tab);
            final TextView tabName = (TextView) myView.findViewById(R.id.subject_tab_item_name);
            final TextView tabSeprater = (TextView) myView.findViewById(R.id.tab_activation);
            if(i==1) {
                i++;
                tabName.setText(subject);
                // The first letter is the key matched against each bean's text1. For example,
                // "Physics" gives "P".
                setQuestionBank(subject.substring(0, 1), subject);
                tabSeprater.setBackgroundColor(getResources().getColor(R.color.colorYellow));
                previousClickedView = tabSeprater;
            }
            tabName.setText(subject);

            tabLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The old strip is cleared before the new one is lit. Tapping the active tab
                    // again clears and relights the same view, which stays yellow.
                    previousClickedView.setBackgroundColor(getResources().getColor(R.color.colorTransparentWhite));
                    tabSeprater.setBackgroundColor(getResources().getColor(R.color.colorYellow));
                    previousClickedView = tabSeprater;
                    setQuestionBank(subject.substring(0, 1),subject);
                }
            });
            subjectLayout.addView(myView);

        }
    }

    //For Getting All FileName & Onclick Event Listener
    private void setQuestionBank(String subjectFirstLetter,String subject) {
        // The list is rebuilt from scratch on every tab change, so no files from the previous
        // subject remain.
        bankLayout.removeAllViews();
        for (final GenericViewBean genericViewBean : genericList) {
            // The match ignores case, so a bean with text1 "p" still falls under "Physics".
            if (genericViewBean.getText1().equalsIgnoreCase(subjectFirstLetter)) {
                View myView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.question_bank_layout, null);
                final TextView name = (TextView) myView.findViewById(R.id.question_bank);
                name.setText(genericViewBean.getText2());
                // Spaces are stripped to form the stored file name. For example, "Mock Test 1"
                // becomes "MockTest1.pdf".
                final String fileName = genericViewBean.getText2().replaceAll(" ", "")+".pdf";

                name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stays visible until DownloadFile.onPostExecute hides it.
                        progressBar.setVisibility(View.VISIBLE);
                        new DownloadFile().execute(genericViewBean.getText3(), fileName,subject);
                    }
                });
                bankLayout.addView(myView);
            }
        }
    }

    //Download Given File From Server
    private class DownloadFile extends AsyncTask<String, Void, Void> {
        /**
         * These fields carry the name and subject from doInBackground to onPostExecute on the UI
         * thread.
         */
        String fileName;
        String subject;
        @Override

        protected Void doInBackground(String... strings) {
            String fileUrl = strings[0];

            fileName = strings[1];
            subject = strings[2];
            // mkdir creates one level only, so the three folders are made parent first. Its false
            // result for an existing folder is ignored.
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder1 = new File(extStorageDirectory, "/IITDoha");
            folder1.mkdir();
            File folder2 = new File(folder1, "/QuestionBank");
            folder2.mkdir();
            File folder = new File(folder2, "/"+subject);
            folder.mkdir();

            File pdfFile = new File(folder, fileName);

            try {
                // A failure here is only printed; the download is still attempted into pdfFile.
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Runs on the background thread, so the UI stays responsive while the file is fetched.
            FileDownloader.downloadFile(fileUrl, pdfFile);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            progressBar.setVisibility(View.GONE);
            // showFile rebuilds the path from the same name and subject, so the two must keep the
            // same folder layout.
            showFile(fileName,subject);
        }
    }

    //Show PDF File From Respective Folder
    private void showFile(String fileName,String subject) {
        // This must match the folders created in DownloadFile, or the viewer is given a file that
        // doesn't exist.
        File pdfFile = new File(Environment.getExternalStorageDirectory() + "/IITDoha/QuestionBank/"+subject+"/" + fileName);
        Uri path = Uri.fromFile(pdfFile);
        try {
            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
            pdfIntent.setDataAndType(path, "application/pdf");
            pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(pdfIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
            String pdf = "http://www.xyzwebsite.com/"+path;
            String googleDocsUrl = "http://docs.google.com/viewer?url=" + pdf;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(googleDocsUrl), "text/html");
            startActivity(intent);
        }
    }

    //Loading Data Using Asynctask Whether is on background
    public class LoadingWorker extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Hidden again only in the success branch of onPostExecute.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                GenericViewBean viewBean = new GenericViewBean();
                viewBean.setGenericType("QB");
                // The field is reassigned on the background thread; the UI reads it after
                // onPostExecute.
                genericList = genericService.getGenericList(viewBean);
                Log.i("Generic List : ", genericList.toString());
            } catch (Exception exception) {
                // Only the message is kept, not the exception type. onPostExecute compares it with
                // the literal codes below; any other failure, with or without a message, is IN999.
                String message = exception.getMessage();
                exceptionType = "UnknownHostException".equals(message) || "IN101".equals(message) ? message : "IN999";
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A missing network sends the user to the InternetError screen instead of the server
            // dialog.
            if (exceptionType.equals("UnknownHostException")) {
                Intent i = new Intent(QuestionBank.this,InternetError.class);
                startActivity(i);
            } else if (exceptionType.equals("IN101")) {
                Log.d(TAG, "errorIN101");
                serverDownMessage();
            } else if (exceptionType.equals("IN999")) {
                Log.d(TAG, "errorIN999");
                serverDownMessage();
                // Only this branch resets exceptionType to "NoException".
                exceptionType = "NoException";
            } else {
                // Builds the tabs only after genericList is filled, because setTab immediately
                // filters it for the first subject.
                setTab();
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    //Find Id Related to This Activity
    private void findId() {
        subjectLayout = (LinearLayout) findViewById(R.id.question_bank_subject_name_linear_layout);
        progressBar = (ProgressBar) findViewById(R.id.question_bank_progressBar);
        bankLayout = (LinearLayout) findViewById(R.id.bank_layout);
    }
}
