package app.theme.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Owns the whole schema. SQLite does not enforce the VARCHAR2(200) length, so such columns take
 * text of any size.
 */
public final class ThemeDbHelper extends SQLiteOpenHelper {

    @Override
	public final void onCreate(final SQLiteDatabase db) {

        try {
            Log.i("create sql tables: ", "create");

            // theme and folder tables
            db.execSQL("CREATE TABLE [CURRENT_THEME] ([TILE_NO] Integer,       [TILE_TYPE] VARCHAR2(200), [TILE_X] Integer,       [TILE_Y] Integer,       [WIDTH] Integer,       [HEIGHT] Integer,       [HAS_SETTING] Integer,       [HAS_DELETE] Integer,       [HAS_EXPAND] Integer,       [COLOR] VARCHAR2(200), [NAME] VARCHAR2(200), [PKG] VARCHAR2(200), [ICON_SIZE] VARCHAR2(200), [FOLDER_ID] VARCHAR2(200)  );");
            // Each folder table repeats its theme table's tile columns, so a column added to one
            // needs adding to the other. TAB_THEME adds THEME_NO and THEME_NAME; TAB_THEME_FOLDER
            // adds only THEME_NO.
            db.execSQL("CREATE TABLE [CURRENT_THEME_FOLDER] ([TILE_NO] Integer,       [TILE_TYPE] VARCHAR2(200), [TILE_X] Integer,       [TILE_Y] Integer,       [WIDTH] Integer,       [HEIGHT] Integer,       [HAS_SETTING] Integer,       [HAS_DELETE] Integer,       [HAS_EXPAND] Integer,       [COLOR] VARCHAR2(200), [NAME] VARCHAR2(200), [PKG] VARCHAR2(200), [ICON_SIZE] VARCHAR2(200), [FOLDER_ID] VARCHAR2(200)  );");
            db.execSQL("CREATE TABLE [TAB_THEME] ([THEME_NO] Integer,       [THEME_NAME] VARCHAR2(200), [TILE_NO] Integer,       [TILE_TYPE] VARCHAR2(200), [TILE_X] Integer,       [TILE_Y] Integer,       [WIDTH] Integer,       [HEIGHT] Integer,       [HAS_SETTING] Integer,       [HAS_DELETE] Integer,       [HAS_EXPAND] Integer,       [COLOR] VARCHAR2(200), [NAME] VARCHAR2(200), [PKG] VARCHAR2(200), [ICON_SIZE] VARCHAR2(200), [FOLDER_ID] VARCHAR2(200)  );");
            db.execSQL("CREATE TABLE [TAB_THEME_FOLDER] ([THEME_NO] Integer,       [TILE_NO] Integer,       [TILE_TYPE] VARCHAR2(200), [TILE_X] Integer,       [TILE_Y] Integer,       [WIDTH] Integer,       [HEIGHT] Integer,       [HAS_SETTING] Integer,       [HAS_DELETE] Integer,       [HAS_EXPAND] Integer,       [COLOR] VARCHAR2(200), [NAME] VARCHAR2(200), [PKG] VARCHAR2(200), [ICON_SIZE] VARCHAR2(200), [FOLDER_ID] VARCHAR2(200)  );");

            // config table
            db.execSQL("CREATE TABLE [TAB_THEME_CONFIG] ([THEME_NO] Integer,       [BACKGROUND] VARCHAR2(200), [ICON_COLOR] VARCHAR2(200), [TEXT_ALIGNMENT] VARCHAR2(200), [COL_ALL_TILE_TRANS] VARCHAR2(200)  );");

            // hidden table
            db.execSQL("CREATE TABLE [TAB_HIDDEN_APPS] ([COL_HIDDEN_APPS_SEQ] INTEGER PRIMARY KEY AUTOINCREMENT, [COL_HIDDEN_APPS_PACKG] VARCHAR2(200));");

            // Recently used apps (no. of times opened)
            db.execSQL("CREATE TABLE [RECENT_USED] ([SEQ_NO] INTEGER, [APP_NAME] VARCHAR2(200), [PACKAGE_NAME] VARCHAR2(200), [NOOFTIME_OPEN] INTEGER);");

            // AUTOINCREMENT keeps NOTES_SEQ values from being reused after rows are deleted.
            db.execSQL("CREATE TABLE [TAB_SAVED_NOTES] ([NOTES_SEQ] INTEGER PRIMARY KEY AUTOINCREMENT, [NOTES_NAME] VARCHAR2(200), [NOTES_CONTENT] VARCHAR2(200), [NOTES_DATE] VARCHAR2(200));");
            // WIDGETS_ID is the rowid, so inserting an id that already exists fails with a
            // constraint error.
            db.execSQL("CREATE TABLE [TAB_WIDGET] ([WIDGETS_NAME] VARCHAR2(200), [WIDGETS_ID] INTEGER PRIMARY KEY);");

            createExtraTables(db);
        } catch (Exception e) {

        }
	}

	@Override
	public final void onUpgrade(final SQLiteDatabase db, final int oldVersion,
			final int newVersion) {

        // Every version change drops these tables whatever oldVersion and newVersion are, so all
        // saved themes, notes, hidden apps and widgets are lost.
        ViewHelper.dropTables(db, "DROP TABLE IF EXISTS CURRENT_THEME", "DROP TABLE IF EXISTS CURRENT_THEME_FOLDER",
                "DROP TABLE IF EXISTS TAB_THEME", "DROP TABLE IF EXISTS TAB_THEME_FOLDER");
        ViewHelper.dropTables(db, "DROP TABLE IF EXISTS TAB_THEME_CONFIG", "DROP TABLE IF EXISTS TAB_HIDDEN_APPS",
                "DROP TABLE IF EXISTS TAB_SAVED_NOTES", "DROP TABLE IF EXISTS TAB_WIDGET");

        // Recently used apps (no. of times opened)
		db.execSQL("DROP TABLE IF EXISTS RECENT_USED");

		// recreate all tables
		onCreate(db);
	}

	/**
	 * Constructor
	 * 
	 * @param context
	 *            context
	 * @param name
	 *            name of the db.
	 * @param factory
	 *            cursor factory to use
	 * @param version
	 *            the version
	 */
	public ThemeDbHelper(final Context context, final String name,
			final SQLiteDatabase.CursorFactory factory, final int version) {
		// Raising version makes the next open call onUpgrade, which wipes and recreates the
		// tables.
		super(context, name, factory, version);
	}

}
