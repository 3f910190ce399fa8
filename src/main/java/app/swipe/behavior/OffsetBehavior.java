/*
 * Lays out a CoordinatorLayout child normally, then shifts it so its top sits targetOffsetTop
 * pixels from the laid-out position, using an OffsetHelper created on the first layout. A non-zero
 * pendingOffset set before layout is applied once and then cleared.
 */
package app.swipe.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import coordinator.ViewBehavior;

public abstract class OffsetBehavior extends ViewBehavior {

  public int pendingOffset = 0;
  public OffsetHelper viewHelper;

  public OffsetBehavior() {}

  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    layoutChild(parent, child, layoutDirection);

    if (this.viewHelper == null) {
      viewHelper = new OffsetHelper(child);
    }
    // The layout position is recaptured on every pass before the offsets are reapplied, because
    // layout puts the view back at its unshifted place.
    viewHelper.layoutTop = viewHelper.view.getTop();
    viewHelper.layoutLeft = viewHelper.view.getLeft();
    viewHelper.applyOffsets();

    if (pendingOffset != 0) {
      if (viewHelper.targetOffsetTop != pendingOffset) {
        viewHelper.targetOffsetTop = pendingOffset;
        viewHelper.applyOffsets();
      }
      pendingOffset = 0;
    }

    return true;
  }

  public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    parent.k(layoutDirection, child);
  }

  public OffsetBehavior(int i) {}
}
