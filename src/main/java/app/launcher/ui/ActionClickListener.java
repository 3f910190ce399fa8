/*
 * Handles four click actions chosen by mode, and casts host and payload to whatever that mode
 * expects. Mode 0 renames the selected tile from an EditText, mode 1 stores a security answer,
 * mode 2 sets a gallery picture as the launcher background, and any other mode applies a theme.
 * Each branch reads and writes shared static state such as AppConfig.selectedTile,
 * Launcher.preferences and static activity instances, so those screens must already exist when the
 * click arrives. The theme branch copies a theme's tiles and folder tiles into the CURRENT_THEME
 * tables, then recreates the launcher so it rebuilds from them.
 */
package app.launcher.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lw.wp8Xlauncher.Initialization;
import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.lockscreen.ConfigureActivity;
import com.lw.wp8Xlauncher.otheractivity.CropImageMessage;
import com.lw.wp8Xlauncher.otheractivity.NewSettingActivity;
import com.lw.wp8Xlauncher.otheractivity.ThemeActivity;
import com.lw.wp8Xlauncher.otheractivity.ThemePreview;
import com.lw.wp8Xlauncher.settings.TileSettingActivity;

import allapps.AllAppsFragment;
import app.launcher.ui2.SecurityAnswerFragment;
import app.theme.db.ThemeDbHelper;
import app.theme.db.ViewHelper;
import app.tiles.TileUtils;
import app.ui.AppDataAccess;
import config.AppConfig;
import model.FolderItem2;

import java.util.ArrayList;
import java.util.Map;

/**
 * The caller picks the behaviour through mode alone, and every cast happens inside onClick. A host
 * or payload of the wrong type therefore throws ClassCastException only when the view is clicked,
 * not when the listener is built.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * mode selects the switch branch. host is the Context, fragment or activity that the branch
     * works through. payload is the data it consumes: an EditText, a file path String, or a Map
     * that may be null.
     */
    public final int mode;
    public final Object host;
    public final Object payload;

    public ActionClickListener(int mode, Object host, Object payload) {
        this.mode = mode;
        this.host = host;
        this.payload = payload;
    }

    /**
     * Shortcut for mode 0, the tile rename; the branch casts host to Context, so the settings
     * activity serves as that Context.
     */
    public ActionClickListener(EditText input, TileSettingActivity tileSettingActivity) {
        this.mode = 0;
        this.payload = input;
        this.host = tileSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                String newTileName = String.valueOf(((EditText) payload).getText());
                // Only a truly empty name is rejected; a name made of spaces passes and is saved
                // as typed.
                if (!newTileName.isEmpty() && !newTileName.equals("")) {
                    // Handle the non-empty name case
                    View firstTile = AppConfig.selectedTile.getChildAt(0);
                    // The name lives as a tag on the tile's first child. It must be set before
                    // saveTileToDatabase so the save picks up the new name.
                    firstTile.setTag(R.string.TILE_NAME, newTileName);
                    // Persists the whole selected tile, including the name tag just set, before
                    // the settings screen's label and overlay are updated.
                    TileUtils.saveTileToDatabase((Context) host, AppConfig.selectedTile, AllAppsFragment.folderOpen, null);
                    TileSettingActivity.folderNameValue.setText(newTileName);
                    TileSettingActivity.overlay.setVisibility(View.GONE);
                } else {
                    // Handle empty name case gracefully
                    String message = ((Context) host).getResources().getString(R.string.folderNameEmpty);
                    Toast.makeText((Context) host, message, Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                EditText securityAnsEditText = (EditText) payload;
                // Only an empty answer is rejected; whitespace alone counts as an answer.
                if (securityAnsEditText.getText().toString().equals("")) {
                    // Handle empty answer case with localized message

                    SecurityAnswerFragment fragment = (SecurityAnswerFragment) host;
                    String message = fragment.activity.getResources().getString(R.string.plsProvideAnswer);
                    Toast.makeText(fragment.activity, message, Toast.LENGTH_LONG).show();

                } else {
                    // Save security answer and mark configuration complete
                    SecurityAnswerFragment fragment = (SecurityAnswerFragment) host;
                    // apply writes asynchronously, so the toast and finish below do not wait for
                    // the disk write.
                    fragment.preferences.edit()
                            .putString("SAVED_SECURITY_ANS", securityAnsEditText.getText().toString())
                            .apply();


                    String savedMsg = fragment.activity.getResources().getString(R.string.savedSuccessfully);


                    Toast.makeText(fragment.activity, savedMsg, Toast.LENGTH_LONG).show();
                    // The configuration flag is set only after the answer is stored. The configure
                    // screen is then closed through its static instance, which must be non-null at
                    // this point.
                    ViewHelper.putBoolean(fragment.preferences, "IS_CONFIGURATION_DONE", true);
                    ConfigureActivity.instance.finish();
                }
                return;
            case 2:
                // The chosen path is saved before any decoding takes place.
                CropImageMessage.prefs.edit().putString("GALLERY_IMAGE_FILE_PATH", (String) payload).apply();

                // set wallpaper
                Context context = CropImageMessage.instance;
                String imagePath = (String) payload;
                int sampleSize = 1;
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                // This first decode only fills outWidth and outHeight; it allocates no pixels.
                bitmapOptions.inJustDecodeBounds = true;

                BitmapFactory.decodeFile(imagePath, bitmapOptions);
                int targetSize = 1024;
                int width = bitmapOptions.outWidth;
                int height = bitmapOptions.outHeight;
                // Halves both sides until each is under 1024, doubling sampleSize each time. For a
                // 3000x2000 image this gives 1500x1000 with a sample size of 2, then 750x500 with
                // a sample size of 4, and the loop stops. A side of exactly 1024 still triggers
                // one halving.
                while (width >= targetSize || height >= targetSize) {
                    width /= 2;
                    height /= 2;
                    sampleSize *= 2;
                }

                // Fresh options leave inJustDecodeBounds false, so this second decode returns
                // pixels at the reduced size.
                BitmapFactory.Options finalOptions = new BitmapFactory.Options();
                finalOptions.inSampleSize = sampleSize;

                Bitmap bitmap = BitmapFactory.decodeFile(imagePath, finalOptions);
                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                // The picture becomes the background of the launcher's view pager, not the system
                // wallpaper.
                Launcher.viewPager.setBackgroundDrawable(drawable);
                // BACKGROUND_COLOR stores galleryWallpaper in place of a colour value.
                CropImageMessage.prefs.edit().putString("BACKGROUND_COLOR", "galleryWallpaper").apply();
                // The older background screen takes the confirmed picture as its background too.
                Initialization.USE_CROPED_IMAGE = true;

                // close activity
                CropImageMessage msg = (CropImageMessage) host;
                msg.finish();
                return;
            default:
                // Default branch: host must be a ThemePreview whose position selects the theme.
                // payload is either null or a Map of appearance settings.
                Launcher.preferences.edit().putInt("CURRENT_THEME_NUMBER", ((ThemePreview) host).position).apply();
                ViewHelper.putBoolean(Launcher.preferences, "CAN_SHOW_ADS", false);
                Launcher.preferences.edit().putInt("ADS_COUNT_VALUE_KEY", 100).apply();

                AppDataAccess dataAccess = new AppDataAccess(((ThemePreview) host).activity);
                dataAccess.openDatabase();

                // The theme's tiles are kept on the preview and are also written to CURRENT_THEME
                // below.
                ArrayList items = dataAccess.getThemeTiles(((ThemePreview) host).position);
                // to apply theme store these items to database
                ((ThemePreview) host).items = items;
                ((SQLiteDatabase) dataAccess.third).beginTransaction();
                ((SQLiteDatabase) dataAccess.third).execSQL("delete from CURRENT_THEME");

                String insertSQL = "insert into CURRENT_THEME(TILE_NO, TILE_TYPE, TILE_X, TILE_Y, WIDTH, HEIGHT, HAS_SETTING, HAS_DELETE, HAS_EXPAND, COLOR, NAME, PKG, ICON_SIZE, FOLDER_ID) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
                SQLiteStatement sqLiteStatement = ((SQLiteDatabase) dataAccess.third).compileStatement(insertSQL);
                // TILE_NO is renumbered 1, 2, 3 and so on in list order rather than taken from the
                // items. The table therefore ends up with one row per item, in the order
                // getThemeTiles returned them.
                int count = 1;

                for (int index = 0; index < items.size(); ++index) {
                    String tileType = ((FolderItem2) items.get(index)).type;
                    int tileX = ((FolderItem2) items.get(index)).tileX;
                    int tileY = ((FolderItem2) items.get(index)).tileY;
                    int spanX = ((FolderItem2) items.get(index)).spanX;
                    int spanY = ((FolderItem2) items.get(index)).spanY;
                    int hasSetting = ((FolderItem2) items.get(index)).hasSetting;
                    int hasDelete = ((FolderItem2) items.get(index)).hasDelete;
                    int hasExpand = ((FolderItem2) items.get(index)).hasExpand;
                    String color = ((FolderItem2) items.get(index)).color;
                    String tileName = ((FolderItem2) items.get(index)).name;
                    String pkg = ((FolderItem2) items.get(index)).pkg;
                    String iconSize = ((FolderItem2) items.get(index)).iconSize;
                    String folderId = ((FolderItem2) items.get(index)).folderId;

                    // bindString throws on null, so every string field of each item must be
                    // non-null. clearBindings after each insert resets the statement for the next
                    // row.
                    sqLiteStatement.bindLong(1, count);
                    sqLiteStatement.bindString(2, tileType);
                    sqLiteStatement.bindLong(3, tileX);
                    sqLiteStatement.bindLong(4, tileY);
                    sqLiteStatement.bindLong(5, spanX);
                    sqLiteStatement.bindLong(6, spanY);
                    sqLiteStatement.bindLong(7, hasSetting);
                    sqLiteStatement.bindLong(8, hasDelete);
                    sqLiteStatement.bindLong(9, hasExpand);
                    sqLiteStatement.bindString(10, color);
                    sqLiteStatement.bindString(11, tileName);
                    sqLiteStatement.bindString(12, pkg);
                    sqLiteStatement.bindString(13, iconSize);
                    sqLiteStatement.bindString(14, folderId);
                    sqLiteStatement.executeInsert();
                    sqLiteStatement.clearBindings();
                    ++count;
                }
                sqLiteStatement.close();

                ((SQLiteDatabase) dataAccess.third).setTransactionSuccessful();
                ((SQLiteDatabase) dataAccess.third).endTransaction();
                ((ThemeDbHelper) dataAccess.first).close();
                // The helper in dataAccess.first is closed along with the data access, so the
                // database must be opened again before folder tiles are read.
                dataAccess.closeDatabase();

                // store folder tiles
                dataAccess.openDatabase();
                // Repeats the copy above for the theme's folder tiles into CURRENT_THEME_FOLDER.
                // It uses its own transaction and its own TILE_NO sequence, which again starts at
                // 1.
                ArrayList folderItems = dataAccess.getFolderTiles(((ThemePreview) host).position, null);
                ((SQLiteDatabase) dataAccess.third).beginTransaction();
                ((SQLiteDatabase) dataAccess.third).execSQL("delete from CURRENT_THEME_FOLDER");

                String insertFolderSQL = "insert into CURRENT_THEME_FOLDER(TILE_NO, TILE_TYPE, TILE_X, TILE_Y, WIDTH, HEIGHT, HAS_SETTING, HAS_DELETE, HAS_EXPAND, COLOR, NAME, PKG, ICON_SIZE, FOLDER_ID) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
                SQLiteStatement folderStatement = ((SQLiteDatabase) dataAccess.third).compileStatement(insertFolderSQL);
                int folderCount = 1;

                for (int j = 0; j < folderItems.size(); ++j) {
                    String tileType = ((FolderItem2) folderItems.get(j)).type;
                    int tileX = ((FolderItem2) folderItems.get(j)).tileX;
                    int tileY = ((FolderItem2) folderItems.get(j)).tileY;
                    int spanX = ((FolderItem2) folderItems.get(j)).spanX;
                    int spanY = ((FolderItem2) folderItems.get(j)).spanY;
                    int hasSetting = ((FolderItem2) folderItems.get(j)).hasSetting;
                    int hasDelete = ((FolderItem2) folderItems.get(j)).hasDelete;
                    int hasExpand = ((FolderItem2) folderItems.get(j)).hasExpand;
                    String color = ((FolderItem2) folderItems.get(j)).color;
                    String tileName = ((FolderItem2) folderItems.get(j)).name;
                    String pkg = ((FolderItem2) folderItems.get(j)).pkg;
                    String iconSize = ((FolderItem2) folderItems.get(j)).iconSize;
                    String folderId = ((FolderItem2) folderItems.get(j)).folderId;
                    folderStatement.bindLong(1, folderCount);
                    folderStatement.bindString(2, tileType);
                    folderStatement.bindLong(3, tileX);
                    folderStatement.bindLong(4, tileY);
                    folderStatement.bindLong(5, spanX);
                    folderStatement.bindLong(6, spanY);
                    folderStatement.bindLong(7, hasSetting);
                    folderStatement.bindLong(8, hasDelete);
                    folderStatement.bindLong(9, hasExpand);
                    folderStatement.bindString(10, color);
                    folderStatement.bindString(11, tileName);
                    folderStatement.bindString(12, pkg);
                    folderStatement.bindString(13, iconSize);
                    folderStatement.bindString(14, folderId);
                    folderStatement.executeInsert();
                    folderStatement.clearBindings();
                    ++folderCount;
                }
                folderStatement.close();

                ((SQLiteDatabase) dataAccess.third).setTransactionSuccessful();
                ((SQLiteDatabase) dataAccess.third).endTransaction();
                ((ThemeDbHelper) dataAccess.first).close();
                dataAccess.closeDatabase();

                Map map;
                // Appearance settings are copied only from a non-empty map. A missing key yields
                // null, and putString with null removes that preference.
                if ((map = (Map) payload) != null && map.size() > 0) {
                    Launcher.preferences.edit().putString("ICON_BACKGROUND_COLOR", (String) map.get("ICON_BACKGROUND_COLOR")).apply();
                    Launcher.preferences.edit().putString("BACKGROUND_COLOR", (String) map.get("BACKGROUND_COLOR")).apply();
                    Launcher.preferences.edit().putString("TEXT_ALIGNMENT", (String) map.get("TEXT_ALIGNMENT")).apply();
                    Launcher.preferences.edit().putString("ALL_TILE_TRANSPARENCY", (String) map.get("ALL_TILE_TRANSPARENCY")).apply();
                }

                // Open settings and theme screens are finished so that closing the preview leads
                // back to the launcher.
                if (NewSettingActivity.currentActivity != null) {
                    NewSettingActivity.currentActivity.finish();
                }

                if (ThemeActivity.instance != null) {
                    ThemeActivity.instance.finish();
                }

                ((ThemePreview) host).finish();
                // recreate rebuilds the launcher so that it loads the tiles just written. position
                // can still be read afterwards because it is a plain field on the finished
                // preview.
                Launcher.instance.recreate();
                Launcher.preferences.edit().putInt("RUNNING_THEME_NO", ((ThemePreview) host).position).apply();

                // The confirmation toast uses the preview's activity as its context.
                String applied = ((ThemePreview) host).activity.getResources().getString(R.string.themeApplied);
                Toast.makeText(((ThemePreview) host).activity, applied, Toast.LENGTH_SHORT).show();
        }
    }
}
