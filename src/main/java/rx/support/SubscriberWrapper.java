/*
 * A continuation that hands results on to a wrapped e_2. resumeWith converts the result with
 * ThemeColors.toResult and passes it to DispatchHelper.dispatch with
 * TileUtils.intercepted(delegate). resumeDirect sends the converted result straight to delegate.f.
 * getCallerFrame exposes the delegate only when it is itself a CallerFrame, and null otherwise.
 */
package rx.support;

import coroutine.AbstractContinuation;
import frame.CallerFrame;
import n5.e_2;
import n5.j_2;
import state.ThemeColors;
import app.tiles.TileUtils;

public class SubscriberWrapper extends AbstractContinuation implements CallerFrame {
    public final e_2 delegate;

    public SubscriberWrapper(e_2 delegate, j_2 context) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        e_2 delegate = this.delegate;
        return delegate instanceof CallerFrame ? (CallerFrame) delegate : null;
    }

    @Override
    public final boolean isIntercepted() {
        // Returns true for every instance, whatever the delegate.
        return true;
    }

    @Override
    public void resumeWith(Object result) {
        DispatchHelper.dispatch(TileUtils.intercepted(delegate), ThemeColors.toResult(result), null);
    }

    @Override
    public void resumeDirect(Object result) {
        delegate.f(ThemeColors.toResult(result));
    }
}
