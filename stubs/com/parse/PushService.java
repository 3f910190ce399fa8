// Stand-in for Parse's push service (com.parse.PushService): no push server can be had here, so
// no notification is ever delivered to the callback activity.
package com.parse;

import android.content.Context;

public class PushService {

	/**
	 * Both arguments are ignored here, while Parse stores the callback activity.
	 */
	public static void setDefaultPushCallback(Context context, Class<?> callback) {
	}
}
