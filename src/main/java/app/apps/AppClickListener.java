/*
 * Handles a tap on an app row by binding that app to the tile being edited, then finishing the
 * BindAppActivity that hosts the adapter. It refreshes the TileSettingActivity preview when those
 * static views exist. If AppConfig.selectedTile is missing or empty it falls back to
 * TileSettingActivity.tileRoot. It writes the app key and label into the tile's inner
 * RelativeLayout tags and icon, keeps a parent folder's item list in step, and saves through
 * TileUtils.saveTileToDatabase. A tile must be chosen before the bind screen opens, and
 * adapter.context must be the BindAppActivity.
 */
package app.apps;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.tiles.TileUtils;
import allapps.AllAppsFragment;
import model.FolderItem2;
import config.AppConfig;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.settings.BindAppActivity;
import com.lw.wp8Xlauncher.settings.TileSettingActivity;

import java.util.ArrayList;

public final class AppClickListener implements View.OnClickListener {

    /**
     * Index into adapter.apps as it was when the row was bound. onClick reads that index again on
     * each use.
     */
    public final int position;
    public final AppAdapter adapter;

    public AppClickListener(AppAdapter adapter, int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        // The toast comes before any binding step, so it shows even if a later step throws.
        Toast.makeText(adapter.context, ((AppInfo) adapter.apps.get(position)).label + " " + adapter.context.getResources().getString(R.string.app_bind_successful), Toast.LENGTH_SHORT).show();
        if (TileSettingActivity.nameValue != null && TileSettingActivity.iconView != null) {
            TileSettingActivity.nameValue.setText(((AppInfo) adapter.apps.get(position)).label);
            // The image is cleared with resource 0 before the new icon is loaded, so the previous
            // image is removed first.
            TileSettingActivity.iconView.invalidate();
            TileSettingActivity.iconView.setImageResource(0);
            Context context = adapter.context;
            TileUtils.setIconFromName(context, TileSettingActivity.iconView, ((AppInfo) adapter.apps.get(position)).activityName + "##" + ((AppInfo) adapter.apps.get(position)).appInfo.packageName);
        }
        // The fallback runs when no tile is selected or the selected tile has no first child. If
        // tileRoot is also null, selectedTile stays as it was.
        if (AppConfig.selectedTile == null || AppConfig.selectedTile.getChildAt(0) == null) {
            if (TileSettingActivity.tileRoot != null)
                AppConfig.selectedTile = TileSettingActivity.tileRoot;
        }
        // The tile's first child is the RelativeLayout that holds the tags. Its child 0 is the
        // icon ImageView and child 1 is an optional label.
        RelativeLayout relativeLayout = (RelativeLayout) (AppConfig.selectedTile != null ? AppConfig.selectedTile.getChildAt(0) : null);
        // Stored key form: an activity "a.Main" in package "a" gives "a.Main##a".
        relativeLayout.setTag(R.string.TILE_PKG_NAME, ((AppInfo) adapter.apps.get(position)).activityName + "##" + ((AppInfo) adapter.apps.get(position)).appInfo.packageName);
        relativeLayout.setTag(R.string.TILE_NAME, ((AppInfo) adapter.apps.get(position)).label);
        TileUtils.setIconFromName(adapter.context, (ImageView) relativeLayout.getChildAt(0), ((AppInfo) adapter.apps.get(position)).activityName + "##" + ((AppInfo) adapter.apps.get(position)).appInfo.packageName);
        // A non-null folder id tag sends the save through the folder path. The empty-string case
        // is split out below.
        if (AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_FOLDER_ID) != null) {
            String pkg = ((AppInfo) adapter.apps.get(position)).activityName + "##" + ((AppInfo) adapter.apps.get(position)).appInfo.packageName;
            String label = ((AppInfo) adapter.apps.get(position)).label;
            // TILE_NO must hold an Integer here. It picks the tile's entry in the folder list.
            int tileNo = (Integer) AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_NO);
            String folderId = String.valueOf(AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_FOLDER_ID));
            // An empty folder id (a tile outside any folder) saves the tile alone.
            if (!"".equals(folderId)) {
                // Update the matching entry in the folder tile's item list
                int count = AllAppsFragment.tileGrid.getChildCount();
                // Checks only RelativeLayout children of the grid, looking for the FOLDER tile
                // whose TILE_FOLDER_ID equals this id.
                for (int i = 0; i < count; i++)
                    if (AllAppsFragment.tileGrid.getChildAt(i) instanceof RelativeLayout) {
                        View tile = ((RelativeLayout) AllAppsFragment.tileGrid.getChildAt(i)).getChildAt(0);
                        if ("FOLDER".equals(tile.getTag(R.string.TILE_TYPE)) && folderId.equals(tile.getTag(R.string.TILE_FOLDER_ID))) {
                            ArrayList folderList = (ArrayList) tile.getTag(R.string.TILE_FOLDER_LIST);
                            // Only the first FolderItem2 with a matching tileNo is changed. If
                            // none matches, the list is set back unchanged.
                            for (int j = 0; j < folderList.size(); j++)
                                if (tileNo == ((FolderItem2) folderList.get(j)).tileNo) {
                                    ((FolderItem2) folderList.get(j)).pkg = pkg;
                                    ((FolderItem2) folderList.get(j)).name = label;
                                    break;
                                }

                            // The same list object is set back as the tag.
                            tile.setTag(R.string.TILE_FOLDER_LIST, folderList);
                            // Stops at the first matching folder tile.
                            break;
                        }
                    }

                // The folder id is passed so the save is tied to that folder.
                TileUtils.saveTileToDatabase(adapter.context, AppConfig.selectedTile, AllAppsFragment.folderOpen, folderId);
            } else {
                TileUtils.saveTileToDatabase(adapter.context, AppConfig.selectedTile, AllAppsFragment.folderOpen, null);
            }
        } else {
            TileUtils.saveTileToDatabase(adapter.context, AppConfig.selectedTile, AllAppsFragment.folderOpen, null);
        }
        // The label text is rewritten only when the tile width differs from Launcher.cellSize
        // and a TextView label exists.
        if (AppConfig.selectedTile.getChildAt(0).getWidth() != Launcher.cellSize && ((RelativeLayout) AppConfig.selectedTile.getChildAt(0)).getChildAt(1) != null && ((RelativeLayout) AppConfig.selectedTile.getChildAt(0)).getChildAt(1) instanceof TextView) {
            TextView textView = (TextView) ((RelativeLayout) AppConfig.selectedTile.getChildAt(0)).getChildAt(1);
            // Besides the new text, the label is restyled with the shared AppConfig.textSize and
            // the adapter's typeface.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppConfig.textSize);
            textView.setTypeface(adapter.typeface);
            textView.setText(((AppInfo) adapter.apps.get(position)).label);
        }
        ((BindAppActivity) adapter.context).finish();
    }
}
