/*
 * Builds, entirely in code, a settings screen for the tile held in AppConfig.selectedTile, reading
 * its color, type, name and other values from tags on that tile's first child view. onCreate
 * stacks a black page with a title, a scrolling column, a preview of the tile sized from the
 * "tileWid" extra, and bordered sections for the folder name or bound app, background color,
 * transparency and, for SIMPLE tiles, icon position. Most of these views sit in static fields, and
 * the listener objects built here receive this activity, so other classes can reach and update the
 * views after onCreate returns. saveTileColor writes an image URI into the matching folder item
 * and saves the tile, and onBackPressed closes the overlay before leaving the screen.
 */
package com.lw.wp8Xlauncher.settings;

import app.apps.ColorSeekListener;
import app.apps.MenuClickListener;
import app.apps.RadioOptionListener;
import app.launcher.tiles.TileViews;
import app.theme.db.ViewHelper;
import app.tiles.TileUtils;

import allapps.AllAppsFragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

import model.FolderItem2;

import config.AppConfig;

import java.util.ArrayList;

public class TileSettingActivity extends Activity {
	/**
	 * padding is screenWidth/60 and is the unit for every margin and padding below. tileWidth
	 * comes from the extra. previewWidth is cellSize*4 for the wide preview or cellSize*2
	 * otherwise, and is what the folder icon layouts are given.
	 */
	public int padding, tileWidth, previewWidth;
	/**
	 * Static, so it holds the width measured by the most recently created instance.
	 */
	public static int screenWidth;
	/**
	 * Each onCreate overwrites these. folderSection is only rebuilt for FOLDER tiles, and
	 * bindSection and positionSection only for SIMPLE ones, so the ones not rebuilt keep a view
	 * from an earlier screen or stay null.
	 */
	public static LinearLayout bindSection, colorSection, folderSection, transparencySection, positionSection;
	public static TextView colorSwatch, titleView, transparencyValue, nameValue, folderNameValue;
	/**
	 * These defaults are replaced in onCreate by String.valueOf of the tile tags, which turns a
	 * missing tag into the text "null". tileColor must be in the eight-digit #AARRGGBB form,
	 * because its first two digits after '#' are read as the transparency.
	 */
	public static String tileColor = "#FFFFFF00", tileType = "SIMPLE", tileName = "", lastValue;
	public static SeekBar transparencySeekBar;
	public static RelativeLayout tileRoot, overlay, previewBackground;
	/**
	 * Set to this as the first step of onCreate, before any listener or TileViews call that
	 * receives it.
	 */
	public TileSettingActivity activity;
	/**
	 * Side of the centered app icon, taken from TileUtils.iconSide with a two-cell square
	 * (cellSize*2 by cellSize*2).
	 */
	public int iconSize;
	/**
	 * Only created for non-FOLDER tiles. The position section later replaces its layout params
	 * when the tile is stretched.
	 */
	public static ImageView iconView;
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Listeners and helpers below are all given this reference, so it has to be set first.
		activity  = this;
		// Example: a 1080 px wide screen gives padding 18, a title text of 135 px, a preview of
		// 360 px and section titles of 54 px.
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		padding = screenWidth/60;
		Bundle extras = getIntent().getExtras();
		if(extras == null) {
			// With no extras the width is 0. That matches neither tile width test below (unless
			// cellSize is 0), so the square preview is built, and a folder gets the addQuadIcons
			// layout.
			tileWidth = 0;
		} else {
			// getInt returns 0 when the key is absent, which sends the width into the same
			// branches as having no extras at all.
			tileWidth = extras.getInt("tileWid");
		}
		// All tile data comes from tags on child 0 of the selected tile. That child must carry a
		// color tag that Color.parseColor accepts, because every border, swatch and preview below
		// parses it.
		tileRoot = AppConfig.selectedTile;
		tileColor = String.valueOf(AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_COLOR));
		tileType = String.valueOf(AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_TYPE));
		tileName = String.valueOf(AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_NAME));
		// Cleared on each open so that no value is carried over from an earlier screen.
		lastValue = null;
		TileUtils.setTransparentSystemBars(activity);
		RelativeLayout layoutTheme;
		ViewGroup.MarginLayoutParams params;
		
		// A RelativeLayout root lets the overlay, added last, lie on top of the whole content
		// column that is added first.
		layoutTheme = new RelativeLayout(this);
		params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
		layoutTheme.setLayoutParams(params);
		layoutTheme.setBackgroundColor(Color.BLACK);
		
		// Vertical column: the title first, then the scroller that takes the rest of the height.
		LinearLayout sectionContainer = new LinearLayout(this);
		params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
		sectionContainer.setLayoutParams(params);
		sectionContainer.setOrientation(LinearLayout.VERTICAL);
		sectionContainer.setBackgroundColor(Color.BLACK);		
		
		layoutTheme.addView(sectionContainer);
		
		titleView = new TextView(this);
		params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(0, 0, 0, 0);
		titleView.setLayoutParams(params);		
		titleView.setText(getResources().getString(R.string.tileSetting));
		titleView.setTextColor(Color.WHITE);
		titleView.setGravity(Gravity.LEFT);
		titleView.setPadding(padding, padding*2, padding, padding*2);
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth/8);
		titleView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
		sectionContainer.addView(titleView);
		
		//Begin Scroll
		ScrollView scroller = new ScrollView(this);
		params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
		scroller.setLayoutParams(params);
		sectionContainer.addView(scroller);
		
		//Create a LinearLayout to add in ScrollView of above
		LinearLayout sectionContainer2 = new LinearLayout(this);
		params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
		sectionContainer2.setLayoutParams(params);
		sectionContainer2.setOrientation(LinearLayout.VERTICAL);
		sectionContainer2.setBackgroundColor(Color.BLACK);		
		scroller.addView(sectionContainer2);
		
		//Adding tile container to section container
		LinearLayout iconSwatchContainer = new LinearLayout(this);
		params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,screenWidth/3);
		iconSwatchContainer.setLayoutParams(params);
		iconSwatchContainer.setOrientation(LinearLayout.HORIZONTAL);
		sectionContainer2.addView(iconSwatchContainer);
		
		this.iconSize = TileUtils.iconSide(Launcher.cellSize*2, Launcher.cellSize*2);
		
		RelativeLayout tileParent = new RelativeLayout(this);
		// Only a tile four cells wide gets the wide preview. Its width is cellSize*4 and its
		// height stays screenWidth/3. Every other width falls to the square branch.
		if(tileWidth == Launcher.cellSize*4) {
			previewWidth = Launcher.cellSize*4;
			params = new RelativeLayout.LayoutParams(previewWidth, (screenWidth/3));
			params.setMargins(padding, 0, 0, 0);
			tileParent.setLayoutParams(params);
			tileParent.setPadding(padding, padding, padding, padding);
			
			RelativeLayout tileBg = new RelativeLayout(this);
			
			// The textured background is one padding smaller than the preview in each direction.
			// Example with screenWidth 1080: 360 high less 18 gives 342.
			params = new RelativeLayout.LayoutParams((previewWidth - padding), ((screenWidth/3) - padding));
			tileBg.setLayoutParams(params);
			tileBg.setBackgroundResource(R.drawable.texture_rect);
			tileParent.addView(tileBg);
		} else {
			previewWidth = Launcher.cellSize*2;
			// Square preview of screenWidth/3 on each side. Note that previewWidth here is
			// cellSize*2, not the screen-based size used for the views.
			params = new RelativeLayout.LayoutParams((screenWidth/3), (screenWidth/3));
			params.setMargins(padding, 0, 0, 0);
			tileParent.setLayoutParams(params);
			tileParent.setPadding(padding, padding, padding, padding);
			
			RelativeLayout tileBg = new RelativeLayout(this);
			 
			params = new RelativeLayout.LayoutParams(((screenWidth/3) - padding), ((screenWidth/3) - padding));
			tileBg.setLayoutParams(params);
			tileBg.setBackgroundResource(R.drawable.texture_square);
			tileParent.addView(tileBg);
		}
		iconSwatchContainer.addView(tileParent);
		
		// The folder preview layout is picked by the tile width. One cell uses createTileLayout,
		// two cells use addTripleRowIcons, and anything else uses addQuadIcons with a cell of
		// half the preview width.
		if("FOLDER".equals(tileType)) {
			previewBackground = new RelativeLayout(this);        		
    		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
    		previewBackground.setLayoutParams(layoutParams);
    		previewBackground.setBackgroundColor(Color.parseColor(tileColor));
    		tileParent.addView(previewBackground);
    		// The folder's item list is read back from the tag as an unchecked ArrayList cast and
    		// handed to the TileViews layout.
    		ArrayList<FolderItem2> tileFolderList = (ArrayList<FolderItem2>) AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_FOLDER_LIST);
    		if(tileWidth == Launcher.cellSize) {
    			TileViews.addSingleRowIcons(activity, previewBackground, previewWidth, tileFolderList);
    		} else if(tileWidth == Launcher.cellSize*2) {
    			TileViews.addTripleRowIcons(activity, previewBackground, previewWidth, tileFolderList);
    		} else {
    			// Example: with a width of 0 (no extras), previewWidth is cellSize*2, so
    			// addQuadIcons gets cellSize as the size of each cell.
    			TileViews.addQuadIcons(activity, previewBackground, previewWidth, previewWidth/2, tileFolderList);
    		}
		} else {
			previewBackground = new RelativeLayout(this);        		
    		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
    		previewBackground.setLayoutParams(layoutParams);
    		previewBackground.setBackgroundColor(Color.parseColor(tileColor));
    		tileParent.addView(previewBackground);
    		
    		// The icon is centered in an iconSize square. The phone drawable is set before
    		// setIconFromName is called with the tile's package tag.
    		iconView = new ImageView(this);
    		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(iconSize, iconSize);
    		lp.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
    		iconView.setLayoutParams(lp);
    		iconView.setImageResource(R.drawable.phone);
    		TileUtils.setIconFromName(activity, iconView, String.valueOf(AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_PKG_NAME)));
        	previewBackground.addView(iconView);
        	
			// This column is added beside the preview but nothing is placed in it in this file.
			LinearLayout iconContainer = new LinearLayout(activity);
        	params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, 
                    LinearLayout.LayoutParams.MATCH_PARENT);
        	iconContainer.setLayoutParams(params);
        	iconContainer.setOrientation(LinearLayout.VERTICAL);
        	iconContainer.setPadding(padding, 0, padding, 0);
        	iconContainer.setGravity(Gravity.TOP);
    		iconSwatchContainer.addView(iconContainer);
		}
		
		LinearLayout bindingBorderLayout;
		LinearLayout.LayoutParams bindingBorderParams;
		GradientDrawable bindingBorderDrawable;
		// Folder section: a 2 px border in the tile color, a title, and the current folder name in
		// grey. Tapping anywhere in it sends code 0 to MenuClickListener.
		if(tileType.equals("FOLDER")) {
			folderSection = new LinearLayout(this);
			bindingBorderParams = new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.MATCH_PARENT,
	                LinearLayout.LayoutParams.WRAP_CONTENT);
			bindingBorderParams.setMargins(0, 10, 0, 10);
			folderSection.setLayoutParams(bindingBorderParams);
			folderSection.setOrientation(LinearLayout.VERTICAL);
			folderSection.setGravity(Gravity.TOP);
			sectionContainer2.addView(folderSection);
			bindingBorderDrawable = new GradientDrawable();
			bindingBorderDrawable.setShape(GradientDrawable.RECTANGLE);
			bindingBorderDrawable.setStroke(2, Color.parseColor(tileColor));
			folderSection.setBackgroundDrawable(bindingBorderDrawable);
			
			TextView bindingTitle = new TextView(this);
			LinearLayout.LayoutParams bindingTitleParams = new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.WRAP_CONTENT,
	                LinearLayout.LayoutParams.WRAP_CONTENT);
			bindingTitle.setLayoutParams(bindingTitleParams);		
			bindingTitle.setText(getResources().getString(R.string.folderName));
			bindingTitle.setTextColor(Color.WHITE);
			ViewHelper.styleText(bindingTitle, TypedValue.COMPLEX_UNIT_PX, screenWidth/20, "sans-serif", Typeface.NORMAL);
			bindingTitle.setGravity(Gravity.CENTER_VERTICAL);
			bindingTitle.setPadding(padding*2, padding*2, padding*2, 0);
			folderSection.addView(bindingTitle);
			
			folderNameValue = new TextView(this);
    		bindingTitleParams = new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.WRAP_CONTENT,
	                LinearLayout.LayoutParams.WRAP_CONTENT);
    		bindingTitleParams.setMargins(0, 0, 0, padding);
    		folderNameValue.setLayoutParams(bindingTitleParams);		
    		folderNameValue.setText(tileName);
    		folderNameValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppConfig.textSize);
    		folderNameValue.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
    		folderNameValue.setTextColor(Color.parseColor("#808080"));
    		folderNameValue.setGravity(Gravity.CENTER_VERTICAL);
    		folderNameValue.setPadding(padding*2, 0, padding, padding);
    		folderSection.addView(folderNameValue);
    		
    		// The codes passed to MenuClickListener tell the sections apart: 0 folder name, 1
    		// bound app, 2 color, 3 overlay.
    		folderSection.setOnClickListener(new MenuClickListener(activity, 0));
		}
		
		// Only SIMPLE tiles get the bound-app section. A type that is neither FOLDER nor SIMPLE
		// gets only the color and transparency sections.
		if(tileType.equals("SIMPLE")) {
			bindSection = new LinearLayout(this);
			bindingBorderParams = new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.MATCH_PARENT,
	                LinearLayout.LayoutParams.WRAP_CONTENT);
			bindingBorderParams.setMargins(0, 10, 0, 10);
			bindSection.setLayoutParams(bindingBorderParams);
			bindSection.setOrientation(LinearLayout.VERTICAL);
			bindSection.setGravity(Gravity.TOP);
			sectionContainer2.addView(bindSection);
			bindingBorderDrawable = new GradientDrawable();
			bindingBorderDrawable.setShape(GradientDrawable.RECTANGLE);
			bindingBorderDrawable.setStroke(2, Color.parseColor(tileColor));
			bindSection.setBackgroundDrawable(bindingBorderDrawable);
			
			TextView bindingTitle = new TextView(this);
			LinearLayout.LayoutParams bindingTitleParams = new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.WRAP_CONTENT,
	                LinearLayout.LayoutParams.WRAP_CONTENT);
			bindingTitle.setLayoutParams(bindingTitleParams);		
			bindingTitle.setText(getResources().getString(R.string.bindApp));
			bindingTitle.setTextColor(Color.WHITE);
			ViewHelper.styleText(bindingTitle, TypedValue.COMPLEX_UNIT_PX, screenWidth/20, "sans-serif", Typeface.NORMAL);
			bindingTitle.setGravity(Gravity.CENTER_VERTICAL);
			bindingTitle.setPadding(padding*2, padding*2, padding*2, padding);
			bindSection.addView(bindingTitle);
			
			nameValue = new TextView(this);
    		bindingTitleParams = new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.WRAP_CONTENT,
	                LinearLayout.LayoutParams.WRAP_CONTENT);
    		bindingTitleParams.setMargins(0, 0, 0, padding);
    		nameValue.setLayoutParams(bindingTitleParams);		
    		// Reads the name tag again rather than using tileName, and gives the same text because
    		// both use String.valueOf.
    		nameValue.setText(String.valueOf(AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_NAME)));
    		nameValue.setTextColor(Color.parseColor("#808080"));
    		nameValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppConfig.textSize);
    		nameValue.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
    		nameValue.setGravity(Gravity.CENTER_VERTICAL);
    		nameValue.setPadding(padding*2, 0, padding, padding);
    		bindSection.addView(nameValue);
    		
    		bindSection.setOnClickListener(new MenuClickListener(activity, 1));
		}
		// The color section is built for every tile type. Tapping it sends code 2.
		colorSection = new LinearLayout(this);
		bindingBorderParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
		bindingBorderParams.setMargins(0, 10, 0, 10);
		colorSection.setLayoutParams(bindingBorderParams);
		colorSection.setOrientation(LinearLayout.VERTICAL);
		colorSection.setGravity(Gravity.TOP);
		sectionContainer2.addView(colorSection);
		bindingBorderDrawable = new GradientDrawable();
		bindingBorderDrawable.setShape(GradientDrawable.RECTANGLE);
		bindingBorderDrawable.setStroke(2, Color.parseColor(tileColor));
		colorSection.setBackgroundDrawable(bindingBorderDrawable);
		
		TextView colorTitle = new TextView(this);
		LinearLayout.LayoutParams colorTitleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
		colorTitle.setLayoutParams(colorTitleParams);		
		colorTitle.setText(getResources().getString(R.string.backgroundColor));
		colorTitle.setTextColor(Color.WHITE);
		ViewHelper.styleText(colorTitle, TypedValue.COMPLEX_UNIT_PX, screenWidth/20, "sans-serif", Typeface.NORMAL);
		colorTitle.setGravity(Gravity.CENTER_VERTICAL);
		colorTitle.setPadding(padding*2, padding*2, padding*2, 0);
		colorSection.addView(colorTitle);
		
		// The swatch is a fixed 40 by 40 px and does not scale with screenWidth, unlike the other
		// sizes here.
		colorSwatch = new TextView(this);
		colorTitleParams = new LinearLayout.LayoutParams(
                40, 40);
		colorTitleParams.setMargins(padding*2, padding, padding, padding*2);
		colorSwatch.setLayoutParams(colorTitleParams);	
		colorSwatch.setBackgroundColor(Color.parseColor(tileColor));
		colorSwatch.setGravity(Gravity.CENTER_VERTICAL);
		colorSection.addView(colorSwatch);
		
		colorSection.setOnClickListener(new MenuClickListener(activity, 2));
		
		// The transparency section holds a title, the numeric level and a seek bar.
		transparencySection = new LinearLayout(this);
		bindingBorderParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
		bindingBorderParams.setMargins(0, 10, 0, 10);
		transparencySection.setLayoutParams(bindingBorderParams);
		transparencySection.setOrientation(LinearLayout.VERTICAL);
		transparencySection.setGravity(Gravity.CENTER_VERTICAL);

		sectionContainer2.addView(transparencySection);
		bindingBorderDrawable = new GradientDrawable();
		bindingBorderDrawable.setShape(GradientDrawable.RECTANGLE);
		bindingBorderDrawable.setStroke(2, Color.parseColor(tileColor));
		transparencySection.setBackgroundDrawable(bindingBorderDrawable);
		
		TextView transparencyTitle = new TextView(this);
		LinearLayout.LayoutParams transparencyValueParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
		transparencyTitle.setLayoutParams(transparencyValueParams);		
		transparencyTitle.setText(getResources().getString(R.string.transparency));
		transparencyTitle.setTextColor(Color.WHITE);
		ViewHelper.styleText(transparencyTitle, TypedValue.COMPLEX_UNIT_PX, screenWidth/20, "sans-serif", Typeface.NORMAL);
		transparencyTitle.setGravity(Gravity.CENTER_VERTICAL);
		transparencyTitle.setPadding(padding*2, padding, 0, 0);
		transparencySection.addView(transparencyTitle);
		
		// Starts at "0" and is overwritten below with the level parsed from the color.
		TileSettingActivity.transparencyValue = new TextView(this);
		transparencyValueParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
		TileSettingActivity.transparencyValue.setLayoutParams(transparencyValueParams);		
		TileSettingActivity.transparencyValue.setText("0");
		TileSettingActivity.transparencyValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppConfig.textSize);
		TileSettingActivity.transparencyValue.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
		TileSettingActivity.transparencyValue.setTextColor(Color.parseColor("#808080"));
		TileSettingActivity.transparencyValue.setGravity(Gravity.CENTER_VERTICAL);
		TileSettingActivity.transparencyValue.setPadding(padding*2, 0, padding, padding);
		transparencySection.addView(TileSettingActivity.transparencyValue);
		
		// Spans the screen width less two paddings, with a left margin of one padding.
		transparencySeekBar = new SeekBar(this);        		
		transparencyValueParams = new LinearLayout.LayoutParams(
                screenWidth-padding*2, LinearLayout.LayoutParams.WRAP_CONTENT);
		transparencyValueParams.setMargins(padding, 0, 0, padding*2);
		transparencySeekBar.setLayoutParams(transparencyValueParams);  
		transparencySeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.style));
		transparencySeekBar.setThumb(getResources().getDrawable(R.drawable.thumb));
		transparencySection.addView(transparencySeekBar);
		// Takes the two characters after '#', which are the alpha digits of #AARRGGBB. Example:
		// "#FFFFFF00" gives "FF".
		String transparencyHex = tileColor.substring(1, 3);
		int transparencyLevel = TileUtils.parseTransparencyCode(transparencyHex);
		// The progress is set before the listener is attached on the next lines, so this initial
		// value does not reach ColorSeekListener.
		transparencySeekBar.setProgress(transparencyLevel);
		TileSettingActivity.transparencyValue.setText(transparencyLevel+"");
		transparencySeekBar.setOnSeekBarChangeListener(new ColorSeekListener(this, activity));
		
		// Used only to size the radio images, at colorCellWid/2 (67 px on a 1080 px screen).
		int colorCellWid = screenWidth/8;
		// The position section exists only for SIMPLE tiles, which are also the only ones
		// guaranteed to have built iconView in this instance.
		if(tileType.equals("SIMPLE")) {
			positionSection = new LinearLayout(this);
			bindingBorderParams = new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.MATCH_PARENT,
	                LinearLayout.LayoutParams.WRAP_CONTENT);
			bindingBorderParams.setMargins(0, 10, 0, 10);
			positionSection.setLayoutParams(bindingBorderParams);
			positionSection.setGravity(Gravity.CENTER_VERTICAL);
			positionSection.setOrientation(LinearLayout.VERTICAL);
	
			sectionContainer2.addView(positionSection);
			bindingBorderDrawable = new GradientDrawable();
			bindingBorderDrawable.setShape(GradientDrawable.RECTANGLE);
			bindingBorderDrawable.setStroke(2, Color.parseColor(tileColor));
			positionSection.setBackgroundDrawable(bindingBorderDrawable);
			
			TextView positionValue = new TextView(this);
			LinearLayout.LayoutParams positionValueParams = new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.MATCH_PARENT,
	                LinearLayout.LayoutParams.WRAP_CONTENT);
			positionValue.setLayoutParams(positionValueParams);		
			positionValue.setText(getResources().getString(R.string.position));
			positionValue.setTextColor(Color.WHITE);
			positionValue.setGravity(Gravity.CENTER_VERTICAL);
			ViewHelper.styleText(positionValue, TypedValue.COMPLEX_UNIT_PX, screenWidth/20, "sans-serif", Typeface.NORMAL);
			positionValue.setPadding(padding*2, padding, padding*2, padding);		
			positionSection.addView(positionValue);
			
			//Create layout to hold the position options
			params = new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.MATCH_PARENT,
	                LinearLayout.LayoutParams.WRAP_CONTENT);
			LinearLayout optionContainer = new LinearLayout(this);
			optionContainer.setLayoutParams(params);
			optionContainer.setOrientation(LinearLayout.HORIZONTAL);
			optionContainer.setPadding(padding, 0, padding/4, padding);
			optionContainer.setGravity(Gravity.TOP);
			positionSection.addView(optionContainer);
			
			//Center Option
			LinearLayout centerOption = new LinearLayout(this);
			params = new LinearLayout.LayoutParams(
	                screenWidth/2, LinearLayout.LayoutParams.WRAP_CONTENT);
			centerOption.setLayoutParams(params);
			centerOption.setOrientation(LinearLayout.HORIZONTAL);
			centerOption.setGravity(Gravity.CENTER_VERTICAL);
			optionContainer.addView(centerOption);
			
			ImageView centerRadio = new ImageView(this);
			params = new LinearLayout.LayoutParams(
	                colorCellWid/2, colorCellWid/2);
			params.setMargins(padding, 0, padding, 0);
			centerRadio.setLayoutParams(params);
			centerOption.addView(centerRadio);
			centerRadio.setImageResource(R.drawable.apptheme_btn_radio_off_holo_dark);
			
			TextView centerRadioValue = new TextView(this);
			LinearLayout.LayoutParams centerRadioParams = new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.WRAP_CONTENT,
	                LinearLayout.LayoutParams.WRAP_CONTENT);
			centerRadioValue.setLayoutParams(centerRadioParams);
			centerOption.addView(centerRadioValue);
			centerRadioValue.setGravity(Gravity.CENTER_VERTICAL);
			centerRadioValue.setText(getResources().getString(R.string.center));
			centerRadioValue.setTextColor(Color.WHITE);
			centerRadioValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppConfig.textSize);
			centerRadioValue.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
			
			//Stretch Option
			LinearLayout stretchOption = new LinearLayout(this);
			params = new LinearLayout.LayoutParams(
	                screenWidth/2, LinearLayout.LayoutParams.WRAP_CONTENT);
			stretchOption.setLayoutParams(params);
			stretchOption.setOrientation(LinearLayout.HORIZONTAL);
			stretchOption.setGravity(Gravity.CENTER_VERTICAL);
			optionContainer.addView(stretchOption);
			
			ImageView stretchRadio = new ImageView(this);
			params = new LinearLayout.LayoutParams(
					colorCellWid/2, colorCellWid/2);
			params.setMargins(padding, 0, padding, 0);
			stretchRadio.setLayoutParams(params);
			stretchOption.addView(stretchRadio);
			stretchRadio.setImageResource(R.drawable.apptheme_btn_radio_off_holo_dark);
			
			TextView stretchRadioValue = new TextView(this);
			LinearLayout.LayoutParams stretchRadioValueParams = new LinearLayout.LayoutParams(
	                LinearLayout.LayoutParams.WRAP_CONTENT,
	                LinearLayout.LayoutParams.WRAP_CONTENT);
			stretchRadioValue.setLayoutParams(stretchRadioValueParams);
			stretchOption.addView(stretchRadioValue);
			stretchRadioValue.setGravity(Gravity.CENTER_VERTICAL);
			stretchRadioValue.setText(getResources().getString(R.string.stretch));
			stretchRadioValue.setTextColor(Color.WHITE);
			ViewHelper.styleText(stretchRadioValue, TypedValue.COMPLEX_UNIT_PX, AppConfig.textSize, "sans-serif", Typeface.NORMAL);

			// The selected state shows through the background resource; both image resources stay
			// in the off state. STRETCH also switches iconView to MATCH_PARENT so the icon fills
			// the preview. Any other tag value, including a missing one, selects center.
			if("STRETCH".equals(String.valueOf(AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_ICON_SIZE)))) {
				centerRadio.setBackgroundResource(R.drawable.apptheme_btn_radio_off_holo_dark);
				stretchRadio.setBackgroundResource(R.drawable.apptheme_btn_radio_on_pressed_holo_dark);
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				lp.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
				iconView.setLayoutParams(lp);
			} else {
				centerRadio.setBackgroundResource(R.drawable.apptheme_btn_radio_on_pressed_holo_dark);
				stretchRadio.setBackgroundResource(R.drawable.apptheme_btn_radio_off_holo_dark);
			}
			
			// Both listeners receive both radios so either one can switch the pair. Index 0 means
			// center and 1 means stretch.
			centerOption.setOnClickListener(new RadioOptionListener(activity, centerRadio, stretchRadio, activity, 0));
			stretchOption.setOnClickListener(new RadioOptionListener(activity, centerRadio, stretchRadio, activity, 1));
		}

		//Final View
		
		TileSettingActivity.overlay = new RelativeLayout(this);
		RelativeLayout.LayoutParams transparentOverlayParams;
		transparentOverlayParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		transparentOverlayParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		TileSettingActivity.overlay.setLayoutParams(transparentOverlayParams);
		TileSettingActivity.overlay.setGravity(Gravity.CENTER);
		TileSettingActivity.overlay.setBackgroundColor(Color.parseColor("#80000000"));
		TileSettingActivity.overlay.setVisibility(View.GONE);
		layoutTheme.addView(TileSettingActivity.overlay);
		TileSettingActivity.overlay.setOnClickListener(new MenuClickListener(activity, 3));
		
		setContentView(layoutTheme);
	}
	
    /**
     * Only tiles inside a folder are handled. The folder-id tag is turned into a string, so an
     * empty id skips all work, while a missing tag becomes "null", which also enters the search.
     * The TILE_NO tag must hold an Integer for the cast and unboxing.
     */
    public static void saveTileColor(Context context, String imageUri) {
    	int selectedId = (Integer)AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_NO);
    	String tileFolderId = (String)String.valueOf(AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_FOLDER_ID));
    	if(!"".equals(tileFolderId)) { //Yes Group Child
			// Scans the grid's RelativeLayout children, looking at each one's first child for a
			// FOLDER tile with the same folder id. The loop stops at the first match.
			for(int i=0; i<AllAppsFragment.tileGrid.getChildCount(); i++) {
				if(AllAppsFragment.tileGrid.getChildAt(i) instanceof RelativeLayout) {
					RelativeLayout trfake = (RelativeLayout) ((RelativeLayout) AllAppsFragment.tileGrid.getChildAt(i)).getChildAt(0);
					if("FOLDER".equals(trfake.getTag(R.string.TILE_TYPE))) {
						if(tileFolderId.equals(trfake.getTag(R.string.TILE_FOLDER_ID))) {
							ArrayList<FolderItem2> tmpTileFolderList = (ArrayList<FolderItem2>) trfake.getTag(R.string.TILE_FOLDER_LIST);
							// Only the first item whose tileNo equals the selected tile's number
							// gets the new imageUri. If none matches, the list is left unchanged.
							for(int j=0; j<tmpTileFolderList.size(); j++) {
								if(selectedId == tmpTileFolderList.get(j).tileNo) {
									tmpTileFolderList.get(j).imageUri = imageUri;
									break;
								}
							}
							// The list was changed in place, and setTag stores that same list back
							// on the folder view.
							trfake.setTag(R.string.TILE_FOLDER_LIST, tmpTileFolderList);
							break;
						}
					}
				}
			}
			// Runs once a folder id is present, whether or not a matching folder or item was
			// found.
			TileUtils.saveTileToDatabase(context, AppConfig.selectedTile, AllAppsFragment.folderOpen, tileFolderId);
		}
	}

	/***************************Override***************************/

	@Override
	public final void onBackPressed() {
		// Back closes the overlay first if it is showing. Only when the overlay is hidden does the
		// default behavior close the activity.
		if(TileSettingActivity.overlay.getVisibility() == View.VISIBLE) {
			TileSettingActivity.overlay.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}
}
