package app.apps;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import app.tiles.TileUtils;
import allapps.AllAppsFragment;
import model.FolderItem2;
import config.AppConfig;

import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.settings.TileSettingActivity;

import java.util.ArrayList;

/**
 * Sets the alpha of the edited tile's colour from the seek bar. The preview updates on each
 * change, and the colour is applied and saved when the touch ends.
 */
public final class ColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final TileSettingActivity activity;
    public final Context context;

    public ColorSeekListener(TileSettingActivity activity, Context context1) {
        super();
        this.activity = activity;
        context = context1;
    }

    public final void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        // tileColor is read as "#AARRGGBB". substring(3) keeps RRGGBB and the new alpha pair
        // replaces AA. For "#FF336699" the result is "#" plus the alpha pair plus "336699".
        TileSettingActivity.lastValue = "#" + TileUtils.transparencyToHex(i) + TileSettingActivity.tileColor.substring(3);
        TileSettingActivity.previewBackground.setBackgroundColor(Color.parseColor(TileSettingActivity.lastValue));
        TileSettingActivity.transparencyValue.setText("" + i);
    }

    public final void onStartTrackingTouch(SeekBar seekbar) {
    }

    public final void onStopTrackingTouch(SeekBar seekbar) {
        String s;
        // lastValue is null if the bar is released with no change event, so it is built from the
        // current progress.
        if (TileSettingActivity.lastValue == null) {
            TileSettingActivity.lastValue = "#" + TileUtils.transparencyToHex(seekbar.getProgress()) + TileSettingActivity.tileColor.substring(3);
        }
        AppConfig.selectedTile.getChildAt(0).setBackgroundColor(Color.parseColor(TileSettingActivity.lastValue));
        // The tag keeps the colour that the save reads.
        AppConfig.selectedTile.getChildAt(0).setTag(R.string.TILE_COLOR, TileSettingActivity.lastValue);
        // A tile inside a folder also updates its entry in the folder tile's item list, matched by
        // folder id and TILE_NO.
        if (AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_FOLDER_ID) != null) {
            s = TileSettingActivity.lastValue;
            int i = (Integer) AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_NO);
            String s1 = String.valueOf(AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_FOLDER_ID));
            // An empty folder id (a tile outside any folder) saves the tile alone.
            if (!"".equals(s1)) {
                // Update the matching entry in the folder tile's item list
                int j = AllAppsFragment.tileGrid.getChildCount();
                for (int k = 0; k < j; k++) {
                    if (AllAppsFragment.tileGrid.getChildAt(k) instanceof RelativeLayout) {
                        View view = (RelativeLayout) ((RelativeLayout) AllAppsFragment.tileGrid.getChildAt(k)).getChildAt(0);
                        if ("FOLDER".equals(view.getTag(R.string.TILE_TYPE)) && s1.equals(view.getTag(R.string.TILE_FOLDER_ID))) {
                            ArrayList arraylist = (ArrayList) view.getTag(R.string.TILE_FOLDER_LIST);
                            for (int j1 = 0; j1 < arraylist.size(); j1++)
                                if (i == ((FolderItem2) arraylist.get(j1)).tileNo) {
                                    ((FolderItem2) arraylist.get(j1)).color = s;
                                    // Only the first item with this tile number changes.
                                    break;
                                }

                            view.setTag(R.string.TILE_FOLDER_LIST, arraylist);
                            break;
                        }
                    }
                }

                TileUtils.saveTileToDatabase(context, AppConfig.selectedTile, AllAppsFragment.foldersLocked, s1);
            } else {
                TileUtils.saveTileToDatabase(context, AppConfig.selectedTile, AllAppsFragment.foldersLocked, null);
            }
        } else {
            TileUtils.saveTileToDatabase(context, AppConfig.selectedTile, AllAppsFragment.foldersLocked, null);
            return;
        }
    }
}
