/*
 * A single click listener whose mode picks one of five actions, each casting target to the class
 * that action needs, so a mismatched target only fails with ClassCastException when clicked. Mode
 * 3 starts the widget list activity and mode 4 saves the chosen security question and moves the
 * setup pager on. Mode 5 finishes the activity. Mode 6 turns the current tile tables and a few
 * preferences into Java-style text of db.execSQL insert statements, keyed by a typed theme number,
 * and writes it to a file on external storage. Any other mode empties a search box.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.lockscreen.ConfigureActivity;
import com.lw.wp8Xlauncher.otheractivity.CropImageMessage;
import com.lw.wp8Xlauncher.otheractivity.ThemeExport;
import com.lw.wp8Xlauncher.settings.BindAppActivity;
import com.lw.wp8Xlauncher.widget.AllWidgetList;

import allapps.WidgetHomeFragment;
import app.launcher.ui2.SecurityQuestionFragment;
import app.theme.db.ThemeDbHelper;
import app.theme.db.ViewHelper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Values 3 to 6 have their own branch; every other value, including 0, falls to the default
     * branch and needs a BindAppActivity target.
     */
    public final int mode;
    public final Object target;

    public ClickDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Runs the click action chosen by {@code mode} on {@code target}.
     */
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 3: {
                final WidgetHomeFragment fragment = (WidgetHomeFragment) target;

                // The intent is built on the static Launcher.instance context, while the fragment
                // is what starts it.
                Intent intent = new Intent(Launcher.instance,
                        AllWidgetList.class);
                fragment.startActivity(intent);
                return;
            }
            case 4: {
                // selectedQuestion is static and shared, and the empty string means nothing was
                // chosen: a toast is shown and the pager stays put.
                if (SecurityQuestionFragment.selectedQuestion.equals("")) {
                    final SecurityQuestionFragment fragment = (SecurityQuestionFragment) target;
                    Context context = fragment.activity;
                    Toast.makeText(
                            context,
                            context.getResources().getString(R.string.pleaseSelectQue),
                            Toast.LENGTH_LONG).show();
                } else {
                    final SecurityQuestionFragment fragment = (SecurityQuestionFragment) target;
                    fragment.preferences.edit()
                            .putString("SAVED_SECURITY_QUE", SecurityQuestionFragment.selectedQuestion).apply();
                    // The chosen question is saved with apply, which returns before the write
                    // reaches disk, and then the static pager jumps to page index 2.
                    ConfigureActivity.pager.setCurrentItem(2);
                }
                return;
            }
            case 5: {
                final CropImageMessage activity = (CropImageMessage) target;

                activity.finish();
                return;
            }
            case 6: {
                final ThemeExport activity = (ThemeExport) target;

                EditText editText = activity.nameInput;
                String value = editText.getText().toString();
                // The typed text becomes the folder number used in every generated statement and in
                // the file name. Text that is not an integer asks for a number and writes nothing.
                int themeIndex;
                try {
                    // parseInt rejects surrounding spaces, so " 3" shows the toast, while "07"
                    // gives 7 and "-1" gives -1.
                    themeIndex = Integer.parseInt(value);
                } catch (NumberFormatException notANumber) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enterThemeNumber), Toast.LENGTH_LONG).show();
                    return;
                }
                // Opens the folder database at version 25.
                SQLiteOpenHelper databaseHelper = new ThemeDbHelper(activity,
                        "metro8-1launcher2.db", null,
                        25);
                SQLiteDatabase db = databaseHelper.getWritableDatabase();

                StringBuffer exportBuffer = new StringBuffer();
                String themeTable = "CURRENT_THEME";
                // Fourteen columns read back by position 0 to 13; the insert text follows this
                // order, and the same array is reused for CURRENT_THEME_FOLDER, so both tables
                // must have these columns.
                String[] themeColumns = new String[]{"TILE_NO", "TILE_TYPE",
                        "TILE_X", "TILE_Y", "WIDTH", "HEIGHT", "HAS_SETTING",
                        "HAS_DELETE", "HAS_EXPAND", "COLOR", "NAME", "PKG",
                        "ICON_SIZE", "FOLDER_ID"};

                // distinct is true with no selection, grouping, order or limit, so every distinct
                // row of the table comes back in whatever order the database gives.
                Cursor cursor = db.query(
                        true,
                        themeTable, // table name
                        themeColumns,
                        null,
                        null,
                        null,
                        null, null, null);

                // The output is Java source with one db.execSQL insert per row. For folder 3, the
                // header reads "//TABLE THEME 3 ENTRY" and each row starts "values(3,'Theme 3',".
                exportBuffer.append("//TABLE THEME " + themeIndex + " ENTRY"
                        + "\n");
                // An empty table adds only the header line; otherwise moveToFirst plus the
                // isAfterLast loop emits one line per row.
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        // THEME_NO and THEME_NAME come first, then the fourteen columns. Only NAME
                        // at index 10 has single quotes doubled, so Bob's becomes 'Bob''s'. A null
                        // in any quoted string column is written as the text null inside the
                        // quotes.
                        exportBuffer.append("db.execSQL(\"insert into TAB_THEME(THEME_NO, THEME_NAME, TILE_NO, TILE_TYPE, TILE_X, TILE_Y, WIDTH, HEIGHT, HAS_SETTING, HAS_DELETE, HAS_EXPAND, COLOR, NAME, PKG, ICON_SIZE, FOLDER_ID) values(" +

                                themeIndex + "," + "'Theme " + themeIndex + "'," + cursor.getInt(0) + "," +

                                "'" + cursor.getString(1) + "'," +

                                cursor.getInt(2) + "," +

                                cursor.getInt(3) + "," +

                                cursor.getInt(4) + "," +

                                cursor.getInt(5) + "," +

                                cursor.getInt(6) + "," +

                                cursor.getInt(7) + "," +

                                cursor.getInt(8) + "," +

                                "'" + cursor.getString(9) + "'," +
                                "'" + String.valueOf(cursor.getString(10)).replace("'", "''") + "'," +
                                "'" + cursor.getString(11) + "'," +
                                "'" + cursor.getString(12) + "'," +
                                "'" + cursor.getString(13) + "'" +

                                ")\");");
                        exportBuffer.append("\n");
                        cursor.moveToNext();
                    }
                }
                exportBuffer.append("\n\n");
                exportBuffer.append("//TABLE THEME " + themeIndex + " FOLDER ENTRY"
                        + "\n");
                // Same columns as above, but the folder inserts carry THEME_NO only, with no
                // THEME_NAME.
                Cursor folderCursor = db.query(true, "CURRENT_THEME_FOLDER", themeColumns, null, null, null, null, null, null);
                // Folder rows are written when there are any; the config block, the file write and
                // closing both cursors happen in every case.
                if (folderCursor.getCount() > 0) {
                    folderCursor.moveToFirst();
                    while (!folderCursor.isAfterLast()) {
                        exportBuffer.append("db.execSQL(\"insert into TAB_THEME_FOLDER(" +
                                "THEME_NO, TILE_NO, TILE_TYPE, TILE_X, TILE_Y, WIDTH, HEIGHT," +
                                " HAS_SETTING, HAS_DELETE, HAS_EXPAND, COLOR, NAME, PKG," +
                                " ICON_SIZE, FOLDER_ID) values(" +
                                themeIndex + "," + folderCursor.getInt(0) + "," +

                                "'" + folderCursor.getString(1) + "'," +

                                folderCursor.getInt(2) + "," +

                                folderCursor.getInt(3) + "," +

                                folderCursor.getInt(4) + "," +

                                folderCursor.getInt(5) + "," +

                                folderCursor.getInt(6) + "," +

                                folderCursor.getInt(7) + "," +

                                folderCursor.getInt(8) + "," +

                                "'" + folderCursor.getString(9) + "'," +

                                "'" + String.valueOf(folderCursor.getString(10)).replace("'", "''") + "'," +

                                "'" + folderCursor.getString(11) + "'," + "'"

                                + folderCursor.getString(12) + "'," +

                                "'" + folderCursor.getString(13) + "'" +
                                ")\");");
                        exportBuffer.append("\n");
                        folderCursor.moveToNext();
                    }
                }
                exportBuffer.append("\n\n");
                    exportBuffer.append("//TABLE THEME CONFIG " + themeIndex + " ENTRY" + "\n");
                    // The config row comes from Launcher.preferences with defaults. With none of
                    // the keys set and folder 3, it ends
                    // values(3,'#000000','#d3d3d3','TEXT_ALIGNMENT_LEFT','FF').
                    String iconColor = Launcher.preferences.getString("ICON_BACKGROUND_COLOR", "#d3d3d3");
                    exportBuffer.append("db.execSQL(\"insert into TAB_THEME_CONFIG(THEME_NO, BACKGROUND, ICON_COLOR, TEXT_ALIGNMENT,COL_ALL_TILE_TRANS ) values(" +

                            themeIndex + "," + "'" + Launcher.preferences.getString("BACKGROUND_COLOR", "#000000") + "'," + "'" + iconColor + "'," + "'" + Launcher.preferences.getString("TEXT_ALIGNMENT", "TEXT_ALIGNMENT_LEFT") + "'," + "'" + Launcher.preferences.getString("ALL_TILE_TRANSPARENCY", "FF") + "'" + ")\");");
                    exportBuffer.append("\n");
                    String name = ViewHelper.buildFileName("Theme", themeIndex);

                    try {
                        // The output folder sits in the external storage root and is created, with
                        // any parents, when missing.
                        File folder = new File(Environment.getExternalStorageDirectory(), "Win_Launcher");

                        if (!folder.exists()) {
                            folder.mkdirs();
                        }
                        File file = new File(folder, name);
                        // FileWriter truncates an existing file, so exporting the same number
                        // again replaces the earlier text.
                        try (FileWriter fileWriter = new FileWriter(file)) {
                            fileWriter.append(exportBuffer);
                            fileWriter.flush();
                            fileWriter.close();
                        }
                        Log.i("File written", name);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                // Both cursors and the helper are closed after the file step, whether or not the
                // write succeeded.
                cursor.close();
                folderCursor.close();
                databaseHelper.close();
                return;
            }
            default: {
                final BindAppActivity activity = (BindAppActivity) target;

                // Empties the search box and hides the clear icon.
                activity.searchInput.setText("");
                activity.clearIcon.setVisibility(View.GONE);
                return;
            }
        }
    }
}
