/*
 * Lets the user pick the launcher background from a 7x7 palette of color swatches shown in a
 * bordered, scrolling panel. onCreate builds the panel in code and registers this activity as the
 * click listener of every swatch. It records each swatch in colorViews and tags it with its color
 * string. On a click, onClick stores that color under BACKGROUND_COLOR and applies it through
 * TileUtils. It switches the all-apps icons between black and white variants according to the
 * color's lightness, flags the change in preferences, and closes this screen and the settings
 * screen.
 */
package com.lw.wp8Xlauncher.settings;

import app.theme.db.ViewHelper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import allapps.AllAppsFragment;
import allapps.AllAppsFragment2;

import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.otheractivity.NewSettingActivity;

import app.tiles.TileUtils;

import java.util.ArrayList;
import java.util.LinkedList;

public class BackgroundColorChangeActivity extends Activity implements android.view.View.OnClickListener {
  public BackgroundColorChangeActivity activity;
  /**
   * Static and reassigned on every onCreate; onClick relies on it being set.
   */
  public static SharedPreferences prefs;
public BackgroundColorChangeActivity currentActivity;

@Override
public void onClick(View v) {
  // The clicked view is found by identity among the swatches, and its color string is read from
  // the tag set in onCreate.
  for(int i=0;i<colorViews.size();i++)
    if(v==((View) colorViews.get(i))){
      String color=(String) String.valueOf(v.getTag(R.string.COLOR));
      // The choice is saved before TileUtils.applyBackgroundColor runs.
      prefs.edit().putString("BACKGROUND_COLOR",color).apply();
      TileUtils.applyBackgroundColor(activity);
      // Only white and "#ffeff4ff", compared case-insensitively, count as light and get black
      // icons and text; every other color gets the white variants.
      if(color.equalsIgnoreCase("#FFFFFFFF") || color.equalsIgnoreCase("#ffeff4ff"))
      {

        // A non-null backButton is taken as the sign that the other all-apps views exist too; they
        // are updated together.
        if(AllAppsFragment2.backButton!=null){
          AllAppsFragment2.backButton.setImageResource(R.drawable.arrow_left_black);
          AllAppsFragment2.settingsButton.setImageResource(R.drawable.settings_black);
          AllAppsFragment2.searchEditText.setTextColor(android.graphics.Color.parseColor("#FF000000"));
          AllAppsFragment2.searchEditText.setHintTextColor(android.graphics.Color.parseColor("#FF000000"));
          AllAppsFragment2.closeButton.setImageResource(R.drawable.cross_black);
          AllAppsFragment2.searchIcon.setImageResource(R.drawable.search_black);
          AllAppsFragment2.controlCenterButton.setImageResource(R.drawable.arrow_left_black);
        }
        if(AllAppsFragment.arrowIcon!=null)
        AllAppsFragment.arrowIcon.setImageResource(R.drawable.arrow_right_black);

      }else{
        
        if(AllAppsFragment2.backButton!=null){
          AllAppsFragment2.backButton.setImageResource(R.drawable.arrow_left_white);
          AllAppsFragment2.settingsButton.setImageResource(R.drawable.settings_white);
          AllAppsFragment2.searchEditText.setTextColor(android.graphics.Color.parseColor("#FFFFFFFF"));
          AllAppsFragment2.searchEditText.setHintTextColor(android.graphics.Color.parseColor("#FFFFFFFF"));
        
          AllAppsFragment2.closeButton.setImageResource(R.drawable.cross_white);
          AllAppsFragment2.searchIcon.setImageResource(R.drawable.search);
          AllAppsFragment2.controlCenterButton.setImageResource(R.drawable.arrow_left_white);
        }
        if(AllAppsFragment.arrowIcon!=null)
          AllAppsFragment.arrowIcon.setImageResource(R.drawable.arrow_right_white);

      }
      // Raises this preference flag on every color change.
      prefs.edit().putBoolean("IS_PACKAGE_ADDED_REMOVED", true).apply();
      finish();
      // Closes the settings screen, if one is open, as well as this one.
      if(NewSettingActivity.currentActivity!=null)
        NewSettingActivity.currentActivity.finish();
      // At most one swatch can match, so the search stops there.
      break;
    }
}

/**
 * Swatch views in palette order, matched by identity in onClick.
 */
public LinkedList colorViews;
public int screenWidth;
public int screenHeight;
public ArrayList colors;
@Override
public final void onCreate(Bundle savedInstanceState) {
  super.onCreate(savedInstanceState);
  activity=this;
  currentActivity=this;
  prefs = activity.getSharedPreferences("com.lw.wp8Xlauncher", Context.MODE_PRIVATE);
  screenWidth=getResources().getDisplayMetrics().widthPixels;
  screenHeight=getResources().getDisplayMetrics().heightPixels;
  colorViews=new LinkedList();
  LinearLayout layout=new LinearLayout(activity);
  // The panel is the screen height less half the width, e.g. 1920 - 540 = 1380.
  layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,screenHeight-(screenWidth/2)));
  layout.setOrientation(LinearLayout.VERTICAL);
  layout.setGravity(Gravity.CENTER);
  layout.setPadding(5,5,5,5);
  String color1="#FF0000";
  // The accent color, red when unset, is used for the panel border and the header band.
  color1=prefs.getString("ICON_BACKGROUND_COLOR", color1);
  GradientDrawable drawable = new GradientDrawable();
  drawable.setShape(GradientDrawable.RECTANGLE);
  drawable.setColor(Color.BLACK);
  drawable.setStroke(8, Color.parseColor(color1));
  layout.setBackgroundDrawable(drawable);

  ScrollView scroll=new ScrollView(activity);
  scroll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
  layout.addView(scroll);
  LinearLayout linearLayout = new LinearLayout(activity);
  linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
  linearLayout.setOrientation(LinearLayout.VERTICAL);
  linearLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
  linearLayout.setBackgroundColor(Color.BLACK);
  scroll.addView(linearLayout);

  TextView tv1=new TextView(activity);
  tv1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  tv1.setText(getResources().getString(R.string.changeBackColor));
  tv1.setTextColor(Color.WHITE);
  tv1.setBackgroundColor(Color.parseColor(color1));

  ViewHelper.styleText(tv1, TypedValue.COMPLEX_UNIT_PX, screenWidth/18, "sans-serif", Typeface.NORMAL);
  tv1.setGravity(Gravity.CENTER);
  tv1.setPadding(0, screenWidth/30, 0, screenWidth/30);
  linearLayout.addView(tv1);

  // Exactly 49 entries fill the 7x7 grid in row order. Duplicate values only produce identical
  // swatches, each with its own view.
  colors=new ArrayList();
  colors.add("#ff99b433");
  colors.add("#ff00a300");
  colors.add("#ff1e7145");
  colors.add("#ffff0097");
  colors.add("#ff9f00a7"); 
  colors.add("#ff7e3878");
  colors.add("#ff603cba");
  colors.add("#FF000000");
  colors.add("#ff00aba9");
  colors.add("#FFFA8072");
  colors.add("#ff2d89ef");
  colors.add("#ff2b5797");
  colors.add("#ffffc40d");
  colors.add("#ffe3a21a");
  colors.add("#ffda532c");
  colors.add("#ffee1111");
  colors.add("#ffb91d47");
  colors.add("#FFFFFFFF");
  colors.add("#ffFF2A68");
  colors.add("#ffFF5E3A");
  colors.add("#ffFFCD02");
  colors.add("#ff0BD318");
  colors.add("#ff5AC8FB");
  colors.add("#ff1D62F0");
  colors.add("#ff5856D6");
  colors.add("#ffC643FC");
  colors.add("#ff898C90");
  colors.add("#ffFF3B30");
  colors.add("#ffFF3B30");
  colors.add("#ffFFCC00");
  colors.add("#ff4CD964");
  colors.add("#ff34AADC");
  colors.add("#ff007AFF");
  colors.add("#ff5856D6");
  colors.add("#ffFF2D55");
  colors.add("#ff8E8E93");
  colors.add("#ffC7C7CC");
  colors.add("#FF00897B");
  colors.add("#ffC86EDF");
  colors.add("#ffFF5B37");
  colors.add("#ff1D77EF");
  colors.add("#ffD6CEC3");
  colors.add("#ffFF4981");
  colors.add("#ffFFD3E0");
  colors.add("#ffFF1300");
  colors.add("#ffBDBEC2");
  colors.add("#ffFF3A2D");
  
  colors.add("#ffFF9500");
  colors.add("#ff52EDC7");

  int counter=0;
  // Rows times columns must not exceed the number of colors, or colors.get(counter) runs past the
  // list.
  int mx=7;
  int my=7;
  for(int i=0;i<my;i++){
    LinearLayout linearLayout2 = new LinearLayout(activity);
    linearLayout2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
    linearLayout2.setGravity(Gravity.CENTER);
    linearLayout.addView(linearLayout2);
    for(int j=0;j<mx;j++){
      RelativeLayout relLayout=new RelativeLayout(activity);
      // Cells are an eighth of the screen width and the swatch is smaller by a sixtieth, leaving a
      // gap. For 1080 that is a 135 cell and a 117 swatch.
      relLayout.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth/8,screenWidth/8));
      relLayout.setPadding(5, 5, 5, 5);
      linearLayout2.addView(relLayout);

      RelativeLayout relLayout2=new RelativeLayout(activity);
      RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(screenWidth/8-(screenWidth/60),screenWidth/8-(screenWidth/60));
      params.addRule(RelativeLayout.CENTER_IN_PARENT);
      relLayout2.setLayoutParams(params);
      GradientDrawable drawable0 = new GradientDrawable();
      drawable0.setStroke(1, Color.WHITE);
      drawable0.setColor(Color.parseColor((String)colors.get(counter)));
      relLayout2.setBackgroundDrawable(drawable0);
      relLayout2.setGravity(Gravity.CENTER);
      relLayout2.setTag(R.string.COLOR,(String) colors.get(counter));
      colorViews.add(relLayout2);  
      relLayout.addView(relLayout2);
      relLayout2.setOnClickListener(this);
      counter++;
    }
  }

  // The whole view tree is built before it becomes the content view.
  setContentView(layout);	
  TileUtils.setTransparentSystemBars(this.currentActivity);
}

}
