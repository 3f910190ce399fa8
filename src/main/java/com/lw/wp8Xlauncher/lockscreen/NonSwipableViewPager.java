/*
 * Swaps the pager's scroller through reflection for one with a decelerating interpolator, and
 * refuses all touch, so only calls to setCurrentItem move it.
 */
package com.lw.wp8Xlauncher.lockscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import app.launcher.ui2.FixedDurationScroller;

/**
 * A pager that only its code moves (the steps of the password setup): swipes are ignored, and a
 * page change scrolls in a fixed 350 ms.
 */
public class NonSwipableViewPager extends ViewPager {

    public NonSwipableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            // mScroller is a private field of ViewPager, so the lookup or the write may fail; the
            // catch then keeps normal scrolling.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedDurationScroller(context, new DecelerateInterpolator()));
        } catch (ReflectiveOperationException e) {
            // the pager keeps its own scroller
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false in both handlers lets touches pass on to the children or the parent, and
        // the pager itself never drags.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
