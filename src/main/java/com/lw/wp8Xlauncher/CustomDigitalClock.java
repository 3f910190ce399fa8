/*
 * Shows the time as 24-hour HH:mm. While the view is attached to a window, it reschedules itself
 * on the main looper so each update falls on a minute boundary.
 */
package com.lw.wp8Xlauncher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A TextView that shows the current time (hours and minutes) and keeps it current while it is
 * attached to a window.
 */
public class CustomDigitalClock extends TextView {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable ticker = new Runnable() {
		@Override
		public void run() {
			setText(new SimpleDateFormat("HH:mm").format(new Date()));
			long now = System.currentTimeMillis();
			// Waits until the next full minute. At 12:00:42.500, now % 60000 is 42500, so the
			// delay is 17500 ms. now is read after setText, so the delay counts from the moment of
			// the update.
			handler.postDelayed(this, 60000 - now % 60000);
		}
	};

	public CustomDigitalClock(Context context) {
		super(context);
		setText(new SimpleDateFormat("HH:mm").format(new Date()));
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Running the ticker at once refreshes the text and schedules the next tick, so each
		// attach starts one chain of updates.
		ticker.run();
	}

	@Override
	protected void onDetachedFromWindow() {
		// Removing the pending callback ends the chain, so a detached clock has no post left
		// waiting. A later attach starts a new chain.
		handler.removeCallbacks(ticker);
		super.onDetachedFromWindow();
	}
}
