/*
 * Click handler with two modes. Mode 0 opens the widget options dialog for the layout two levels
 * above the clicked view, at the bottom of the screen without dimming. Any other mode asks the
 * user for permission to read and write contacts.
 */
package app.widget;

import android.Manifest;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.launcher.ui.WidgetOptionsDialog;
import androidx.core.app.ActivityCompat;

import com.lw.wp8Xlauncher.Launcher;

public final class LauncherDialogClickListener implements View.OnClickListener {
    public final int mode;

    public LauncherDialogClickListener(final int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // The grandparent of the clicked view is taken as the widget layout the dialog
                // works on.
                LinearLayout widgetLayout = (LinearLayout) view.getParent().getParent();
                Dialog widgetOptions = new WidgetOptionsDialog(Launcher.instance, Launcher.screenWidth, widgetLayout);
                Window window = widgetOptions.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.BOTTOM;
                // Clears only the dim bit and keeps every other window flag, so the screen behind
                // the dialog is not darkened.
                wlp.flags &= (~WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setAttributes(wlp);
                widgetOptions.show();
                return;
            default:
                // The result comes back to the Launcher activity's permission callback with
                // request code 1.
                ActivityCompat.requestPermissions(Launcher.instance, new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS}, 1);
        }
    }
}
