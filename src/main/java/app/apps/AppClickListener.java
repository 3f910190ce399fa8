package app.apps;

import android.content.Context;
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

/**
 * Binds the tapped app to the tile being edited. It shows a toast, updates the settings preview,
 * tags and saves the tile, and finishes the bind screen. The adapter's context must therefore be a
 * BindAppActivity.
 */
public final class AppClickListener implements View.OnClickListener {

    public final int position;
    public final AppAdapter adapter;

    public AppClickListener(AppAdapter adapter1, int i) {
        super();
        adapter = adapter1;
        position = i;
    }

    public void onClick(View view) {
        int i = position;
        AppAdapter adapter1 = adapter;
        Toast.makeText(adapter1.context, ((AppInfo) adapter1.apps.get(i)).label + " " + adapter1.context.getResources().getString(R.string.app_bind_successful), Toast.LENGTH_SHORT).show();
        if (TileSettingActivity.nameValue != null && TileSettingActivity.iconView != null) {
            TileSettingActivity.nameValue.setText(((AppInfo) adapter1.apps.get(i)).label);
            TileSettingActivity.iconView.invalidate();
            TileSettingActivity.iconView.setImageResource(0);
            Context context = adapter1.context;
            // The string "activityName##packageName" identifies the app wherever a tile stores it.
            TileUtils.setIconFromName(context, TileSettingActivity.iconView, ((AppInfo) adapter1.apps.get(i)).activityName + "##" + ((AppInfo) adapter1.apps.get(i)).appInfo.packageName);
        }
        // Falls back to the settings screen's tile root when no tile container is set or it has no
        // child.
        if (AppConfig.selectedTile == null || AppConfig.selectedTile.getChildAt(0) == null) {
            if (TileSettingActivity.tileRoot != null)
                AppConfig.selectedTile = TileSettingActivity.tileRoot;
        }
        // The container's first child is the tile view. Its first child is the icon, and its
        // second is the label when that is a TextView.
        RelativeLayout relativeLayout = (RelativeLayout) (AppConfig.selectedTile != null ? AppConfig.selectedTile.getChildAt(0) : null);
        relativeLayout.setTag(R.string.TILE_PKG_NAME, ((AppInfo) adapter1.apps.get(i)).activityName + "##" + ((AppInfo) adapter1.apps.get(i)).appInfo.packageName);
        relativeLayout.setTag(R.string.TILE_NAME, ((AppInfo) adapter1.apps.get(i)).label);
        TileUtils.setIconFromName(adapter1.context, (ImageView) relativeLayout.getChildAt(0), ((AppInfo) adapter1.apps.get(i)).activityName + "##" + ((AppInfo) adapter1.apps.get(i)).appInfo.packageName);
        // A tile inside a folder also lives in the folder tile's item list, matched by folder id
        // and TILE_NO. Both copies are updated before saving.
        if (AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_FOLDER_ID) != null) {
            String s = ((AppInfo) adapter1.apps.get(i)).activityName + "##" + ((AppInfo) adapter1.apps.get(i)).appInfo.packageName;
            String s1 = ((AppInfo) (adapter1.apps.get(i))).label;
            int k = (Integer) AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_NO);
            String folderId = String.valueOf(AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_FOLDER_ID));
            // An empty folder id (a tile outside any folder) saves the tile alone.
            if (!"".equals(folderId)) {
                // Update the matching entry in the folder tile's item list
                int l = AllAppsFragment.tileGrid.getChildCount();
                for (int i1 = 0; i1 < l; i1++)
                    if (AllAppsFragment.tileGrid.getChildAt(i1) instanceof RelativeLayout) {
                        View v = (RelativeLayout) ((RelativeLayout) AllAppsFragment.tileGrid.getChildAt(i1)).getChildAt(0);
                        if ("FOLDER".equals(v.getTag(R.string.TILE_TYPE)) && folderId.equals(v.getTag(R.string.TILE_FOLDER_ID))) {
                            ArrayList folderList = (ArrayList) v.getTag(R.string.TILE_FOLDER_LIST);
                            for (int j1 = 0; j1 < folderList.size(); j1++)
                                if (k == ((FolderItem2) folderList.get(j1)).tileNo) {
                                    ((FolderItem2) folderList.get(j1)).pkg = s;
                                    ((FolderItem2) folderList.get(j1)).name = s1;
                                    // Only the first item with this tile number changes.
                                    break;
                                }

                            v.setTag(R.string.TILE_FOLDER_LIST, folderList);
                            // Stops at the first folder tile whose id matches.
                            break;
                        }
                    }

                TileUtils.saveTileToDatabase(adapter1.context, AppConfig.selectedTile, AllAppsFragment.foldersLocked, folderId);
            } else {
                TileUtils.saveTileToDatabase(adapter1.context, AppConfig.selectedTile, AllAppsFragment.foldersLocked, null);
            }
        } else {
            TileUtils.saveTileToDatabase(adapter1.context, AppConfig.selectedTile, AllAppsFragment.foldersLocked, null);
        }
        // The label text is rewritten only when the tile width differs from Launcher.tileMargin
        // and a TextView label exists.
        if (AppConfig.selectedTile.getChildAt(0).getWidth() != Launcher.tileMargin && ((RelativeLayout) AppConfig.selectedTile.getChildAt(0)).getChildAt(1) != null && ((RelativeLayout) AppConfig.selectedTile.getChildAt(0)).getChildAt(1) instanceof TextView) {
            TextView textView = (TextView) ((RelativeLayout) AppConfig.selectedTile.getChildAt(0)).getChildAt(1);
            textView.setTextSize(0, AppConfig.textSize);
            textView.setTypeface(adapter1.typeface);
            textView.setText(((AppInfo) adapter1.apps.get(i)).label);
        }
        ((BindAppActivity) adapter1.context).finish();
    }
}
