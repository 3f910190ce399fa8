/*
 * Acts only on the drop; every other drag event returns true so the drag keeps reaching this
 * listener. After the tile is placed, overlapping tiles are pushed down before the save, so the
 * stored positions are the final ones.
 */
package drag;

import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;
import android.widget.RelativeLayout;

import allapps.AllAppsFragment;
import app.tiles.TileUtils;
import com.lw.wp8Xlauncher.Launcher;

/**
 * Drops a dragged tile on the start page's grid: it lands on the nearest cell inside the grid,
 * overlapped tiles move down, and the tile is saved.
 */
public class DragListener implements View.OnDragListener {

    @Override
    public boolean onDrag(View grid, DragEvent event) {
        if (event.getAction() != DragEvent.ACTION_DROP) {
            return true;
        }
        RelativeLayout tile = (RelativeLayout) event.getLocalState();
        ClipData.Item item = event.getClipData().getItemAt(0);
        String[] touch = String.valueOf(item.getText()).split(",");
        int width = tile.getLayoutParams().width;
        // With tileSpacing s, cell size c and touch x 10, a drop at x = s + 4c + 17 gives (4c + 7)
        // / c, which rounds to column 4.
        int left = Math.round((event.getX() - Integer.parseInt(touch[0]) - Launcher.tileSpacing) / Launcher.cellSize);
        int top = Math.round((event.getY() - Integer.parseInt(touch[1]) - Launcher.tileSpacing) / Launcher.cellSize);
        // The column is capped so the tile's width fits in six cells; a two-cell tile can start at
        // column 4 at most. The row is only kept from going negative.
        left = Math.max(0, Math.min(left, 6 - width / Launcher.cellSize));
        tile.setX(Launcher.tileSpacing + left * Launcher.cellSize);
        tile.setY(Launcher.tileSpacing + Math.max(0, top) * Launcher.cellSize);
        TileUtils.pushOverlappingTiles(AllAppsFragment.tileGrid);
        TileUtils.updateResizeHandles(tile);
        TileUtils.saveTilesToDatabase(grid.getContext());
        TileUtils.updateContainerHeight(0, false);
        return true;
    }
}
