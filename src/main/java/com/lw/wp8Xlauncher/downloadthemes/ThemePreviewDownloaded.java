/*
 * Replaces the parent's theme loading step with a fetch from Parse. Every ThemeInfo row whose
 * themeno matches the extra becomes a frame, and every ThemeConfiguration row becomes a setting.
 * Both queries finish before anything is written, and find() blocks until the server answers. A
 * ParseException in either query therefore leaves the database untouched. After both succeed, the
 * theme number is made current and the frames and settings are inserted.
 */
package com.lw.wp8Xlauncher.downloadthemes;

import android.util.Log;

import com.lw.wp8Xlauncher.DatabaseConn;
import com.lw.wp8Xlauncher.ThemePreviewActivity;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;

/**
 * Previews a downloaded theme (extra "themeNo"): its frames (class ThemeInfo) and settings (class
 * ThemeConfiguration) become the current ones, and "Yes" keeps them as ThemePreviewActivity does.
 */
public class ThemePreviewDownloaded extends ThemePreviewActivity {

    @Override
    protected void loadTheme(DatabaseConn db) {
        String themeNo = getIntent().getStringExtra("themeNo");
        ArrayList<DownLoadedThemeInfo> frames = new ArrayList<DownLoadedThemeInfo>();
        ArrayList<AppSettingInfo> settings = new ArrayList<AppSettingInfo>();
        try {
            for (ParseObject row : new ParseQuery<ParseObject>("ThemeInfo").whereEqualTo("themeno", themeNo).find()) {
                DownLoadedThemeInfo frame = new DownLoadedThemeInfo();
                // String.valueOf turns a missing column into the text "null" rather than a null
                // reference, so every field set here is non-null.
                frame.setSno(String.valueOf(row.get("sno")));
                frame.setThemeNo(themeNo);
                frame.setFrameNo(String.valueOf(row.get("frameno")));
                frame.setAppName(String.valueOf(row.get("appname")));
                frame.setAppPackage(String.valueOf(row.get("apppackage")));
                frame.setDefaultAppName(String.valueOf(row.get("defaultappname")));
                frame.setDefaultMessageID(String.valueOf(row.get("defaultmessageid")));
                frame.setFrameColor(String.valueOf(row.get("framecolor")));
                frame.setFrameType(String.valueOf(row.get("frametype")));
                frame.setConfigurableFlag(String.valueOf(row.get("configurableflag")));
                frame.setAppRowID(String.valueOf(row.get("app_rowid")));
                frame.setRow_type(String.valueOf(row.get("row_type")));
                frames.add(frame);
            }
            // The settings query runs only after every frame row has been read, and it uses the
            // same theme number.
            for (ParseObject row : new ParseQuery<ParseObject>("ThemeConfiguration").whereEqualTo("themeno", themeNo).find()) {
                AppSettingInfo setting = new AppSettingInfo();
                setting.setThemeNo(themeNo);
                setting.setDefaultConfName(String.valueOf(row.get("defaultconfname")));
                setting.setDefValue(String.valueOf(row.get("def_val")));
                settings.add(setting);
            }
        } catch (ParseException e) {
            Log.e("Theme download", e.getMessage());
            return;
        }
        // The theme number is written first, then the fetched rows, both through the connection
        // the caller opened.
        db.setControlSetting("CURRENT_THEME_NO", themeNo);
        db.insertDownloadedTheme(frames, settings);
    }
}
