/*
 * TURNS SCROLL GESTURES INTO A RUNNING POSITION HELD IN ALLAPPSFRAGMENT2 AND REFRESHES ITS SIDE
 * INDEX WHILE THAT POSITION STAYS NON-NEGATIVE.
 */
package allapps;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class PageScrollListener extends GestureDetector.SimpleOnGestureListener
{

    @Override
    public boolean onDown(MotionEvent motionEvent)
    {
        // RETURNING TRUE LETS THE DETECTOR KEEP REPORTING SCROLLS FOR THIS GESTURE.
        return true;
    }


    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent e2, float distanceX, float distanceY)
    {
        // DISTANCES ARE PREVIOUS MINUS CURRENT, SO SUBTRACTING THEM FOLLOWS THE FINGER.
        AllAppsFragment2.touchDownX -= distanceX;
        AllAppsFragment2.scrollOffset -= distanceY;
        // NEGATIVE TOTALS SKIP THE UPDATE BUT ARE KEPT, SO SCROLLING BACK PAST ZERO RESUMES IT.
        if (AllAppsFragment2.touchDownX >= 0.0f && AllAppsFragment2.scrollOffset >= 0.0f)
        {
            AllAppsFragment2.updateSideIndexSelection();
        }

        return super.onScroll(motionEvent, e2, distanceX, distanceY);
    }

}
