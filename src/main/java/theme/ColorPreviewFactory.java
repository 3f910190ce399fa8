/*
 * Builds the control centre's button list from ITEMS and makes it the only content of the popup
 * layer. It is kept in menu so that preview.ColorPreviewFactory.hideMenu can take it down.
 */
package theme;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.tiles.TileUtils;
import config.AppConfig;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

/**
 * The control centre: a menu over the launcher whose items are MenuClickListener actions 0 to 9.
 */
public final class ColorPreviewFactory {

    /** The menu while it is shown. */
    public static View menu;

    /**
     * An item's index is its action number, so reordering this array changes what each button
     * does.
     */
    private static final int[] ITEMS = { R.string.themes, R.string.transpAllTile, R.string.changeIconColor,
            R.string.language, R.string.textAlignment, R.string.hiddenApp, R.string.removeAdv, R.string.feedback,
            R.string.bindApp, R.string.changeBackColor };

    private ColorPreviewFactory() {
    }

    /** Shows the control centre in the launcher's popup layer. */
    public static void openControlCenter(Context context) {
        // Without the popup layer there is nowhere to show the menu, so the call does nothing.
        if (AppConfig.menuContainer == null) {
            return;
        }
        LinearLayout list = TileUtils.menuButtons(context, Launcher.screenWidth, ITEMS, 0);
        RelativeLayout layer = (RelativeLayout) AppConfig.menuContainer.getChildAt(0);
        layer.removeAllViews();
        layer.addView(list);
        menu = list;
        AppConfig.menuContainer.setVisibility(View.VISIBLE);
    }
}
