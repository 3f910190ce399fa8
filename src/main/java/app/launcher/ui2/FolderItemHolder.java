/*
 * Holds the child views of one hidden-app row. It is stored as the row's tag, so recycled rows
 * skip findViewById.
 */
package app.launcher.ui2;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class FolderItemHolder {
    public FrameLayout frameView;
    public ImageView iconView;
    public ImageView lockIconView;
    public TextView lockLabelView;
    public TextView titleView;
}
