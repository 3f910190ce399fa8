/*
 * Wraps an ApplicationInfo and exposes only its package name.
 */
package com.lw.wp8Xlauncher;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * An installed application as Util.getAllApp reads it.
 */
public class AppInfo {

	private final ApplicationInfo appInfo;

	public AppInfo(Context context, ApplicationInfo appInfo) {
		this.appInfo = appInfo;
	}

	public String getApplicationPackageName() {
		return appInfo.packageName;
	}
}
