/*
 * Shows the apps stored as hidden in the app database, sorted, in a list, or an empty-state
 * message when there are none. A dialog overlay starts hidden; a tap on it or on the setPassIv
 * image goes to PasswordMenuClickListener with codes 1 and 0. Static fields expose the list,
 * message, overlay and activity to other code. Once the screen is built, a saved
 * IS_CONFIGURATION_DONE flag makes it start LockScreenActivity straight away, with
 * "com.android.settings" as the PackName extra.
 */
package com.lw.wp8Xlauncher.lockscreen;

import app.theme.db.ViewHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

import app.ui.AppDataAccess;

import app.launcher.ui2.AppListAdapter;
import app.launcher.ui2.PasswordMenuClickListener;

import app.tiles.TileUtils;

import java.util.ArrayList;
import java.util.Collections;

public class HiddenAppsActivity extends Activity {
    public static ListView lockedAppsList = null;
    public static TextView emptyMessage = null;
    public static HiddenAppsActivity instance = null;
    public static RelativeLayout dialogBack = null;
    public HiddenAppsActivity context = null;
    public SharedPreferences preferences = null;
    public int screenWidth = 0;
    public ImageView setPassImage = null;

    @Override
    public void onBackPressed() {
        // Back first closes the dialog overlay and only leaves the activity when no overlay is
        // showing.
        if (dialogBack == null || dialogBack.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        } else {
            dialogBack.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setStatusBarColor(Color.BLACK);
        setContentView(R.layout.hidden_app_layout);
        this.context = this;
        instance = this;
        this.screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        // Reuses the launcher's preferences when they are already loaded; otherwise opens the same
        // file by hiddenApps.
        SharedPreferences sharedPreferences = Launcher.preferences;
        if (sharedPreferences == null) {
            this.preferences = this.context.getSharedPreferences("com.lw.wp8Xlauncher", Context.MODE_PRIVATE);
        } else {
            this.preferences = sharedPreferences;
        }
        dialogBack = (RelativeLayout) findViewById(R.id.dialogBackHiddenApp);
        dialogBack.setOnClickListener(new PasswordMenuClickListener(this, 1));
        // Starts hidden, so back leaves the activity until something shows the overlay.
        dialogBack.setVisibility(View.GONE);
        TileUtils.setTransparentSystemBars(instance);
        TextView topHeadText = (TextView) findViewById(R.id.textView2);
        // Heading text is an eighth of the screen width in pixels, 135 px at 1080 wide.
        ViewHelper.styleText(topHeadText, TypedValue.COMPLEX_UNIT_PX, this.screenWidth / 8, "sans-serif", Typeface.NORMAL);
        int padding = this.screenWidth / 60;
        topHeadText.setPadding(padding, 0, padding, 0);
        this.setPassImage = (ImageView) findViewById(R.id.setPassIv);
        // Square icon a twelfth of the width, 90 px at 1080, with an 18 px right margin.
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(this.screenWidth / 12, this.screenWidth / 12);
        iconParams.setMargins(0, 0, this.screenWidth / 60, 0);
        this.setPassImage.setLayoutParams(iconParams);
        this.setPassImage.setOnClickListener(new PasswordMenuClickListener(this, 0));
        AppDataAccess dbAccess = new AppDataAccess(this.context);
        // The database is open only for this one query and is closed before the list is used.
        dbAccess.openDatabase();
        ArrayList hiddenApps = dbAccess.getHiddenApps();
        dbAccess.closeDatabase();
        // Sorts by the elements' natural ordering, so they must be Comparable; an empty list
        // passes through unchanged.
        Collections.sort(hiddenApps);
        emptyMessage = (TextView) findViewById(R.id.textView3);
        lockedAppsList = (ListView) findViewById(R.id.listLockedApp);
        // Sized from the launcher's static width, not this activity's screenWidth.
        float textSize = Launcher.screenWidth / 25;
        emptyMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        emptyMessage.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        // An adapter is set only when there is something to show; otherwise the list is hidden and
        // the message shown.
        if (hiddenApps.size() > 0) {
            AppListAdapter appAdapter = new AppListAdapter(this.context, hiddenApps);
            lockedAppsList.setAdapter(appAdapter);
        } else {
            lockedAppsList.setVisibility(View.GONE);
            emptyMessage.setVisibility(View.VISIBLE);
        }
        // A missing key counts as not configured, so no lock screen is started.
        boolean configurationDone = this.preferences.getBoolean("IS_CONFIGURATION_DONE", false);
        if (configurationDone) {
            Intent goToApp = new Intent(this.context, LockScreenActivity.class);
            // NEW_TASK and SINGLE_TOP let it reuse a LockScreenActivity already at the top instead
            // of stacking a second one.
            goToApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            goToApp.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            goToApp.addFlags(2010);
            goToApp.putExtra("PackName", "com.android.settings");
            this.context.startActivity(goToApp);
        }
    }
}
