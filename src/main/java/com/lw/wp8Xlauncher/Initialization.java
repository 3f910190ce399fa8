/*
 * Process-wide static state shared between the launcher's activities: frame records keyed by
 * number and grouped by row, app info keyed by name, a string settings map, cached row bitmaps and
 * layout params, and int or boolean flags. One activity sets these flags and another checks them
 * later. Nothing is ever instantiated. The values live as long as the process and are visible to
 * every class that touches them.
 */
package com.lw.wp8Xlauncher;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Initialization {
	
	/**
	 * LauncherRowAdapter derives its own width, tile size and border space from the display rather
	 * than reading these three fields.
	 */
	public static int width;
	/**
	 * Silences the lint hint that suggests SparseArray for maps with Integer keys.
	 */
	@SuppressLint("UseSparseArrays")
	public static Map<Integer, FrameInfo> frameInfoMap = new HashMap<Integer, FrameInfo>();
	public static Map<Integer, ArrayList<FrameInfo>> frameInfoMapRows = new HashMap<Integer, ArrayList<FrameInfo>>();
	public static Map<String, FileListInfo> allAppsInfo = new HashMap<String, FileListInfo>();
	public static int frameIndex =-1;
	public static int bigTileSize;
	public static int borderSpace;
	/**
	 * Readers such as Launcher call startsWith or equals straight on get() results, so keys
	 * like CURRENT_BACKGROUND_COLOR must be present before those reads.
	 */
	public static Map<String,String> APP_SETTING= new HashMap<String,String>();
	public static boolean isRowAdd = false;
	public static String fileName;
	public static ArrayList<LinearLayout> rows_refrence = new ArrayList<LinearLayout>();
	public static Map<Integer,Bitmap> rowsBitmap = new HashMap<Integer,Bitmap>();
	public static Map<Integer,Bitmap> defaultRowsBitmap = new HashMap<Integer,Bitmap>();
	public static int isChnegeApplication=-1;
	public static int isFrameColorChange=-2;
	/**
	 * Launcher.onResume repaints the background only when this equals 1, then sets it back to
	 * -1.
	 */
	public static int isBackgroundColorChange=-1;
	/**
	 * LoadThemeListActivity sets this to true each time a theme in its list is picked.
	 */
	public static boolean isResetPerformed=false;
	public static boolean isSettingBackButtonPressed=false;
	
	/**
	 * The map types fix the contract: callers look up an int padding and a ready-made LayoutParams
	 * by an Integer key.
	 */
	public static Map<Integer, Integer> frameTypePadding = new HashMap<Integer, Integer>();
	public static Map<Integer, LinearLayout.LayoutParams> imageLayoutParams = new HashMap<Integer, LinearLayout.LayoutParams>();
	public static int ROW_TYPE_SELECTED =2;
	
	public static HashMap<Integer,String> colorCodeMap = new HashMap<Integer, String>();
	
	public static int showAddCount = 1;
	public static boolean USE_CROPED_IMAGE= false;
	/**
	 * Starts empty; entries appear only when some caller adds them.
	 */
	public static ArrayList<String> fullSizeTileAppNames = new ArrayList<String>();
}
