/*
 * Gathers the start page's tile logic around static state shared with AllAppsFragment, Launcher
 * and AppConfig. A tile is a RelativeLayout frame whose first child carries tags such as type,
 * number, colour and package. Tiles sit on a grid of Launcher.cellSize cells offset by
 * Launcher.tileSpacing. Layout changes run through pushOverlappingTiles and then arrangeTiles,
 * which moves tiles upward and saves each start-page tile's cell position to CURRENT_THEME,
 * opening a fresh database helper per tile. Launching resolves an "activity##package" list of
 * alternatives, starts the app and records the open for the recent-apps widget. The rest builds
 * settings panels and styles the background and system bars.
 */
package app.tiles;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import allapps.AllAppsFragment;
import app.launcher.tiles.TileViews;
import app.launcher.ui.TileMenuClickListener;
import app.menu.click.MenuClickListener;
import app.launcher.ui.TransparencySeekListener;
import app.theme.db.ThemeDbHelper;
import app.ui.AppDataAccess;
import config.AppConfig;
import model.FolderItem2;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.Util;
import com.lw.wp8Xlauncher.folder.FolderApps;
import com.lw.wp8Xlauncher.settings.BackgroundColorChangeActivity;

/**
 * Helpers of the start page: tile views and their grid, saving tiles, launching apps, and the
 * chrome of the screens.
 */
public final class TileUtils {

    /** The notes widget's hint ("n saved notes"). */
    public static TextView hintView;
    /** The value label of the transparency panel. */
    public static TextView transparencyValueView;
    /** The last colour the transparency bar gave a tile ("#AARRGGBB"). */
    public static String lastValue;
    public static SharedPreferences preferences;

    private TileUtils() {
    }

    // ---- apps ----

    /** The first installed "activity##package" of a '|'-separated list, or the first one. */
    private static String[] pickInstalled(Context ctx, String names) {
        // String.valueOf turns a null names into the text "null", so split never receives null.
        // For "a.Main##com.a|com.b", com.a is checked first, then com.b. The last "##" part is
        // always taken as the package, so a bare package name works too.
        String[] alternatives = String.valueOf(names).split("\\|");
        for (String alternative : alternatives) {
            String[] parts = alternative.split("##");
            if (FolderApps.isPackageInstalled(parts[parts.length - 1], ctx)) {
                return parts;
            }
        }
        // When no alternative is installed, the first one is returned anyway, so callers still get
        // a package name to try.
        return alternatives[0].split("##");
    }

    /**
     * Starts the activity of "activity##package"; when that activity can't be started, the
     * package's launch intent (Util.launchApp). A started app is counted for the recent-apps
     * widget.
     */
    public static void launchAppOrFallback(Context ctx, String names) {
        String[] parts = pickInstalled(ctx, names);
        String packageName = parts[parts.length - 1];
        boolean started = false;
        // A single part means no activity was named, so only the package's launch intent below is
        // tried.
        if (parts.length > 1) {
            try {
                // NEW_TASK lets this start work when ctx is not an Activity, such as an
                // application context.
                ctx.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setComponent(new ComponentName(packageName, parts[0])).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                started = true;
            } catch (ActivityNotFoundException | SecurityException e) {
                // the package's own launch intent is tried below
            }
        }
        if (!started) {
            started = Util.launchApp(ctx, ctx.getPackageManager(), packageName);
        }
        // A failed launch returns before anything is written, so the open is recorded only after a
        // start call has succeeded.
        if (!started) {
            return;
        }
        String label = packageName;
        try {
            PackageManager pm = ctx.getPackageManager();
            // getApplicationLabel gives the user-visible app name; on NameNotFoundException the
            // label stays the package name.
            label = String.valueOf(pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)));
        } catch (PackageManager.NameNotFoundException e) {
            // the package name stands for the label
        }
        AppDataAccess data = new AppDataAccess(ctx);
        data.openDatabase();
        data.recordAppOpen(packageName, label);
        data.closeDatabase();
        // Raised after the row is written, so anything that reads the flag finds the new open
        // already stored.
        AppConfig.refreshRecentWidget = true;
    }

    /** Shows the icon of "activity##package" (the activity's, else the app's); none when absent. */
    public static void setIconFromName(Context ctx, ImageView view, String names) {
        String[] parts = pickInstalled(ctx, names);
        PackageManager pm = ctx.getPackageManager();
        try {
            // With an activity part, parts[1] is taken as the package and parts[0] as the
            // activity, which matches the usual two-part "activity##package" form.
            if (parts.length > 1) {
                view.setImageDrawable(pm.getActivityIcon(new ComponentName(parts[1], parts[0])));
            } else {
                view.setImageDrawable(pm.getApplicationIcon(parts[0]));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to the app's own icon when the activity can't be found. If the package is
            // missing too, the image is cleared so no earlier icon stays on the view.
            try {
                view.setImageDrawable(pm.getApplicationIcon(parts[parts.length - 1]));
            } catch (PackageManager.NameNotFoundException notInstalled) {
                view.setImageDrawable(null);
            }
        }
    }

    /** The side of a centred tile icon: half the tile's shorter side. */
    public static int iconSide(int width, int height) {
        // Integer division rounds down: a 150 x 100 tile gives an icon side of 50.
        return Math.min(width, height) / 2;
    }

    // ---- tiles and the grid ----

    /** A tile's frame: width x height at (x, y) of the grid, with the tile padding. */
    public static RelativeLayout createTileLayout(Context ctx, int width, int height, int x, int y) {
        RelativeLayout tile = new RelativeLayout(ctx);
        // The layout params carry no rules, so the frame sits at the grid's top-left and setX and
        // setY alone place it. Every other method here reads positions back through getX and getY.
        tile.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        tile.setX(x);
        tile.setY(y);
        // The leave-edit-mode methods set the padding back to this same value.
        tile.setPadding(Launcher.tilePadding, Launcher.tilePadding, Launcher.tilePadding, Launcher.tilePadding);
        return tile;
    }

    /** Draws a folder tile's icon grid again for the size width x height. */
    @SuppressWarnings("unchecked")
    public static void layoutFolderChildren(int width, int height, RelativeLayout folder) {
        // The tag holds the folder's entries. removeAllViews clears the old icons before they are
        // drawn again for the new size.
        List<FolderItem2> entries = (List<FolderItem2>) folder.getTag(R.string.TILE_FOLDER_LIST);
        folder.removeAllViews();
        // span is the width in whole cells, rounded. With cellSize 100, a width of 90 gives 1
        // (single row), 200 gives 2 (triple-row layout), and 400 gives 4 (quad layout, the only
        // one that also gets the height).
        int span = Math.round((float) width / Launcher.cellSize);
        if (span <= 1) {
            TileViews.addSingleRowIcons(folder.getContext(), folder, width, entries);
        } else if (span < 4) {
            TileViews.addTripleRowIcons(folder.getContext(), folder, width, entries);
        } else {
            TileViews.addQuadIcons(folder.getContext(), folder, width, height, entries);
        }
    }

    private static List<RelativeLayout> tilesOf(RelativeLayout grid) {
        List<RelativeLayout> tiles = new ArrayList<RelativeLayout>();
        // A null grid gives an empty list. Only RelativeLayout children whose first child has a
        // TILE_TYPE tag count, so other children of the grid, such as plain ImageViews, are
        // skipped.
        for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            if (child instanceof RelativeLayout && ((RelativeLayout) child).getChildAt(0) != null
                    && ((RelativeLayout) child).getChildAt(0).getTag(R.string.TILE_TYPE) != null) {
                tiles.add((RelativeLayout) child);
            }
        }
        return tiles;
    }

    private static boolean overlaps(View a, View b) {
        // A rectangle test with strict comparisons, so tiles that only share an edge don't
        // overlap: a tile at x 0 with width 100 and one at x 100 just touch. It reads sizes from
        // the layout params, so these must hold pixel sizes, as createTileLayout sets them.
        return a.getX() < b.getX() + b.getLayoutParams().width && b.getX() < a.getX() + a.getLayoutParams().width
                && a.getY() < b.getY() + b.getLayoutParams().height && b.getY() < a.getY() + a.getLayoutParams().height;
    }

    /** Puts the settings, delete and expand icons on the corners of the tile and shows them. */
    public static void updateResizeHandles(RelativeLayout tile) {
        if (tile == null) {
            return;
        }
        // half is a quarter cell, so half * 2 is half a cell. The right and bottom icons sit half
        // a cell in from the tile's right and bottom edges. With cellSize 200 and a tile at x 10
        // that is 400 wide, right is 10 + 400 - 100 = 310.
        int half = Launcher.cellSize / 4;
        float right = tile.getX() + tile.getLayoutParams().width - half * 2;
        float bottom = tile.getY() + tile.getLayoutParams().height - half * 2;
        ImageView[] icons = { AllAppsFragment.settingsIcon, AllAppsFragment.deleteIcon, AllAppsFragment.expandIcon };
        // These rows line up with icons: settings at the top-left, delete at the top-right, expand
        // at the bottom-right.
        float[][] places = { { tile.getX(), tile.getY() }, { right, tile.getY() }, { right, bottom } };
        for (int i = 0; i < icons.length; i++) {
            if (icons[i] != null) {
                icons[i].setX(places[i][0]);
                icons[i].setY(places[i][1]);
                icons[i].setVisibility(View.VISIBLE);
                // bringToFront moves the icon to the end of its parent's children, so it draws
                // above the tiles.
                icons[i].bringToFront();
            }
        }
    }

    /** Removes the edit icons. */
    public static void hideResizeHandles() {
        for (ImageView icon : new ImageView[] { AllAppsFragment.settingsIcon, AllAppsFragment.deleteIcon, AllAppsFragment.expandIcon }) {
            if (icon != null && icon.getParent() != null) {
                ((ViewGroup) icon.getParent()).removeView(icon);
            }
        }
        // The static references are cleared after removal, so updateResizeHandles skips the icons
        // until new ones are assigned.
        AllAppsFragment.settingsIcon = null;
        AllAppsFragment.deleteIcon = null;
        AllAppsFragment.expandIcon = null;
    }

    /** The bottom of the lowest of the grid's first count tiles (the grid margin when none). */
    public static int measureContentHeight(int count, boolean withOpenFolder, RelativeLayout grid) {
        // Starting at the tile spacing gives that margin as the result when there are no tiles or
        // count is 0.
        int bottom = Launcher.tileSpacing;
        List<RelativeLayout> tiles = tilesOf(grid);
        // count limits tiles in child order, not by position, so passing fewer than all tiles can
        // miss the lowest one.
        for (int i = 0; i < tiles.size() && i < count; i++) {
            bottom = Math.max(bottom, (int) tiles.get(i).getY() + tiles.get(i).getLayoutParams().height);
        }
        // The open folder counts only when it is a child of this same grid.
        if (withOpenFolder && AllAppsFragment.folderGrid != null && AllAppsFragment.folderGrid.getParent() == grid) {
            bottom = Math.max(bottom, (int) AllAppsFragment.folderGrid.getY() + AllAppsFragment.folderGrid.getLayoutParams().height);
        }
        return bottom;
    }

    /** Fits the start page's grid to its tiles plus extraRows empty rows. */
    public static void updateContainerHeight(int extraRows, boolean withOpenFolder) {
        RelativeLayout grid = AllAppsFragment.tileGrid;
        if (grid == null) {
            return;
        }
        // One cell more than extraRows is added below the lowest tile. With cellSize 100, a lowest
        // bottom of 610 and extraRows 0, the grid becomes 710 pixels tall. Passing the full child
        // count means every tile is measured.
        int height = measureContentHeight(grid.getChildCount(), withOpenFolder, grid)
                + (extraRows + 1) * Launcher.cellSize;
        grid.getLayoutParams().height = height;
        grid.requestLayout();
        if (AllAppsFragment.contentLayout != null) {
            // Resetting the content layout to WRAP_CONTENT makes it measure again around the
            // grid's new height.
            AllAppsFragment.contentLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            AllAppsFragment.contentLayout.requestLayout();
        }
    }

    /** Moves every tile that overlaps a tile placed before it (the selected one first) down below it. */
    public static void pushOverlappingTiles(RelativeLayout grid) {
        List<RelativeLayout> tiles = tilesOf(grid);
        // The selected tile sorts first, so it is placed first and never moves. The rest follow by
        // Y and then by X, so upper-left tiles keep their place and later ones give way.
        Collections.sort(tiles, (a, b) -> a == AppConfig.selectedTile ? -1 : b == AppConfig.selectedTile ? 1
                : a.getY() != b.getY() ? Float.compare(a.getY(), b.getY()) : Float.compare(a.getX(), b.getX()));
        List<RelativeLayout> placed = new ArrayList<RelativeLayout>();
        for (RelativeLayout tile : tiles) {
            // One move can land the tile on another placed tile, so the scan repeats until a full
            // pass moves nothing. Tiles only move down, so the loop ends. For example, a tile at y
            // 0 against a placed tile covering 0 to 200 goes to 200; if another placed tile covers
            // 200 to 300, the next pass takes it to 300.
            for (boolean moved = true; moved; ) {
                moved = false;
                for (RelativeLayout other : placed) {
                    if (overlaps(tile, other)) {
                        tile.setY(other.getY() + other.getLayoutParams().height);
                        moved = true;
                    }
                }
            }
            placed.add(tile);
        }
    }

    /**
     * Resolves overlaps, then lifts each tile row by row as far as the tiles above allow. On the
     * start page the new places are saved.
     */
    public static void arrangeTiles(RelativeLayout grid) {
        pushOverlappingTiles(grid);
        List<RelativeLayout> tiles = tilesOf(grid);
        // The list is read again and sorted by Y only, so upper tiles settle first and lower tiles
        // can then rise into the space they leave.
        Collections.sort(tiles, (a, b) -> Float.compare(a.getY(), b.getY()));
        for (RelativeLayout tile : tiles) {
            // Each step tries one cell up and undoes it on the first overlap. The condition keeps
            // the tile's top at or below tileSpacing. With spacing 10 and cell 100, a tile at y
            // 310 with nothing above it rises to 10.
            while (tile.getY() - Launcher.cellSize >= Launcher.tileSpacing) {
                tile.setY(tile.getY() - Launcher.cellSize);
                boolean free = true;
                for (RelativeLayout other : tiles) {
                    // &= still checks every tile, but a single overlap makes free false.
                    free &= other == tile || !overlaps(tile, other);
                }
                if (!free) {
                    tile.setY(tile.getY() + Launcher.cellSize);
                    break;
                }
            }
        }
        // Only the start page's grid is written here; a folder grid is compacted but not saved by
        // this method.
        if (grid == AllAppsFragment.tileGrid) {
            saveTilesToDatabase(grid.getContext());
        }
        // The edit icons follow the selected tile to its new place; with no tile selected,
        // updateResizeHandles returns at once.
        updateResizeHandles(AppConfig.selectedTile);
    }

    /** Leaves the start page's edit mode: the tiles stop floating and the edit icons go. */
    public static void leaveEditMode(Context ctx) {
        // A second call finds the flag already cleared and does nothing.
        if (!AllAppsFragment.editMode) {
            return;
        }
        AllAppsFragment.editMode = false;
        hideResizeHandles();
        for (RelativeLayout tile : tilesOf(AllAppsFragment.tileGrid)) {
            // clearAnimation stops any running animation on each tile before its padding goes back
            // to the normal value.
            tile.clearAnimation();
            tile.setPadding(Launcher.tilePadding, Launcher.tilePadding, Launcher.tilePadding, Launcher.tilePadding);
        }
        AllAppsFragment.scrollView.setScaleX(1.07f);
        AllAppsFragment.scrollView.setScaleY(1.035f);
    }

    /** Leaves the edit mode of an open folder's grid. */
    public static void leaveFolderEditMode() {
        if (!AllAppsFragment.folderEditMode) {
            return;
        }
        AllAppsFragment.folderEditMode = false;
        hideResizeHandles();
        // Only the padding is reset here; unlike leaveEditMode, no animation is cleared and no
        // scale is changed.
        for (RelativeLayout tile : tilesOf(AllAppsFragment.folderGrid)) {
            tile.setPadding(Launcher.tilePadding, Launcher.tilePadding, Launcher.tilePadding, Launcher.tilePadding);
        }
    }

    // ---- saving ----

    private static ContentValues valuesOf(RelativeLayout tile) {
        // All tags come from the tile's first child, the content view; the frame supplies only
        // position and size.
        View content = tile.getChildAt(0);
        ContentValues values = new ContentValues();
        // String.valueOf stores a missing type tag as the text "null".
        values.put("TILE_TYPE", String.valueOf(content.getTag(R.string.TILE_TYPE)));
        // Pixels become grid cells, rounded. With spacing 10 and cell 100, x 310 is stored as
        // TILE_X 3 and a width of 200 as WIDTH 2.
        values.put("TILE_X", Math.round((tile.getX() - Launcher.tileSpacing) / Launcher.cellSize));
        values.put("TILE_Y", Math.round((tile.getY() - Launcher.tileSpacing) / Launcher.cellSize));
        values.put("WIDTH", Math.round((float) tile.getLayoutParams().width / Launcher.cellSize));
        values.put("HEIGHT", Math.round((float) tile.getLayoutParams().height / Launcher.cellSize));
        // The Integer and String casts expect the tags to have been stored with those types; any
        // other type throws ClassCastException, while a missing tag stores null.
        values.put("HAS_SETTING", (Integer) content.getTag(R.string.HAS_SETTINGS));
        values.put("HAS_DELETE", (Integer) content.getTag(R.string.HAS_DELETE));
        values.put("HAS_EXPAND", (Integer) content.getTag(R.string.HAS_EXPAND));
        values.put("COLOR", (String) content.getTag(R.string.TILE_COLOR));
        values.put("NAME", (String) content.getTag(R.string.TILE_NAME));
        values.put("PKG", (String) content.getTag(R.string.TILE_PKG_NAME));
        values.put("ICON_SIZE", (String) content.getTag(R.string.TILE_ICON_SIZE));
        return values;
    }

    private static SQLiteDatabase open(Context ctx, ThemeDbHelper[] helper) {
        // The one-element array hands the new helper back to the caller, which must close it once
        // its writes are done.
        helper[0] = new ThemeDbHelper(ctx, "metro8-1launcher2.db", null, 25);
        return helper[0].getWritableDatabase();
    }

    /**
     * Writes the tile's place, size and tags to its row: in CURRENT_THEME_FOLDER when it is an
     * entry of an open folder (folderId, else its own folder id), else in CURRENT_THEME.
     */
    public static void saveTileToDatabase(Context ctx, RelativeLayout tile, boolean inOpenFolder, String folderId) {
        View content = tile.getChildAt(0);
        // The TILE_NO tag, as text, picks the row to update.
        String tileNo = String.valueOf(content.getTag(R.string.TILE_NO));
        ThemeDbHelper[] helper = new ThemeDbHelper[1];
        SQLiteDatabase db = open(ctx, helper);
        if (inOpenFolder) {
            String id = folderId != null ? folderId : String.valueOf(content.getTag(R.string.TILE_FOLDER_ID));
            // update only changes existing rows and its count is ignored, so a tile with no row is
            // not added.
            db.update("CURRENT_THEME_FOLDER", valuesOf(tile), "TILE_NO=? and FOLDER_ID=?", new String[] { tileNo, id });
        } else {
            db.update("CURRENT_THEME", valuesOf(tile), "TILE_NO=?", new String[] { tileNo });
        }
        // The helper is closed after each write, so saveTilesToDatabase opens and closes the
        // database once per tile.
        helper[0].close();
    }

    /** Saves every tile of the start page. */
    public static void saveTilesToDatabase(Context ctx) {
        for (RelativeLayout tile : tilesOf(AllAppsFragment.tileGrid)) {
            saveTileToDatabase(ctx, tile, false, null);
        }
    }

    /** Deletes a start-page tile's row, and with a folder id the entries of that folder. */
    public static void deleteTileFromDatabase(Context ctx, View tile, boolean inOpenFolder, String folderId) {
        // tile must be a ViewGroup whose first child holds the TILE_NO tag; otherwise the cast
        // fails.
        View content = ((ViewGroup) tile).getChildAt(0);
        ThemeDbHelper[] helper = new ThemeDbHelper[1];
        SQLiteDatabase db = open(ctx, helper);
        db.delete("CURRENT_THEME", "TILE_NO=?", new String[] { String.valueOf(content.getTag(R.string.TILE_NO)) });
        // A null or empty folderId keeps the folder's entries. Any other value removes every
        // CURRENT_THEME_FOLDER row with that FOLDER_ID.
        if (folderId != null && !folderId.isEmpty()) {
            db.delete("CURRENT_THEME_FOLDER", "FOLDER_ID=?", new String[] { folderId });
        }
        helper[0].close();
    }

    // ---- screens ----

    /** Lets the screen draw under transparent status and navigation bars. */
    public static void setTransparentSystemBars(Activity activity) {
        // The window honours the bar colours set next only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }

    /**
     * Paints the launcher's pages with the background the settings name (BACKGROUND_COLOR): a
     * colour, a bundled "wallpaper" picture, or "galleryWallpaper" for the picture at
     * GALLERY_IMAGE_FILE_PATH. Without a setting the theme's background stays.
     */
    public static void applyBackgroundColor(Activity activity) {
        SharedPreferences prefs = Launcher.preferences;
        String background = prefs.getString("BACKGROUND_COLOR", null);
        // Nothing happens until Launcher.viewPager exists, so this has to run after the pager is
        // set.
        if (background == null || Launcher.viewPager == null) {
            return;
        }
        if ("galleryWallpaper".equals(background)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 decodes the picture at half its width and height, a quarter of the
            // pixels.
            options.inSampleSize = 2;
            Launcher.viewPager.setBackground(new BitmapDrawable(activity.getResources(),
                    BitmapFactory.decodeFile(prefs.getString("GALLERY_IMAGE_FILE_PATH", ""), options)));
        } else if (background.startsWith("#")) {
            Launcher.viewPager.setBackgroundColor(Color.parseColor(background));
        } else {
            Launcher.viewPager.setBackgroundResource(activity.getResources()
                    .getIdentifier(background.toLowerCase(), "drawable", activity.getPackageName()));
        }
    }

    // ---- panels ----

    /** A tile alpha of 0 to 100 percent as two hex digits, such as 100 -> "FF". */
    public static String transparencyToHex(int percent) {
        // The maths is in float and then rounded: 50 becomes 127.5, then 128, then "80"; 0 becomes
        // "00". %02X pads to at least two digits.
        return String.format("%02X", Math.round(percent * 255 / 100f));
    }

    /** The inverse of transparencyToHex: "FF" -> 100. */
    public static int parseTransparencyCode(String hex) {
        // Round trip: "80" is 128, and 128 * 100 / 255 = 50.2, which rounds to 50.
        // Integer.parseInt throws NumberFormatException on text that isn't hex.
        return Math.round(Integer.parseInt(hex, 16) * 100 / 255f);
    }

    /** A titled panel of the given width in the icon colour, holding the given rows. */
    private static LinearLayout panel(Context ctx, int width, int titleId) {
        LinearLayout panel = new LinearLayout(ctx);
        panel.setOrientation(LinearLayout.VERTICAL);
        // The panel is four fifths of width. Its padding, title size and button sizes are all
        // fractions of the same width, so one value scales the whole panel: with 1000 the panel is
        // 800 wide with 33-pixel padding.
        panel.setLayoutParams(new LinearLayout.LayoutParams(width - width / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        panel.setBackgroundColor(Color.parseColor("#151515"));
        int padding = width / 30;
        panel.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(ctx);
        title.setText(ctx.getResources().getString(titleId));
        title.setTextColor(Color.WHITE);
        // width / 18 is integer division, done before the result becomes a float text size.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, width / 18);
        panel.addView(title);
        return panel;
    }

    /** A button of a panel, in the icon colour. */
    public static TextView panelButton(Context ctx, int width, int textId, View.OnClickListener listener) {
        TextView button = new TextView(ctx);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, width / 40, 0, 0);
        button.setLayoutParams(params);
        button.setText(ctx.getResources().getString(textId));
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, width / 22);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, width / 40, 0, width / 40);
        // The colour is read from ICON_BACKGROUND_COLOR each time a button is built, with a fixed
        // default, so new buttons follow a changed setting. Launcher.preferences must already be
        // set.
        button.setBackgroundColor(Color.parseColor(Launcher.preferences.getString("ICON_BACKGROUND_COLOR", "#0050EF")));
        button.setOnClickListener(listener);
        return button;
    }

    /** A column of panel buttons; the i-th runs MenuClickListener action firstAction + i. */
    public static LinearLayout menuButtons(Context ctx, int width, int[] labels, int firstAction) {
        LinearLayout column = new LinearLayout(ctx);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setLayoutParams(new LinearLayout.LayoutParams(width - width / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < labels.length; i++) {
            // Action numbers run on from firstAction: with firstAction 5 and three labels, the
            // buttons run actions 5, 6 and 7.
            column.addView(panelButton(ctx, width, labels[i], new MenuClickListener(ctx, firstAction + i)));
        }
        return column;
    }

    /**
     * The transparency of all tiles: a bar from 0 to 100 with its value (transparencyValueView);
     * moving it changes every tile, releasing it saves them.
     */
    public static View createTransparencyPanel(Activity activity, int width) {
        LinearLayout panel = panel(activity, width, R.string.transpAllTile);
        // The static field always points at the label of the most recently built panel.
        transparencyValueView = new TextView(activity);
        transparencyValueView.setTextColor(Color.WHITE);
        transparencyValueView.setGravity(Gravity.CENTER);
        // The saved code is turned back into a percent for the bar: "FF" or no setting gives 100,
        // "80" gives 50.
        int percent = parseTransparencyCode(Launcher.preferences.getString("ALL_TILE_TRANSPARENCY", "FF"));
        transparencyValueView.setText("" + percent);
        panel.addView(transparencyValueView);
        SeekBar bar = new SeekBar(activity);
        bar.setMax(100);
        bar.setProgress(percent);
        bar.setOnSeekBarChangeListener(new TransparencySeekListener(activity, panel));
        panel.addView(bar);
        return panel;
    }

    /**
     * The background choices: a colour (BackgroundColorChangeActivity) or a picture from the
     * gallery (TileMenuClickListener mode 0).
     */
    public static View createBackgroundPanel(Context ctx, int width, SharedPreferences prefs) {
        LinearLayout panel = panel(ctx, width, R.string.background);
        panel.addView(panelButton(ctx, width, R.string.changeBackColor,
                view -> view.getContext().startActivity(new Intent(view.getContext(), BackgroundColorChangeActivity.class))));
        panel.addView(panelButton(ctx, width, R.string.chooseFromGallery, new TileMenuClickListener(0)));
        return panel;
    }

    /** Remembers the rate-us prompt: the launch count and the answer (1 later, 3 rated). */
    public static void updateRaterState(int launchCount, int state, SharedPreferences prefs) {
        // Both values go into one edit with a single apply, so they are stored together.
        prefs.edit().putInt("RATER_LAUNCH_COUNT", launchCount).putInt("RATER_STATE", state).apply();
    }
}
