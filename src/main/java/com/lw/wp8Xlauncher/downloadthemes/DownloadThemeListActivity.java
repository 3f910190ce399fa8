/*
 * Loads the theme list from the Parse class ThemeDetails and shows it through ListViewAdapter.
 * onCreate shows StartApp splash and slider ads, then either runs RemoteDataTask when a network is
 * connected or shows an alert whose OK closes the screen. The task shows a blocking progress
 * dialog, queries in the background, turns each row into a DowloadedThemeListInfo, and then binds
 * the list and dismisses the dialog on the main thread. The list field is filled in doInBackground
 * and read in onPostExecute, which AsyncTask runs afterwards.
 */
package com.lw.wp8Xlauncher.downloadthemes;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;

import com.lw.wp8Xlauncher.R;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class DownloadThemeListActivity extends Activity {

    // Declare Variables
    ListView listview;
    ListViewAdapter adapter;
    ProgressDialog mProgressDialog;
    List<ParseObject> themeObjects;
    /**
     * Null until the task runs; doInBackground assigns a new list on each run, and the adapter is
     * given that same object.
     */
    private List<DowloadedThemeListInfo> dowloadedThemeListInfo = null;
    /**
     * One ad object serves this screen's back handling and, through the adapter, every item click.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StartAppAd.showSplash(this, savedInstanceState);
        // Window features must be requested before setContentView adds content, so this order
        // matters.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_theme_list_activity);
        StartAppAd.showSlider(this);


        // When offline the task never runs, so no progress dialog exists and mProgressDialog stays
        // null, which onDestroy checks for.
        if (isNetworkAvailable())
            new RemoteDataTask().execute();
        else {
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            finish();
                            break;
                    }
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("No internet connection. Please enable your phone internet connection.").setPositiveButton("OK", dialogClickListener).show();
        }

        // The back arrow routes through the ad's back handling and then finishes, like
        // onBackPressed.
        ImageView back = (ImageView) findViewById(R.id.downloadthemelistarrowback);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAppAd.onBackPressed();
                finish();
            }
        });


    }

    private class RemoteDataTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Create a progressdialog
            mProgressDialog = new ProgressDialog(DownloadThemeListActivity.this);
            // Set progressdialog message
            mProgressDialog.setMessage("Loading theme list please wait..");
            // Not cancelable in any way, so it stays up until onPostExecute or onDestroy dismisses
            // it.
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setCancelable(false);
            mProgressDialog.setCanceledOnTouchOutside(false);
            // Show progressdialog
            mProgressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Create the array

            dowloadedThemeListInfo = new ArrayList<DowloadedThemeListInfo>();
            // find() is the call here that throws ParseException, so on failure the list stays
            // empty, the error is only logged, and onPostExecute still shows an empty list.
            try {
                // Locate the class table named "ThemeDetails" in Parse.com
                ParseQuery<ParseObject> query = new ParseQuery<ParseObject>("ThemeDetails");
                // Order the list by the column named "themeno", descending
                query.orderByDescending("themeno");
                // find() blocks on the network, which is why this runs in doInBackground. Rows
                // arrive highest themeno first, so themes 1, 3 and 2 come back as 3, 2, 1.
                themeObjects = query.find();
                for (ParseObject themedetails : themeObjects) {
                    // Locate images in themeimage column
                    ParseFile image = (ParseFile) themedetails.get("themeimage");
                    DowloadedThemeListInfo themeInfo = new DowloadedThemeListInfo();
                    themeInfo.setThemeNo((Integer) themedetails.get("themeno"));
                    themeInfo.setThemeName((String) themedetails.get("themename"));
                    themeInfo.setCreatedDate((String) themedetails.get("createddate"));
                    themeInfo.setThemeImageURL(image.getUrl());
                    themeInfo.setNoOfDownloads((Integer) themedetails.get("noofdownload"));
                    dowloadedThemeListInfo.add(themeInfo);
                }
            } catch (com.parse.ParseException e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // A screen destroyed meanwhile (for example rotated) gets no list; its new instance
            // loads again.
            if (isDestroyed()) return;
            // Locate the listview in download_theme_list_activity.xml
            listview = (ListView) findViewById(R.id.downloadthemeslistView);
            // Pass the results into ListViewAdapter.java
            adapter = new ListViewAdapter(DownloadThemeListActivity.this, dowloadedThemeListInfo, startAppAd);
            // Set the adapter to the ListView
            listview.setAdapter(adapter);
            // Close the progressdialog
            mProgressDialog.dismiss();

        }
    }

    /**
     * False when there is no active network or it is not connected; it is checked once in onCreate
     * and not retried.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void onDestroy() {
        // The loading dialog goes with the screen, also when the load has not finished.
        if (mProgressDialog != null) mProgressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Lets the ad object handle the back press before the normal back handling finishes the
     * screen.
     */
    @Override
    public void onBackPressed() {
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
}
