/*
 * Shapes a Chip's view outline from its chip drawable f. With no drawable yet, it falls back to a
 * fully transparent outline so no shadow is cast.
 */
package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import app.chip.f_2;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        f_2 mChipDrawable = chip.f;
        if (mChipDrawable != null) {
            mChipDrawable.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
