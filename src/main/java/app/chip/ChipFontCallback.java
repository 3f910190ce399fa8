/*
 * Handles the outcome of a font load for one of two targets, chosen by kind. For kind 0 the target
 * is a Chip: once a typeface arrives, its text is set again and it is laid out and redrawn. For
 * any other kind the target is an h_2: its d flag is raised, and its weakly held delegate, if
 * still reachable, is cast to f_2 and sent v() then invalidateSelf(). That happens on failure and
 * on a result that arrives asynchronously.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import app.chip.f_2;
import l4.g_2;
import l4.h_2;

import java.lang.ref.WeakReference;

public final class ChipFontCallback extends r3.f_2 {

    // kind 0: target is a Chip; otherwise target is a text drawable helper
    public final int kind;
    public final Object target;

    public ChipFontCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void s(int failReason) {
        switch (kind) {
            case 0:
                // A Chip target does nothing when the font fails to load.
                break;
            default:
                ((h_2) target).d = true;
                // The delegate may already have been collected, so a null get() skips the refresh.
                WeakReference mDelegateCallback = ((h_2) target).e;
                g_2 callback = (g_2) mDelegateCallback.get();
                if (callback != null) {
                    ((f_2) callback).v();
                    ((f_2) callback).invalidateSelf();
                }
                break;
        }
    }

    @Override
    public void t(Typeface typeface, boolean fontResolvedSynchronously) {
        switch (kind) {
            case 0:
                Chip chip = ((Chip) target);
                f_2 mChipDrawable = chip.f;
                // Text comes from the drawable's J when I0 is set, otherwise from the chip itself.
                CharSequence textToSet = mChipDrawable.I0 ? mChipDrawable.J : chip.getText();
                chip.setText(textToSet);
                chip.requestLayout();
                chip.invalidate();
                break;
            default:
                // A result delivered synchronously triggers no delegate refresh.
                if (!fontResolvedSynchronously) {
                    ((h_2) target).d = true;
                    WeakReference mDelegateCallback = ((h_2) target).e;
                    g_2 callback = (g_2) mDelegateCallback.get();
                    if (callback != null) {
                        ((f_2) callback).v();
                        ((f_2) callback).invalidateSelf();
                    }
                }
                break;
        }
    }
}
