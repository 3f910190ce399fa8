/*
 * Reads the elevation-overlay theme attributes and the display density from a Context once, in the
 * constructor, and keeps them in public final fields. Each theme lookup passes 0, or false for the
 * enabled flag, as its default value. Nothing is re-read later, so a theme change needs a new
 * instance.
 */
package app.theme;

import android.content.Context;

import app.attr.ColorPreviewFactory;
import app.color.ThemeColors;

import com.lw.wp8Xlauncher.R;

public final class ElevationOverlayParams {

    /**
     * Math.round(5.1f) rounds to 5, so the default elevation is 5 dp.
     */
    public static final int DEFAULT_ELEVATION_DP = Math.round(5.1f);

    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayParams(Context context) {
        boolean enabled = ColorPreviewFactory.getBooleanAttr(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor = ThemeColors.resolveColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = ThemeColors.resolveColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = ThemeColors.resolveColor(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;

        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }

}
