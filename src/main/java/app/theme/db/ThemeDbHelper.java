/*
 * Builds and seeds a SQLite database of start-page tiles and themes. On first creation it makes
 * nine tables: the live start page and its folder contents, saved themes with their folder
 * contents and per-theme config, hidden apps, app open counts, notes and widgets. It then fills in
 * twenty built-in themes and copies theme 1 onto the start page. Seeding draws on three static
 * arrays: THEMES gives each theme's colours and alignment, TILES one shared tile layout, and
 * FOLDER_ENTRIES the contents of its single folder. An upgrade drops every table and runs creation
 * again, so all stored rows are replaced by the seed data.
 */
package app.theme.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Opening the database through this SQLiteOpenHelper subclass triggers onCreate or onUpgrade as
 * the stored version requires.
 */
public final class ThemeDbHelper extends SQLiteOpenHelper {

    @Override
	public final void onCreate(final SQLiteDatabase db) {

        try {
            Log.i("create sql tables: ", "create");

            // theme and folder tables
            db.execSQL("CREATE TABLE [CURRENT_THEME] ([TILE_NO] Integer,       [TILE_TYPE] VARCHAR2(200), [TILE_X] Integer,       [TILE_Y] Integer,       [WIDTH] Integer,       [HEIGHT] Integer,       [HAS_SETTING] Integer,       [HAS_DELETE] Integer,       [HAS_EXPAND] Integer,       [COLOR] VARCHAR2(200), [NAME] VARCHAR2(200), [PKG] VARCHAR2(200), [ICON_SIZE] VARCHAR2(200), [FOLDER_ID] VARCHAR2(200)  );");
            // Has the same columns as CURRENT_THEME; its rows belong to a folder tile only through
            // a matching FOLDER_ID string, since no foreign key links the tables.
            db.execSQL("CREATE TABLE [CURRENT_THEME_FOLDER] ([TILE_NO] Integer,       [TILE_TYPE] VARCHAR2(200), [TILE_X] Integer,       [TILE_Y] Integer,       [WIDTH] Integer,       [HEIGHT] Integer,       [HAS_SETTING] Integer,       [HAS_DELETE] Integer,       [HAS_EXPAND] Integer,       [COLOR] VARCHAR2(200), [NAME] VARCHAR2(200), [PKG] VARCHAR2(200), [ICON_SIZE] VARCHAR2(200), [FOLDER_ID] VARCHAR2(200)  );");
            // A saved theme is the set of rows sharing a THEME_NO, with THEME_NAME repeated on
            // each row; no key stops duplicate tile rows.
            db.execSQL("CREATE TABLE [TAB_THEME] ([THEME_NO] Integer,       [THEME_NAME] VARCHAR2(200), [TILE_NO] Integer,       [TILE_TYPE] VARCHAR2(200), [TILE_X] Integer,       [TILE_Y] Integer,       [WIDTH] Integer,       [HEIGHT] Integer,       [HAS_SETTING] Integer,       [HAS_DELETE] Integer,       [HAS_EXPAND] Integer,       [COLOR] VARCHAR2(200), [NAME] VARCHAR2(200), [PKG] VARCHAR2(200), [ICON_SIZE] VARCHAR2(200), [FOLDER_ID] VARCHAR2(200)  );");
            // Only TAB_THEME carries THEME_NAME; folder rows here are grouped by THEME_NO and
            // FOLDER_ID alone.
            db.execSQL("CREATE TABLE [TAB_THEME_FOLDER] ([THEME_NO] Integer,       [TILE_NO] Integer,       [TILE_TYPE] VARCHAR2(200), [TILE_X] Integer,       [TILE_Y] Integer,       [WIDTH] Integer,       [HEIGHT] Integer,       [HAS_SETTING] Integer,       [HAS_DELETE] Integer,       [HAS_EXPAND] Integer,       [COLOR] VARCHAR2(200), [NAME] VARCHAR2(200), [PKG] VARCHAR2(200), [ICON_SIZE] VARCHAR2(200), [FOLDER_ID] VARCHAR2(200)  );");

            // config table
            db.execSQL("CREATE TABLE [TAB_THEME_CONFIG] ([THEME_NO] Integer,       [BACKGROUND] VARCHAR2(200), [ICON_COLOR] VARCHAR2(200), [TEXT_ALIGNMENT] VARCHAR2(200), [COL_ALL_TILE_TRANS] VARCHAR2(200)  );");

            // hidden table
            db.execSQL("CREATE TABLE [TAB_HIDDEN_APPS] ([COL_HIDDEN_APPS_SEQ] INTEGER PRIMARY KEY AUTOINCREMENT, [COL_HIDDEN_APPS_PACKG] VARCHAR2(200));");

            // Recently used apps (no. of times opened)
            db.execSQL("CREATE TABLE [RECENT_USED] ([SEQ_NO] INTEGER, [APP_NAME] VARCHAR2(200), [PACKAGE_NAME] VARCHAR2(200), [NOOFTIME_OPEN] INTEGER);");

            // AUTOINCREMENT makes SQLite never reuse a NOTES_SEQ value, even after the highest row
            // is deleted; NOTES_DATE is kept as text.
            db.execSQL("CREATE TABLE [TAB_SAVED_NOTES] ([NOTES_SEQ] INTEGER PRIMARY KEY AUTOINCREMENT, [NOTES_NAME] VARCHAR2(200), [NOTES_CONTENT] VARCHAR2(200), [NOTES_DATE] VARCHAR2(200));");
            // INTEGER PRIMARY KEY makes WIDGETS_ID the rowid, so inserting an id that already
            // exists fails with a constraint error.
            db.execSQL("CREATE TABLE [TAB_WIDGET] ([WIDGETS_NAME] VARCHAR2(200), [WIDGETS_ID] INTEGER PRIMARY KEY);");

            // Must follow every CREATE above, because seeding inserts into the theme, folder and
            // config tables and copies into both CURRENT tables.
            createExtraTables(db);
        } catch (Exception e) {

        }
	}

	/**
	 * The version numbers are not inspected: any upgrade discards every table, including notes,
	 * hidden apps, widgets and open counts, then rebuilds them with only the built-in themes.
	 */
	@Override
	public final void onUpgrade(final SQLiteDatabase db, final int oldVersion,
			final int newVersion) {

        // Dropping has to precede onCreate, whose CREATE TABLE statements lack IF NOT EXISTS and
        // would fail on tables still present; RECENT_USED is dropped separately below.
        ViewHelper.dropTables(db, "DROP TABLE IF EXISTS CURRENT_THEME", "DROP TABLE IF EXISTS CURRENT_THEME_FOLDER",
                "DROP TABLE IF EXISTS TAB_THEME", "DROP TABLE IF EXISTS TAB_THEME_FOLDER");
        ViewHelper.dropTables(db, "DROP TABLE IF EXISTS TAB_THEME_CONFIG", "DROP TABLE IF EXISTS TAB_HIDDEN_APPS",
                "DROP TABLE IF EXISTS TAB_SAVED_NOTES", "DROP TABLE IF EXISTS TAB_WIDGET");

        // Recently used apps (no. of times opened)
		db.execSQL("DROP TABLE IF EXISTS RECENT_USED");

		// recreate all tables
		onCreate(db);
	}

	// The 20 built-in themes: tile colour, second colour, background, icon colour, text alignment.
	private static final String[][] THEMES = {
			{ "#FF1BA1E2", "#FF0050EF", "#FF000000", "#FF1BA1E2", "TEXT_ALIGNMENT_LEFT" },
			{ "#FFA4C400", "#FF60A917", "#FF000000", "#FFA4C400", "TEXT_ALIGNMENT_LEFT" },
			{ "#FF60A917", "#FF008A00", "#FF1D1D1D", "#FF60A917", "TEXT_ALIGNMENT_CENTER" },
			{ "#FF008A00", "#FF00ABA9", "#FF000000", "#FF008A00", "TEXT_ALIGNMENT_LEFT" },
			{ "#FF00ABA9", "#FF1BA1E2", "#FF101010", "#FF00ABA9", "TEXT_ALIGNMENT_RIGHT" },
			{ "#FF0050EF", "#FF6A00FF", "#FF000000", "#FF0050EF", "TEXT_ALIGNMENT_LEFT" },
			{ "#FF6A00FF", "#FFAA00FF", "#FF000000", "#FF6A00FF", "TEXT_ALIGNMENT_CENTER" },
			{ "#FFAA00FF", "#FFF472D0", "#FF1D1D1D", "#FFAA00FF", "TEXT_ALIGNMENT_LEFT" },
			{ "#FFF472D0", "#FFD80073", "#FF000000", "#FFF472D0", "TEXT_ALIGNMENT_LEFT" },
			{ "#FFD80073", "#FFA20025", "#FF000000", "#FFD80073", "TEXT_ALIGNMENT_RIGHT" },
			{ "#FFA20025", "#FFE51400", "#FF101010", "#FFA20025", "TEXT_ALIGNMENT_LEFT" },
			{ "#FFE51400", "#FFFA6800", "#FF000000", "#FFE51400", "TEXT_ALIGNMENT_CENTER" },
			{ "#FFFA6800", "#FFF0A30A", "#FF000000", "#FFFA6800", "TEXT_ALIGNMENT_LEFT" },
			{ "#FFF0A30A", "#FFE3C800", "#FF1D1D1D", "#FFF0A30A", "TEXT_ALIGNMENT_LEFT" },
			{ "#FFE3C800", "#FF825A2C", "#FF000000", "#FFE3C800", "TEXT_ALIGNMENT_RIGHT" },
			{ "#FF825A2C", "#FF6D8764", "#FF000000", "#FF825A2C", "TEXT_ALIGNMENT_LEFT" },
			{ "#FF6D8764", "#FF647687", "#FF101010", "#FF6D8764", "TEXT_ALIGNMENT_CENTER" },
			{ "#FF647687", "#FF76608A", "#FF000000", "#FF647687", "TEXT_ALIGNMENT_LEFT" },
			{ "#FF76608A", "#FF87794E", "#FF000000", "#FF76608A", "TEXT_ALIGNMENT_LEFT" },
			{ "#FF87794E", "#FF1BA1E2", "#FF1D1D1D", "#FF87794E", "TEXT_ALIGNMENT_RIGHT" } };

	// The tiles of every built-in theme: type, name, "activity##package", x, y, width, height.
	// Odd themes use this layout as it is, even themes mirror it left to right.
	private static final String[][] TILES = {
			{ "SIMPLE", "Phone", "com.android.dialer.DialtactsActivity##com.android.dialer", "0", "0", "2", "2" },
			{ "SIMPLE", "Messaging", "com.android.mms.ui.ConversationList##com.android.mms", "2", "0", "2", "2" },
			{ "SIMPLE", "Camera", "com.android.camera.CameraLauncher##com.android.camera", "4", "0", "1", "1" },
			{ "SIMPLE", "Settings", "com.android.settings.Settings##com.android.settings", "5", "0", "1", "1" },
			{ "SIMPLE", "Gallery", "com.android.gallery3d.app.GalleryActivity##com.android.gallery3d", "4", "1", "1", "1" },
			{ "SIMPLE", "Calculator", "com.android.calculator2.Calculator##com.android.calculator2", "5", "1", "1", "1" },
			{ "FOLDER", "Tools", "", "0", "2", "2", "2" },
			{ "SIMPLE", "Browser", "com.android.browser.BrowserActivity##com.android.browser", "2", "2", "4", "2" },
			{ "SIMPLE", "People", "com.android.contacts.activities.PeopleActivity##com.android.contacts", "0", "4", "2", "2" },
			{ "SIMPLE", "Music", "com.android.music.MusicBrowserActivity##com.android.music", "2", "4", "2", "2" },
			{ "SIMPLE", "Email", "com.android.email.activity.Welcome##com.android.email", "4", "4", "2", "2" } };

	// The entries of the "Tools" folder: name and "activity##package".
	private static final String[][] FOLDER_ENTRIES = {
			{ "Clock", "com.android.deskclock.DeskClock##com.android.deskclock" },
			{ "Calendar", "com.android.calendar.AllInOneActivity##com.android.calendar" },
			{ "Downloads", "com.android.providers.downloads.ui.DownloadList##com.android.providers.downloads.ui" } };

	/**
	 * Seeds the built-in themes 1 to 20 into TAB_THEME, TAB_THEME_FOLDER and TAB_THEME_CONFIG,
	 * and puts theme 1 on the start page (CURRENT_THEME and CURRENT_THEME_FOLDER).
	 */
	private static void createExtraTables(SQLiteDatabase db) {
		// Theme numbers run from 1 to 20, one per THEMES row, so theme n reads THEMES[n - 1] and
		// owns the folder id "F" + n, e.g. "F3" for theme 3.
		for (int theme = 1; theme <= THEMES.length; theme++) {
			String[] colors = THEMES[theme - 1];
			String folderId = "F" + theme;
			for (int i = 0; i < TILES.length; i++) {
				String[] tile = TILES[i];
				int width = Integer.parseInt(tile[5]);
				// Odd themes keep the layout; even themes mirror it across a grid six columns wide
				// as 6 - width - x, e.g. for theme 2 Phone (x 0, width 2) moves to 4, Camera (x 4,
				// width 1) to 1 and Browser (x 2, width 4) to 0; y is never changed.
				int x = theme % 2 == 1 ? Integer.parseInt(tile[3]) : 6 - width - Integer.parseInt(tile[3]);
				boolean folder = "FOLDER".equals(tile[0]);
				// TILE_NO is the 1-based position in TILES, the three HAS_ flags are always 1 and
				// ICON_SIZE is always 'CENTER'. Tiles at index 1, 4, 7 and 10 (Messaging, Gallery,
				// Browser, Email) take the theme's second colour, the rest its first, and only the
				// folder tile gets a FOLDER_ID.
				db.execSQL("insert into TAB_THEME(THEME_NO, THEME_NAME, TILE_NO, TILE_TYPE, TILE_X, TILE_Y, WIDTH, HEIGHT, HAS_SETTING, HAS_DELETE, HAS_EXPAND, COLOR, NAME, PKG, ICON_SIZE, FOLDER_ID) values(?,?,?,?,?,?,?,?,1,1,1,?,?,?,'CENTER',?)",
						new Object[] { theme, "Theme " + theme, i + 1, tile[0], x, tile[4], width, tile[6],
								i % 3 == 1 ? colors[1] : colors[0], tile[1], tile[2], folder ? folderId : "" });
			}
			// Each theme gets its own copy of the three folder entries, tied to its folder tile by
			// the same folderId.
			for (int i = 0; i < FOLDER_ENTRIES.length; i++) {
				// Entries sit in one row at y 0 as 2 by 2 tiles at x 0, 2 and 4, numbered 1 to 3
				// and coloured with the theme's second colour.
				db.execSQL("insert into TAB_THEME_FOLDER(THEME_NO, TILE_NO, TILE_TYPE, TILE_X, TILE_Y, WIDTH, HEIGHT, HAS_SETTING, HAS_DELETE, HAS_EXPAND, COLOR, NAME, PKG, ICON_SIZE, FOLDER_ID) values(?,?,'SIMPLE',?,0,2,2,1,1,1,?,?,?,'CENTER',?)",
						new Object[] { theme, i + 1, i * 2, colors[1], FOLDER_ENTRIES[i][0], FOLDER_ENTRIES[i][1], folderId });
			}
			// Background, icon colour and text alignment come from THEMES columns 2 to 4;
			// COL_ALL_TILE_TRANS is 'FF' for every theme.
			db.execSQL("insert into TAB_THEME_CONFIG(THEME_NO, BACKGROUND, ICON_COLOR, TEXT_ALIGNMENT, COL_ALL_TILE_TRANS) values(?,?,?,?,'FF')",
					new Object[] { theme, colors[2], colors[3], colors[4] });
		}
		// Shared by both copies below; it leaves out THEME_NO and THEME_NAME, which the CURRENT
		// tables do not have.
		String columns = "TILE_NO, TILE_TYPE, TILE_X, TILE_Y, WIDTH, HEIGHT, HAS_SETTING, HAS_DELETE, HAS_EXPAND, COLOR, NAME, PKG, ICON_SIZE, FOLDER_ID";
		// Runs after the loop so theme 1 rows already exist; the start page begins as an
		// unmirrored copy of theme 1's eleven tiles, and the next line adds its three folder
		// entries with FOLDER_ID "F1".
		db.execSQL("insert into CURRENT_THEME(" + columns + ") select " + columns + " from TAB_THEME where THEME_NO=1");
		db.execSQL("insert into CURRENT_THEME_FOLDER(" + columns + ") select " + columns + " from TAB_THEME_FOLDER where THEME_NO=1");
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
		// SQLiteOpenHelper runs onCreate when the database is first created and onUpgrade when the
		// version passed here is higher than the stored one.
		super(context, name, factory, version);
	}

}
