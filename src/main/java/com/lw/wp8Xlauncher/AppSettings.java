/*
 * Static state shared by the older folder screens, held only in memory and reset when the process
 * starts again.
 */
package com.lw.wp8Xlauncher;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared state of the older folder screens and the language list.
 */
public class AppSettings {

	/** The preference that holds the chosen language code. */
	public static final String languageKey = "LANGUAGE_CODE";
	/**
	 * Read once from the system display metrics when the class loads, so later size changes do not
	 * update it or the margins derived from it. A width of 1080 px gives margins of 18 px.
	 */
	public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
	public static int tileMargin = screenWidth / 60;
	public static int margin = screenWidth / 60;
	/** "FROM_FOLDER" while a folder's tile is being rebound, else "FROM_LAUNCHER". */
	public static String launchSource = "FROM_LAUNCHER";
	/** The folder tile just rebound, or -1. */
	public static int selectedIndex = -1;
	/** A folder tile whose colour changed (-1 all, -2 none). */
	public static int folderAction = -2;
	/** 1 closes the folder screen when it shows again. */
	public static int closeFolders;
	/** The folders of the start page, numbered from 1; a folder of type "2" holds the folder tiles. */
	public static Map<Integer, TileItem> folders = new HashMap<Integer, TileItem>();
}
