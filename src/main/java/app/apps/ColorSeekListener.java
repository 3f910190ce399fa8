/*
 * Applies a transparency chosen on a seek bar to the tile being edited. While the user drags,
 * onProgressChanged builds a color from the progress and TileSettingActivity.tileColor and shows
 * it only on the preview. When the drag stops, onStopTrackingTouch puts that color on the selected
 * tile's inner view, its TILE_COLOR tag and the parent folder's item list, then saves through
 * TileUtils.saveTileToDatabase. The color string passes between these calls in the static
 * TileSettingActivity.lastValue.
 */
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

public final class ColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final TileSettingActivity activity;
    public final Context context;

    public ColorSeekListener(TileSettingActivity activity, Context context) {
        super();
        this.activity = activity;
        this.context = context;
    }

    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // tileColor must be "#AARRGGBB": substring(3) drops "#" and the alpha digits, so
        // "#FF1BA1E2" keeps "1BA1E2" and the new alpha goes in front.
        TileSettingActivity.lastValue = "#" + TileUtils.transparencyToHex(progress) + TileSettingActivity.tileColor.substring(3);
        TileSettingActivity.previewBackground.setBackgroundColor(Color.parseColor(TileSettingActivity.lastValue));
        // The label shows the raw progress value.
        TileSettingActivity.transparencyValue.setText("" + progress);
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
        // If no drag set lastValue, it is built from the current progress in the same way.
        if (TileSettingActivity.lastValue == null) {
            TileSettingActivity.lastValue = "#" + TileUtils.transparencyToHex(seekBar.getProgress()) + TileSettingActivity.tileColor.substring(3);
        }
        // The tag holds the same string, so the saved tile keeps the new color.
        AppConfig.selectedTile.getChildAt(0).setBackgroundColor(Color.parseColor(TileSettingActivity.lastValue));
        AppConfig.selectedTile.getChildAt(0).setTag(R.string.TILE_COLOR, TileSettingActivity.lastValue);
        if (AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_FOLDER_ID) != null) {
            int tileNo = (Integer) AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_NO);
            String folderId = String.valueOf(AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_FOLDER_ID));
            // An empty folder id (a tile outside any folder) saves the tile alone.
            if (!"".equals(folderId)) {
                // Update the matching entry in the folder tile's item list
                int count = AllAppsFragment.tileGrid.getChildCount();
                for (int i = 0; i < count; i++) {
                    if (AllAppsFragment.tileGrid.getChildAt(i) instanceof RelativeLayout) {
                        View tile = ((RelativeLayout) AllAppsFragment.tileGrid.getChildAt(i)).getChildAt(0);
                        if ("FOLDER".equals(tile.getTag(R.string.TILE_TYPE)) && folderId.equals(tile.getTag(R.string.TILE_FOLDER_ID))) {
                            ArrayList folderList = (ArrayList) tile.getTag(R.string.TILE_FOLDER_LIST);
                            // Only the matching entry's color changes; its name and package stay.
                            for (int j = 0; j < folderList.size(); j++)
                                if (tileNo == ((FolderItem2) folderList.get(j)).tileNo) {
                                    ((FolderItem2) folderList.get(j)).color = TileSettingActivity.lastValue;
                                    break;
                                }

                            tile.setTag(R.string.TILE_FOLDER_LIST, folderList);
                            break;
                        }
                    }
                }

                TileUtils.saveTileToDatabase(context, AppConfig.selectedTile, AllAppsFragment.folderOpen, folderId);
            } else {
                TileUtils.saveTileToDatabase(context, AppConfig.selectedTile, AllAppsFragment.folderOpen, null);
            }
        } else {
            TileUtils.saveTileToDatabase(context, AppConfig.selectedTile, AllAppsFragment.folderOpen, null);
        }
    }
}
