/*
 * Keeps one static list, created when the class loads and final, so callers change only its
 * contents and never the list itself.
 */
package com.lw.wp8Xlauncher;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * The previews of the folders on the start page, in the order of AppSettings.folders.
 */
public class FolderLayouts {
	public static final ArrayList<ViewGroup> layouts = new ArrayList<ViewGroup>();
}
