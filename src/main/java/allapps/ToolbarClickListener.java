/*
 * Dispatches toolbar taps by the action number fixed at construction. It reaches the page's views
 * through the fragment's static fields and reaches the pager through Launcher.viewPager.
 */
package allapps;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import color.ColorPreviewFactory;
import app.tiles.TileUtils;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.otheractivity.NewSettingActivity;

/**
 * One class for four toolbar buttons: action 0 clears the search, 1 returns the pager to page 0, 2
 * opens settings, and any other value opens the control centre.
 */
public final class ToolbarClickListener implements View.OnClickListener {

    public final int action;
    public final AllAppsFragment2 fragment; // Reference to AllAppsFragment2

    public ToolbarClickListener(AllAppsFragment2 fragment, int action) {
        this.action   = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {

            case 0:
                // Setting empty text fires the mode-0 search watcher. For an empty query, the
                // watcher regroups the list and shows the side index again.
                AllAppsFragment2.closeButton.setVisibility(View.GONE);
                AllAppsFragment2.searchEditText.setText("");
                break;

            case 1:
                ViewPager pager = Launcher.viewPager;
                // Launcher.viewPager stays null until something sets it, such as
                // AllAppsFragment2.init. The check skips the jump in that case.
                if (pager!=null){
                    pager.setCurrentItem(0);
                }
                break;

            case 2:
                // Exactly one exit runs before settings opens. Folder edit mode is checked first,
                // then an open folder, and otherwise normal edit mode is left.
                if (AllAppsFragment.folderEditMode) {
                    TileUtils.leaveFolderEditMode();

                } else if (AllAppsFragment.folderOpen) {
                    ColorPreviewFactory.closeOpenFolder(Launcher.instance);

                }  else {
                    TileUtils.leaveEditMode(Launcher.instance);
                }

                // Open settings
                Intent intent =  new Intent(Launcher.instance, NewSettingActivity.class);
                // Starting the activity through the fragment needs the fragment attached to its
                // activity; Fragment.startActivity throws IllegalStateException otherwise.
                fragment.startActivity(intent);
                break;

            default:
                theme.ColorPreviewFactory.openControlCenter(Launcher.instance);
                break;
        }
    }
}
