/*
 * Shows key-formula PDFs grouped under subject tabs and opens the one the user taps. onCreate
 * reads the subject list from MobileContext and starts LoadingWorker, which fetches the "KF" list
 * in the background and records any failure as a code in exceptionType. On success setTab builds
 * the tabs and selects the first, and setKeyFormula fills keyLayout with the matching entries.
 * Tapping an entry runs DownloadFile, which saves the PDF under IITDoha/KeyFormula/<subject>/ in
 * external storage, then showFile opens that same path. genericList, exceptionType,
 * previousClickedView and progressBar are shared between the UI thread and these tasks.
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

public class KeyFormula extends AppCompatActivity {
    private LinearLayout subjectLayout;
    /**
     * Written by LoadingWorker.doInBackground and read in onPostExecute; only the value
     * "NoException" leads to the tabs being built.
     */
    private String exceptionType = "NoException";
    /**
     * Replaced in onCreate by the subject list held in MobileContext, and its order sets the tab
     * order.
     */
    private List<String> tabList = new ArrayList<>();
    /**
     * Filled by LoadingWorker. If the fetch fails it keeps its previous value, which is empty on
     * first load.
     */
    private List<GenericViewBean> genericList = new ArrayList<>();
    private static final String TAG = "KeyFormula";
    private GenericServiceHelper genericService = new GenericServiceHelper();
    private ProgressBar progressBar;
    private LinearLayout keyLayout;
    private Context context;
    /**
     * The yellow marker view of the selected tab. setTab sets it for the first tab before any tab
     * can be tapped, so the click handler always has a view to clear.
     */
    private TextView previousClickedView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_formula);
        getSupportActionBar().hide();
        context = this;
        // Must run before LoadingWorker starts, because onPreExecute uses progressBar.
        findId();
        tabList = MobileContext.getInstance().getMySubjectList();
        new LoadingWorker().execute();
    }

    /**
     * The dialog cannot be cancelled by touching outside it or by the back button. Its OK button
     * is the only way out, and it also finishes the activity, so the user leaves the screen
     * instead of staying on one with no tabs.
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
        TextView ok = (TextView) dialog.findViewById(R.id.dialog_button);
        ok.setText(R.string.ok);
        dialog.show();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                KeyFormula.this.finish();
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
     * Inflates one tab per subject in tabList. Only the first tab also loads its formula list and
     * gets the highlight. For example, [Physics, Chemistry] gives two tabs with Physics marked and
     * setKeyFormula("P", "Physics") called.
     */
    private void setTab() {
        subjectLayout.removeAllViews();
        // Used only to spot the first pass through the loop.
        int i = 1;
        for (final String subject : tabList) {
            final View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.subject_name_layout, null);
            final LinearLayout tabLayout = (LinearLayout) view.findViewById(R.id.subject_tab);
            final TextView tabName = (TextView) view.findViewById(R.id.subject_tab_item_name);
            final TextView tabSeprater = (TextView) view.findViewById(R.id.tab_activation);
            if (i == 1) {
                i++;
                tabName.setText(subject);
                setKeyFormula(subject.substring(0, 1), subject);
                tabSeprater.setBackgroundColor(getResources().getColor(R.color.colorYellow));
                previousClickedView = tabSeprater;
            }
            tabName.setText(subject);
            tabLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Order matters: clear the previous marker, highlight the new one, then
                    // remember it, so a tap on the selected tab keeps its highlight.
                    previousClickedView.setBackgroundColor(getResources().getColor(R.color.colorTransparentWhite));
                    tabSeprater.setBackgroundColor(getResources().getColor(R.color.colorYellow));
                    previousClickedView = tabSeprater;
                    setKeyFormula(subject.substring(0, 1), subject);
                }
            });
            subjectLayout.addView(view);
        }
    }

    /**
     * Clears keyLayout, then adds a row for each bean whose text1 equals the subject's first
     * letter, ignoring case, so "p" matches Physics. The row shows text2.
     */
    private void setKeyFormula(String subjectFirstLetter, String subject) {
        keyLayout.removeAllViews();
        for (final GenericViewBean genericViewBean : genericList) {
            if (genericViewBean.getText1().equalsIgnoreCase(subjectFirstLetter)) {
                final View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.key_formula_layout, null);
                TextView name = (TextView) view.findViewById(R.id.key_formula);
                name.setText(genericViewBean.getText2());
                // The file name is text2 with every space removed plus ".pdf", so "Laws of Motion"
                // becomes "LawsofMotion.pdf". The same name is used to save the file and to open
                // it.
                final String fileName = genericViewBean.getText2().replaceAll(" ","")+".pdf";
                name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        progressBar.setVisibility(View.VISIBLE);
                        // Arguments are in the order DownloadFile reads them: URL (text3), file
                        // name, subject. The subject picks the folder the file is saved in.
                        new DownloadFile().execute(genericViewBean.getText3(), fileName,subject);
                    }
                });
                keyLayout.addView(view);
            }
        }
    }

    private void findId() {
        subjectLayout = (LinearLayout) findViewById(R.id.key_formula_subject_name_linear_layout);
        progressBar = (ProgressBar) findViewById(R.id.key_formula_progressBar);
        keyLayout = (LinearLayout) findViewById(R.id.key_layout);
    }

    /**
     * Fetches the key-formula list off the UI thread and then routes the result on the UI thread.
     */
    public class LoadingWorker extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(final Void... params) {
            try {
                GenericViewBean viewBean = new GenericViewBean();
                viewBean.setGenericType("KF");
                // Replaces the shared list from the background thread; setTab reads it only after
                // this task completes.
                genericList = genericService.getGenericList(viewBean);
                Log.i("Generic List : ", genericList.toString());
            } catch (final Exception exception) {
                // The message is kept as a code for onPostExecute. Any other failure, with or
                // without a message, is IN999, so the tabs are built only after a good reply.
                String message = exception.getMessage();
                exceptionType = "UnknownHostException".equals(message) || "IN101".equals(message) ? message : "IN999";
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A missing host opens the InternetError screen, while IN101 and IN999 both show the
            // server-down dialog.
            if ((exceptionType.equals("UnknownHostException"))) {
                Intent i = new Intent(KeyFormula.this, InternetError.class);
                startActivity(i);
            } else if (exceptionType.equals("IN101")) {
                Log.d(TAG, "errorIN101");
                serverDownMessage();
            } else if (exceptionType.equals("IN999")) {
                Log.d(TAG, "errorIN999");
                serverDownMessage();
                // Only IN999 resets the code to "NoException"; IN101 leaves it set.
                exceptionType = "NoException";
            } else {
                setTab();
                // The progress bar is hidden here only on the success path.
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the path DownloadFile wrote and asks the system for an app that can view PDFs. If
     * none exists, it shows a toast and opens a web viewer address built from the local file path
     * instead.
     */
    private void showFile(String fileName, String subject) {
        File pdfFile = new File(Environment.getExternalStorageDirectory() + "/IITDoha/KeyFormula/" + subject + "/" + fileName);
        Uri path = Uri.fromFile(pdfFile);
        try {
            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
            pdfIntent.setDataAndType(path, "application/pdf");
            // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing instance of the
            // target when that instance is reused.
            pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(pdfIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No Application available to view PDF", Toast.LENGTH_SHORT).show();
            String pdf = "http://www.xyzwebsite.com/" + path;
            String googleDocsUrl = "http://docs.google.com/viewer?url=" + pdf;
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(googleDocsUrl), "text/html");
            startActivity(intent);
        }

    }

    /**
     * Keeps fileName and subject in fields so onPostExecute can pass them to showFile after the
     * background work ends.
     */
    private class DownloadFile extends AsyncTask<String, Void, Void> {
        String fileName;
        String subject;

        @Override
        protected Void doInBackground(String... strings) {
            String fileUrl = strings[0];
            fileName = strings[1];
            subject = strings[2];
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            // mkdir creates only one level, so each folder is made in turn. A folder that already
            // exists just returns false.
            File folder1 = new File(extStorageDirectory, "/IITDoha");
            folder1.mkdir();
            File folder2 = new File(folder1, "/KeyFormula");
            folder2.mkdir();
            File folder = new File(folder2, "/" + subject);
            folder.mkdir();
            File pdfFile = new File(folder, fileName);
            try {
                // createNewFile returns false without error if the file already exists. In either
                // case the same File is then passed to FileDownloader with the URL.
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            FileDownloader.downloadFile(fileUrl, pdfFile);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the UI thread whatever the download did: it hides the spinner and opens the
            // file.
            progressBar.setVisibility(View.GONE);
            showFile(fileName, subject);
        }
    }
}
