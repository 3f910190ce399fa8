/*
 * Caches a row's four child views so AppAdapter can rebind a recycled row without looking them up
 * again.
 */
package app.apps;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AppViewHolder {

    public LinearLayout container;
    public TextView title;
    public ImageView icon;
    public FrameLayout frame;
}
