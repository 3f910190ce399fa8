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
     * The folder's spanX chooses the grid: 1 gives 2 by 2, 2 gives 3 by 3, and 4 gives 6 by 3. Any
     * other span gets the background and tags but no icons.
     */
    public static RelativeLayout createTileLayout(Context ctx,
                                                  FolderItem tile) {
        RelativeLayout sq = new RelativeLayout(ctx);
        RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rl1.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
        // Color.parseColor throws IllegalArgumentException for an unparsable colour string.
        sq.setBackgroundColor(Color.parseColor(tile.color));
        sq.setLayoutParams(rl1);

        List<FolderItem2> itemsLst = tile.folderList;

        if (1 == tile.spanX) {
            addSingleRowIcons(ctx, sq, (Launcher.cellSize * tile.spanX), itemsLst);
        } else if (2 == tile.spanX) {
            addTripleRowIcons(ctx, sq, (Launcher.cellSize * tile.spanX), itemsLst);

        } else if (4 == tile.spanX) {

            addQuadIcons(ctx, sq, (Launcher.cellSize * tile.spanX), (Launcher.cellSize * tile.spanY), itemsLst);

        }

        // These tags let later code read the tile's settings back from the view with the same
        // R.string keys.
        sq.setTag(R.string.TILE_NAME, tile.name); //tileName
        sq.setTag(R.string.TILE_PKG_NAME, tile.pkg);
        sq.setTag(R.string.TILE_COLOR, tile.color);
        sq.setTag(R.string.HAS_SETTINGS, tile.hasSetting);
        sq.setTag(R.string.HAS_DELETE, tile.hasDelete);
        sq.setTag(R.string.HAS_EXPAND, tile.hasExpand);
        sq.setTag(R.string.TILE_NO, tile.tileNo);
        sq.setTag(R.string.TILE_TYPE, tile.type);
        sq.setTag(R.string.TILE_ICON_SIZE, tile.iconSize);
        sq.setTag(R.string.TILE_FOLDER_ID, tile.folderId);
        sq.setTag(R.string.TILE_FOLDER_LIST, itemsLst);

        return sq;
    }

    public static RelativeLayout createAppTile(Context ctx,
                                               AppTileConfig tile) {
        RelativeLayout sq = new RelativeLayout(ctx);
        RelativeLayout.LayoutParams rl1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rl1.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
        sq.setBackgroundColor(Color.parseColor(tile.color));
        sq.setLayoutParams(rl1);

        // Add icon with size specified
        int w = TileUtils.iconSide(Launcher.cellSize * tile.spanX, Launcher.cellSize * tile.spanY);
        ImageView tIcon = new ImageView(ctx);
        RelativeLayout.LayoutParams fll = null;
        // CENTER gives a centred w by w square icon, and STRETCH fills the whole tile.
        if (tile.iconSize.equals("CENTER")) {
            fll = new RelativeLayout.LayoutParams(w, w);
        } else if (tile.iconSize.equals("STRETCH")) {
            fll = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        }
        fll.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
        tIcon.setLayoutParams(fll);
        TileUtils.setIconFromName(ctx, tIcon, tile.pkg);
        sq.addView(tIcon);

        // The configured name stays in place when no listed package is found installed.
        String tileName = tile.name;
        String testPkgN = tile.pkg;

        ApplicationInfo appInfo = null;

        // packageName may list several alternatives separated by '|'. The bar is escaped because
        // split takes a regex, and a bare '|' is an empty alternation that splits between every
        // character.
        String[] testPkgNList = testPkgN.split("\\" + "|");
        for (int i = 0; i < testPkgNList.length; i++) {
            // A segment with "##" is read as "class##package". For example,
            // "a.Main##a.pkg|b.Main##b.pkg" tries a.pkg and then b.pkg, and the first installed
            // one wins.
            if (testPkgNList[i] != null && testPkgNList[i].contains("##")) {
                String[] pkgValues = testPkgNList[i].split("##");
                boolean isInstaled = FolderApps.isPackageInstalled(pkgValues[1], ctx);

                if (isInstaled) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(pkgValues[1], pkgValues[0]));
                    // The activity's own label is preferred. The application label is used when
                    // the activity does not resolve or has no label.
                    ResolveInfo resolveInfo = ctx.getPackageManager().resolveActivity(intent, 0);
                    CharSequence label;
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
                        tileName = (String) (appInfo != null ? packageManager.getApplicationLabel(appInfo) : "");
                    }
                    // Later alternatives are ignored once one is installed.
                    break;
                }
            } else {
                boolean isInstaled = FolderApps.isPackageInstalled(testPkgNList[i], ctx);
                if (isInstaled) {
                    PackageManager packageManager = ctx.getPackageManager();
                    try {
                        appInfo = packageManager.getApplicationInfo(testPkgNList[i], 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        // no application label; an empty name is used
                    }
                    tileName = (String) (appInfo != null ? packageManager.getApplicationLabel(appInfo) : "");
                    break;
                }
            }
        }
        // One-cell-wide tiles show no label, but the resolved name is still stored in the
        // TILE_NAME tag.
        if (tile.spanX != 1) {
            TextView tv = new TextView(ctx);
            RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            ll.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
            tv.setLayoutParams(ll);
            // The left padding is 1.5 times the spacing, so a spacing of 8 gives 12 on the left
            // and 8 elsewhere.
            tv.setPadding(Launcher.spacing + (Launcher.spacing / 2), Launcher.spacing, Launcher.spacing, Launcher.spacing);
            tv.setTextColor(Color.WHITE);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setSingleLine(true);
            // An unrecognised alignment value leaves the TextView's default gravity.
            String tpLocal = Launcher.preferences.getString("TEXT_ALIGNMENT", "TEXT_ALIGNMENT_LEFT");
            if (tpLocal.equals("TEXT_ALIGNMENT_LEFT")) {
                tv.setGravity(Gravity.LEFT);
            } else if (tpLocal.equals("TEXT_ALIGNMENT_CENTER")) {
                tv.setGravity(Gravity.CENTER);
            } else if (tpLocal.equals("TEXT_ALIGNMENT_RIGHT")) {
                tv.setGravity(Gravity.RIGHT);
            }
            tv.setText(tileName);
            ViewHelper.styleText(tv, TypedValue.COMPLEX_UNIT_PX, AppConfig.textSize, "sans-serif", Typeface.NORMAL);
            sq.addView(tv);
        }

        // This stores the resolved label, not tile.name. Unlike createTileLayout, no
        // TILE_FOLDER_LIST tag is set.
        sq.setTag(R.string.TILE_NAME, tileName); //tileName
        sq.setTag(R.string.TILE_PKG_NAME, tile.pkg);
        sq.setTag(R.string.TILE_COLOR, tile.color);
        sq.setTag(R.string.HAS_SETTINGS, tile.hasSetting);
        sq.setTag(R.string.HAS_DELETE, tile.hasDelete);
        sq.setTag(R.string.HAS_EXPAND, tile.hasExpand);
        sq.setTag(R.string.TILE_NO, tile.tileNo);
        sq.setTag(R.string.TILE_TYPE, tile.type);
        sq.setTag(R.string.TILE_ICON_SIZE, tile.iconSize);
        sq.setTag(R.string.TILE_FOLDER_ID, tile.folderId);

        return sq;
    }

    /**
     * Draws a 6 by 3 grid for 18 items, with 2-pixel white lines between cells. For example, width
     * 400 and spacing 8 give (400 - 32) / 6 = 61 with integer division. Height 200 gives a row
     * height of (200 - 16) / 3 = 61.
     */
    public static void addQuadIcons(Context ctx, RelativeLayout sq, int currTileWi, int currTileH, List<FolderItem2> itemsLst) {
        // Add border around icons
        int iconSz = (currTileWi - (3 * Launcher.spacing) - Launcher.spacing) / 6;
        int rowH = (currTileH - (2 * Launcher.spacing)) / 3;

        TextView vLine = new TextView(ctx);
        // One LayoutParams object is shared by every vertical line. Positions come from setX, so
        // the params stay identical.
        RelativeLayout.LayoutParams llv = new RelativeLayout.LayoutParams(2, RelativeLayout.LayoutParams.MATCH_PARENT);
        vLine.setLayoutParams(llv);
        // Each column shifts by 2 pixels per line already drawn. Line k sits at k*iconSz + 2(k-1),
        // and icon k at k*iconSz + 2k.
        vLine.setX(iconSz);
        vLine.setBackgroundColor(Color.WHITE);
        sq.addView(vLine);

        vLine = new TextView(ctx);
        vLine.setLayoutParams(llv);
        vLine.setBackgroundColor(Color.WHITE);
        vLine.setX(iconSz * 2 + 2);
        sq.addView(vLine);

        vLine = new TextView(ctx);
        vLine.setLayoutParams(llv);
        vLine.setBackgroundColor(Color.WHITE);
        vLine.setX(iconSz * 3 + 4);
        sq.addView(vLine);


        vLine = new TextView(ctx);
        vLine.setLayoutParams(llv);
        vLine.setBackgroundColor(Color.WHITE);
        vLine.setX(iconSz * 4 + 6);
        sq.addView(vLine);


        vLine = new TextView(ctx);
        vLine.setLayoutParams(llv);
        vLine.setBackgroundColor(Color.WHITE);
        vLine.setX(iconSz * 5 + 8);
        sq.addView(vLine);

        vLine = new TextView(ctx);
        RelativeLayout.LayoutParams llh = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 2);
        vLine.setLayoutParams(llh);
        vLine.setBackgroundColor(Color.WHITE);
        vLine.setY(rowH);
        sq.addView(vLine);

        vLine = new TextView(ctx);
        vLine.setLayoutParams(llh);
        vLine.setBackgroundColor(Color.WHITE);
        vLine.setY(rowH * 2 + 2);
        sq.addView(vLine);

        // Padding of 3 times the spacing is applied on each side. A spacing of 8 leaves 61 - 48 =
        // 13 pixels for the image.
        int iconS = Launcher.spacing * 3;
        ImageView ts = new ImageView(ctx);
        RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(iconSz, iconSz);
        ts.setLayoutParams(ll);
        ts.setX(0);
        // Icon index is row*6 + column. Cells past the end of the list are added but stay empty.
        bindTileIcon(ctx, itemsLst, ts, 0);
        ts.setPadding(iconS, iconS, iconS, iconS);
        sq.addView(ts);


        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz + 2);
        bindTileIcon(ctx, itemsLst, ts, 1);
        ts.setPadding(iconS, iconS, iconS, iconS);
        sq.addView(ts);

        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz * 2 + 4);
        bindTileIcon(ctx, itemsLst, ts, 2);
        ts.setPadding(iconS, iconS, iconS, iconS);
        sq.addView(ts);

        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz * 3 + 6);
        bindTileIcon(ctx, itemsLst, ts, 3);
        ts.setPadding(iconS, iconS, iconS, iconS);
        sq.addView(ts);


        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz * 4 + 8);
        bindTileIcon(ctx, itemsLst, ts, 4);
        ts.setPadding(iconS, iconS, iconS, iconS);
        sq.addView(ts);

        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz * 5 + 10);
        bindTileIcon(ctx, itemsLst, ts, 5);
        ts.setPadding(iconS, iconS, iconS, iconS);
        sq.addView(ts);

        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(0);
        ts.setY(rowH + 2);
        bindTileIcon(ctx, itemsLst, ts, 6);
        ts.setPadding(iconS, iconS, iconS, iconS);
        sq.addView(ts);


        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz + 2);
        ts.setY(rowH + 2);
        bindTileIcon(ctx, itemsLst, ts, 7);
        ts.setPadding(iconS, iconS, iconS, iconS);
        sq.addView(ts);

        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz * 2 + 4);
        ts.setY(rowH + 2);
        bindTileIcon(ctx, itemsLst, ts, 8);
        ts.setPadding(iconS, iconS, iconS, iconS);
        sq.addView(ts);

        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz * 3 + 6);
        ts.setY(rowH + 2);
        bindTileIcon(ctx, itemsLst, ts, 9);
        ts.setPadding(iconS, iconS, iconS, iconS);
        sq.addView(ts);


        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz * 4 + 8);
        ts.setY(rowH + 2);
        bindTileIcon(ctx, itemsLst, ts, 10);
        ts.setPadding(iconS, iconS, iconS, iconS);
        sq.addView(ts);

        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz * 5 + 10);
        ts.setY(rowH + 2);
        bindTileIcon(ctx, itemsLst, ts, 11);
        ts.setPadding(iconS, iconS, iconS, iconS);
        sq.addView(ts);


        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(0);
        ts.setY(rowH * 2 + 4);
        bindTileIcon(ctx, itemsLst, ts, 12);
        ts.setPadding(iconS, iconS, iconS, iconS);
        sq.addView(ts);


        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz + 2);
        ts.setY(rowH * 2 + 4);
        bindTileIcon(ctx, itemsLst, ts, 13);
        ts.setPadding(iconS, iconS, iconS, iconS);
        sq.addView(ts);


        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz * 2 + 4);
        ts.setY(rowH * 2 + 4);
        bindTileIcon(ctx, itemsLst, ts, 14);
        ts.setPadding(iconS, iconS, iconS, iconS);
        sq.addView(ts);


        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz * 3 + 6);
        ts.setY(rowH * 2 + 4);
        bindTileIcon(ctx, itemsLst, ts, 15);
        ts.setPadding(iconS, iconS, iconS, iconS);
        sq.addView(ts);


        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz * 4 + 8);
        ts.setY(rowH * 2 + 4);
        bindTileIcon(ctx, itemsLst, ts, 16);
        ts.setPadding(iconS, iconS, iconS, iconS);
        sq.addView(ts);


        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz * 5 + 10);
        ts.setY(rowH * 2 + 4);
        bindTileIcon(ctx, itemsLst, ts, 17);
        ts.setPadding(iconS, iconS, iconS, iconS);
        sq.addView(ts);
    }

    /**
     * An icon is bound only when tIdx < size, so a null or short list leaves the view blank. tIdx
     * must not be negative.
     */
    public static void bindTileIcon(Context ctx, List<FolderItem2> itemsLst, ImageView view, int tIdx) {
        if (itemsLst != null && itemsLst.size() >= tIdx + 1) {
            FolderItem2 childItem = itemsLst.get(tIdx);
            TileUtils.setIconFromName(ctx, view, childItem.pkg);
        }
    }

    /**
     * Draws a 2 by 2 grid for a one-cell-wide tile. Only the width is passed, so the horizontal
     * line at iconSz assumes a square tile. For example, width 100 and spacing 8 give (100 - 16) /
     * 2 = 42.
     */
    public static void addSingleRowIcons(Context ctx, RelativeLayout sq, int currTileWi, List<FolderItem2> itemsLst) {
        // Add border around icons
        int iconSz = (currTileWi - (2 * Launcher.spacing)) / 2;
        TextView vLine = new TextView(ctx);
        RelativeLayout.LayoutParams llv = new RelativeLayout.LayoutParams(2, RelativeLayout.LayoutParams.MATCH_PARENT);
        vLine.setLayoutParams(llv);
        vLine.setX(iconSz);
        vLine.setBackgroundColor(Color.WHITE);
        sq.addView(vLine);

        TextView hLine = new TextView(ctx);
        RelativeLayout.LayoutParams llh = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 2);
        hLine.setLayoutParams(llh);
        hLine.setBackgroundColor(Color.WHITE);
        hLine.setY(iconSz);
        sq.addView(hLine);

        // Padding here is 2 times the spacing, smaller than the 3 times used by the larger grids.
        int iconS = Launcher.spacing * 2;
        // lef up
        ImageView ts = new ImageView(ctx);
        RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(iconSz, iconSz);
        ts.setLayoutParams(ll);
        ts.setX(0);
        bindTileIcon(ctx, itemsLst, ts, 0);//lu = 0
        ts.setPadding(iconS, iconS, iconS, iconS);
        sq.addView(ts);

        // right up
        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz + 2);
        sq.addView(ts);
        ts.setPadding(iconS, iconS, iconS, iconS);
        bindTileIcon(ctx, itemsLst, ts, 1);//ru = 1

        // left down
        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(0);
        ts.setY(iconSz + 2);
        bindTileIcon(ctx, itemsLst, ts, 2);//ld = 2
        ts.setPadding(iconS, iconS, iconS, iconS);
        sq.addView(ts);

        // right down
        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz + 2);
        ts.setY(iconSz + 2);
        sq.addView(ts);
        bindTileIcon(ctx, itemsLst, ts, 3);//rd = 3
        ts.setPadding(iconS, iconS, iconS, iconS);
    }

    /**
     * Draws a 3 by 3 grid for a two-cell-wide tile, with icon index row*3 + column. For example,
     * width 200 and spacing 8 give (200 - 16) / 3 = 61.
     */
    public static void addTripleRowIcons(Context ctx, RelativeLayout sq, int currTileWi, List<FolderItem2> itemsLst) {
        // Add border around icons
        int iconSz = (currTileWi - (2 * Launcher.spacing)) / 3;
        TextView vLine = new TextView(ctx);
        RelativeLayout.LayoutParams llv = new RelativeLayout.LayoutParams(2, RelativeLayout.LayoutParams.MATCH_PARENT);
        vLine.setLayoutParams(llv);
        vLine.setX(iconSz);
        vLine.setBackgroundColor(Color.WHITE);
        sq.addView(vLine);

        vLine = new TextView(ctx);
        vLine.setLayoutParams(llv);
        vLine.setBackgroundColor(Color.WHITE);
        vLine.setX(iconSz * 2 + 2);
        sq.addView(vLine);

        TextView hLine = new TextView(ctx);
        RelativeLayout.LayoutParams llh = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 2);
        hLine.setLayoutParams(llh);
        hLine.setBackgroundColor(Color.WHITE);
        hLine.setY(iconSz);
        sq.addView(hLine);

        hLine = new TextView(ctx);
        hLine.setLayoutParams(llh);
        hLine.setBackgroundColor(Color.WHITE);
        hLine.setY(iconSz * 2 + 2);
        sq.addView(hLine);

        int iconS = Launcher.spacing * 3;
        ImageView ts = new ImageView(ctx);
        RelativeLayout.LayoutParams ll = new RelativeLayout.LayoutParams(iconSz, iconSz);
        ts.setLayoutParams(ll);
        ts.setX(0);
        bindTileIcon(ctx, itemsLst, ts, 0);
        ts.setPadding(iconS, iconS, iconS, iconS);
        sq.addView(ts);


        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz + 2);
        sq.addView(ts);
        bindTileIcon(ctx, itemsLst, ts, 1);
        ts.setPadding(iconS, iconS, iconS, iconS);


        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz * 2 + 4);
        sq.addView(ts);
        bindTileIcon(ctx, itemsLst, ts, 2);
        ts.setPadding(iconS, iconS, iconS, iconS);

        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(0);
        ts.setY(iconSz + 2);
        sq.addView(ts);
        bindTileIcon(ctx, itemsLst, ts, 3);
        ts.setPadding(iconS, iconS, iconS, iconS);


        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz + 2);
        ts.setY(iconSz + 2);
        sq.addView(ts);
        bindTileIcon(ctx, itemsLst, ts, 4);
        ts.setPadding(iconS, iconS, iconS, iconS);


        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz * 2 + 4);
        ts.setY(iconSz + 2);
        sq.addView(ts);
        bindTileIcon(ctx, itemsLst, ts, 5);
        ts.setPadding(iconS, iconS, iconS, iconS);

        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(0);
        ts.setY(iconSz * 2 + 4);
        sq.addView(ts);
        bindTileIcon(ctx, itemsLst, ts, 6);
        ts.setPadding(iconS, iconS, iconS, iconS);


        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz + 2);
        ts.setY(iconSz * 2 + 4);
        sq.addView(ts);
        bindTileIcon(ctx, itemsLst, ts, 7);
        ts.setPadding(iconS, iconS, iconS, iconS);


        ts = new ImageView(ctx);
        ts.setLayoutParams(ll);
        ts.setX(iconSz * 2 + 4);
        ts.setY(iconSz * 2 + 4);
        sq.addView(ts);
        bindTileIcon(ctx, itemsLst, ts, 8);
        ts.setPadding(iconS, iconS, iconS, iconS);
    }
}
