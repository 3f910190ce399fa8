/*
 * Builds a drag shadow from the tile and, when touchPoint is set, moves the shadow's anchor there
 * instead of the default centre.
 */
package drag;

import android.graphics.Point;
import android.view.View;

/**
 * The shadow of a dragged tile, held at the point where the finger touched it.
 */
public class DragShadow extends View.DragShadowBuilder {
    /**
     * In pixels relative to the tile; null keeps the default anchor.
     */
    public Point touchPoint;

    public DragShadow(View view) {
        super(view);
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        super.onProvideShadowMetrics(outShadowSize, outShadowTouchPoint);
        if (touchPoint != null) {
            outShadowTouchPoint.set(touchPoint.x, touchPoint.y);
        }
    }
}
