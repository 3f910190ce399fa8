/*
 * A plain holder of view references for one settings grid item, with no behaviour; every field
 * stays null until a caller assigns it.
 */
package app.settings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of one settings grid item (layout setting_grid_item).
 */
public final class SettingItemHolder {
    public LinearLayout mainLayout;
    public LinearLayout subBackLayout;
    public LinearLayout imageBackLayout;
    public LinearLayout textBackLayout;
    public ImageView imageView;
    public TextView textView;
}
