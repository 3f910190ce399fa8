/*
 * Keeps a view shifted vertically by targetOffsetTop from its recorded layout position and resets
 * any horizontal shift to zero.
 */
package app.swipe.behavior;

import android.view.View;

public final class OffsetHelper {
  public final View view;
  public int layoutTop;
  public int layoutLeft;
  public int targetOffsetTop;

  public OffsetHelper(View view) {
    this.view = view;
  }

  public final void applyOffsets() {
    final int targetOffsetTop = this.targetOffsetTop;
    // Moves the view by the difference between the target offset and its current offset. For
    // example, with layoutTop 100, top 110 and target 30, it shifts by 20 to reach 130.
    view.offsetTopAndBottom(targetOffsetTop - (view.getTop() - layoutTop));

    final int targetOffsetLeft = 0;
    view.offsetLeftAndRight(targetOffsetLeft - (view.getLeft() - layoutLeft));
  }
}
