/*
 * Loads the launchable apps for the bind screen off the UI thread and hands them to
 * BindAppActivity in an AppAdapter. onPreExecute shows a progress dialog. doInBackground reads the
 * hidden package list, queries launcher activities, builds and sorts AppInfo entries, and stores
 * them in activity.apps. onPostExecute builds the adapter from that list and dismisses the dialog.
 * The background step uses BindAppActivity.instance while the results go to the constructor's
 * activity, so both must refer to a live activity.
 */
package app.apps;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;

import app.ui.AppDataAccess;

import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.settings.BindAppActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class LoadAppsTask extends AsyncTask {

    public final BindAppActivity activity;
    public final Context context;

    public LoadAppsTask(BindAppActivity activity, Context context) {
        super();
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final Object doInBackground(Object... params) {
        // The database is open only long enough to read the hidden list.
        AppDataAccess appDataAccess = new AppDataAccess(BindAppActivity.instance);
        appDataAccess.openDatabase();
        ArrayList hiddenApps = appDataAccess.getHiddenApps();
        appDataAccess.closeDatabase();
        PackageManager packageManager = BindAppActivity.instance.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // With flags 0 this returns every activity that answers MAIN with the LAUNCHER category,
        // so one package can give several entries.
        List activities = packageManager.queryIntentActivities(intent, 0);
        ArrayList entries = new ArrayList();
        ResolveInfo resolveInfo;
        for (Iterator iterator = activities.iterator(); iterator.hasNext();)
            try {
                resolveInfo = (ResolveInfo) iterator.next();
                // If the package vanished after the query, NameNotFoundException is caught below and
                // only that entry is skipped.
                AppInfo appInfo = new AppInfo(BindAppActivity.instance, packageManager.getApplicationInfo(resolveInfo.activityInfo.packageName, PackageManager.GET_META_DATA), resolveInfo);
                // Labels are loaded here in the background rather than while rows are bound.
                appInfo.loadLabel();
                // Together with the package name, activityName forms the "activity##package" key
                // used by AppAdapter and AppClickListener.
                appInfo.activityName = resolveInfo.activityInfo.name;
                // Apps without a label sort to the end
                if (appInfo.label.isEmpty() || appInfo.label.equals(""))
                    appInfo.sortLabel = "zzzzzzzzzzzzzzzzzzzzyyyyxxxwwwvvvuuutttsss";
                else
                    appInfo.sortLabel = appInfo.label;
                if (hiddenApps.size() > 0) {
                    // Leave out packages found in the stored list
                    boolean hidden = false;
                    // A package is hidden only on an exact, case-sensitive match with a stored
                    // name.
                    for (int i = 0; i < hiddenApps.size(); i++) {
                        if (((String) hiddenApps.get(i)).equals(appInfo.appInfo.packageName))
                            hidden = true;
                    }

                    if (!hidden)
                        entries.add(appInfo);
                } else {
                    entries.add(appInfo);
                }
            } catch (PackageManager.NameNotFoundException e) {

            }

        // activity.apps is assigned on the background thread and read in onPostExecute on the UI
        // thread.
        Collections.sort(entries, BindAppActivity.appSorter);
        activity.apps = entries;
        return null;
    }

    /**
     * Runs on the UI thread. apps and allApps start as the same list instance.
     */
    @Override
    public final void onPostExecute(Object result) {
        AppAdapter appAdapter = new AppAdapter();
        appAdapter.allApps = activity.apps;
        appAdapter.apps = activity.apps;
        appAdapter.context = context;
        appAdapter.screenWidth = activity.screenWidth;
        appAdapter.colorHex = activity.iconBackgroundColor;
        appAdapter.typeface = activity.typeface;
        activity.adapter = appAdapter;
        activity.appList.setAdapter(appAdapter);

        try {
            // The dialog is dismissed only if it is still showing. In every case the finally block
            // clears the field.
            if (activity.progressDialog != null && activity.progressDialog.isShowing())
                activity.progressDialog.dismiss();
            return;
        } catch (Exception exception) {
            activity.progressDialog = null;
            return;
        } finally {
            activity.progressDialog = null;
        }
    }

    @Override
    public final void onPreExecute() {
        String title = activity.getResources().getString(R.string.loading_apps);
        String message = "";
        activity.progressDialog = ProgressDialog.show(context, title, message, true);
        activity.progressDialog.show();
    }
}
