/*
 * While the user drags a seek bar, applies its value as the alpha of every tile colour in the
 * all-apps tile grid and saves the chosen alpha to preferences. During the drag the overlay is
 * made transparent so the tiles show through. When the drag ends, the tiles are saved to the
 * database.
 */
package app.launcher.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import allapps.AllAppsFragment;
import app.tiles.TileUtils;
import config.AppConfig;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

public final class TransparencySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Context context;
    public final LinearLayout overlay;

    public TransparencySeekListener(Activity activity, LinearLayout overlay) {
        this.context = activity;
        this.overlay = overlay;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        for (int i = 0; i < AllAppsFragment.tileGrid.getChildCount(); i++) {
            // Only RelativeLayout children are treated as tiles. The first child of each carries
            // the colour tag, which must be in #AARRGGBB form.
            if (AllAppsFragment.tileGrid.getChildAt(i) instanceof RelativeLayout) {
                RelativeLayout tile = (RelativeLayout) AllAppsFragment.tileGrid.getChildAt(i);
                String currentColor = String.valueOf(tile.getChildAt(0).getTag(R.string.TILE_COLOR));
                String alphaHex = TileUtils.transparencyToHex(progress);

                // substring(3) drops the # and the old alpha pair. For example, a tag of #FF1BA1E2
                // with an alpha hex of 80 becomes #801BA1E2, and substring(1, 3) below saves 80.
                TileUtils.lastValue = "#" + alphaHex + currentColor.substring(3);
                tile.getChildAt(0).setBackgroundColor(Color.parseColor(TileUtils.lastValue));
                tile.getChildAt(0).setTag(R.string.TILE_COLOR, TileUtils.lastValue);
            }
        }

        TileUtils.transparencyValueView.setText("" + progress);

        // Reloads preferences when the static field is null.
        if (Launcher.preferences == null) {
            Launcher.preferences = context.getSharedPreferences("com.lw.wp8Xlauncher", Context.MODE_PRIVATE);
        }

        // lastValue is static, so with no tiles in the grid it still holds the value from an
        // earlier change.
        if (TileUtils.lastValue != null) {
            Launcher.preferences.edit()
                    .putString("ALL_TILE_TRANSPARENCY", TileUtils.lastValue.substring(1, 3))
                    .apply();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        overlay.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Restores the menu container's dimmed background before hiding it.
        AppConfig.menuContainer.setBackgroundColor(Color.parseColor("#BF000000"));
        AppConfig.menuContainer.setVisibility(View.GONE);
        TileUtils.saveTilesToDatabase(context);
    }
}
