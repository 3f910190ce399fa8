/*
 * Writes the touch's x and y into AllAppsFragment2's static fields, makes the letter bubble
 * visible and asks the fragment to update its selection.
 */
package sidebar;

import android.view.MotionEvent;
import android.view.View;

import allapps.AllAppsFragment2;

/**
 * A touch on the letter strip: records where it landed, shows the letter bubble and scrolls the
 * list to that letter. It returns false, so the page's gesture detector follows the drag.
 */
public final class SideIndexTouchListener implements View.OnTouchListener {
    public final int mode;

    public SideIndexTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        AllAppsFragment2.touchDownX = event.getX();
        // scrollOffset receives the y of the touch within the strip, measured from the strip's
        // top.
        AllAppsFragment2.scrollOffset = event.getY();
        AllAppsFragment2.sideIndexLayout.setVisibility(View.VISIBLE);
        AllAppsFragment2.updateSideIndexSelection();
        return false;
    }
}
