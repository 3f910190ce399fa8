/*
 * Shows a scrollable grid of twenty named themes below a large header and an adaptive banner ad.
 * All of the work happens in onCreate. It sizes the header from the launcher's screen width,
 * darkens and then styles the system bars, and loads the banner. It then fills themeNames in
 * display order and hands the list to an AppListAdapter on the grid.
 */
package com.lw.wp8Xlauncher.otheractivity;

import app.theme.db.ViewHelper;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

import app.launcher.ui2.AppListAdapter;

import app.tiles.TileUtils;

import java.util.ArrayList;


public class ThemeActivity extends Activity {
 
  public ArrayList themeNames;
  public ThemeActivity activity;
  public GridView gridView;
  /**
   * Set on every onCreate, so it holds the most recently created instance for static access from
   * other classes.
   */
  public static ThemeActivity instance;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);       
    setContentView(R.layout.theme_activity);
    activity=this;
    instance=this;
    TextView header=(TextView)findViewById(R.id.themeHeadTv);
    // Header text size is an eighth of Launcher.screenWidth in pixels, e.g. 1080 gives 135 px.
    ViewHelper.styleText(header, TypedValue.COMPLEX_UNIT_PX, Launcher.screenWidth/8, "sans-serif", Typeface.NORMAL);

    Window window = getWindow();
    // setStatusBarColor only takes effect while this flag is set, so the flag is added first.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#000000"));


    // Runs after the black status bar color is set, so its styling is the last one applied.
    TileUtils.setTransparentSystemBars(instance);
    ViewGroup advLayout=(LinearLayout)findViewById(R.id.advLayout);
    int width=0;
    AdView adView;
            adView = new AdView(this);
            adView.setAdUnitId(getResources().getString(R.string.all_apps_banner_ads_3));
            advLayout.addView(adView);
      Display display = getWindowManager().getDefaultDisplay();
      DisplayMetrics outMetrics = new DisplayMetrics(); 
      display.getMetrics(outMetrics);

      float density  = outMetrics.density;
      // The adaptive banner API expects a width in dp, so pixels are divided by density, e.g. 1080
      // px at density 3.0 gives 360 dp.
      float dpWidth  = outMetrics.widthPixels / density;
      width= (int) dpWidth;
      AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
      AdRequest adRequest = adRequestBuilder.build();
      // The size has to be set before loadAd is called.
      adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, width));
      adView.loadAd(adRequest);
    
    // The order of these adds is the order the names appear in the grid.
    themeNames=new ArrayList();
    themeNames.add("Agapanthus");
    themeNames.add("Cornflower");
    themeNames.add("Pineapple Guava");
    themeNames.add("Sunflowers");
    themeNames.add("Tulipa");
    themeNames.add("Flax");
    themeNames.add("Hellebores");
    themeNames.add("Beige");
    themeNames.add("Zinnia");
    themeNames.add("Green rose");
    themeNames.add("Yarrow ");
    themeNames.add("Lobelia");
    themeNames.add("Starbur");
    themeNames.add("snapdragon");
    themeNames.add("Chocolate cosmos");
    themeNames.add("Damask rose");
    themeNames.add("Amadeus rose");
    themeNames.add("Magenta fuchsia");
    themeNames.add("Carnation");
    themeNames.add("Columbine");

    gridView = (GridView) findViewById(R.id.gridView);
    gridView.setVerticalScrollBarEnabled(true);
    AppListAdapter itemsAdapter = new AppListAdapter(activity,themeNames, 2);
    gridView.setAdapter(itemsAdapter);
  }

}
