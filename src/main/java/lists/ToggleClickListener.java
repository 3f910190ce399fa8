/*
 * Picks its action by a mode fixed at construction: 0 starts the system home-app settings screen
 * from the clicked view's context, and any other value hides NewSettingActivity.dialogBackLayout.
 */
package lists;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.lw.wp8Xlauncher.otheractivity.NewSettingActivity;

/**
 * Mode 0, the "make default launcher" banner, opens the system's choice of home app; mode 1, a tap
 * on the settings overlay, closes it.
 */
public class ToggleClickListener implements View.OnClickListener {
    public final int mode;

    public ToggleClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            view.getContext().startActivity(new Intent(Settings.ACTION_HOME_SETTINGS));
        } else {
            NewSettingActivity.dialogBackLayout.setVisibility(View.GONE);
        }
    }
}
