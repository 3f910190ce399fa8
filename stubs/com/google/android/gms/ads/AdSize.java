// Stand-in for Google Mobile Ads' banner size (com.google.android.gms.ads.AdSize): no ad shows, so
// a size is only a token that the empty AdView takes.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}

	/**
	 * Always returns BANNER and ignores the width, whereas the library computes an adaptive size
	 * from it.
	 */
	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
		return BANNER;
	}
}
