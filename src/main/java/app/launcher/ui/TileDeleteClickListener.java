package app.launcher.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import allapps.AllAppsFragment;
import app.tiles.TileUtils;
import app.theme.db.ViewHelper;
import app.ui.AppDataAccess;
import model.FolderItem2;
import color.ColorPreviewFactory;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

import config.AppConfig;

import java.util.ArrayList;

/**
 * The constructor picks the mode. (SharedPreferences, Launcher) gives mode 1, which deletes
 * AppConfig.selectedTile. (Context, SharedPreferences) gives mode 0, which opens this launcher's
 * store page.
 */
public final class TileDeleteClickListener implements View.OnClickListener {
    public final int mode;
    public final SharedPreferences preferences;
    public final Context context;

    public TileDeleteClickListener(SharedPreferences preferences, Launcher context) {
        this.mode = 1;
        this.preferences = preferences;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {

            case 0:
                // Open the market page.
                try {
                    // The rater state is recorded only if startActivity did not throw. The popup
                    // is hidden either way.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lw.wp8Xlauncher")));
                    // Save the rater state.
                    TileUtils.updateRaterState(0, 3, preferences);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Hide the popup.
                AppConfig.menuContainer.setVisibility(View.GONE);
                return;
            default:
                // Mark the tile as deleted.
                ViewHelper.putBoolean(preferences, "IS_TILE_DELETED", true);

                // Check whether the selected tile is an item of a folder.
                if (AppConfig.selectedTile == null || AppConfig.selectedTile.getChildAt(0) == null || AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_FOLDER_ID) == null || !AllAppsFragment.folderOpen) {

                    // This branch runs unless the tile has a folder ID and folderOpen is true.
                    // If the tile has a folder ID and folders are unlocked, the else branch passes
                    // that ID to the database update; otherwise null is passed.
                    if (AppConfig.selectedTile == null || AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_FOLDER_ID) == null || AllAppsFragment.folderOpen) {
                        if (AppConfig.selectedTile != null) {
                            // The database row is updated first. Then the view is removed, the
                            // container height is recomputed, and the remaining tiles are
                            // re-arranged.
                            TileUtils.deleteTileFromDatabase(context, AppConfig.selectedTile, AllAppsFragment.folderOpen, null);
                            AllAppsFragment.tileGrid.removeView(AppConfig.selectedTile);
                            TileUtils.updateContainerHeight(0, false);
                            TileUtils.arrangeTiles(AllAppsFragment.tileGrid);
                        }
                    } else {
                        // Get the tile's folder ID.
                        String folderID = String.valueOf(AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_FOLDER_ID));
                        TileUtils.deleteTileFromDatabase(context, AppConfig.selectedTile, AllAppsFragment.folderOpen, folderID);

                        // Remove the tile from view.
                        AllAppsFragment.tileGrid.removeView(AppConfig.selectedTile);
                        TileUtils.updateContainerHeight(0, false);
                        TileUtils.arrangeTiles(AllAppsFragment.tileGrid);
                    }
                } else {
                    // Remove the tile from the folder view.
                    AllAppsFragment.folderGrid.removeView(AppConfig.selectedTile);
                    // This path handles an item inside an open folder while folderOpen is true.
                    // The item is removed from folderGrid, and the folder grid is re-arranged at
                    // once.
                    TileUtils.arrangeTiles(AllAppsFragment.folderGrid);

                    // Get the tile's folder ID.
                    String folderId = String.valueOf(AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_FOLDER_ID));
                    // TILE_NO must be an Integer tag; a missing or non-Integer tag throws here. It
                    // is matched against FolderItem2.tileNo, not against a list index.
                    int tileNo = (int) AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_NO);
                    ArrayList<FolderItem2> tileList = null;
                    // An empty folder ID skips both the folder search and the database save.
                    if (!"".equals(folderId)) {

                        // Find the folder.
                        int childCount = AllAppsFragment.tileGrid.getChildCount();
                        // Each child of the main grid is a wrapper whose first child carries the
                        // tile tags. Only a FOLDER whose ID tag equals folderId is used.
                        for (int i = 0; i < childCount; i++) {

                            // Ensure the tile is a group.
                            if (!(AllAppsFragment.tileGrid.getChildAt(i) instanceof RelativeLayout))
                                continue;

                            // Ensure the tile is a folder and its folder ID matches.
                            RelativeLayout folder = (RelativeLayout) ((RelativeLayout) AllAppsFragment.tileGrid.getChildAt(i)).getChildAt(0);

                            if ("FOLDER".equals(folder.getTag(R.string.TILE_TYPE))) {
                                if (!folderId.equals(folder.getTag(R.string.TILE_FOLDER_ID)))
                                    continue;

                                // Get the folder's tile list.
                                tileList = (ArrayList<FolderItem2>) folder.getTag(R.string.TILE_FOLDER_LIST);
                                int tileLen = tileList.size();

                                // Remove the shortcut from the list.
                                for (int j = 0; j < tileLen; j++) {
                                    // Only the first item with a matching tileNo is removed. If
                                    // none matches, the list is left unchanged.
                                    if (tileNo != tileList.get(j).tileNo) continue;
                                    tileList.remove(j);
                                    break;
                                }

                                // Rearrange the rest of the tiles in the folder.
                                int tLen = tileList.size();
                                if (tLen != 0) {
                                    int tilePos = 0;
                                    // Packs the remaining items row by row into 3 columns, with
                                    // coordinates doubled. For example, index 4 lands at x=2, y=2
                                    // (column 1, row 1). The break at tilePos >= tLen ends only
                                    // the inner loop; the later outer passes do nothing.
                                    for (int y = 0; y < tLen; y++) {
                                        for (int x = 0; x < 3; x++) {
                                            if (tilePos >= tLen) break;
                                            tileList.get(tilePos).tileX = x * 2;
                                            tileList.get(tilePos).tileY = y * 2;
                                            tilePos++;
                                        }
                                    }
                                    folder.setTag(R.string.TILE_FOLDER_LIST, tileList);
                                    TileUtils.updateContainerHeight(AllAppsFragment.columnCount, true);
                                } else {
                                    // The folder is empty: remove it.
                                    ColorPreviewFactory.closeOpenFolder(context);
                                    // When the last item is gone, the folder tile itself is
                                    // removed from the database and the grid, and the whole tile
                                    // set is saved again.
                                    TileUtils.deleteTileFromDatabase(context, AllAppsFragment.tileGrid.getChildAt(i), false, null);
                                    AllAppsFragment.tileGrid.removeView(AllAppsFragment.tileGrid.getChildAt(i));
                                    TileUtils.updateContainerHeight(0, false);
                                    TileUtils.arrangeTiles(AllAppsFragment.tileGrid);
                                    TileUtils.updateContainerHeight(0, false);
                                    TileUtils.saveTilesToDatabase(context);
                                }

                                // Found a matching tile.  No need to continue.
                                break;
                            }
                        }

                        // Save the folder's tile list to the database.
                        AppDataAccess appDataAccess = new AppDataAccess(context);
                        // tileList is still null here if no folder in the main grid carries
                        // folderId.
                        appDataAccess.openDatabase();
                        appDataAccess.saveFolderTiles(folderId, tileList, true);
                        appDataAccess.closeDatabase();
                    }
                }

                // Reset the resize handles.
                TileUtils.hideResizeHandles();
                preferences.edit().putBoolean("IS_TILE_DELETED", true).apply();

                // Remove the popup.
                if (AppConfig.menuContainer != null)
                    AppConfig.menuContainer.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * Mode 0 constructor, used for the store-page / rater action.
     */
    public TileDeleteClickListener(Context context, SharedPreferences preferences) {
        this.mode = 0;
        this.context = context;
        this.preferences = preferences;
    }
}
