/*
 * Tracks vertical drag gestures on a CoordinatorLayout child, on top of the offset layout provided
 * by OffsetBehavior. onInterceptTouchEvent takes over a move once the active pointer has travelled
 * more than the touch slop from lastMotionY. onTouchEvent follows pointer hand-offs, resets state
 * on cancel, and passes moves to ViewHelper. The fields persist across the events of a gesture and
 * are shared by both methods.
 */
package app.swipe.behavior;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.theme.db.ViewHelper;

public abstract class DragBehavior extends OffsetBehavior {
  public boolean isBeingDragged;
  public int activePointerId;
  public int lastMotionY;
  /**
   * -1 marks the slop as not yet read; it is fetched from ViewConfiguration on the first
   * intercept, when a parent context is available.
   */
  public int touchSlop = -1;
  public VelocityTracker velocityTracker;

  @Override
  public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
    if (touchSlop < 0) {
      touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
    }
    // Once dragging, a move is intercepted only after it passes the slop. For example, with slop
    // 8, lastMotionY 100 and y 109, yDiff is 9, so lastMotionY becomes 109 and the method returns
    // true.
    if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isBeingDragged) {
      int pointerId = activePointerId;
      // -1 equals MotionEvent.INVALID_POINTER_ID, meaning no pointer is being tracked.
      if (pointerId == -1) {
        return false;
      }
      int pointerIndex = ev.findPointerIndex(this.activePointerId);
      if (pointerIndex == -1) {
        return false;
      }
      int y = (int) ev.getY(pointerIndex);
      final int yDiff = Math.abs((y - lastMotionY));
      if (yDiff > touchSlop) {
        lastMotionY = y;
        return true;
      }
    }

    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        {
          activePointerId = MotionEvent.INVALID_POINTER_ID;
          ev.getX();
          ev.getY();
          // startDrag does not return normally
          ViewHelper.startDrag(child);
          throw null;
        }
    }
    if (velocityTracker != null) {
      velocityTracker.addMovement(ev);
    }
    return false;
  }

  @Override
  public final boolean onTouchEvent(View child, MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_UP:
        if (velocityTracker != null) {
          velocityTracker.addMovement(ev);
          // A units value of 1000 gives the velocity in pixels per second.
          velocityTracker.computeCurrentVelocity(1000);
          velocityTracker.getYVelocity(activePointerId);
          // updateDrag does not return normally
          ViewHelper.updateDrag(child);
          throw null;
        }
        // fall through
      case MotionEvent.ACTION_CANCEL:
        isBeingDragged = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (velocityTracker != null) {
          velocityTracker.recycle();
          velocityTracker = null;
        }
        break;
      case MotionEvent.ACTION_POINTER_UP:
        // When the pointer at index 0 lifts, tracking moves to index 1; otherwise it moves to
        // index 0, so a remaining finger takes over the drag.
        final int newIndex = ev.getActionIndex() == 0 ? 1 : 0;
        activePointerId = ev.getPointerId(newIndex);
        // Adding 0.5f before the int cast rounds to the nearest pixel, so 12.6 becomes 13, whereas
        // the intercept path truncates.
        lastMotionY = (int) (ev.getY(newIndex) + 0.5f);
        break;
      case MotionEvent.ACTION_MOVE:
        {
          final int pointerIndex = ev.findPointerIndex(activePointerId);
          if (pointerIndex == -1) {
            return false;
          }
          final int y = (int) ev.getY(pointerIndex);
          lastMotionY = y;
          ViewHelper.updateDrag(child);
          throw null;
        }
    }
    if (velocityTracker != null) {
      velocityTracker.addMovement(ev);
    }
    // The return value tells the parent whether this behaviour consumed the event.
    return isBeingDragged;
  }

  public DragBehavior() {}

  public DragBehavior(int i) {
    super(i);
  }
}
