// Stand-in for Parse's analytics (com.parse.ParseAnalytics): the service can't be had here, so
// app opens are only counted and logged on this device.
package com.parse;

import android.content.Intent;
import android.util.Log;

public class ParseAnalytics {

	/** How many app opens were tracked in this process. */
	public static int appOpens;

	public static void trackAppOpened(Intent intent) {
		appOpens++;
		Log.i("ParseAnalytics", "app opened: " + (intent == null ? null : intent.getAction()));
	}
}
