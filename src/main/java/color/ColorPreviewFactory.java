/*
 * Opens and closes a folder tile's grid inside AllAppsFragment.tileGrid. showFolder builds a tile
 * for each folder entry, puts the grid right under the folder's frame, moves every tile at or
 * below that edge down by the grid's height, and records the grid, the folder and the open flag in
 * AllAppsFragment's static fields. closeOpenFolder reads the grid back, removes it and moves the
 * same tiles up by the same height. The two calls must come in pairs, because each move counts on
 * the other to undo it.
 */
package color;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

import allapps.AllAppsFragment;
import app.launcher.tiles.TileViews;
import app.tiles.TileUtils;
import model.AppTileConfig;
import model.FolderItem2;
import search.SearchGrid;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

/**
 * Opens a folder tile's entries in a grid right below it, and closes it again.
 */
public final class ColorPreviewFactory {

    /**
     * The class has only static methods and is never instantiated.
     */
    private ColorPreviewFactory() {
    }

    /** Shows the folder's entries under its tile; the tiles below move down to make room. */
    @SuppressWarnings("unchecked")
    public static void showFolder(RelativeLayout folder) {
        Context ctx = folder.getContext();
        View frame = (View) folder.getParent();
        // A null tag gives no entries, so the grid is empty and 0 px tall, and no tile moves.
        List<FolderItem2> entries = (List<FolderItem2>) folder.getTag(R.string.TILE_FOLDER_LIST);
        int rows = 0;
        RelativeLayout grid = new RelativeLayout(ctx);
        for (int i = 0; entries != null && i < entries.size(); i++) {
            FolderItem2 entry = entries.get(i);
            // Entry positions are in cells. An entry at tileX 1, tileY 2 with span 2×1 and
            // cellSize 100 becomes a 200×100 tile at x tileSpacing + 100, y 200.
            RelativeLayout tile = TileUtils.createTileLayout(ctx, entry.spanX * Launcher.cellSize, entry.spanY * Launcher.cellSize,
                    Launcher.tileSpacing + entry.tileX * Launcher.cellSize, entry.tileY * Launcher.cellSize);
            // Every entry must be an AppTileConfig, or this cast throws ClassCastException.
            tile.addView(TileViews.createAppTile(ctx, (AppTileConfig) entry));
            tile.setOnTouchListener(new SearchGrid(ctx));
            grid.addView(tile);
            // rows ends as the lowest bottom edge in cells. Entries at tileY 0 with spanY 2 and at
            // tileY 1 with spanY 1 give 2.
            rows = Math.max(rows, entry.tileY + entry.spanY);
        }
        // The grid is as tall as its rows, for example 3 rows at cellSize 100 make 300 px. It is
        // as wide as the screen.
        int height = rows * Launcher.cellSize;
        // top is the bottom edge of the folder's frame: its y plus its layout height.
        float top = frame.getY() + frame.getLayoutParams().height;
        for (int i = 0; i < AllAppsFragment.tileGrid.getChildCount(); i++) {
            View tile = AllAppsFragment.tileGrid.getChildAt(i);
            // The tiles are moved before the grid is added, so the grid itself is never moved by
            // this loop.
            if (tile.getY() >= top) {
                tile.setY(tile.getY() + height);
            }
        }
        grid.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.screenWidth, height));
        grid.setY(top);
        // The TILE_COLOR tag is read as a string. A null tag becomes "null", which parseColor
        // rejects.
        int color = Color.parseColor(String.valueOf(folder.getTag(R.string.TILE_COLOR)));
        // The grid keeps the folder's RGB at alpha 0x55, about a third opaque, so the tiles behind
        // it show through.
        grid.setBackgroundColor(Color.argb(0x55, Color.red(color), Color.green(color), Color.blue(color)));
        AllAppsFragment.tileGrid.addView(grid);
        AllAppsFragment.folderGrid = grid;
        AllAppsFragment.openFolder = folder;
        AllAppsFragment.folderOpen = true;
        TileUtils.updateContainerHeight(0, true);
    }

    /** Closes the open folder's grid; the tiles below move back up. */
    public static void closeOpenFolder(Context context) {
        RelativeLayout grid = AllAppsFragment.folderGrid;
        // The flag is cleared before any check, so the folder counts as closed even when no grid
        // is found.
        AllAppsFragment.folderOpen = false;
        // A grid that is already gone from tileGrid, or was never added, leaves the tiles alone,
        // so a second call does not move them up a second time.
        if (grid == null || grid.getParent() != AllAppsFragment.tileGrid) {
            return;
        }
        TileUtils.leaveFolderEditMode();
        AllAppsFragment.tileGrid.removeView(grid);
        int height = grid.getLayoutParams().height;
        for (int i = 0; i < AllAppsFragment.tileGrid.getChildCount(); i++) {
            View tile = AllAppsFragment.tileGrid.getChildAt(i);
            // grid.getY() + height is the same edge past which showFolder moved tiles. For a grid
            // at 400 that is 200 tall, a tile at 700 goes back to 500.
            if (tile.getY() >= grid.getY() + height) {
                tile.setY(tile.getY() - height);
            }
        }
        AllAppsFragment.folderGrid = null;
        TileUtils.updateContainerHeight(0, false);
    }
}
