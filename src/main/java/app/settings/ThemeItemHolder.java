/*
 * A plain holder of the three views of one theme grid item; its fields start null until assigned.
 */
package app.settings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one theme grid item (layout theme_grid_items).
 */
public final class ThemeItemHolder {
    public LinearLayout layout;
    public ImageView imageView;
    public TextView nameView;
}
