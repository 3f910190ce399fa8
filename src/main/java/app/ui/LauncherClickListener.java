/*
 * Pins an app to the start screen when clicked. It reads the largest TILE_NO in CURRENT_THEME and
 * builds a 2x2 tile config one number higher, placed at a grid position derived from the all-apps
 * grid height. It wraps the tile view in a layout, then inserts a matching row into CURRENT_THEME.
 * Only after that does it add the layout to the shared static tileGrid, refresh the container
 * height, switch the pager to page 0, show a toast and hide the shared menu container.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import allapps.AllAppsFragment;
import config.AppConfig;
import app.theme.db.ThemeDbHelper;
import model.AppTileConfig;
import app.tiles.TileUtils;
import app.launcher.tiles.TileViews;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

public final class LauncherClickListener implements View.OnClickListener {
    // 1: pins an app tile to the start screen
    public final int mode;
    /**
     * Holds the SharedPreferences given to the constructor, cast back in onClick to read the icon
     * background color.
     */
    public final Object target;
    public final String handlerName;
    /**
     * Holds the profile string, cast back to String in onClick and stored as PKG in both the
     * config and the row.
     */
    public Object method;
    public Context context;

    /**
     * The constructor always sets mode 1, and onClick's switch has only a default branch, so every
     * instance runs the pinning path.
     */
    public LauncherClickListener(Launcher launcher, SharedPreferences prefs, String name, String profile) {
        mode = 1;
        context = launcher;
        target = prefs;
        handlerName = name;
        method = profile;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            default:
                // The grid height is measured once and used both for ypos and for placing the tile
                // layout.
                int height = TileUtils.measureContentHeight(AllAppsFragment.tileGrid.getChildCount(), false, AllAppsFragment.tileGrid);
                int nextTileNo = 0;
                ThemeDbHelper dbHelper = new ThemeDbHelper(context, "metro8-1launcher2.db", null, 25);
                SQLiteDatabase database = dbHelper.getWritableDatabase();
                Cursor cursor = database.rawQuery("SELECT MAX(TILE_NO) FROM CURRENT_THEME", null);
                if (cursor == null) {
                    dbHelper.close();
                } else {
                    cursor.moveToFirst();
                    nextTileNo = cursor.getInt(0);
                    cursor.close();
                    dbHelper.close();
                }
                // One past the current largest number, so with a maximum of 7 the new tile gets 8.
                nextTileNo++;
                // Integer division by cellSize turns pixel offsets into grid units. With
                // tileSpacing 20, cellSize 100 and height 420, xpos is 0 and ypos is 4.
                int xpos = Launcher.tileSpacing / Launcher.cellSize;
                int ypos = (height - Launcher.tileSpacing) / Launcher.cellSize;
                // Opaque light grey "#FFD3D3D3" is used when no background color has been set.
                String color = ((SharedPreferences) target).getString("ICON_BACKGROUND_COLOR", "#FFD3D3D3");
                String name = handlerName;
                String pkg = (String) method;
                AppTileConfig config = new AppTileConfig(nextTileNo, 2, 2, xpos, ypos, 1, 1, 1, "SIMPLE", color, name, pkg, "CENTER", "");
                // The layout is two cellSize units square, matching the WIDTH and HEIGHT of 2
                // stored below.
                int layoutSize = Launcher.cellSize * 2;
                RelativeLayout tileHost = TileUtils.createTileLayout(context, layoutSize, layoutSize, Launcher.tileSpacing, height);
                tileHost.addView(TileViews.createAppTile(context, config));
                tileHost.setOnTouchListener(new AllAppsFragment());
                // A fresh helper is opened because the first one was closed after the query.
                dbHelper = new ThemeDbHelper(context, "metro8-1launcher2.db", null, 25);
                database = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("TILE_NO", nextTileNo);
                values.put("TILE_TYPE", "SIMPLE");
                // Position, color, name, package and icon size are read back from the config so
                // the row matches the tile view.
                values.put("TILE_X", config.tileX);
                values.put("TILE_Y", config.tileY);
                values.put("WIDTH", 2);
                values.put("HEIGHT", 2);
                values.put("HAS_SETTING", 1);
                values.put("HAS_DELETE", 1);
                values.put("HAS_EXPAND", 1);
                values.put("COLOR", config.color);
                values.put("NAME", config.name);
                values.put("PKG", config.pkg);
                values.put("ICON_SIZE", config.iconSize);
                values.put("FOLDER_ID", "");
                database.insert("CURRENT_THEME", null, values);
                dbHelper.close();
                // The view is added only after the row is written, then the container height is
                // updated and the pager returns to page 0.
                AllAppsFragment.tileGrid.addView(tileHost);
                TileUtils.updateContainerHeight(0, false);
                Launcher.viewPager.setCurrentItem(0);
                Resources resources = context.getResources();
                Toast.makeText(context, resources.getString(R.string.pin), Toast.LENGTH_SHORT).show();
                AppConfig.menuContainer.setVisibility(View.GONE);
                break;
        }
    }
}
