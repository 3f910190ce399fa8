/*
 * Responds to a tap on one of the two icon-size radio buttons of the tile settings screen. It
 * swaps the two radio drawables, writes the choice as a tag on the tile's inner layout, resizes
 * both the settings preview icon and the real tile's icon, and then saves the tile. All of this
 * works on the shared AppConfig.selectedTile, so a tile must be selected before a click arrives.
 */
package app.apps;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import allapps.AllAppsFragment;
import app.tiles.TileUtils;
import config.AppConfig;

import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.settings.TileSettingActivity;

/**
 * The icon size options of the tile settings: 0 centres the tile's icon, 1 stretches it over the
 * tile. The preview and the tile change, and the tile is saved.
 */
public final class RadioOptionListener implements View.OnClickListener {
    public final Context context;
    public final ImageView centerRadio;
    public final ImageView stretchRadio;
    public final TileSettingActivity activity;
    public final int option;

    public RadioOptionListener(Context context, ImageView centerRadio, ImageView stretchRadio,
                               TileSettingActivity activity, int option) {
        this.context = context;
        this.centerRadio = centerRadio;
        this.stretchRadio = stretchRadio;
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        // Any option other than 1 counts as centre.
        boolean stretch = option == 1;
        centerRadio.setBackgroundResource(stretch ? R.drawable.apptheme_btn_radio_off_holo_dark : R.drawable.apptheme_btn_radio_on_pressed_holo_dark);
        stretchRadio.setBackgroundResource(stretch ? R.drawable.apptheme_btn_radio_on_pressed_holo_dark : R.drawable.apptheme_btn_radio_off_holo_dark);
        RelativeLayout tile = (RelativeLayout) AppConfig.selectedTile.getChildAt(0);
        tile.setTag(R.string.TILE_ICON_SIZE, stretch ? "STRETCH" : "CENTER");
        // The fitted side comes from the tile's own layout width and height through
        // TileUtils.iconSide, while the preview uses the activity's iconSize instead.
        int side = TileUtils.iconSide(AppConfig.selectedTile.getLayoutParams().width, AppConfig.selectedTile.getLayoutParams().height);
        RelativeLayout.LayoutParams previewParams = stretch ? new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                : new RelativeLayout.LayoutParams(activity.iconSize, activity.iconSize);
        // Centring matters only in the fixed-size case; a MATCH_PARENT icon already fills its
        // parent.
        previewParams.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
        TileSettingActivity.iconView.setLayoutParams(previewParams);
        RelativeLayout.LayoutParams iconParams = stretch ? new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                : new RelativeLayout.LayoutParams(side, side);
        iconParams.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
        // The icon is the first child of the tile's first child, the same RelativeLayout that
        // carries the size tag.
        tile.getChildAt(0).setLayoutParams(iconParams);
        // Runs after the tag and both layout changes, passing AllAppsFragment.folderOpen and null
        // to the save.
        TileUtils.saveTileToDatabase(context, AppConfig.selectedTile, AllAppsFragment.folderOpen, null);
    }
}
