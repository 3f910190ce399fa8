/*
 * Reads and writes a launcher's tiles, theme settings, recent-app counts, hidden apps, widgets and
 * saved notes in one SQLite database through a single class. The Context constructor stores the
 * Context in second. openDatabase then builds a ThemeDbHelper from it, keeping the helper in first
 * and its writable database in third. Every query method casts third to SQLiteDatabase, so
 * openDatabase must run before any of them, and closeDatabase closes the helper through first.
 * Tile reads turn rows into AppTileConfig objects and wrap FOLDER rows as FolderItem with their
 * child tiles; saveFolderTiles writes such tiles back.
 */
package app.ui

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import app.theme.db.ThemeDbHelper
import app.theme.db.ViewHelper
import app.widget.NoteEntry
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import model.AppTileConfig
import model.FolderItem
import model.FolderItem2
import models.RecentApp

class AppDataAccess {
    /**
     * Set to 16 by the Context constructor or to the caller's value by the other constructor; no
     * method here reads it.
     */
    @JvmField
    var mode: Int = 0

    /**
     * Holds the ThemeDbHelper once openDatabase has run, and closeDatabase casts it back, so
     * closing must follow opening.
     */
    @JvmField
    var first: Any? = null

    /**
     * The Context given to the second constructor, which openDatabase needs to build the helper.
     */
    @JvmField
    var second: Any? = null

    /**
     * The writable database after openDatabase; every read and write in this class goes through
     * it.
     */
    @JvmField
    var third: Any? = null

    /**
     * Raises the open counter for packageName in RECENT_USED and creates the row on first use;
     * getMostUsedApps ranks apps by this counter.
     */
    fun recordAppOpen(packageName: String?, appName: String?) {
        val columns = arrayOf("NOOFTIME_OPEN")
        val cursor = (this.third as SQLiteDatabase)
            .query(true, "RECENT_USED", columns, "PACKAGE_NAME=?", arrayOf(packageName.toString()), null, null, null, null)
        cursor.moveToFirst()
        // -1 marks that no row was found, and if several rows match, the last one read wins.
        // Example: a stored count of 3 leads to an update to 4, while no row leads to an insert
        // with 1.
        var openCount = -1
        while (!cursor.isAfterLast) {
            openCount = cursor.getInt(0)
            cursor.moveToNext()
        }
        val values = ContentValues()
        if (openCount == -1) {
            values.put("APP_NAME", appName)
            values.put("PACKAGE_NAME", packageName)
            values.put("NOOFTIME_OPEN", 1)
            (this.third as SQLiteDatabase).insert("RECENT_USED", null, values)
        } else {
            values.put("NOOFTIME_OPEN", openCount + 1)
            (this.third as SQLiteDatabase).update("RECENT_USED", values, "PACKAGE_NAME=?", arrayOf(packageName.toString()))
        }
        cursor.close()
    }

    /**
     * Looks for a TAB_WIDGET row with exactly this name. A match leaves storedName equal to
     * widgetName and returns false. No match keeps the initial value and returns true for any
     * non-empty name.
     */
    fun isWidgetAbsent(widgetName: String?): Boolean {
        val columns = arrayOf("WIDGETS_NAME")
        val cursor = (third as SQLiteDatabase)
            .query(true, "TAB_WIDGET", columns, "WIDGETS_NAME=?", arrayOf(widgetName.toString()), null, null, null, null)
        cursor.moveToFirst()
        var storedName = ""
        while (!cursor.isAfterLast) {
            storedName = cursor.getString(0)
            cursor.moveToNext()
        }
        cursor.close()
        return storedName != widgetName
    }

    fun closeDatabase() {
        (first as ThemeDbHelper).close()
    }

    /**
     * Removes one entry of a folder in CURRENT_THEME_FOLDER; the tile number is spliced into the
     * SQL text while the folder id is bound as an argument.
     */
    fun deleteFolderTile(tileNo: Int, folderId: String?) {
        (this.third as SQLiteDatabase).delete("CURRENT_THEME_FOLDER", "TILE_NO=" + tileNo + " and FOLDER_ID=?", arrayOf(folderId.toString()))
    }

    /**
     * Returns every package stored in TAB_HIDDEN_APPS, with duplicates dropped by the distinct
     * query; an empty table gives an empty list, never null.
     */
    fun getHiddenApps(): ArrayList<String?> {
        val columns = arrayOf("COL_HIDDEN_APPS_PACKG")
        val cursor = (third as SQLiteDatabase).query(true, "TAB_HIDDEN_APPS", columns, null, null, null, null, null, null)
        if (cursor.count == 0) {
            cursor.close()
            return ArrayList()
        }
        val list = ArrayList<String?>()
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            list.add(cursor.getString(0))
            cursor.moveToNext()
        }
        cursor.close()
        return list
    }

    /**
     * Loads a saved theme's layout from TAB_THEME. SIMPLE rows become AppTileConfig, FOLDER rows
     * become FolderItem with children from getFolderTiles, and rows of any other type are skipped.
     * Returns null when the theme has no rows at all, but an empty list when rows exist and none
     * is SIMPLE or FOLDER.
     */
    fun getThemeTiles(themeNo: Int): ArrayList<FolderItem2>? {
        val columns = arrayOf("THEME_NO", "THEME_NAME", "TILE_NO", "TILE_TYPE", "TILE_X", "TILE_Y", "WIDTH", "HEIGHT",
            "HAS_SETTING", "HAS_DELETE", "HAS_EXPAND", "COLOR", "NAME", "PKG", "ICON_SIZE", "FOLDER_ID")
        val cursor = (this.third as SQLiteDatabase)
            .query(true, "TAB_THEME", columns, ViewHelper.concat("THEME_NO=", themeNo), null, null, null, null, null)
        if (cursor.count == 0) {
            cursor.close()
            return null
        }
        val list = ArrayList<FolderItem2>()
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val type = cursor.getString(3)
            val tile: FolderItem2?
            if ("SIMPLE" == type) {
                val tileNo = cursor.getInt(2)
                val tileX = cursor.getInt(4)
                val tileY = cursor.getInt(5)
                val width = cursor.getInt(6)
                val height = cursor.getInt(7)
                val hasSetting = cursor.getInt(8)
                val hasDelete = cursor.getInt(9)
                val hasExpand = cursor.getInt(10)
                val color = cursor.getString(11)
                val name = cursor.getString(12)
                val pkg = cursor.getString(13)
                val iconSize = cursor.getString(14)
                val folderId = cursor.getString(15)
                // AppTileConfig takes width and height before x and y, which is the reverse of the
                // column order.
                tile = AppTileConfig(tileNo, width, height, tileX, tileY, hasSetting, hasDelete, hasExpand, type, color, name, pkg, iconSize, folderId)
            } else if ("FOLDER" == type) {
                val folderId = cursor.getString(15)
                // This may be null when the folder has no rows in TAB_THEME_FOLDER, and that null
                // is passed into the FolderItem as it is.
                val folderTiles = getFolderTiles(themeNo, folderId)
                val tileNo = cursor.getInt(2)
                val tileX = cursor.getInt(4)
                val tileY = cursor.getInt(5)
                val width = cursor.getInt(6)
                val height = cursor.getInt(7)
                val hasSetting = cursor.getInt(8)
                val hasDelete = cursor.getInt(9)
                val hasExpand = cursor.getInt(10)
                val color = cursor.getString(11)
                val name = cursor.getString(12)
                val pkg = cursor.getString(13)
                val iconSize = cursor.getString(14)
                tile = FolderItem(tileNo, type, tileX, tileY, width, height, hasSetting, hasDelete, hasExpand, color, name, pkg, iconSize, folderId,
                    folderTiles)
            } else {
                tile = null
            }
            if (tile != null) {
                list.add(tile)
            }
            cursor.moveToNext()
        }
        cursor.close()
        return list
    }

    /**
     * Reads one theme's folder entries from TAB_THEME_FOLDER; a null folderId drops the folder
     * filter and returns the entries of every folder in the theme. Only SIMPLE rows are kept, and
     * no matching row gives null rather than an empty list.
     */
    fun getFolderTiles(themeNo: Int, folderId: String?): ArrayList<AppTileConfig>? {
        val columns = arrayOf("THEME_NO", "TILE_NO", "TILE_TYPE", "TILE_X", "TILE_Y", "WIDTH", "HEIGHT", "HAS_SETTING",
            "HAS_DELETE", "HAS_EXPAND", "COLOR", "NAME", "PKG", "ICON_SIZE", "FOLDER_ID")
        val cursor = if (folderId != null) {
            (this.third as SQLiteDatabase)
                .query(true, "TAB_THEME_FOLDER", columns, "THEME_NO=" + themeNo + " and FOLDER_ID=?", arrayOf(folderId), null,
                    null, null, null)
        } else {
            (this.third as SQLiteDatabase)
                .query(true, "TAB_THEME_FOLDER", columns, ViewHelper.concat("THEME_NO=", themeNo), null, null, null, null, null)
        }
        if (cursor.count == 0) {
            cursor.close()
            return null
        }
        val list = ArrayList<AppTileConfig>()
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            // From TILE_NO onward the indexes are one lower than in getThemeTiles, because this
            // column list has no THEME_NAME.
            val type = cursor.getString(2)
            val tile: AppTileConfig?
            if ("SIMPLE" == type) {
                val tileNo = cursor.getInt(1)
                val tileX = cursor.getInt(3)
                val tileY = cursor.getInt(4)
                val width = cursor.getInt(5)
                val height = cursor.getInt(6)
                val hasSetting = cursor.getInt(7)
                val hasDelete = cursor.getInt(8)
                val hasExpand = cursor.getInt(9)
                val color = cursor.getString(10)
                val name = cursor.getString(11)
                val pkg = cursor.getString(12)
                val iconSize = cursor.getString(13)
                val tileFolderId = cursor.getString(14)
                tile = AppTileConfig(tileNo, width, height, tileX, tileY, hasSetting, hasDelete, hasExpand, type, color, name, pkg, iconSize, tileFolderId)
            } else {
                tile = null
            }
            if (tile != null) {
                list.add(tile)
            }
            cursor.moveToNext()
        }
        cursor.close()
        return list
    }

    /**
     * Returns up to four apps with the highest NOOFTIME_OPEN counts kept by recordAppOpen, highest
     * first. An empty table gives an empty list, because isAfterLast is true right away.
     */
    fun getMostUsedApps(): LinkedList<RecentApp> {
        val cursor = (third as SQLiteDatabase)
            .rawQuery("select APP_NAME,PACKAGE_NAME from RECENT_USED order by NOOFTIME_OPEN desc limit 4", null)
        val list = LinkedList<RecentApp>()
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val app = RecentApp()
            app.appName = cursor.getString(0)
            app.packageName = cursor.getString(1)
            list.add(app)
            cursor.moveToNext()
        }
        cursor.close()
        return list
    }

    /**
     * The start page's tiles: the rows of CURRENT_THEME in TILE_NO order, each FOLDER tile with
     * its entries from CURRENT_THEME_FOLDER.
     */
    fun getCurrentTiles(): ArrayList<FolderItem2> {
        val db = third as SQLiteDatabase
        val columns = "TILE_NO, TILE_TYPE, TILE_X, TILE_Y, WIDTH, HEIGHT, HAS_SETTING, HAS_DELETE, HAS_EXPAND, COLOR, NAME, PKG, ICON_SIZE, FOLDER_ID"
        val list = ArrayList<FolderItem2>()
        // Maps one row of the shared column list to an AppTileConfig. Index 0 is TILE_NO, 1
        // TILE_TYPE, 2 and 3 the position, and 4 and 5 the size, so the arguments are picked out
        // of order to fit the constructor.
        val read = { c: Cursor ->
            AppTileConfig(c.getInt(0), c.getInt(4), c.getInt(5), c.getInt(2), c.getInt(3), c.getInt(6), c.getInt(7),
                c.getInt(8), c.getString(1), c.getString(9), c.getString(10), c.getString(11), c.getString(12), c.getString(13))
        }
        val cursor = db.rawQuery("select $columns from CURRENT_THEME order by TILE_NO", null)
        // moveToNext starts from before the first row, so an empty cursor simply skips the loop.
        while (cursor.moveToNext()) {
            val simple = read(cursor)
            if ("FOLDER" != simple.type) {
                list.add(simple)
                continue
            }
            // A folder with no entries still gets an empty list here, whereas getFolderTiles
            // returns null in that case.
            val entries = ArrayList<AppTileConfig>()
            // Runs one extra query per folder, matched only by FOLDER_ID and ordered by TILE_NO
            // like the parent rows.
            val entryCursor = db.rawQuery("select $columns from CURRENT_THEME_FOLDER where FOLDER_ID=? order by TILE_NO",
                arrayOf(simple.folderId))
            while (entryCursor.moveToNext()) {
                entries.add(read(entryCursor))
            }
            entryCursor.close()
            // Rebuilds the row as a FolderItem; spanX and spanY carry the WIDTH and HEIGHT values
            // read above.
            list.add(FolderItem(simple.tileNo, simple.type, simple.tileX, simple.tileY, simple.spanX, simple.spanY,
                simple.hasSetting, simple.hasDelete, simple.hasExpand, simple.color, simple.name, simple.pkg,
                simple.iconSize, simple.folderId, entries))
        }
        cursor.close()
        return list
    }

    /**
     * Returns all notes ordered by NOTES_DATE descending, with each row filling the four NoteEntry
     * fields in column order.
     */
    fun getSavedNotes(): ArrayList<NoteEntry> {
        val cursor = (third as SQLiteDatabase)
            .rawQuery("select NOTES_SEQ,NOTES_NAME,NOTES_CONTENT,NOTES_DATE from TAB_SAVED_NOTES order by NOTES_DATE desc",
                null)
        val list = ArrayList<NoteEntry>()
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val note = NoteEntry()
            note.sequenceNo = cursor.getInt(0)
            note.name = cursor.getString(1)
            note.message = cursor.getString(2)
            note.time = cursor.getString(3)
            list.add(note)
            cursor.moveToNext()
        }
        Log.e("Saved note list size", ":" + list.size)
        cursor.close()
        return list
    }

    /**
     * Reads the first TAB_THEME_CONFIG row for the theme into a map whose keys differ from the
     * column names; for example, BACKGROUND goes under BACKGROUND_COLOR. THEME_NO is read but not
     * put into the map, and no row gives null.
     */
    fun getThemeConfig(themeNo: Int): HashMap<String, String?>? {
        val columns = arrayOf("THEME_NO", "BACKGROUND", "ICON_COLOR", "TEXT_ALIGNMENT", "COL_ALL_TILE_TRANS")
        val cursor = (this.third as SQLiteDatabase)
            .query(true, "TAB_THEME_CONFIG", columns, ViewHelper.concat("THEME_NO=", themeNo), null, null, null, null, null)
        if (cursor.count == 0) {
            cursor.close()
            return null
        }
        val map = HashMap<String, String?>()
        cursor.moveToFirst()
        map.put("BACKGROUND_COLOR", cursor.getString(1))
        map.put("ICON_BACKGROUND_COLOR", cursor.getString(2))
        map.put("TEXT_ALIGNMENT", cursor.getString(3))
        map.put("ALL_TILE_TRANSPARENCY", cursor.getString(4))
        cursor.close()
        return map
    }

    /**
     * Replaces all CURRENT_THEME_FOLDER entries of one folder with the given tiles. With replace
     * false nothing happens, and a null list only clears the folder.
     */
    fun saveFolderTiles(folderId: String?, list: List<*>?, replace: Boolean) {
        if (replace) {
            (this.third as SQLiteDatabase).execSQL("delete from CURRENT_THEME_FOLDER where FOLDER_ID=?", arrayOf<Any?>(folderId.toString()))
            if (list != null) {
                for (index in 0 until list.size) {
                    val values = ContentValues()
                    // Every element must be a FolderItem2 or the cast throws, and rows inserted
                    // before the failing element remain.
                    values.put("TILE_NO", (list[index] as FolderItem2).tileNo)
                    values.put("TILE_TYPE", (list[index] as FolderItem2).type)
                    values.put("TILE_X", (list[index] as FolderItem2).tileX)
                    values.put("TILE_Y", (list[index] as FolderItem2).tileY)
                    values.put("WIDTH", (list[index] as FolderItem2).spanX)
                    values.put("HEIGHT", (list[index] as FolderItem2).spanY)
                    values.put("HAS_SETTING", (list[index] as FolderItem2).hasSetting)
                    values.put("HAS_DELETE", (list[index] as FolderItem2).hasDelete)
                    values.put("HAS_EXPAND", (list[index] as FolderItem2).hasExpand)
                    values.put("COLOR", (list[index] as FolderItem2).color)
                    values.put("NAME", (list[index] as FolderItem2).name)
                    values.put("PKG", (list[index] as FolderItem2).pkg)
                    values.put("ICON_SIZE", (list[index] as FolderItem2).iconSize)
                    // The argument is written, not the tile's own folderId, so tiles taken from
                    // another folder are stored under this one.
                    values.put("FOLDER_ID", folderId)
                    (this.third as SQLiteDatabase).insert("CURRENT_THEME_FOLDER", null, values)
                }
            }
        }
    }

    /**
     * Needs second to hold a Context, as the Context constructor sets; 25 is the schema version
     * handed to SQLiteOpenHelper, which compares it with the version stored in the file.
     */
    fun openDatabase() {
        val helper: SQLiteOpenHelper = ThemeDbHelper(second as Context, "metro8-1launcher2.db", null, 25)
        first = helper
        // Getting the writable database is what opens the file, creating it or upgrading it when
        // needed.
        third = helper.writableDatabase
    }

    /**
     * A seq of -1 inserts a new note; any other value updates the row whose NOTES_SEQ matches it,
     * and both branches write the same three columns.
     */
    fun saveNote(seq: Int, name: String?, content: String?, date: String?) {
        val values = ContentValues()
        if (seq == -1) {
            values.put("NOTES_NAME", name)
            values.put("NOTES_CONTENT", content)
            values.put("NOTES_DATE", date)
            (this.third as SQLiteDatabase).insert("TAB_SAVED_NOTES", null, values)
            Log.e("value inserted", "insert")
        } else {
            values.put("NOTES_NAME", name)
            values.put("NOTES_CONTENT", content)
            values.put("NOTES_DATE", date)
            (this.third as SQLiteDatabase).update("TAB_SAVED_NOTES", values, ViewHelper.concat("NOTES_SEQ='", seq, "'"), null)
            Log.e("value updated", "Updated")
        }
    }

    /**
     * Mode 17 is a row holder: the three slots hold a row's views and start null.
     */
    constructor(mode: Int) {
        this.mode = mode
    }

    /**
     * Sets mode 16 and keeps the Context for openDatabase; first and third stay null until
     * openDatabase runs.
     */
    constructor(context: Context) {
        mode = 16
        this.second = context
    }
}
