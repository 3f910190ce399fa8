/*
 * Shares the menu field of theme.ColorPreviewFactory: hideMenu detaches that menu and hides the
 * popup layer, and the alignment panel is built by TileUtils.menuButtons.
 */
package preview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.tiles.TileUtils;
import config.AppConfig;

import com.lw.wp8Xlauncher.R;

/**
 * Closes the control centre, and builds the text alignment panel.
 */
public final class ColorPreviewFactory {

    private ColorPreviewFactory() {
    }

    /** Closes the control centre if it is shown; a panel that replaced it stays. */
    public static void hideMenu(Context context) {
        View menu = theme.ColorPreviewFactory.menu;
        // When the menu has no parent, the popup layer is left visible; the field is cleared
        // either way, so a second call does nothing.
        if (menu != null && menu.getParent() != null) {
            ((ViewGroup) menu.getParent()).removeView(menu);
            AppConfig.menuContainer.setVisibility(View.GONE);
        }
        theme.ColorPreviewFactory.menu = null;
    }

    /** The text alignment panel: left, centre and right (MenuClickListener 11, 12, 13). */
    public static View createAlignmentPanel(Context context, String color, int width) {
        return TileUtils.menuButtons(context, width, new int[] { R.string.left, R.string.center, R.string.right }, 11);
    }
}
