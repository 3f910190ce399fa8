package theme;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.menu.click.MenuClickListener;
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

    private static final int[] ITEMS = { R.string.themes, R.string.transpAllTile, R.string.changeIconColor,
            R.string.language, R.string.textAlignment, R.string.hiddenApp, R.string.removeAdv, R.string.feedback,
            R.string.bindApp, R.string.changeBackColor };

    private ColorPreviewFactory() {
    }

    /** Shows the control centre in the launcher's popup layer. */
    public static void openColorPicker(Context context) {
        if (AppConfig.menuContainer == null) {
            return;
        }
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int width = Launcher.screenWidth;
        list.setLayoutParams(new LinearLayout.LayoutParams(width - width / 5, LinearLayout.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < ITEMS.length; i++) {
            list.addView(TileUtils.panelButton(context, width, ITEMS[i], new MenuClickListener(context, i)));
        }
        RelativeLayout layer = (RelativeLayout) AppConfig.menuContainer.getChildAt(0);
        layer.removeAllViews();
        layer.addView(list);
        menu = list;
        AppConfig.menuContainer.setVisibility(View.VISIBLE);
    }
}
