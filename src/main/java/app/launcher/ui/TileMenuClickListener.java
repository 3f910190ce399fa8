/*
 * Dispatches taps from the launcher's tile menus, with mode chosen per instance. Mode 0 starts
 * image cropping, or asks for storage permission first, then hides the popup and finishes any open
 * settings screen. Mode 1 hides the tile-settings overlay. Any other mode compares the tapped view
 * with the expand, settings and delete icons. Expand cycles AppConfig.selectedTile through small,
 * wide and medium, rebuilding its content, saving it and re-arranging its grid. Settings opens the
 * tile settings with the tile's width. Delete fills AppConfig.menuContainer with a confirmation
 * whose buttons hand off to TileDeleteClickListener and TileDeleteOptionClickListener.
 */
package app.launcher.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import allapps.AllAppsFragment;
import app.launcher.tiles.TileViews;
import app.tiles.TileUtils;
import app.theme.db.ViewHelper;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.otheractivity.NewSettingActivity;
import com.lw.wp8Xlauncher.settings.TileSettingActivity;

import java.util.List;

import androidx.core.app.ActivityCompat;
import config.AppConfig;

public final class TileMenuClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. 0 and 1 pick a fixed action, and any other value makes the action
     * depend on which icon was tapped.
     */
    public final int mode;

    public TileMenuClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Cropping starts only if write access is already granted. Otherwise the system
                // permission dialog is shown with request code 2, and its result goes to the
                // Launcher activity rather than back here.
                if (Launcher.instance.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Launcher.instance.startImageCrop();
                } else {
                    ActivityCompat.requestPermissions(Launcher.instance, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                }
                // The popup is hidden on both permission paths.
                AppConfig.menuContainer.setVisibility(View.GONE);
                // The static reference may be null when no settings screen is open, and then
                // nothing more is done.
                Activity settingsActivity = NewSettingActivity.currentActivity;
                if (settingsActivity == null) {
                    return;
                }
                settingsActivity.finish();
                return;
            case 1:
                // Only the overlay is hidden. menuContainer is left as it is.
                TileSettingActivity.overlay.setVisibility(View.GONE);
                return;
            default:
                // Views are matched by reference against the static icons. A view that matches
                // none of the three does nothing.
                if (view == AllAppsFragment.expandIcon) {
                    Launcher launcher = Launcher.instance;
                    // Width and height are read before any layout params are replaced, so the
                    // branches below test the tile's size before the change.
                    final int tileWidth = AppConfig.selectedTile.getLayoutParams().width;
                    final int tileHeight = AppConfig.selectedTile.getLayoutParams().height;
                    // Sizes are exact multiples of cellSize. Small (1×1) becomes wide (4×2),
                    // medium (2×2) becomes small, and wide becomes medium. Small is detected by
                    // width alone. A tile of any other size matches no branch and is only
                    // re-arranged below. With cellSize 100, width 100 becomes 400×200.
                    if (Launcher.cellSize == tileWidth) {
                        // Small -> Wide
                        AppConfig.selectedTile.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.cellSize * 4, Launcher.cellSize * 2));
                        // The inner child gets the same wide size as the wrapper, so its content
                        // is laid out to the new size.
                        AppConfig.selectedTile.updateViewLayout(AppConfig.selectedTile.getChildAt(0), new RelativeLayout.LayoutParams(Launcher.cellSize * 4, Launcher.cellSize * 2));
                        TileUtils.updateResizeHandles(AppConfig.selectedTile);
                        // Each target size sets its own rotation: 180 for wide, 45 for small and
                        // 235 for medium.
                        AllAppsFragment.expandIcon.setRotation(180f);
                        // Only SIMPLE and FOLDER tiles have their content rebuilt. Any other type
                        // keeps its inner views, but it is still resized, saved and re-arranged.
                        if (AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_TYPE).toString().equals("SIMPLE")) {
                            RelativeLayout simpleTile = (RelativeLayout) AppConfig.selectedTile.getChildAt(0);
                            // The inner tile fills the wrapper, so it takes the wide size just set
                            // on the wrapper.
                            simpleTile.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                            String tileIconSize = (String) simpleTile.getTag(R.string.TILE_ICON_SIZE);
                            ImageView simpleTileIcon = (ImageView) simpleTile.getChildAt(0);
                            // These are the new wide dimensions. They are used for the icon size,
                            // and width also drives the right-edge check below.
                            int width = Launcher.cellSize * 4;
                            int height = Launcher.cellSize * 2;
                            // A STRETCH icon fills the whole tile whatever its size.
                            if ("STRETCH".equals(tileIconSize)) {
                                RelativeLayout.LayoutParams simpleTileIconLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                                simpleTileIconLP.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
                                simpleTileIcon.setLayoutParams(simpleTileIconLP);
                            } else {
                                // Non-stretched icons become a square whose side is iconSide
                                // of the new tile size.
                                final int side = TileUtils.iconSide(width, height);
                                RelativeLayout.LayoutParams simpleTileIconLP = new RelativeLayout.LayoutParams(side, side);
                                simpleTileIconLP.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
                                simpleTileIcon.setLayoutParams(simpleTileIconLP);
                            }

                            // Add the name label.
                            TextView simpleTileName = new TextView(Launcher.instance);
                            // The label spans the full width and sits at the bottom, below the
                            // centred icon.
                            RelativeLayout.LayoutParams simpleTileNameLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            simpleTileNameLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
                            simpleTileName.setLayoutParams(simpleTileNameLP);
                            simpleTileName.setPadding(Launcher.tilePadding, Launcher.tilePadding, Launcher.tilePadding, Launcher.tilePadding);
                            simpleTileName.setTextColor(Color.WHITE);
                            // The name is kept to one line and cut with an ellipsis at the end, so
                            // a long name cannot grow the label's height.
                            simpleTileName.setEllipsize(TextUtils.TruncateAt.END);
                            simpleTileName.setSingleLine(true);
                            // The label becomes child index 1, after the icon at 0. The
                            // medium-to-small path removes getChildAt(1), so it depends on this
                            // order.
                            simpleTile.addView(simpleTileName);
                            // The default is left. A stored value matching none of the three keeps
                            // the TextView's default gravity.
                            String textAlignment = Launcher.preferences.getString("TEXT_ALIGNMENT", "TEXT_ALIGNMENT_LEFT");
                            if (textAlignment.equals("TEXT_ALIGNMENT_LEFT")) {
                                simpleTileName.setGravity(Gravity.LEFT);
                            } else if (textAlignment.equals("TEXT_ALIGNMENT_CENTER")) {
                                simpleTileName.setGravity(Gravity.CENTER);
                            } else if (textAlignment.equals("TEXT_ALIGNMENT_RIGHT")) {
                                simpleTileName.setGravity(Gravity.RIGHT);
                            }

                            // The size is in pixels, taken from AppConfig.textSize, not scaled by
                            // density.
                            ViewHelper.styleText(simpleTileName, TypedValue.COMPLEX_UNIT_PX, AppConfig.textSize, "sans-serif", Typeface.NORMAL);
                            simpleTileName.setText(simpleTile.getTag(R.string.TILE_NAME).toString());
                            // If the widened tile passes screenWidth minus tileSpacing, it is
                            // moved left by the overflow. With screen 1080, spacing 10, x 700 and
                            // width 400: 1100 > 1070, so x becomes 700 − 30 = 670. The casts drop
                            // any fraction of x.
                            if (AppConfig.selectedTile.getX() + width > Launcher.screenWidth - Launcher.tileSpacing) {
                                AppConfig.selectedTile.setX(((int) AppConfig.selectedTile.getX()) - ((int) (AppConfig.selectedTile.getX() + width) - (Launcher.screenWidth - Launcher.tileSpacing)));
                            }
                            // This runs after the size and x are final, so the overlap check sees
                            // the wide tile's new footprint.
                            TileUtils.pushOverlappingTiles(AllAppsFragment.tileGrid);
                            // The handles are placed again because the edge check may have moved
                            // the tile after the earlier update.
                            TileUtils.updateResizeHandles(AppConfig.selectedTile);
                        } else if (AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_TYPE).toString().equals("FOLDER")) {
                            // The folder's icons are rebuilt from its stored list. The area passed
                            // is reduced by tilePadding to allow for the padding set on the
                            // wrapper.
                            AppConfig.selectedTile.setPadding(Launcher.tilePadding, Launcher.tilePadding, Launcher.tilePadding, Launcher.tilePadding);
                            RelativeLayout folderTile = (RelativeLayout) AppConfig.selectedTile.getChildAt(0);
                            int width = Launcher.cellSize * 4;
                            // The icon list lives in the view tag, not in the child views, so it
                            // survives removeAllViews on the next line.
                            List folderList = (List) folderTile.getTag(R.string.TILE_FOLDER_LIST);
                            folderTile.removeAllViews();
                            folderTile.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                            // With cellSize 100 and tilePadding 8, the icons are laid out over
                            // 392×192.
                            TileViews.addQuadIcons(launcher, (RelativeLayout) AppConfig.selectedTile.getChildAt(0), width - Launcher.tilePadding, Launcher.cellSize * 2 - Launcher.tilePadding, folderList);
                            // This is the same right-edge clamp as for simple tiles, using the
                            // wide width.
                            if (AppConfig.selectedTile.getX() + width > Launcher.screenWidth - Launcher.tileSpacing) {
                                AppConfig.selectedTile.setX(((int) AppConfig.selectedTile.getX()) - ((int) (AppConfig.selectedTile.getX() + width) - (Launcher.screenWidth - Launcher.tileSpacing)));
                            }
                            TileUtils.pushOverlappingTiles(AllAppsFragment.tileGrid);
                            TileUtils.updateResizeHandles(AppConfig.selectedTile);
                        }
                        // The container height is recomputed here and again after the size
                        // branches.
                        TileUtils.updateContainerHeight(0, false);
                        // The tile is saved with no folder ID. The folderOpen flag is passed
                        // through unchanged.
                        TileUtils.saveTileToDatabase(launcher, AppConfig.selectedTile, AllAppsFragment.folderOpen, null);
                    } else if (Launcher.cellSize * 2 == tileWidth && Launcher.cellSize * 2 == tileHeight) {
                        // Medium -> Small
                        AppConfig.selectedTile.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.cellSize, Launcher.cellSize));
                        // The inner child is shrunk to one cell to match the wrapper.
                        AppConfig.selectedTile.updateViewLayout(AppConfig.selectedTile.getChildAt(0), new RelativeLayout.LayoutParams(Launcher.cellSize, Launcher.cellSize));
                        TileUtils.updateResizeHandles(AppConfig.selectedTile);
                        AllAppsFragment.expandIcon.setRotation(45f);
                        if (AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_TYPE).toString().equals("SIMPLE")) {
                            RelativeLayout simpleTile = (RelativeLayout) AppConfig.selectedTile.getChildAt(0);
                            simpleTile.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                            ImageView simpleTileIcon = (ImageView) simpleTile.getChildAt(0);
                            String tileIconSize = (String) simpleTile.getTag(R.string.TILE_ICON_SIZE);
                            if ("STRETCH".equals(tileIconSize)) {
                                RelativeLayout.LayoutParams simpleTileIconLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                                simpleTileIconLP.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
                                simpleTileIcon.setLayoutParams(simpleTileIconLP);
                            } else {
                                // A non-stretched icon gets the square side for a one-cell tile.
                                final int side = TileUtils.iconSide(Launcher.cellSize,Launcher.cellSize);
                                RelativeLayout.LayoutParams simpleTileIconLP = new RelativeLayout.LayoutParams(side, side);
                                simpleTileIconLP.addRule(RelativeLayout.CENTER_IN_PARENT, 1);
                                simpleTileIcon.setLayoutParams(simpleTileIconLP);
                            }
                            // The child at index 1 is dropped. On the small-to-wide path that is
                            // the name label, so the small tile shows only its icon.
                            simpleTile.removeView(simpleTile.getChildAt(1));
                        } else if (AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_TYPE).toString().equals("FOLDER")) {
                            // The folder gets the same wrapper padding as in the wide rebuild.
                            AppConfig.selectedTile.setPadding(Launcher.tilePadding, Launcher.tilePadding, Launcher.tilePadding, Launcher.tilePadding);
                            RelativeLayout folderTile = (RelativeLayout) AppConfig.selectedTile.getChildAt(0);
                            List folderList = (List) folderTile.getTag(R.string.TILE_FOLDER_LIST);
                            folderTile.removeAllViews();
                            folderTile.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                            // The folder's stored list is redrawn as a single row across one cell.
                            TileViews.addSingleRowIcons(launcher, (RelativeLayout) AppConfig.selectedTile.getChildAt(0), Launcher.cellSize, folderList);
                        }
                        TileUtils.saveTileToDatabase(launcher, AppConfig.selectedTile, AllAppsFragment.folderOpen, null);
                    } else if (Launcher.cellSize * 2 == tileHeight && Launcher.cellSize * 4 == tileWidth) {
                        // Wide -> Medium
                        AppConfig.selectedTile.setLayoutParams(new RelativeLayout.LayoutParams(Launcher.cellSize * 2, Launcher.cellSize * 2));
                        // The inner child is first given the medium size and then set to fill the
                        // wrapper, which is already 2×2 cells.
                        AppConfig.selectedTile.updateViewLayout(AppConfig.selectedTile.getChildAt(0), new RelativeLayout.LayoutParams(Launcher.cellSize * 2, Launcher.cellSize * 2));
                        ((RelativeLayout) AppConfig.selectedTile.getChildAt(0)).setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                        TileUtils.updateResizeHandles(AppConfig.selectedTile);
                        // Only folders are rebuilt here. A simple tile keeps the icon layout and
                        // name label it had when wide.
                        if (AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_TYPE).toString().equals("FOLDER")) {
                            AppConfig.selectedTile.setPadding(Launcher.tilePadding, Launcher.tilePadding, Launcher.tilePadding, Launcher.tilePadding);
                            RelativeLayout folderTile = (RelativeLayout) AppConfig.selectedTile.getChildAt(0);
                            List folderList = (List) folderTile.getTag(R.string.TILE_FOLDER_LIST);
                            folderTile.removeAllViews();
                            folderTile.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                            // The folder's stored list is redrawn in the triple-row layout over
                            // 2×2 cells.
                            TileViews.addTripleRowIcons(launcher, (RelativeLayout) AppConfig.selectedTile.getChildAt(0), Launcher.cellSize * 2, folderList);
                        }
                        AllAppsFragment.expandIcon.setRotation(235f);
                        TileUtils.saveTileToDatabase(launcher, AppConfig.selectedTile, AllAppsFragment.folderOpen, null);
                    }
                    // This runs for every expand tap, including a size that matched no branch and
                    // was not changed.
                    TileUtils.updateContainerHeight(0, false);
                    // Re-arranges the folder grid when folderOpen is true, otherwise the main
                    // grid. Each branch has already saved the tile.
                    if (AllAppsFragment.folderOpen) {
                        TileUtils.arrangeTiles(AllAppsFragment.folderGrid);
                        return;
                    }
                    TileUtils.arrangeTiles(AllAppsFragment.tileGrid);
                } else if (view == AllAppsFragment.settingsIcon) {
                    // Only the width is passed, as the "tileWid" extra. The height is not sent.
                    int width = AppConfig.selectedTile.getLayoutParams().width;
                    Intent intent = new Intent(Launcher.instance, TileSettingActivity.class);
                    intent.putExtra("tileWid", width);
                    Launcher.instance.startActivity(intent);
                } else if (view == AllAppsFragment.deleteIcon) {
                    // This colour is used when no tile is selected or the tile has no TILE_COLOR
                    // tag. Any tag value must be a string Color.parseColor accepts, because it is
                    // parsed for the title and both buttons below.
                    String tileColor = "#FFFFFF00";

                    // Use the tile's color when it has one.
                    if (AppConfig.selectedTile != null && AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_COLOR) != null) {
                        tileColor = String.valueOf(AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_COLOR));
                    }

                    if (AppConfig.menuContainer != null) {
                        final SharedPreferences preferences = Launcher.preferences;
                        // The container's first child is cast to RelativeLayout and serves as the
                        // host for the popup.
                        final RelativeLayout popupMainLayout = (RelativeLayout) AppConfig.menuContainer.getChildAt(0);

                        // The popup's previous content is discarded on every tap. Nothing is built
                        // when menuContainer is null.
                        popupMainLayout.removeAllViews();
                        Launcher launcher = Launcher.instance;
                        int screenWidth = Launcher.screenWidth;
                        // Make the popup.
                        int popupWidth = screenWidth - (screenWidth / 5);
                        LinearLayout popup = new LinearLayout(launcher);
                        popup.setLayoutParams(new LinearLayout.LayoutParams(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                        popup.setOrientation(LinearLayout.VERTICAL);

                        // Add the background.
                        GradientDrawable background = new GradientDrawable();
                        background.setCornerRadius(0f);
                        ViewHelper.styleBackground("#151515", background, tileColor, 4);
                        popup.setBackgroundDrawable(background);

                        // "Confirm" label
                        TextView title = new TextView(launcher);
                        title.setLayoutParams(new LinearLayout.LayoutParams(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                        title.setText(launcher.getResources().getString(R.string.confirm));
                        title.setGravity(Gravity.CENTER);
                        // Sizes scale with screen width. At 1080 px the title is 60, the prompt
                        // 54, the buttons 43 and the padding 36.
                        ViewHelper.styleText(title, TypedValue.COMPLEX_UNIT_PX, screenWidth/18, "sans-serif", Typeface.NORMAL);
                        title.setTextColor(Color.WHITE);
                        title.setBackgroundColor(Color.parseColor(tileColor));
                        // This vertical padding is a fixed 10 px. It does not scale with the
                        // screen like the other sizes.
                        title.setPadding(0, 10, 0, 10);
                        popup.addView(title);

                        // Delete prompt label
                        TextView prompt = new TextView(launcher);
                        prompt.setLayoutParams(new LinearLayout.LayoutParams(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                        prompt.setText(launcher.getResources().getString(R.string.deleteTile));
                        prompt.setTextColor(Color.WHITE);
                        ViewHelper.styleText(prompt, TypedValue.COMPLEX_UNIT_PX, screenWidth/20, "sans-serif", Typeface.NORMAL);
                        prompt.setGravity(Gravity.CENTER_VERTICAL);
                        // One value is shared by the prompt's padding, the button row's margins
                        // and the spacer's width, so they scale together.
                        final int padding = screenWidth / 30;
                        prompt.setPadding(padding, padding, padding, padding);
                        popup.addView(prompt);

                        // Add the "Yes" and "No" buttons.
                        LinearLayout buttonRow = new LinearLayout(launcher);
                        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                        rowParams.setMargins(0, padding, 0, padding);
                        buttonRow.setLayoutParams(rowParams);
                        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
                        buttonRow.setGravity(Gravity.CENTER);
                        popup.addView(buttonRow);

                        Button yesButton = new Button(launcher);
                        yesButton.setText(launcher.getResources().getString(R.string.yes));
                        yesButton.setTextColor(Color.WHITE);
                        yesButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (screenWidth / 25));
                        yesButton.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                        yesButton.setBackgroundColor(Color.parseColor(tileColor));
                        buttonRow.addView(yesButton);
                        // This constructor sets mode 1, so tapping Yes runs
                        // TileDeleteClickListener's delete path rather than its store-page path.
                        yesButton.setOnClickListener(new TileDeleteClickListener(preferences, launcher));

                        // Space
                        LinearLayout spacer = new LinearLayout(launcher);
                        // The spacer has no content and only sets the gap between the two buttons.
                        spacer.setLayoutParams(new LinearLayout.LayoutParams(padding, ViewGroup.LayoutParams.WRAP_CONTENT));
                        buttonRow.addView(spacer);

                        Button noButton = new Button(launcher);
                        noButton.setText(launcher.getResources().getString(R.string.no));
                        noButton.setTextColor(Color.WHITE);
                        noButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (screenWidth / 25));
                        noButton.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                        noButton.setBackgroundColor(Color.parseColor(tileColor));
                        buttonRow.addView(noButton);
                        // Mode 1 takes the listener's default branch: it clears IS_TILE_DELETED
                        // and hides the popup without deleting anything.
                        noButton.setOnClickListener(new TileDeleteOptionClickListener(preferences, 1));

                        // Add the popup to the main layout.
                        popupMainLayout.addView(popup);

                        // Display the popup.
                        AppConfig.menuContainer.setVisibility(View.VISIBLE);
                    }
                }
                return;
        }
    }
}
