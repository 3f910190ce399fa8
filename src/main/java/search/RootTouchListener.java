/*
 * Forwards every touch on its view to the fragment's gesture detector and returns the detector's
 * answer, so the touch is consumed only when the detector handles it.
 */
package search;

import android.view.MotionEvent;
import android.view.View;

import allapps.AllAppsFragment2;

/**
 * Hands the touches of the all-apps page to its gesture detector, which follows a drag along the
 * letter strip.
 */
public final class RootTouchListener implements View.OnTouchListener {
    public final AllAppsFragment2 fragment;
    public final int mode;

    public RootTouchListener(AllAppsFragment2 fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return fragment.gestureDetector.onTouchEvent(event);
    }
}
