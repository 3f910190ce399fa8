/*
 * Holds one listed app in public fields that the constructor fills in argument order; nothing is
 * checked.
 */
package com.lw.wp8Xlauncher;

import android.graphics.drawable.Drawable;

/**
 * One installed, launchable app as Util lists it: label, package, version and icon.
 */
public class FileListInfo {

	public String appName;
	public String packageName;
	public String versionName;
	/**
	 * The numeric versionCode is kept beside the display text versionName.
	 */
	public int versionCode;
	public Drawable icon;

	public FileListInfo(String appName, String packageName, String versionName, int versionCode, Drawable icon) {
		this.appName = appName;
		this.packageName = packageName;
		this.versionName = versionName;
		this.versionCode = versionCode;
		this.icon = icon;
	}
}
