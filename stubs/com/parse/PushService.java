// Stand-in for Parse's push service (com.parse.PushService): no push server can be had here, so
// the callback activity is only remembered.
package com.parse;

import android.content.Context;

public class PushService {

	/** The activity a push notification would open. */
	public static Class<?> defaultPushCallback;

	public static void setDefaultPushCallback(Context context, Class<?> callback) {
		defaultPushCallback = callback;
	}
}
