/*
 * Handles taps on an app's popup menu entry and closes the shared popup afterwards. Action 0 opens
 * the package's store page through a market URI. Any other action adds the package to
 * TAB_HIDDEN_APPS, shows a toast, reruns the search loader and rebuilds the all-apps side index.
 */
package app.launcher.ui;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import allapps.AllAppsFragment2;
import app.search.SearchLoaderTask;
import app.theme.db.ThemeDbHelper;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

import config.AppConfig;

public final class HiddenAppsClickListener implements View.OnClickListener {
    public final int action;
    public final Context context;
    public final String packageName;

    public HiddenAppsClickListener(Context context, String packageName, int action) {
        this.action = action;
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(View view) {
        // Only action 0 is the store action; every other value takes the hide path.
        switch (this.action) {
            case 0:
                try {
                    // If no installed app handles market URIs, startActivity throws and the catch
                    // discards the error, so the popup is still hidden below.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.packageName)));
                } catch (Exception e) {
                }
                AppConfig.menuContainer.setVisibility(View.GONE);
                return;
            default:
                // The helper is opened for this one insert and closed straight after it, before
                // the search reload starts.
                SQLiteOpenHelper sqLiteOpenHelper = new ThemeDbHelper(this.context, "metro8-1launcher2.db", null, 25);
                SQLiteDatabase writableDatabase = sqLiteOpenHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("COL_HIDDEN_APPS_PACKG", this.packageName);
                writableDatabase.insert("TAB_HIDDEN_APPS", null, contentValues);
                Log.e("value inserted", "insert");
                sqLiteOpenHelper.close();
                Toast.makeText(this.context, this.context.getResources().getString(R.string.hidden), Toast.LENGTH_SHORT).show();
                // The loader starts only after the row is written and the helper is closed, so it
                // runs after the insert.
                new SearchLoaderTask(Launcher.instance).execute(new String[0]);
                AllAppsFragment2.rebuildSideIndex();
                AppConfig.menuContainer.setVisibility(View.GONE);
                return;
        }
    }
}
