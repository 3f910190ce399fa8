/*
 * Builds the Android views for start-page tiles as RelativeLayouts that fill their parent. A
 * folder tile gets a grid of app icons whose shape is chosen by its width in cells. An app tile
 * gets one icon, plus a bottom label when it is wider than one cell. The label comes from the
 * first installed package listed in the tile's package string. Both tile kinds copy their
 * configuration onto the view as tags keyed by string resource ids, so the view itself carries the
 * tile's settings. The grid helpers draw 2-pixel white TextViews as divider lines and place
 * ImageViews at absolute X/Y offsets, filling each slot through bindTileIcon by its index.
 */
package app.launcher.tiles;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

import java.util.List;

import app.theme.db.ViewHelper;
import app.tiles.TileUtils;
import model.AppTileConfig;
import model.FolderItem;
import model.FolderItem2;
import config.AppConfig;
import com.lw.wp8Xlauncher.folder.FolderApps;

/**
 * Builds the views of start-page tiles: app tiles, folder tiles and their icon grids.
 */
public final class TileViews {

    /**
     * Builds a folder tile: a full-size colored layout, an icon grid sized from Launcher.cellSize
     * times the tile's span, and the folder's settings stored as tags. A spanX of 3, or one above
     * 4, gets no grid, only the colored background and tags.
     */
    public static RelativeLayout createTileLayout(Context ctx,
                                                  FolderItem tile) {
        RelativeLayout tileView = new RelativeLayout(ctx);
        RelativeLayout.LayoutParams tileParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        tileParams.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on a string it cannot parse, so tile.color must hold a valid
        // color.
        tileView.setBackgroundColor(Color.parseColor(tile.color));
        tileView.setLayoutParams(tileParams);

        List<FolderItem2> items = tile.folderList;

        // Only the pixel width is passed to the 2 by 2 and 3 by 3 grids, which size their rows
        // from it too. For example, cellSize 100 and spanX 2 give a 200-pixel width to
        // addTripleRowIcons.
        if (1 == tile.spanX) {
            addSingleRowIcons(ctx, tileView, (Launcher.cellSize * tile.spanX), items);
        } else if (2 == tile.spanX) {
            addTripleRowIcons(ctx, tileView, (Launcher.cellSize * tile.spanX), items);

        } else if (4 == tile.spanX) {

            // Only the 6 by 3 grid takes a separate height, because its rows are not as tall as
            // its columns are wide.
            addQuadIcons(ctx, tileView, (Launcher.cellSize * tile.spanX), (Launcher.cellSize * tile.spanY), items);

        }

        // The tags hold the folder's own name and settings unchanged, unlike createAppTile, which
        // stores a name resolved from the installed apps.
        tileView.setTag(R.string.TILE_NAME, tile.name); //tileName
        tileView.setTag(R.string.TILE_PKG_NAME, tile.pkg);
        tileView.setTag(R.string.TILE_COLOR, tile.color);
        tileView.setTag(R.string.HAS_SETTINGS, tile.hasSetting);
        tileView.setTag(R.string.HAS_DELETE, tile.hasDelete);
        tileView.setTag(R.string.HAS_EXPAND, tile.hasExpand);
        tileView.setTag(R.string.TILE_NO, tile.tileNo);
        tileView.setTag(R.string.TILE_TYPE, tile.type);
        tileView.setTag(R.string.TILE_ICON_SIZE, tile.iconSize);
        tileView.setTag(R.string.TILE_FOLDER_ID, tile.folderId);
        // The tag holds the same list object the grid icons were bound from, not a copy.
        tileView.setTag(R.string.TILE_FOLDER_LIST, items);

        return tileView;
    }

    /**
     * Builds an app tile: a colored layout with one icon and, for tiles wider than one cell, a
     * single-line label at the bottom. The name shown and stored is resolved from the installed
     * package manager data where possible.
     */
    public static RelativeLayout createAppTile(Context ctx,
                                               AppTileConfig tile) {
        RelativeLayout tileView = new RelativeLayout(ctx);
        RelativeLayout.LayoutParams tileParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        tileParams.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
        tileView.setBackgroundColor(Color.parseColor(tile.color));
        tileView.setLayoutParams(tileParams);

        // Add icon with size specified
        int iconSide = TileUtils.iconSide(Launcher.cellSize * tile.spanX, Launcher.cellSize * tile.spanY);
        // The icon size comes from the tile's full pixel size, cellSize times spanX by cellSize
        // times spanY.
        ImageView icon = new ImageView(ctx);
        RelativeLayout.LayoutParams iconParams = null;
        // CENTER gives a centred iconSide by iconSide square icon, and STRETCH fills the whole tile.
        if (tile.iconSize.equals("CENTER")) {
            iconParams = new RelativeLayout.LayoutParams(iconSide, iconSide);
        } else if (tile.iconSize.equals("STRETCH")) {
            iconParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        }
        // The centering rule is added in both cases. For CENTER it centers the square icon; for
        // STRETCH the icon already fills the tile.
        iconParams.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
        icon.setLayoutParams(iconParams);
        // The icon lookup receives the whole tile.pkg string, before it is split into alternatives
        // below.
        TileUtils.setIconFromName(ctx, icon, tile.pkg);
        tileView.addView(icon);

        // tileName keeps the configured name unless one of the package alternatives is installed.
        String tileName = tile.name;
        String pkgNames = tile.pkg;

        ApplicationInfo appInfo = null;

        // The regex built here is a backslash followed by a pipe, so the string splits on a
        // literal "|". For example, "a.Main##com.a|com.b" yields "a.Main##com.a" and "com.b",
        // which are tried in that order.
        String[] alternatives = pkgNames.split("\\" + "|");
        for (int i = 0; i < alternatives.length; i++) {
            // An alternative that contains "##" is read as class##package, matching the
            // ComponentName(package, class) built below. It needs text after "##", or pkgValues[1]
            // is out of range.
            if (alternatives[i] != null && alternatives[i].contains("##")) {
                String[] pkgValues = alternatives[i].split("##");
                boolean installed = FolderApps.isPackageInstalled(pkgValues[1], ctx);

                if (installed) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(pkgValues[1], pkgValues[0]));
                    // With flags 0, resolveActivity returns null when no activity matches that
                    // exact component. The code then falls back to the application label.
                    ResolveInfo resolveInfo = ctx.getPackageManager().resolveActivity(intent, 0);
                    CharSequence label;
                    // The label is assigned inside the condition, so one loadLabel call both tests
                    // the label and supplies it.
                    if (resolveInfo != null && (label = resolveInfo.loadLabel(ctx.getPackageManager())) != null) {
                        tileName = String.valueOf(label);
                    } else {
                        tileName = null;
                    }
                    if (tileName == null) {
                        PackageManager packageManager = ctx.getPackageManager();
                        try {
                            appInfo = packageManager.getApplicationInfo(pkgValues[1], 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            // no application label; an empty name is used
                        }
                        // If the package has no ApplicationInfo, the name becomes an empty string
                        // rather than the configured tile.name.
                        tileName = (String) (appInfo != null ? packageManager.getApplicationLabel(appInfo) : "");
                    }
                    // The first installed alternative decides the name. Later alternatives are not
                    // checked.
                    break;
                }
            } else {
                // A plain entry is treated as a package name, and its application label becomes
                // the tile name.
                boolean installed = FolderApps.isPackageInstalled(alternatives[i], ctx);
                if (installed) {
                    PackageManager packageManager = ctx.getPackageManager();
                    try {
                        appInfo = packageManager.getApplicationInfo(alternatives[i], 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        // no application label; an empty name is used
                    }
                    tileName = (String) (appInfo != null ? packageManager.getApplicationLabel(appInfo) : "");
                    break;
                }
            }
        }
        // One-cell-wide tiles show only the icon, but their resolved name is still stored in the
        // TILE_NAME tag below.
        if (tile.spanX != 1) {
            TextView label = new TextView(ctx);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
            label.setLayoutParams(params);
            // The left padding is one and a half spacings. For example, spacing 8 gives 12 pixels
            // on the left and 8 pixels elsewhere.
            label.setPadding(Launcher.spacing + (Launcher.spacing / 2), Launcher.spacing, Launcher.spacing, Launcher.spacing);
            label.setTextColor(Color.WHITE);
            label.setEllipsize(TextUtils.TruncateAt.END);
            label.setSingleLine(true);
            // A stored value other than the three known ones leaves the TextView's default gravity
            // in place.
            String alignment = Launcher.preferences.getString("TEXT_ALIGNMENT", "TEXT_ALIGNMENT_LEFT");
            if (alignment.equals("TEXT_ALIGNMENT_LEFT")) {
                label.setGravity(Gravity.LEFT);
            } else if (alignment.equals("TEXT_ALIGNMENT_CENTER")) {
                label.setGravity(Gravity.CENTER);
            } else if (alignment.equals("TEXT_ALIGNMENT_RIGHT")) {
                label.setGravity(Gravity.RIGHT);
            }
            label.setText(tileName);
            // AppConfig.textSize is applied in raw pixels (COMPLEX_UNIT_PX), so it is not scaled
            // by screen density.
            ViewHelper.styleText(label, TypedValue.COMPLEX_UNIT_PX, AppConfig.textSize, "sans-serif", Typeface.NORMAL);
            tileView.addView(label);
        }

        // TILE_NAME stores the resolved name, which may differ from tile.name. App tiles get no
        // TILE_FOLDER_LIST tag.
        tileView.setTag(R.string.TILE_NAME, tileName); //tileName
        tileView.setTag(R.string.TILE_PKG_NAME, tile.pkg);
        tileView.setTag(R.string.TILE_COLOR, tile.color);
        tileView.setTag(R.string.HAS_SETTINGS, tile.hasSetting);
        tileView.setTag(R.string.HAS_DELETE, tile.hasDelete);
        tileView.setTag(R.string.HAS_EXPAND, tile.hasExpand);
        tileView.setTag(R.string.TILE_NO, tile.tileNo);
        tileView.setTag(R.string.TILE_TYPE, tile.type);
        tileView.setTag(R.string.TILE_ICON_SIZE, tile.iconSize);
        tileView.setTag(R.string.TILE_FOLDER_ID, tile.folderId);

        return tileView;
    }

    /**
     * Draws a 6 by 3 grid for a four-cell-wide tile, five vertical and two horizontal lines, and
     * 18 icon slots filled row by row with indices 0 to 17. For example, width 400 and spacing 8
     * give a column width of (400 - 24 - 8) / 6 = 61 after integer division.
     */
    public static void addQuadIcons(Context ctx, RelativeLayout tileView, int tileWidth, int tileHeight, List<FolderItem2> items) {
        // Add border around icons
        int cell = (tileWidth - (3 * Launcher.spacing) - Launcher.spacing) / 6;
        // Row height comes from the tile height, separately from the column width. For example,
        // height 200 and spacing 8 give (200 - 16) / 3 = 61. Icons are still cell by cell squares
        // placed at these row offsets.
        int rowHeight = (tileHeight - (2 * Launcher.spacing)) / 3;

        TextView line = new TextView(ctx);
        // Each divider is 2 pixels thick. That thickness is why every later line and icon position
        // moves right by 2 for each line before it.
        RelativeLayout.LayoutParams verticalLineParams = new RelativeLayout.LayoutParams(2, RelativeLayout.LayoutParams.MATCH_PARENT);
        line.setLayoutParams(verticalLineParams);
        // Each column shifts by 2 pixels per line already drawn. Line k sits at k*cell + 2(k-1),
        // and icon k at k*cell + 2k.
        line.setX(cell);
        line.setBackgroundColor(Color.WHITE);
        tileView.addView(line);

        line = new TextView(ctx);
        line.setLayoutParams(verticalLineParams);
        line.setBackgroundColor(Color.WHITE);
        line.setX(cell * 2 + 2);
        tileView.addView(line);

        line = new TextView(ctx);
        line.setLayoutParams(verticalLineParams);
        line.setBackgroundColor(Color.WHITE);
        line.setX(cell * 3 + 4);
        tileView.addView(line);


        line = new TextView(ctx);
        line.setLayoutParams(verticalLineParams);
        line.setBackgroundColor(Color.WHITE);
        line.setX(cell * 4 + 6);
        tileView.addView(line);


        line = new TextView(ctx);
        line.setLayoutParams(verticalLineParams);
        line.setBackgroundColor(Color.WHITE);
        line.setX(cell * 5 + 8);
        tileView.addView(line);

        line = new TextView(ctx);
        // The horizontal dividers sit at rowHeight and at 2 * rowHeight + 2, using the same
        // 2-pixel shift as the columns.
        RelativeLayout.LayoutParams horizontalLineParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 2);
        line.setLayoutParams(horizontalLineParams);
        line.setBackgroundColor(Color.WHITE);
        line.setY(rowHeight);
        tileView.addView(line);

        line = new TextView(ctx);
        line.setLayoutParams(horizontalLineParams);
        line.setBackgroundColor(Color.WHITE);
        line.setY(rowHeight * 2 + 2);
        tileView.addView(line);

        // Padding of three spacings on each side shrinks the drawn image inside each square. For
        // example, with cell 61 and spacing 8, 61 - 48 = 13 pixels remain.
        int iconPadding = Launcher.spacing * 3;
        ImageView icon = new ImageView(ctx);
        // All 18 icons share this one LayoutParams instance, so changing it would resize every
        // icon in the grid.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cell, cell);
        icon.setLayoutParams(params);
        // First-row icons keep the default Y of 0.
        icon.setX(0);
        bindTileIcon(ctx, items, icon, 0);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        tileView.addView(icon);


        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell + 2);
        bindTileIcon(ctx, items, icon, 1);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        tileView.addView(icon);

        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell * 2 + 4);
        bindTileIcon(ctx, items, icon, 2);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        tileView.addView(icon);

        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell * 3 + 6);
        bindTileIcon(ctx, items, icon, 3);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        tileView.addView(icon);


        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell * 4 + 8);
        bindTileIcon(ctx, items, icon, 4);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        tileView.addView(icon);

        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell * 5 + 10);
        bindTileIcon(ctx, items, icon, 5);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        tileView.addView(icon);

        // Second-row icons start at rowHeight + 2, just below the 2-pixel divider drawn at
        // rowHeight.
        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(0);
        icon.setY(rowHeight + 2);
        bindTileIcon(ctx, items, icon, 6);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        tileView.addView(icon);


        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell + 2);
        icon.setY(rowHeight + 2);
        bindTileIcon(ctx, items, icon, 7);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        tileView.addView(icon);

        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell * 2 + 4);
        icon.setY(rowHeight + 2);
        bindTileIcon(ctx, items, icon, 8);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        tileView.addView(icon);

        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell * 3 + 6);
        icon.setY(rowHeight + 2);
        bindTileIcon(ctx, items, icon, 9);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        tileView.addView(icon);


        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell * 4 + 8);
        icon.setY(rowHeight + 2);
        bindTileIcon(ctx, items, icon, 10);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        tileView.addView(icon);

        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell * 5 + 10);
        icon.setY(rowHeight + 2);
        bindTileIcon(ctx, items, icon, 11);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        tileView.addView(icon);


        // Third-row icons start at 2 * rowHeight + 4, below the second divider at 2 * rowHeight +
        // 2.
        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(0);
        icon.setY(rowHeight * 2 + 4);
        bindTileIcon(ctx, items, icon, 12);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        tileView.addView(icon);


        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell + 2);
        icon.setY(rowHeight * 2 + 4);
        bindTileIcon(ctx, items, icon, 13);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        tileView.addView(icon);


        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell * 2 + 4);
        icon.setY(rowHeight * 2 + 4);
        bindTileIcon(ctx, items, icon, 14);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        tileView.addView(icon);


        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell * 3 + 6);
        icon.setY(rowHeight * 2 + 4);
        bindTileIcon(ctx, items, icon, 15);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        tileView.addView(icon);


        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell * 4 + 8);
        icon.setY(rowHeight * 2 + 4);
        bindTileIcon(ctx, items, icon, 16);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        tileView.addView(icon);


        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell * 5 + 10);
        icon.setY(rowHeight * 2 + 4);
        bindTileIcon(ctx, items, icon, 17);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        tileView.addView(icon);
    }

    /**
     * An icon is bound only when index < size, so a null or short list leaves the view blank. index
     * must not be negative.
     */
    public static void bindTileIcon(Context ctx, List<FolderItem2> items, ImageView view, int index) {
        // The test size >= index + 1 is the same as index < size.
        if (items != null && items.size() >= index + 1) {
            FolderItem2 item = items.get(index);
            // The icon is chosen from the item's pkg string.
            TileUtils.setIconFromName(ctx, view, item.pkg);
        }
    }

    /**
     * Draws a 2 by 2 grid for a one-cell-wide tile. Only the width is passed, so the horizontal
     * line at cell assumes a square tile. For example, width 100 and spacing 8 give (100 - 16) /
     * 2 = 42.
     */
    public static void addSingleRowIcons(Context ctx, RelativeLayout tileView, int tileWidth, List<FolderItem2> items) {
        // Add border around icons
        int cell = (tileWidth - (2 * Launcher.spacing)) / 2;
        // The single divider lines sit at x = cell and y = cell. The icons in the right column and
        // bottom row start 2 pixels past them.
        TextView verticalLine = new TextView(ctx);
        RelativeLayout.LayoutParams verticalLineParams = new RelativeLayout.LayoutParams(2, RelativeLayout.LayoutParams.MATCH_PARENT);
        verticalLine.setLayoutParams(verticalLineParams);
        verticalLine.setX(cell);
        verticalLine.setBackgroundColor(Color.WHITE);
        tileView.addView(verticalLine);

        TextView horizontalLine = new TextView(ctx);
        RelativeLayout.LayoutParams horizontalLineParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 2);
        horizontalLine.setLayoutParams(horizontalLineParams);
        horizontalLine.setBackgroundColor(Color.WHITE);
        horizontalLine.setY(cell);
        tileView.addView(horizontalLine);

        // Padding here is two spacings, less than the three used by the larger grids, because
        // these squares are bigger relative to the tile.
        int iconPadding = Launcher.spacing * 2;
        // lef up
        ImageView icon = new ImageView(ctx);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cell, cell);
        icon.setLayoutParams(params);
        icon.setX(0);
        bindTileIcon(ctx, items, icon, 0);//lu = 0
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        tileView.addView(icon);

        // right up
        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell + 2);
        // The view is attached before its icon and padding are set. Setting padding on an attached
        // view requests a new layout, so the result is the same as setting it first.
        tileView.addView(icon);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        bindTileIcon(ctx, items, icon, 1);//ru = 1

        // left down
        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(0);
        icon.setY(cell + 2);
        bindTileIcon(ctx, items, icon, 2);//ld = 2
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        tileView.addView(icon);

        // right down
        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell + 2);
        icon.setY(cell + 2);
        tileView.addView(icon);
        bindTileIcon(ctx, items, icon, 3);//rd = 3
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
    }

    /**
     * Draws a 3 by 3 grid for a two-cell-wide tile, with nine icon slots filled row by row using
     * indices 0 to 8. For example, width 200 and spacing 8 give a cell of (200 - 16) / 3 = 61,
     * dividers at 61 and 124, and icons at 0, 63 and 126 on each axis.
     */
    public static void addTripleRowIcons(Context ctx, RelativeLayout tileView, int tileWidth, List<FolderItem2> items) {
        // Add border around icons
        int cell = (tileWidth - (2 * Launcher.spacing)) / 3;
        TextView verticalLine = new TextView(ctx);
        RelativeLayout.LayoutParams verticalLineParams = new RelativeLayout.LayoutParams(2, RelativeLayout.LayoutParams.MATCH_PARENT);
        verticalLine.setLayoutParams(verticalLineParams);
        verticalLine.setX(cell);
        verticalLine.setBackgroundColor(Color.WHITE);
        tileView.addView(verticalLine);

        verticalLine = new TextView(ctx);
        verticalLine.setLayoutParams(verticalLineParams);
        verticalLine.setBackgroundColor(Color.WHITE);
        verticalLine.setX(cell * 2 + 2);
        tileView.addView(verticalLine);

        TextView horizontalLine = new TextView(ctx);
        RelativeLayout.LayoutParams horizontalLineParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 2);
        horizontalLine.setLayoutParams(horizontalLineParams);
        horizontalLine.setBackgroundColor(Color.WHITE);
        // The horizontal dividers are placed from the width-based cell size, so the rows line up
        // with the tile only when its height matches its width.
        horizontalLine.setY(cell);
        tileView.addView(horizontalLine);

        horizontalLine = new TextView(ctx);
        horizontalLine.setLayoutParams(horizontalLineParams);
        horizontalLine.setBackgroundColor(Color.WHITE);
        horizontalLine.setY(cell * 2 + 2);
        tileView.addView(horizontalLine);

        // Each of the nine squares is padded by three spacings on every side, and all of them
        // share the params instance created next.
        int iconPadding = Launcher.spacing * 3;
        ImageView icon = new ImageView(ctx);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cell, cell);
        icon.setLayoutParams(params);
        icon.setX(0);
        bindTileIcon(ctx, items, icon, 0);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        tileView.addView(icon);


        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell + 2);
        tileView.addView(icon);
        bindTileIcon(ctx, items, icon, 1);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);


        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell * 2 + 4);
        tileView.addView(icon);
        bindTileIcon(ctx, items, icon, 2);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);

        // The second row starts at cell + 2, just below the first 2-pixel horizontal divider.
        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(0);
        icon.setY(cell + 2);
        tileView.addView(icon);
        bindTileIcon(ctx, items, icon, 3);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);


        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell + 2);
        icon.setY(cell + 2);
        tileView.addView(icon);
        bindTileIcon(ctx, items, icon, 4);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);


        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell * 2 + 4);
        icon.setY(cell + 2);
        tileView.addView(icon);
        bindTileIcon(ctx, items, icon, 5);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);

        // The third row starts at cell * 2 + 4, below the second divider at cell * 2 + 2.
        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(0);
        icon.setY(cell * 2 + 4);
        tileView.addView(icon);
        bindTileIcon(ctx, items, icon, 6);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);


        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell + 2);
        icon.setY(cell * 2 + 4);
        tileView.addView(icon);
        bindTileIcon(ctx, items, icon, 7);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);


        icon = new ImageView(ctx);
        icon.setLayoutParams(params);
        icon.setX(cell * 2 + 4);
        icon.setY(cell * 2 + 4);
        tileView.addView(icon);
        bindTileIcon(ctx, items, icon, 8);
        icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
    }
}
