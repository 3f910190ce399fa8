// Stand-in for the StartApp ad SDK's entry point: an ad service isn't rebuilt here, so
// initialising it does nothing.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {

	public static void init(Activity activity, String developerId, String appId, boolean returnAds) {
	}
}
