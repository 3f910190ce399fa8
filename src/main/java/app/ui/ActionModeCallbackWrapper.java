/*
 * Wraps an action-mode callback: each of the four callbacks is forwarded to the held callback, and
 * c and e also update the shared HostDelegate. When c runs, the wrapped callback runs first. Then
 * the pending hide runnable is removed, a new object for the container replaces the host's
 * actionModeAnimation, the launcher callback is notified, host.actionMode is cleared and
 * finishActionMode runs. e and c both call n0_2.c on the host's contentParent.
 */
package app.ui;

import android.view.MenuItem;
import android.view.ViewGroup;

import i0.a1_2;
import i0.j1_2;
import i0.n0_2;
import j.a_2;
import j.b_2;
import callbacks.CallbackHolder;
import androidx.appcompat.view.menu.p_2;

import java.util.WeakHashMap;

public final class ActionModeCallbackWrapper implements a_2 {
    public final a_2 callback;
    public final HostDelegate host;

    /**
     * The CallbackHolder is kept as the a_2 that every callback forwards to, so it must implement
     * a_2.
     */
    public ActionModeCallbackWrapper(HostDelegate host, CallbackHolder callbackHolder) {
        this.host = host;
        callback = callbackHolder;
    }

    @Override
    public final boolean a(b_2 mode, MenuItem item) {
        return callback.a(mode, item);
    }

    @Override
    public final boolean b(b_2 mode, p_2 menu) {
        return callback.b(mode, (menu));
    }

    @Override
    public final void c(b_2 actionMode) {
        callback.c(actionMode);
        HostDelegate host = this.host;
        // Removing hideRunnable from the decor view is tied to the popup being present, so a hide
        // posted for that popup does not run after the mode ends.
        if (host.actionModePopup != null) {
            host.window.getDecorView().removeCallbacks(host.hideRunnable);
        }
        if (host.actionModeContainer != null) {
            // Any earlier value of actionModeAnimation has b called on it before being replaced,
            // and the new one is stored so the next close can do the same.
            j1_2 prevAnimator = host.actionModeAnimation;
            if (prevAnimator != null) {
                prevAnimator.b();
            }
            j1_2 animator = a1_2.a(host.actionModeContainer);
            animator.a(0.0f);
            host.actionModeAnimation = animator;
            animator.d(new ActionModeAnimatorListener(this, 2));
        }
        if (host.launcherCallback != null) {
            host.launcherCallback.onActionModeClosed();
        }
        // actionMode is cleared before finishActionMode runs.
        host.actionMode = null;
        ViewGroup viewGroup = host.contentParent;
        WeakHashMap weakHashMap = a1_2.a;
        n0_2.c(viewGroup);
        host.finishActionMode();
    }

    @Override
    public final boolean e(b_2 mode, p_2 menu) {
        // contentParent gets n0_2.c before the wrapped e, whose boolean is returned unchanged.
        ViewGroup viewGroup = host.contentParent;
        WeakHashMap weakHashMap = a1_2.a;
        n0_2.c(viewGroup);
        return callback.e(mode, menu);
    }
}
