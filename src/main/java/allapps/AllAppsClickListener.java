/*
 * Routes taps on the start page and its all-apps arrow by the mode fixed at construction, acting
 * through the launcher's static instance and page pager.
 */
package allapps;

import android.view.View;

import app.tiles.TileUtils;

import com.lw.wp8Xlauncher.Launcher;

/**
 * Mode 0, a tap on the start page's empty grid, leaves edit mode; mode 1, the arrow, goes to the
 * all-apps page.
 */
public final class AllAppsClickListener implements View.OnClickListener {
    public final int mode;

    public AllAppsClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Every mode other than 0 takes the else branch, so any nonzero value acts like 1.
        if (mode == 0) {
            TileUtils.leaveEditMode(Launcher.instance);
        } else {
            Launcher.viewPager.setCurrentItem(1);
        }
    }
}
