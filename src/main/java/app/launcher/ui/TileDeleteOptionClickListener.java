/*
 * Closes the shared popup. Mode 0 first records the rater state, and any other mode clears
 * IS_TILE_DELETED. TileMenuClickListener uses mode 1 for the "No" button of its delete
 * confirmation.
 */
package app.launcher.ui;

import android.content.SharedPreferences;
import android.view.View;

import app.tiles.TileUtils;
import app.theme.db.ViewHelper;

import config.AppConfig;

public final class TileDeleteOptionClickListener implements View.OnClickListener {
    public final SharedPreferences preferences;
    public final int mode;

    public TileDeleteOptionClickListener(SharedPreferences preferences, int mode) {
        this.mode = mode;
        this.preferences = preferences;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {

            case 0:
                // Save the rater state.
                TileUtils.updateRaterState(0,1, preferences);

                // Remove the popup.
                AppConfig.menuContainer.setVisibility(View.GONE);
                return;
            default:
                // Writes false, the opposite of the value the delete path stores when the user
                // confirms.
                ViewHelper.putBoolean(preferences,"IS_TILE_DELETED",false);
                AppConfig.menuContainer.setVisibility(View.GONE);
                return;
        }
    }
}
