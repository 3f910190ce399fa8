// Stand-in for Parse's analytics (com.parse.ParseAnalytics): the service can't be had here, so
// app opens are only logged on this device.
package com.parse;

import android.content.Intent;
import android.util.Log;

public class ParseAnalytics {

	public static void trackAppOpened(Intent intent) {
		// Only logs locally; Parse would send an analytics event.
		Log.i("ParseAnalytics", "app opened: " + (intent == null ? null : intent.getAction()));
	}
}
