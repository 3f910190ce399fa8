package com.lw.wp8Xlauncher.lockscreen;

import app.theme.db.ViewHelper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

import app.ui.AppDataAccess;

import app.launcher.ui2.AppListAdapter;
import app.launcher.ui2.PasswordMenuClickListener;

import app.tiles.TileUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Shows the hidden apps sorted, or an empty message when there are none. If setup is already done,
 * it opens the lock screen straight away.
 */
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
        // Visibility 0 is VISIBLE and 8 is GONE. Back first closes the dialog overlay and only
        // leaves the activity when no overlay is showing.
        if (dialogBack == null || dialogBack.getVisibility() != 0) {
            super.onBackPressed();
        } else {
            dialogBack.setVisibility(8);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // MEASURED_STATE_MASK is 0xFF000000, used here as opaque black.
        window.setStatusBarColor(ViewCompat.MEASURED_STATE_MASK);
        setContentView(R.layout.hidden_app_layout);
        this.context = this;
        instance = this;
        int screeneigh = this.context.getResources().getDisplayMetrics().heightPixels;
        this.screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
        // Reuses the launcher's preferences when they are already loaded; otherwise opens the same
        // file by name.
        SharedPreferences sharedPreferences = Launcher.preferences;
        if (sharedPreferences == null) {
            this.preferences = this.context.getSharedPreferences("com.lw.wp8Xlauncher", 0);
        } else {
            this.preferences = sharedPreferences;
        }
        dialogBack = (RelativeLayout) findViewById(R.id.dialogBackHiddenApp);
        dialogBack.setOnClickListener(new PasswordMenuClickListener(this, 1));
        // The overlay starts hidden, so back leaves the activity until the overlay is shown.
        dialogBack.setVisibility(8);
        TileUtils.setTransparentSystemBars(instance);
        TextView topHeadText = (TextView) findViewById(R.id.textView2);
        ViewHelper.styleText(topHeadText, 0, this.screenWidth / 8, "sans-serif", 0);
        int padding = this.screenWidth / 60;
        topHeadText.setPadding(padding, 0, padding, 0);
        this.setPassImage = (ImageView) findViewById(R.id.setPassIv);
        int i = this.screenWidth;
        // Square icon of one twelfth of the width with a right margin of width / 60: 90 px and 18
        // px on a 1080-px screen.
        LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(i / 12, i / 12);
        layoutparams.setMargins(0, 0, this.screenWidth / 60, 0);
        this.setPassImage.setLayoutParams(layoutparams);
        this.setPassImage.setOnClickListener(new PasswordMenuClickListener(this, 0));
        AppDataAccess dbAccess = new AppDataAccess(this.context);
        dbAccess.openDatabase();
        ArrayList name = dbAccess.getHiddenApps();
        dbAccess.closeDatabase();
        // Natural-order sort of a raw list; the elements must be mutually Comparable or this
        // throws ClassCastException.
        Collections.sort(name);
        emptyMessage = (TextView) findViewById(R.id.textView3);
        lockedAppsList = (ListView) findViewById(R.id.listLockedApp);
        float var = Launcher.screenWidth / 25;
        // Unit 0 is COMPLEX_UNIT_PX, so the size is Launcher.screenWidth / 25 in pixels.
        emptyMessage.setTextSize(0, var);
        emptyMessage.setTypeface(Typeface.create("sans-serif", 0));
        // Only a non-empty list gets an adapter. Otherwise the list is hidden and the empty
        // message is shown.
        if (name.size() > 0) {
            AppListAdapter appAdapter = new AppListAdapter(this.context, name);
            lockedAppsList.setAdapter(appAdapter);
        } else {
            lockedAppsList.setVisibility(8);
            emptyMessage.setVisibility(0);
        }
        boolean configurationDone = this.preferences.getBoolean("IS_CONFIGURATION_DONE", false);
        if (configurationDone) {
            Intent goToApp = new Intent(this.context, LockScreenActivity.class);
            // 268435456 is FLAG_ACTIVITY_NEW_TASK and 536870912 is FLAG_ACTIVITY_SINGLE_TOP.
            goToApp.addFlags(268435456);
            goToApp.addFlags(536870912);
            goToApp.addFlags(2010);
            goToApp.putExtra("PackName", "com.android.settings");
            this.context.startActivity(goToApp);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }
}
