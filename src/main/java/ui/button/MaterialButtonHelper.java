/*
 * Builds a MaterialButton background as a RippleDrawable whose content is an InsetDrawable around
 * a two-layer LayerDrawable, then updates that tree in place. updateBackground reads the public
 * fields (tint, stroke, insets, ripple color, elevation) and installs the result with
 * setInternalBackground. getShapeDrawable and getRippleOverlay find layers by fixed indices, so
 * they return null until the first build. setShapeAppearance and refreshDrawables push changed
 * fields into the existing layers, while updatePadding rebuilds only while initialized is false.
 */
package ui.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;
import com.lw.wp8Xlauncher.R;

import theme.ThemeColors;

/**
 * Builds and updates the background drawables of a [MaterialButton]
 */
public final class MaterialButtonHelper
{
    /**
     * Shape used by every MaterialShapeDrawable that updateBackground creates.
     */
    public ShapeAppearanceModel shapeAppearance;

    // fields
    public int insetLeft;
    /**
     * With insetLeft, these size the InsetDrawable around both fillers; updatePadding sets top and
     * bottom and shifts the padding to match.
     */
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public boolean checkable;
    public int shadowElevation;
    /**
     * When true, the surface layer's stroke takes the theme's colorSurface; when false it is 0, a
     * transparent stroke.
     */
    public boolean useThemeSurface = false;
    /**
     * Read only by updatePadding, which rebuilds the background while this is false.
     */
    public boolean initialized = false;

    // various
    public boolean suppressUpdates = false;
    public boolean drawBackground = true;

    // drawables
    public final MaterialButton button;
    public MaterialShapeDrawable rippleMask;
    /**
     * Root of the built background; null until updateBackground runs, and the lookups below return
     * null until then.
     */
    public RippleDrawable rippleDrawable;

    public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearance = shapeAppearanceModel;
    }


    // getRippleOverlay
    public final Shapeable getRippleOverlay() {
        // The ripple built by updateBackground has two layers, content then mask, so with that
        // tree this returns rippleMask; a third layer would be taken instead.
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 1) return null;

        return rippleDrawable.getNumberOfLayers() > 2
                ? (Shapeable) rippleDrawable.getDrawable(2)
                : (Shapeable) rippleDrawable.getDrawable(1);
    }

    public final MaterialShapeDrawable getShapeDrawable(boolean isBg) {
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0) return null;
        // Assumes layer 0 is the InsetDrawable from updateBackground; isBg true gives index 0 and
        // false gives index 1, and any other background makes a cast throw.
        LayerDrawable maskLd = (LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable();

        // layer [1] holds the background, layer [0] the surface-colored stroke
        return (MaterialShapeDrawable) maskLd.getDrawable(!isBg ? 1 : 0);
    }




    /* *** updates *** */

    // setShapeAppearance
    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        // Stored first so later rebuilds use it; each existing layer is updated in place, and
        // before any build only the field changes.
        this.shapeAppearance = shapeAppearanceModel;
        if (getShapeDrawable(false) != null) getShapeDrawable(false).setShapeAppearanceModel(shapeAppearanceModel);
        if (getShapeDrawable(true) != null) getShapeDrawable(true).setShapeAppearanceModel(shapeAppearanceModel);
        if (getRippleOverlay() != null) getRippleOverlay().setShapeAppearanceModel(shapeAppearanceModel);
    }

    // sets the top/bottom insets and shifts the padding by the difference
    public final void updatePadding(int top, int bottom) {
        // Padding is read before the insets change so it can be shifted by the difference.
        int[] padding = { button.getPaddingStart(), button.getPaddingTop(), button.getPaddingEnd(), button.getPaddingBottom() };
        final int oldTop = insetTop;
        final int oldBottom = insetBottom;
        insetBottom = bottom;
        insetTop = top;

        if (!initialized) updateBackground();
        // Example: padding top 20, old insetTop 6, new top 10 gives padding 24, so the content
        // moves with the inset.
        button.setPaddingRelative(
                padding[0],
                padding[1] + top - oldTop,
                padding[2],
                padding[3] + bottom - oldBottom
        );
    }

    public final void updateBackground()
    {
        // background
        MaterialShapeDrawable shadedFiller = new MaterialShapeDrawable(shapeAppearance);
        shadedFiller.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(shadedFiller, backgroundTint);

        if (backgroundTintMode != null) {
            DrawableCompat.setTintMode(shadedFiller, backgroundTintMode);
        }

        // Stroke is written into drawableState directly, so invalidateSelf forces a redraw; the
        // strokeColor check compares references, and onStateChange re-resolves colors for the
        // current state.
        shadedFiller.drawableState.strokeWidth = strokeWidth;
        shadedFiller.invalidateSelf();
        if (shadedFiller.drawableState.strokeColor != strokeColor) {
            shadedFiller.drawableState.strokeColor = strokeColor;
            shadedFiller.onStateChange(shadedFiller.getState());
        }

        // surface layer (no bg color but border stroke)
        MaterialShapeDrawable shapedFiller = new MaterialShapeDrawable(shapeAppearance);
        // Tint 0 is transparent, so this layer shows only its stroke beneath the tinted layer.
        shapedFiller.setTint(0);
        int surfaceColor = useThemeSurface ? ThemeColors.resolveColor(R.attr.colorSurface, button) : 0;
        shapedFiller.drawableState.strokeWidth = strokeWidth;
        shapedFiller.invalidateSelf();
        ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
        if (shapedFiller.drawableState.strokeColor != surfaceStroke) {
            shapedFiller.drawableState.strokeColor = surfaceStroke;
            shapedFiller.onStateChange(shapedFiller.getState());
        }

        // ripple mask
        rippleMask = new MaterialShapeDrawable(shapeAppearance);
        // Opaque white (-1); the mask only bounds the ripple to the shape.
        DrawableCompat.setTint(rippleMask, -1);

        // create overlay
        ColorStateList overlayBackground = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
        // getShapeDrawable relies on this order: surface layer at index 0, drawn first, tinted
        // layer at index 1.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] {shapedFiller, shadedFiller});
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, insetLeft, insetTop, insetRight, insetBottom);

        // finally create the ripple-drawable
        rippleDrawable = new RippleDrawable(overlayBackground, insetDrawable, rippleMask);
        button.setInternalBackground(rippleDrawable);


        // apply elevation
        MaterialShapeDrawable shapeDrawable = getShapeDrawable(false);
        if (shapeDrawable != null) {
            shapeDrawable.setElevation(shadowElevation);
            shapeDrawable.setState(button.getDrawableState());
        }
    }

    public final void refreshDrawables() {
        MaterialShapeDrawable materialShapeDrawable = getShapeDrawable(false);
        MaterialShapeDrawable materialShapeDrawable2 = getShapeDrawable(true);
        if (materialShapeDrawable != null) {
            materialShapeDrawable.drawableState.strokeWidth = strokeWidth;
            materialShapeDrawable.invalidateSelf();
            if (materialShapeDrawable.drawableState.strokeColor != strokeColor) {
                materialShapeDrawable.drawableState.strokeColor = strokeColor;
                materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
            }
            // The surface layer is refreshed only when the tinted one exists; without a built
            // background nothing changes.
            if (materialShapeDrawable2 != null) {
                int surfaceColor = useThemeSurface ? ThemeColors.resolveColor(R.attr.colorSurface, button) : 0;
                materialShapeDrawable2.drawableState.strokeWidth = strokeWidth;
                materialShapeDrawable2.invalidateSelf();
                ColorStateList surfaceStroke = ColorStateList.valueOf(surfaceColor);
                if (materialShapeDrawable2.drawableState.strokeColor != surfaceStroke) {
                    materialShapeDrawable2.drawableState.strokeColor = surfaceStroke;
                    materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
                }
            }
        }
    }
}
