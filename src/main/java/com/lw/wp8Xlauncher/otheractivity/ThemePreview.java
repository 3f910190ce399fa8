/*
 * Renders a read-only preview of a stored theme, with an "apply" button over the tiles and a
 * banner ad above them. The theme index arrives in the "position" intent extra and keys two
 * database reads: the theme's tiles and its config map. The config's BACKGROUND_COLOR selects the
 * device wallpaper, a named drawable, or a parsed color as the backdrop. Each tile is placed at
 * pixel offsets derived from Launcher.cellSize, and an arrow row goes below the lowest tile. The
 * apply button passes the same config map to an ActionClickListener with code 3.
 */
package com.lw.wp8Xlauncher.otheractivity;

import app.theme.db.ViewHelper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.launcher.ui.ActionClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

import app.ui.AppDataAccess;

import app.tiles.TileUtils;

import model.AppTileConfig;
import model.FolderItem;
import model.FolderItem2;

import java.util.ArrayList;
import java.util.HashMap;


import app.launcher.tiles.TileViews;

public class ThemePreview extends Activity {
  public ThemePreview activity;
  /**
   * Theme index read from the intent, 1 when the extra is absent; used as the key for both the
   * tile query and the config query.
   */
  public int position;
  public LinearLayout applyBar;
  public ArrayList items;
  public RelativeLayout mainLayout;
  /**
   * Black unless the theme config supplies BACKGROUND_COLOR. The value takes one of three forms,
   * handled where the backdrop is chosen.
   */
  public String backgroundColor="#000000"; 
  
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.theme_preview);
    activity=this;
    TileUtils.setTransparentSystemBars(activity);
    // The shared launcher preferences may not exist yet when this screen is opened, so they are
    // created here with the same file name.
    if(Launcher.preferences==null)
      Launcher.preferences=activity.getSharedPreferences("com.lw.wp8Xlauncher", Context.MODE_PRIVATE);
    int count =Launcher.preferences.getInt("STARTAPP_ADS_COUNT", 1);
    // The counter cycles between 1 and 2: a stored 1 becomes 2, and a stored 2 resets to 1.
    if(count==2) Launcher.preferences.edit().putInt("STARTAPP_ADS_COUNT", 1).apply();
    else       Launcher.preferences.edit().putInt("STARTAPP_ADS_COUNT", count+1).apply();
    position = getIntent().getIntExtra("position", 1);

    mainLayout=(RelativeLayout)findViewById(R.id.mainLay);
    // Stretches the whole preview horizontally by 7 percent.
    mainLayout.setScaleX(1.07f);
    Display display = getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    float density  = outMetrics.density;
    // Pixel width converted to dp for the adaptive banner, e.g. 1080 px at density 3.0 gives 360.
    float dpWidth  = outMetrics.widthPixels / density;
    int width= (int) dpWidth;
    ViewGroup advLayout=(LinearLayout)findViewById(R.id.advLayout);
    AdView adView= new AdView(this);
    adView.setAdUnitId(getResources().getString(R.string.all_apps_banner_ads_3));
    advLayout.addView(adView);
    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
    AdRequest adRequest = adRequestBuilder.build();
    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, width));
    adView.loadAd(adRequest);

    ScrollView scrollView=new ScrollView(activity);
    RelativeLayout.LayoutParams scrollParams=new RelativeLayout.LayoutParams(Launcher.screenWidth,RelativeLayout.LayoutParams.WRAP_CONTENT);
    scrollParams.setMargins(0, 0,0,0);
    scrollParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
    scrollView.setLayoutParams(scrollParams);
    mainLayout.addView(scrollView);
    
    applyBar=new LinearLayout(activity);
    // The bar is half the screen wide and a sixth tall, centred by quarter-width side margins and
    // lifted a sixth above the bottom. For 1080 that gives 540x180, with 270 side margins and a
    // 180 bottom margin.
    RelativeLayout.LayoutParams layParams=new RelativeLayout.LayoutParams(Launcher.screenWidth/2,Launcher.screenWidth/6);
    layParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    layParams.setMargins(Launcher.screenWidth/4, 0, Launcher.screenWidth/4, Launcher.screenWidth/6);
    applyBar.setLayoutParams(layParams);
    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(GradientDrawable.RECTANGLE);
    drawable.setStroke(1, Color.WHITE);
    drawable.setColor(Color.parseColor("#A6000000"));
    applyBar.setBackgroundDrawable(drawable);
    applyBar.setGravity(Gravity.CENTER);
    // Added after the scroll view, so the bar draws on top of the scrolling tiles.
    mainLayout.addView(applyBar);

    TextView applyTextView=new TextView(activity);
    applyTextView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT));
    applyTextView.setTextColor(Color.WHITE);
    applyTextView.setText(activity.getResources().getString(R.string.apply));
    applyTextView.setTextSize(18.0f);
    applyTextView.setTypeface(Typeface.DEFAULT_BOLD);
    applyTextView.setGravity(Gravity.CENTER);
    applyBar.addView(applyTextView);

    RelativeLayout mainLay=new RelativeLayout(activity);
    // Content is a quarter taller than the screen so tiles below the fold can be scrolled to, e.g.
    // 1920 gives 2400.
    mainLay.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.screenWidth,Launcher.screenHeight+(int)(Launcher.screenHeight/4)));
    scrollView.addView(mainLay);

    AppDataAccess dataAccess=new AppDataAccess(activity);
    dataAccess.openDatabase();
    items=dataAccess.getThemeTiles(position);
    // The database is opened and closed around each query separately.
    dataAccess.closeDatabase();

    dataAccess.openDatabase();
    HashMap themeConfig=dataAccess.getThemeConfig(position);
    dataAccess.closeDatabase();

    // The default black is kept when the config is missing or empty.
    if(themeConfig!=null && themeConfig.size()>0)
      backgroundColor=(String) themeConfig.get("BACKGROUND_COLOR");

    // The exact string "Wallpaper" uses the device wallpaper. Names starting with lowercase
    // "wallpaper" are looked up as drawable resources by name. Anything else is parsed as a color
    // string.
    if(backgroundColor.equals("Wallpaper"))
    {
      WallpaperManager wallpaperManager = WallpaperManager.getInstance(activity);
      Drawable wallpaperDrawable = wallpaperManager.getDrawable();
      mainLay.setBackground(wallpaperDrawable);
    }
    else if(backgroundColor.startsWith("wallpaper"))
    {
      int backgroundId=activity.getResources().getIdentifier(backgroundColor,"drawable",activity.getPackageName());
      mainLay.setBackgroundResource(backgroundId);
    }
    else
      mainLay.setBackgroundColor( Color.parseColor(backgroundColor));

    // The listener receives the same config map used for the preview, which may be null.
    applyBar.setOnClickListener(new ActionClickListener(3,ThemePreview.this, themeConfig));

    if(items!=null){
      int maxTop=0;
      for(int i=0;i<items.size();i++)
      {
        // Spans and grid positions are multiplied by cellSize. With cellSize 100 and
        // tileSpacing 20, column 2 gives 220 and row 2 gives 205.
        int tileWidth=((FolderItem2)items.get(i)).spanX*Launcher.cellSize;
        int tileHeight=((FolderItem2)items.get(i)).spanY*Launcher.cellSize ;
        int tileX=((FolderItem2)items.get(i)).tileX*Launcher.cellSize+Launcher.tileSpacing;
        int tileY=((FolderItem2)items.get(i)).tileY*Launcher.cellSize+Launcher.tileSpacing/4;
        // Each tile gets its own container positioned at these absolute offsets inside the
        // scrolling layout.
        ViewGroup tile=	TileUtils.createTileLayout(activity,tileWidth,tileHeight, tileX, tileY);
        
        // The type string picks the tile view. A type other than the three handled leaves the
        // container empty but still adds it.
        if("SIMPLE".equals(((FolderItem2)items.get(i)).type))
          tile.addView( TileViews.createAppTile(activity,(AppTileConfig) items.get(i)));
        else if("FOLDER".equals(((FolderItem2)items.get(i)).type))
          tile.addView( TileViews.createTileLayout(activity,(FolderItem) items.get(i)));
        else if("PEOPLE".equals(((FolderItem2)items.get(i)).type))
        {
        	ViewHelper.checkTile(items.get(i));
        	// People tiles only get an empty layout filling the tile.
        	RelativeLayout pLayout = new RelativeLayout(activity);
        	RelativeLayout.LayoutParams pLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        	tile.addView(pLayout, pLayoutParams);
        }
        mainLay.addView(tile);
        // Tracks the largest top offset, i.e. the top of the tile that starts lowest.
        if(tileY>maxTop)
          maxTop=tileY;
      }
      // The arrow row sits a third of the screen width below that top, e.g. maxTop 905 at width
      // 1080 gives 1265.
      ViewGroup arrowRow=	TileUtils.createTileLayout(activity, Launcher.screenWidth, Launcher.screenWidth/6, 0, maxTop+(int)(Launcher.screenWidth/3));
      ImageView imageView=new ImageView(activity);
      RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(Launcher.screenWidth/12,Launcher.screenWidth/12);
      // Keeps the arrow three cells in from the right edge.
      params.setMargins(0, 0, Launcher.cellSize*3, 0);
      params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      imageView.setLayoutParams(params);
      arrowRow.addView(imageView);
      // A 270 degree rotation turns the right-pointing arrow to point up.
      imageView.setRotation(270);
      // Only the exact string "#FFFFFFFF" gets the black arrow; every other background, including
      // wallpapers, gets the white one.
      if(backgroundColor.equals("#FFFFFFFF"))
        imageView.setImageResource(R.drawable.arrow_right_black);
      else
        imageView.setImageResource(R.drawable.arrow_right_white);
      mainLay.addView(arrowRow);
      // The views are built by now, so the tile list is emptied.
      items.clear();
    }

  }

}
