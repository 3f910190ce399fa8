/*
 * Builds the screen for binding an app: a styled search bar over an app list. onCreate sizes the
 * views from the screen width and borders the search bar in the accent color. It starts a
 * LoadAppsTask with this activity, attaches a search watcher and a clear-icon handler, and hides
 * the soft keyboard. onDestroy closes progressDialog if it is still showing.
 */
package com.lw.wp8Xlauncher.settings;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import allapps.AppNameComparator;
import allapps.SearchTextWatcher;

import com.lw.wp8Xlauncher.R;

import app.ui.ClickDispatcher;

import app.apps.LoadAppsTask;
import app.apps.AppAdapter;

import app.tiles.TileUtils;

import java.util.ArrayList;

public class BindAppActivity extends Activity {
	  /**
	   * Set in onCreate so other classes can reach the current instance.
	   */
	  public static BindAppActivity instance;
  public BindAppActivity activity;
  public static SharedPreferences prefs;
  public Typeface typeface;
  public int screenWidth;
  public String iconBackgroundColor;
  public  EditText searchInput;
  public  ListView appList;
  public ArrayList apps;
  /**
   * One shared comparator, built with argument 1, for all instances.
   */
  public static final AppNameComparator appSorter = new AppNameComparator(1);
  public LinearLayout searchBar;
  public AppAdapter adapter;
  public ImageView clearIcon;
  public ProgressDialog progressDialog;
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.bindapplicationdialog);
    instance=BindAppActivity.this;
    activity=BindAppActivity.this;
   
    prefs=activity.getSharedPreferences("com.lw.wp8Xlauncher", Context.MODE_PRIVATE);

    screenWidth=activity.getResources().getDisplayMetrics().widthPixels;
    iconBackgroundColor=prefs.getString("ICON_BACKGROUND_COLOR", "#0050EF");
    typeface=Typeface.create("sans-serif", Typeface.NORMAL);
    appList=(ListView) findViewById(R.id.bindAppsListView);
    
    clearIcon=(ImageView)findViewById(R.id.imageView);
    searchInput=(EditText)findViewById(R.id.bindappsearch);
    searchBar=(LinearLayout)findViewById(R.id.searchEtBindApp);
    // Sizes scale with the screen width, e.g. 1080 gives 54 px text and a 154 px search bar.
    searchInput.setTextSize(TypedValue.COMPLEX_UNIT_PX,screenWidth/20);
    searchInput.setTypeface(typeface);
    
    appList.setPadding(screenWidth/23, 0, 0, 0);
    searchBar.getLayoutParams().height=screenWidth/7;
    
    // AsyncTask.execute runs the loading off the main thread, so the code below continues at once.
    new LoadAppsTask(activity, this).execute(new String[0]);
    
    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(GradientDrawable.RECTANGLE);
    drawable.setStroke(4, Color.parseColor(iconBackgroundColor));
    searchBar.setBackgroundDrawable(drawable);
    searchInput.addTextChangedListener(new SearchTextWatcher(activity, 1));
    clearIcon.setOnClickListener(new ClickDispatcher(this,7));
    
    
    // Hiding the keyboard needs a window token; with no focused view, a new unattached View is
    // used so the call still has a view to ask.
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    View view = this.getCurrentFocus();
    if (view == null) {
      view = new View(this);
    }
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    TileUtils.setTransparentSystemBars(activity);
  }
  @Override
  public final void onDestroy() {
    // The dialog is dismissed before the window goes away, and any failure is ignored so
    // super.onDestroy still runs.
    try{
      if (progressDialog!=null && progressDialog.isShowing()) {
        progressDialog.dismiss();
      }
    }catch(Exception ignore){}
    super.onDestroy();
  }
  
}
