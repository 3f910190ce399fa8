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
 * Dispatches on mode. Mode 0 renames the tile being edited, mode 1 saves the security answer, and
 * mode 2 applies a gallery image as the wallpaper. Any other mode applies the theme at the host's
 * position. Each branch casts host and payload to its own types, so the constructor arguments must
 * match the mode.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;
    public final Object payload;

    public ActionClickListener(int mode, Object host, Object payload) {
        this.mode = mode;
        this.host = host;
        this.payload = payload;
    }

    /**
     * Rename shortcut: mode 0, with the name field as payload and the tile settings activity as
     * host.
     */
    public ActionClickListener(EditText input, TileSettingActivity tileSettingActivity) {
        this.mode = 0;
        this.payload = input;
        this.host = tileSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Object payload = this.payload;
        Object host = this.host;

        switch (i) {
            case 0:

                String newTileName = String.valueOf(((EditText) payload).getText());
                if (!newTileName.isEmpty() && !newTileName.equals("")) {
                    // Handle the non-empty name case
                    View firstTile = AppConfig.selectedTile.getChildAt(0);
                    // The name lives as a tag on the tile's first child. It must be set before
                    // saveTileToDatabase so the save picks up the new name.
                    firstTile.setTag(R.string.TILE_NAME, newTileName);
                    TileUtils.saveTileToDatabase((Context) host, AppConfig.selectedTile, AllAppsFragment.foldersLocked, null);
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
                // Only an exactly empty answer is rejected. A whitespace-only answer is saved as
                // typed.
                if (securityAnsEditText.getText().toString().equals("")) {
                    // Handle empty answer case with localized message

                    SecurityAnswerFragment fragment = (SecurityAnswerFragment) host;
                    String message = fragment.activity.getResources().getString(R.string.plsProvideAnswer);
                    Toast.makeText(fragment.activity, message, Toast.LENGTH_LONG).show();

                } else {
                    // Save security answer and mark configuration complete
                    SecurityAnswerFragment fragment = (SecurityAnswerFragment) host;
                    fragment.preferences.edit()
                            .putString("SAVED_SECURITY_ANS", securityAnsEditText.getText().toString())
                            .apply();


                    String savedMsg = fragment.activity.getResources().getString(R.string.savedSuccessfully);


                    Toast.makeText(fragment.activity, savedMsg, Toast.LENGTH_LONG).show();
                    // The configuration flag is set only after the answer is stored. Finishing
                    // ConfigureActivity ends the setup flow.
                    ViewHelper.putBoolean(fragment.preferences, "IS_CONFIGURATION_DONE", true);
                    ConfigureActivity.instance.finish();
                }
                return;
            case 2:
                // The path is stored before any decoding, so it is kept even if the decode below
                // yields no bitmap.
                CropImageMessage.prefs.edit().putString("GALLERY_IMAGE_FILE_PATH", (String) payload).apply();

                // set wallpaper
                Context context = CropImageMessage.instance;
                String imagePath = (String) payload;
                int sampleSize = 1;
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                // This first pass reads only the image dimensions and allocates no pixels.
                bitmapOptions.inJustDecodeBounds = true;

                BitmapFactory.decodeFile(imagePath, bitmapOptions);
                int targetSize = 1024;
                int width = bitmapOptions.outWidth;
                int height = bitmapOptions.outHeight;
                // Halve both sides until each is below 1024, doubling the sample size each time,
                // so it stays a power of two. Example: 3000x2000 gives 1500x1000 at 2, then
                // 750x500 at 4. If the bounds could not be read, the sizes are -1, the loop never
                // runs and the sample size stays 1.
                while (width >= targetSize || height >= targetSize) {
                    width /= 2;
                    height /= 2;
                    sampleSize *= 2;
                }

                // New options object so inJustDecodeBounds is false and this pass decodes real
                // pixels.
                BitmapFactory.Options finalOptions = new BitmapFactory.Options();
                finalOptions.inSampleSize = sampleSize;

                Bitmap bitmap = BitmapFactory.decodeFile(imagePath, finalOptions);
                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                Launcher.viewPager.setBackgroundDrawable(drawable);
                // "galleryWallpaper" marks the background as coming from the stored image path
                // rather than a colour.
                CropImageMessage.prefs.edit().putString("BACKGROUND_COLOR", "galleryWallpaper").apply();
                // The older background screen takes the confirmed picture as its background too.
                Initialization.USE_CROPED_IMAGE = true;

                // close activity
                CropImageMessage msg = (CropImageMessage) host;
                msg.finish();
                return;
            default:
                // Applying a theme also turns the ad flag off and sets the ad counter to 100.
                Launcher.preferences.edit().putInt("CURRENT_THEME_NUMBER", ((ThemePreview) host).position).apply();
                ViewHelper.putBoolean(Launcher.preferences, "CAN_SHOW_ADS", false);
                Launcher.preferences.edit().putInt("ADS_COUNT_VALUE_KEY", 100).apply();

                AppDataAccess app1 = new AppDataAccess(((ThemePreview) host).activity);
                app1.openDatabase();

                // The theme's tiles replace every row of CURRENT_THEME inside one transaction, so
                // the delete and inserts land together.
                ArrayList items1 = app1.getThemeTiles(((ThemePreview) host).position);
                // to apply theme store these items to database
                ((ThemePreview) host).items = items1;
                ((SQLiteDatabase) app1.third).beginTransaction();
                ((SQLiteDatabase) app1.third).execSQL("delete from CURRENT_THEME");

                // The placeholder order matches bind indices 1 to 14 below.
                String insertSQL = "insert into CURRENT_THEME(TILE_NO, TILE_TYPE, TILE_X, TILE_Y, WIDTH, HEIGHT, HAS_SETTING, HAS_DELETE, HAS_EXPAND, COLOR, NAME, PKG, ICON_SIZE, FOLDER_ID) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
                SQLiteStatement sqLiteStatement = ((SQLiteDatabase) app1.third).compileStatement(insertSQL);
                // TILE_NO is renumbered from 1 in list order, not taken from the item.
                int count = 1;

                // bindString rejects null, so every string field of each item must be non-null.
                for (int index = 0; index < items1.size(); ++index) {
                    String tileType = ((FolderItem2) items1.get(index)).type;
                    int tileX = ((FolderItem2) items1.get(index)).tileX;
                    int tileY = ((FolderItem2) items1.get(index)).tileY;
                    int width1 = ((FolderItem2) items1.get(index)).spanX;
                    int height1 = ((FolderItem2) items1.get(index)).spanY;
                    int hasSett1 = ((FolderItem2) items1.get(index)).hasSetting;
                    int hasDel = ((FolderItem2) items1.get(index)).hasDelete;
                    int hasExp = ((FolderItem2) items1.get(index)).hasExpand;
                    String color1 = ((FolderItem2) items1.get(index)).color;
                    String tileName = ((FolderItem2) items1.get(index)).name;
                    String pkg = ((FolderItem2) items1.get(index)).pkg;
                    String iconSize1 = ((FolderItem2) items1.get(index)).iconSize;
                    String folderId1 = ((FolderItem2) items1.get(index)).folderId;

                    sqLiteStatement.bindLong(1, (long) count);
                    sqLiteStatement.bindString(2, tileType);
                    sqLiteStatement.bindLong(3, (long) tileX);
                    sqLiteStatement.bindLong(4, (long) tileY);
                    sqLiteStatement.bindLong(5, (long) width1);
                    sqLiteStatement.bindLong(6, (long) height1);
                    sqLiteStatement.bindLong(7, (long) hasSett1);
                    sqLiteStatement.bindLong(8, (long) hasDel);
                    sqLiteStatement.bindLong(9, (long) hasExp);
                    sqLiteStatement.bindString(10, color1);
                    sqLiteStatement.bindString(11, tileName);
                    sqLiteStatement.bindString(12, pkg);
                    sqLiteStatement.bindString(13, iconSize1);
                    sqLiteStatement.bindString(14, folderId1);
                    sqLiteStatement.executeInsert();
                    // Bindings are cleared before the statement is reused for the next row.
                    sqLiteStatement.clearBindings();
                    ++count;
                }
                sqLiteStatement.close();

                ((SQLiteDatabase) app1.third).setTransactionSuccessful();
                ((SQLiteDatabase) app1.third).endTransaction();
                ((ThemeDbHelper) app1.first).close();
                app1.closeDatabase();

                // store folder tiles
                app1.openDatabase();
                // Folder tiles for the same position replace CURRENT_THEME_FOLDER the same way,
                // again numbered from 1.
                ArrayList folderItems1 = app1.getFolderTiles(((ThemePreview) host).position, null);
                ((SQLiteDatabase) app1.third).beginTransaction();
                ((SQLiteDatabase) app1.third).execSQL("delete from CURRENT_THEME_FOLDER");

                String insertFolderSQL = "insert into CURRENT_THEME_FOLDER(TILE_NO, TILE_TYPE, TILE_X, TILE_Y, WIDTH, HEIGHT, HAS_SETTING, HAS_DELETE, HAS_EXPAND, COLOR, NAME, PKG, ICON_SIZE, FOLDER_ID) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
                SQLiteStatement statement1 = ((SQLiteDatabase) app1.third).compileStatement(insertFolderSQL);
                int nextCount = 1;

                for (int j = 0; j < folderItems1.size(); ++j) {
                    String tileType1 = ((FolderItem2) folderItems1.get(j)).type;
                    int tileX1 = ((FolderItem2) folderItems1.get(j)).tileX;
                    int tileY1 = ((FolderItem2) folderItems1.get(j)).tileY;
                    int width2 = ((FolderItem2) folderItems1.get(j)).spanX;
                    int height2 = ((FolderItem2) folderItems1.get(j)).spanY;
                    int hasSetting1 = ((FolderItem2) folderItems1.get(j)).hasSetting;
                    int hasDelete1 = ((FolderItem2) folderItems1.get(j)).hasDelete;
                    int hasExpand1 = ((FolderItem2) folderItems1.get(j)).hasExpand;
                    String color2 = ((FolderItem2) folderItems1.get(j)).color;
                    String name1 = ((FolderItem2) folderItems1.get(j)).name;
                    String pkg1 = ((FolderItem2) folderItems1.get(j)).pkg;
                    String icon2 = ((FolderItem2) folderItems1.get(j)).iconSize;
                    String folderId2 = ((FolderItem2) folderItems1.get(j)).folderId;
                    statement1.bindLong(1, (long) nextCount);
                    statement1.bindString(2, tileType1);
                    statement1.bindLong(3, (long) tileX1);
                    statement1.bindLong(4, (long) tileY1);
                    statement1.bindLong(5, (long) width2);
                    statement1.bindLong(6, (long) height2);
                    statement1.bindLong(7, (long) hasSetting1);
                    statement1.bindLong(8, (long) hasDelete1);
                    statement1.bindLong(9, (long) hasExpand1);
                    statement1.bindString(10, color2);
                    statement1.bindString(11, name1);
                    statement1.bindString(12, pkg1);
                    statement1.bindString(13, icon2);
                    statement1.bindString(14, folderId2);
                    statement1.executeInsert();
                    statement1.clearBindings();
                    ++nextCount;
                }
                statement1.close();

                ((SQLiteDatabase) app1.third).setTransactionSuccessful();
                ((SQLiteDatabase) app1.third).endTransaction();
                ((ThemeDbHelper) app1.first).close();
                app1.closeDatabase();

                Map map;
                // The payload here is an optional map of display preferences, copied only when
                // non-empty. A missing key passes null, which removes that preference.
                if ((map = (Map) this.payload) != null && map.size() > 0) {
                    Launcher.preferences.edit().putString("ICON_BACKGROUND_COLOR", (String) map.get("ICON_BACKGROUND_COLOR")).apply();
                    Launcher.preferences.edit().putString("BACKGROUND_COLOR", (String) map.get("BACKGROUND_COLOR")).apply();
                    Launcher.preferences.edit().putString("TEXT_ALIGNMENT", (String) map.get("TEXT_ALIGNMENT")).apply();
                    Launcher.preferences.edit().putString("ALL_TILE_TRANSPARENCY", (String) map.get("ALL_TILE_TRANSPARENCY")).apply();
                }

                // Settings and theme list screens are closed so that only the recreated launcher
                // remains.
                if (NewSettingActivity.currentActivity != null) {
                    NewSettingActivity.currentActivity.finish();
                }

                if (ThemeActivity.instance != null) {
                    ThemeActivity.instance.finish();
                }

                ((ThemePreview) host).finish();
                // Recreating the launcher makes it reload the tile tables written above.
                Launcher.instance.recreate();
                // RUNNING_THEME_NO and CURRENT_THEME_NUMBER both end up holding the applied
                // position.
                Launcher.preferences.edit().putInt("RUNNING_THEME_NO", ((ThemePreview) host).position).apply();

                String applied = ((ThemePreview) host).activity.getResources().getString(R.string.themeApplied);
                Toast.makeText(((ThemePreview) host).activity, applied, Toast.LENGTH_SHORT).show();
        }
    }
}
