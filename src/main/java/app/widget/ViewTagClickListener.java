package app.widget;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.launcher.ui.WidgetOptionsDialog;

import app.tiles.TileUtils;
import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

/**
 * Mode 0 opens the widget options dialog. Any other mode launches the app of the view's
 * package-name tag.
 */
public final class ViewTagClickListener implements View.OnClickListener {
    public final int mode;

    public ViewTagClickListener(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Both the parent and the grandparent must be LinearLayouts, or the casts throw.
                final LinearLayout linearLayout = (LinearLayout) ((LinearLayout) view.getParent()).getParent();
                final Dialog widgetOptionsDialog = new WidgetOptionsDialog(Launcher.instance, Launcher.screenWidth, linearLayout);
                final Window window = widgetOptionsDialog.getWindow();
                final WindowManager.LayoutParams attributes = window.getAttributes();
                // The dialog sits at the bottom edge, and only the dim flag is cleared.
                attributes.gravity = Gravity.BOTTOM;
                attributes.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                window.setAttributes(attributes);
                widgetOptionsDialog.show();
                return;
            default:
                TileUtils.launchAppOrFallback(Launcher.instance, String.valueOf(view.getTag(R.string.PACKAGE_NAME)));
        }
    }
}
