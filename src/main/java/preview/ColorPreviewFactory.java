package preview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.menu.click.MenuClickListener;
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
        if (menu != null && menu.getParent() != null) {
            ((ViewGroup) menu.getParent()).removeView(menu);
            AppConfig.menuContainer.setVisibility(View.GONE);
        }
        theme.ColorPreviewFactory.menu = null;
    }

    /** The text alignment panel: left, centre and right (MenuClickListener 11, 12, 13). */
    public static View createColorPreview(Context context, String color, int width) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setLayoutParams(new LinearLayout.LayoutParams(width - width / 5, LinearLayout.LayoutParams.WRAP_CONTENT));
        int[] labels = { R.string.left, R.string.center, R.string.right };
        for (int i = 0; i < labels.length; i++) {
            panel.addView(TileUtils.panelButton(context, width, labels[i], new MenuClickListener(context, 11 + i)));
        }
        return panel;
    }
}
