/*
 * Runs the settings screen: a grid of 15 option labels, a prompt to make this app the default home
 * screen, a banner ad and an overlay called dialogBack. The home check resolves the HOME intent
 * and compares the result's package with this app's package; it runs in onCreate and again in
 * onResume, so the prompt follows changes made outside the app. Grid clicks go to
 * SettingsClickListener with code 2, and the prompt and the overlay use ToggleClickListener codes
 * 0 and 1. The back key closes a visible overlay before it leaves the screen. Views and adapter
 * are held in static fields, so other classes can reach the live screen.
 */
package com.lw.wp8Xlauncher.otheractivity;

import app.theme.db.ViewHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lw.wp8Xlauncher.R;

import app.launcher.ui2.AppListAdapter;

import app.tiles.TileUtils;

import java.util.ArrayList;


import ui.settings.SettingsClickListener;

import lists.ToggleClickListener;

public class NewSettingActivity extends Activity {
    /**
     * instance and currentActivity are both set to the same activity in onCreate.
     */
    public static NewSettingActivity instance;
    public static SharedPreferences prefs;
    public static NewSettingActivity currentActivity;
    public static AppListAdapter settingsAdapter;
    public static RelativeLayout dialogBackLayout;
    public static LinearLayout defaultLauncherLayout;
    public int screenWidth;
    public GridView gridView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_setting_activity);
        NewSettingActivity.instance = this;
        NewSettingActivity.currentActivity = this;
        prefs = this.getSharedPreferences("com.lw.wp8Xlauncher", Context.MODE_PRIVATE);
        TileUtils.setTransparentSystemBars(NewSettingActivity.currentActivity);
        this.screenWidth = NewSettingActivity.instance.getResources().getDisplayMetrics().widthPixels;
        defaultLauncherLayout = (LinearLayout) this.findViewById(R.id.mkDeflau);
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        // With MATCH_DEFAULT_ONLY this gives the activity that would open on Home; when another
        // app, or no chosen default, handles Home, its package differs from ours and the prompt is
        // shown.
        ResolveInfo resolveInfo = NewSettingActivity.instance.getPackageManager().resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY);
        String currentHomePackage = resolveInfo.activityInfo.packageName;
        if (!NewSettingActivity.instance.getApplicationContext().getPackageName().equals(currentHomePackage)) {
            defaultLauncherLayout.setVisibility(View.VISIBLE);
        } else {
            defaultLauncherLayout.setVisibility(View.GONE);
        }

        // The prompt's click handling is ToggleClickListener code 0; the overlay below uses code
        // 1.
        defaultLauncherLayout.setOnClickListener(new ToggleClickListener(0));

        this.gridView = (GridView) this.findViewById(R.id.gridView);

        // Header text size in raw pixels, e.g. 1080 / 8 = 135 px.
        ViewHelper.styleText((TextView) this.findViewById(R.id.textView), TypedValue.COMPLEX_UNIT_PX, screenWidth / 8, "sans-serif", Typeface.NORMAL);

        AdView adView = (AdView) this.findViewById(R.id.settingBanner);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        // Requests a banner ad for the settingBanner view with a default AdRequest.
        adView.loadAd(adRequest);

        dialogBackLayout = (RelativeLayout) this.findViewById(R.id.dialogBack);
        dialogBackLayout.setOnClickListener(new ToggleClickListener(1));
        // The overlay starts hidden; onBackPressed hides it again when it is showing.
        dialogBackLayout.setVisibility(View.GONE);
        ArrayList<String> settingsOptions = new ArrayList<String>();
        // Fifteen labels go to the adapter in this order, from themes first to terms and
        // conditions last; handling by grid position depends on keeping this order.
        settingsOptions.add(instance.getResources().getString(R.string.themes));
        settingsOptions.add(instance.getResources().getString(R.string.background));
        settingsOptions.add(instance.getResources().getString(R.string.transpAllTile));
        settingsOptions.add(instance.getResources().getString(R.string.changeIconColor));
        settingsOptions.add(instance.getResources().getString(R.string.language));
        settingsOptions.add(instance.getResources().getString(R.string.textAlignment));
        settingsOptions.add(instance.getResources().getString(R.string.hiddenApp));
        settingsOptions.add(instance.getResources().getString(R.string.share));
        settingsOptions.add(instance.getResources().getString(R.string.rateUs));
        settingsOptions.add(instance.getResources().getString(R.string.feedback));
        settingsOptions.add(instance.getResources().getString(R.string.moreApp));
        settingsOptions.add(instance.getResources().getString(R.string.removeAdv));
        settingsOptions.add(instance.getResources().getString(R.string.help));
        settingsOptions.add(instance.getResources().getString(R.string.privacy_policy));
        settingsOptions.add(instance.getResources().getString(R.string.terms_and_conditions));
        // AppListAdapter is given mode 1 and the label list, and is kept in a static field.
        settingsAdapter = new AppListAdapter(NewSettingActivity.instance, settingsOptions, 1);


        gridView.setAdapter(settingsAdapter);
        gridView.setOnItemClickListener(new SettingsClickListener(this, 2));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repeats the home check each time the screen comes back, so the prompt hides once this
        // app has become the default home; the null checks cover a static layout that is not set.
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo resolveInfo = this.getApplicationContext().getPackageManager().resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY);
        String currentHomePackage = resolveInfo.activityInfo.packageName;
        if (!this.getApplicationContext().getPackageName().equals(currentHomePackage)) {
            if (defaultLauncherLayout != null) {
                defaultLauncherLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (defaultLauncherLayout != null) {
                defaultLauncherLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back first closes a visible overlay and leaves the activity only when none is showing.
        if (dialogBackLayout != null && dialogBackLayout.getVisibility() == View.VISIBLE) {
            dialogBackLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
