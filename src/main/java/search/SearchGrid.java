/*
 * A touch is first stored, with its tile in AllAppsFragment.touchedTile, and is then passed to a
 * detector whose TileGestureListener gets this listener and mode 1.
 */
package search;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.view.GestureDetectorCompat;

import allapps.AllAppsFragment;
import allapps.TileGestureListener;

/**
 * Touches on the tiles of an open folder's grid, handed to its gesture listener (mode 1).
 */
public class SearchGrid implements View.OnTouchListener {
    /** The last touch on the open folder's grid. */
    public static MotionEvent touchEvent;

    private final GestureDetectorCompat detector;

    public SearchGrid(Context context) {
        detector = new GestureDetectorCompat(context, new TileGestureListener(this, 1));
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        touchEvent = event;
        AllAppsFragment.touchedTile = (RelativeLayout) view;
        detector.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this tile, which the detector
        // needs to see taps and long presses.
        return true;
    }
}
