package app.ui

import analyzer.Measure
import analyzer.Measurer
import android.animation.Animator
import android.app.Activity
import android.app.PendingIntent
import android.content.ClipDescription
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.fragment.app.f1_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.l_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.p0_2
import androidx.lifecycle.q0_2
import com.google.android.gms.internal.ads.zzbfl
import com.google.android.gms.internal.ads.zzbfm
import com.google.android.gms.internal.ads.zzhlh
import compat.ValueProvider
import cursors.CursorHelper
import executor.MainThreadExecutor
import executor.TaskExecutor
import inputmethod.ContentInfo
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import jobs.Job
import launcher.LauncherDbHelper
import launcher.Strings
import model.ModelInsertionAdapter
import model.ModelStatement
import model.SystemIdInfo
import models.Note
import models.RecentApp
import room.CopyOpenHelper
import room.Database
import room.InsertionAdapter
import room.Query
import room.SharedStatement
import serial.SerialExecutor
import signal.CancelListener
import solver.GoalRow
import solver.Variable
import storage.OpenHelper
import storage.OpenHelperConfig
import storage.OpenHelperFactory
import tiles.FolderTile
import tiles.SimpleTile
import tiles.Tile
import viewmodel.EmptyExtras
import viewmodel.Extras
import viewmodel.ExtrasFactory
import viewmodel.MutableExtras
import widgets.Widget
import widgets.WidgetContainer

/**
 * Each constructor sets mode and decides what first, second and third hold, and each method casts
 * those slots to the types it needs. A method therefore only works on an instance built by the
 * matching constructor; any other instance fails with a ClassCastException.
 */
class AppDataAccess : ValueProvider, CancelListener, ContentInfo, OpenHelperFactory, TaskExecutor, zzbfl, Job {
    @JvmField
    var mode: Int = 0

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    constructor(store: ViewModelStore, factory: q0_2) : this(store, factory, 0)

    /**
     * openCount stays -1 when no row matches, which leads to an insert with count 1. Otherwise the
     * stored count is incremented, so 3 becomes 4. If several rows match, the last one read is
     * used.
     */
    fun recordAppOpen(packageName: String?, appName: String?) {
        val columns = arrayOf("NOOFTIME_OPEN")
        val cursor = (this.third as SQLiteDatabase)
            .query(true, "RECENT_USED", columns, "PACKAGE_NAME=?", arrayOf(packageName.toString()), null, null, null, null)
        cursor.moveToFirst()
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
     * Minimum sizes are cleared while the new width and height are set, then restored. Negative
     * minimums are restored as 0. Only the root container held in third is laid out, using the
     * given pass.
     */
    fun solveLinearSystem(container: WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        val root = this.third as WidgetContainer
        root.pass = pass
        root.layout()
    }

    /**
     * first is rebuilt on every call, and the graph is marked for rebuild even when no child
     * matched.
     */
    fun updateHierarchy(container: WidgetContainer) {
        (first as ArrayList<Any?>).clear()
        val size = container.children.size
        for (index in 0 until size) {
            val widget = container.children[index] as Widget
            val behaviors = widget.dimensionBehaviors
            // keep children whose width or height uses behavior 3
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                (first as ArrayList<Any?>).add(widget)
            }
        }
        container.dependencyGraph.needsGraphRebuild = true
    }

    // Inserts the label keeping the lists ordered by primary, then secondary value.
    fun insertSorted(label: String?, primary: Double, secondary: Double) {
        var index = 0
        while (index < (first as MutableList<Any?>).size) {
            val primaryValue = (this.third as MutableList<Any?>)[index] as Double
            val secondaryValue = (second as MutableList<Any?>)[index] as Double
            if (primary < primaryValue || primaryValue == primary && secondary < secondaryValue) {
                break
            }
            index++
        }
        (first as MutableList<Any?>).add(index, label)
        (this.third as MutableList<Any?>).add(index, primary)
        (second as MutableList<Any?>).add(index, secondary)
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    override fun onCancel() {
        (first as Animator).end()
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + (second as f1_2?) + " has been canceled.")
        }
    }

    override fun getContentUri(): Uri? {
        return first as Uri?
    }

    override fun requestPermission() {}

    override fun getLinkUri(): Uri? {
        return third as Uri?
    }

    override fun create(config: OpenHelperConfig): OpenHelper {
        return CopyOpenHelper(config.context, first as String?, second as File?, config.callback.version, (third as OpenHelperFactory).create(config))
    }

    /**
     * Returns true when no stored row has exactly this name. Only the last matching row's value is
     * compared.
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

    override fun getDescription(): ClipDescription? {
        return second as ClipDescription?
    }

    fun closeDatabase() {
        (first as LauncherDbHelper).close()
    }

    /**
     * The tile number is concatenated into the clause while the folder id is bound as an argument.
     */
    fun deleteFolderTile(tileNo: Int, folderId: String?) {
        (this.third as SQLiteDatabase).delete("CURRENT_THEME_FOLDER", "TILE_NO=" + tileNo + " and FOLDER_ID=?", arrayOf(folderId.toString()))
    }

    fun executeOnTaskThread(runnable: Runnable) {
        (first as SerialExecutor).execute(runnable)
    }

    /**
     * A stored model is reused only if it is an instance of the requested class. Otherwise a new
     * one is created and stored under the same key, and the displaced model gets a() called on it.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> get(modelClass: Class<T>, key: String): T {
        val store = this.first as ViewModelStore
        val existing = store.a.get(key)
        if (modelClass.isInstance(existing)) {
            return existing as T
        }
        // The key is added to a copy of the default extras, so the shared defaults are not changed
        // between calls.
        val extras = MutableExtras(third as Extras)
        val keyEntry = p0_2.b
        extras.map.put(keyEntry, key)
        val viewModel: T = try {
            (second as q0_2).b(modelClass, extras)
        } catch (e: AbstractMethodError) {
            // factories without the extras-aware create method
            (second as q0_2).a(modelClass)
        }
        val storeAgain = this.first as ViewModelStore
        val previous = storeAgain.a.put(key, viewModel)
        previous?.a()
        return viewModel
    }

    /**
     * Returns an empty list when there are no rows, never null.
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
     * Returns null when the theme has no rows. The result can still be an empty list when every
     * row has a type other than SIMPLE or FOLDER, because those rows are skipped.
     */
    fun getThemeTiles(themeNo: Int): ArrayList<Tile>? {
        val columns = arrayOf("THEME_NO", "THEME_NAME", "TILE_NO", "TILE_TYPE", "TILE_X", "TILE_Y", "WIDTH", "HEIGHT",
            "HAS_SETTING", "HAS_DELETE", "HAS_EXPAND", "COLOR", "NAME", "PKG", "ICON_SIZE", "FOLDER_ID")
        val cursor = (this.third as SQLiteDatabase)
            .query(true, "TAB_THEME", columns, Strings.concat("THEME_NO=", themeNo), null, null, null, null, null)
        if (cursor.count == 0) {
            cursor.close()
            return null
        }
        val list = ArrayList<Tile>()
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val type = cursor.getString(3)
            val tile: Tile?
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
                tile = SimpleTile(tileNo, width, height, tileX, tileY, hasSetting, hasDelete, hasExpand, type, color, name, pkg, iconSize, folderId)
            } else if ("FOLDER" == type) {
                // Folder contents come from a separate query and may be null when the folder has
                // no SIMPLE rows.
                val folderId = cursor.getString(15)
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
                tile = FolderTile(tileNo, type, tileX, tileY, width, height, hasSetting, hasDelete, hasExpand, color, name, pkg, iconSize, folderId,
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
     * A null folderId loads the folder rows of the whole theme. Only SIMPLE rows are kept, and
     * null is returned when no rows match.
     */
    fun getFolderTiles(themeNo: Int, folderId: String?): ArrayList<SimpleTile>? {
        val columns = arrayOf("THEME_NO", "TILE_NO", "TILE_TYPE", "TILE_X", "TILE_Y", "WIDTH", "HEIGHT", "HAS_SETTING",
            "HAS_DELETE", "HAS_EXPAND", "COLOR", "NAME", "PKG", "ICON_SIZE", "FOLDER_ID")
        val cursor = if (folderId != null) {
            (this.third as SQLiteDatabase)
                .query(true, "TAB_THEME_FOLDER", columns, "THEME_NO=" + themeNo + " and FOLDER_ID=?", arrayOf(folderId), null,
                    null, null, null)
        } else {
            (this.third as SQLiteDatabase)
                .query(true, "TAB_THEME_FOLDER", columns, Strings.concat("THEME_NO=", themeNo), null, null, null, null, null)
        }
        if (cursor.count == 0) {
            cursor.close()
            return null
        }
        val list = ArrayList<SimpleTile>()
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val type = cursor.getString(2)
            val tile: SimpleTile?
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
                tile = SimpleTile(tileNo, width, height, tileX, tileY, hasSetting, hasDelete, hasExpand, type, color, name, pkg, iconSize, tileFolderId)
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
     * Any failure, such as a missing location permission, is logged and treated as no location.
     */
    fun getLastKnownLocation(provider: String): Location? {
        try {
            if ((second as LocationManager).isProviderEnabled(provider)) {
                return (second as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    /**
     * At most four apps are returned, highest open count first.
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
     * Notes are ordered by the stored NOTES_DATE value, descending.
     */
    fun getSavedNotes(): ArrayList<Note> {
        val cursor = (third as SQLiteDatabase)
            .rawQuery("select NOTES_SEQ,NOTES_NAME,NOTES_CONTENT,NOTES_DATE from TAB_SAVED_NOTES order by NOTES_DATE desc",
                null)
        val list = ArrayList<Note>()
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val note = Note()
            note.seq = cursor.getInt(0)
            note.name = cursor.getString(1)
            note.content = cursor.getString(2)
            note.date = cursor.getString(3)
            list.add(note)
            cursor.moveToNext()
        }
        Log.e("Saved note list size", ":" + list.size)
        cursor.close()
        return list
    }

    /**
     * A null id is bound as SQL NULL. Only the first matching row is read. The cursor and the
     * query are released even if reading fails.
     */
    fun getSystemIdInfo(workSpecId: String?): SystemIdInfo? {
        val query = Query.acquire(1,
            "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?")
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        (first as Database).assertNotMainThread()
        val cursor = (first as Database).query(query)
        try {
            val workSpecIdColumn = CursorHelper.columnIndex(cursor, "work_spec_id")
            val systemIdColumn = CursorHelper.columnIndex(cursor, "system_id")
            return if (cursor.moveToFirst()) {
                val id = cursor.getString(workSpecIdColumn)
                val systemId = cursor.getInt(systemIdColumn)
                SystemIdInfo(id, systemId)
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Only the first row is read, and its columns are returned under different key names than the
     * column names.
     */
    fun getThemeConfig(themeNo: Int): HashMap<String, String?>? {
        val columns = arrayOf("THEME_NO", "BACKGROUND", "ICON_COLOR", "TEXT_ALIGNMENT", "COL_ALL_TILE_TRANS")
        val cursor = (this.third as SQLiteDatabase)
            .query(true, "TAB_THEME_CONFIG", columns, Strings.concat("THEME_NO=", themeNo), null, null, null, null, null)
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
     * When replace is false nothing is written. A null list only clears the folder. Every inserted
     * row takes folderId from the argument, not from the tile.
     */
    fun saveFolderTiles(folderId: String?, list: List<*>?, replace: Boolean) {
        if (replace) {
            (this.third as SQLiteDatabase).execSQL("delete from CURRENT_THEME_FOLDER where FOLDER_ID=?", arrayOf<Any?>(folderId.toString()))
            if (list != null) {
                for (index in 0 until list.size) {
                    val values = ContentValues()
                    values.put("TILE_NO", (list[index] as Tile).tileNo)
                    values.put("TILE_TYPE", (list[index] as Tile).tileType)
                    values.put("TILE_X", (list[index] as Tile).tileX)
                    values.put("TILE_Y", (list[index] as Tile).tileY)
                    values.put("WIDTH", (list[index] as Tile).width)
                    values.put("HEIGHT", (list[index] as Tile).height)
                    values.put("HAS_SETTING", (list[index] as Tile).hasSetting)
                    values.put("HAS_DELETE", (list[index] as Tile).hasDelete)
                    values.put("HAS_EXPAND", (list[index] as Tile).hasExpand)
                    values.put("COLOR", (list[index] as Tile).color)
                    values.put("NAME", (list[index] as Tile).name)
                    values.put("PKG", (list[index] as Tile).pkg)
                    values.put("ICON_SIZE", (list[index] as Tile).iconSize)
                    values.put("FOLDER_ID", folderId)
                    (this.third as SQLiteDatabase).insert("CURRENT_THEME_FOLDER", null, values)
                }
            }
        }
    }

    override fun toString(): String {
        // Mode 2 prints the nine strengths of first when it is set.
        when (mode) {
            2 -> {
                val variable = this.first as Variable?
                var text = "[ "
                if (variable != null) {
                    for (index in 0 until 9) {
                        text = text + (this.first as Variable).strengths[index] + " "
                    }
                }
                return text + "] " + (this.first as Variable?)
            }
            else -> return super.toString()
        }
    }

    /**
     * endTransaction rolls the insert back unless setTransactionSuccessful was reached.
     */
    fun insertSystemIdInfo(info: SystemIdInfo) {
        (first as Database).assertNotMainThread()
        (first as Database).beginTransaction()
        try {
            (second as InsertionAdapter).insert(info)
            (first as Database).setTransactionSuccessful()
        } finally {
            (first as Database).endTransaction()
        }
    }

    /**
     * The Measure in second is shared and reused by every call, so calls must not overlap.
     * Match-constraint behavior 3 with a positive ratio and default 4 is passed to the measurer as
     * behavior 1. The measurer's output is copied back to the widget, and the strategy is reset to
     * 0 before returning whether a solver pass is needed.
     */
    fun measure(strategy: Int, widget: Widget, measurer: Measurer): Boolean {
        val measure = this.second as Measure
        val behaviors = widget.dimensionBehaviors
        measure.horizontalBehavior = behaviors[0]
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.getWidth()
        (this.second as Measure).verticalDimension = widget.getHeight()
        val current = this.second as Measure
        current.needsSolverPass = false
        current.strategy = strategy
        val horizontalMatch = current.horizontalBehavior == 3
        val verticalMatch = current.verticalBehavior == 3
        val horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val defaults = widget.matchConstraintDefaults
        if (horizontalRatio && defaults[0] == 4) {
            current.horizontalBehavior = 1
        }
        if (verticalRatio && defaults[1] == 4) {
            current.verticalBehavior = 1
        }
        measurer.measure(widget, current)
        widget.setWidth((this.second as Measure).measuredWidth)
        widget.setHeight((this.second as Measure).measuredHeight)
        val measured = this.second as Measure
        widget.hasBaseline = measured.measuredHasBaseline
        widget.setBaselineDistance(measured.measuredBaseline)
        val result = this.second as Measure
        result.strategy = 0
        return result.needsSolverPass
    }

    /**
     * first keeps the helper so closeDatabase can close it. third holds the writable database used
     * by every query method.
     */
    fun openDatabase() {
        val helper: SQLiteOpenHelper = LauncherDbHelper(second as Context, "metro8-1launcher2.db", null, 25)
        first = helper
        third = helper.writableDatabase
    }

    /**
     * Any previously posted dispatch runs now, synchronously, before the new one is queued. Events
     * therefore reach the registry in call order even when the handler has not run yet. Posting at
     * the front of the queue lets the new event run ahead of already queued messages.
     */
    fun postDispatch(event: l_2) {
        val pending = this.third as n0_2?
        pending?.run()
        val runnable = n0_2(first as LifecycleRegistry, event)
        this.third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * The shared statement is released only after the transaction ends, on both the success and
     * failure paths.
     */
    fun removeSystemIdInfo(workSpecId: String?) {
        (first as Database).assertNotMainThread()
        val statement = (third as SharedStatement).acquire()
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        (first as Database).beginTransaction()
        try {
            statement.executeUpdateDelete()
            (first as Database).setTransactionSuccessful()
        } finally {
            (first as Database).endTransaction()
            (third as SharedStatement).release(statement)
        }
    }

    /**
     * A seq of -1 inserts a new note. Any other value updates the row whose NOTES_SEQ equals seq.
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
            (this.third as SQLiteDatabase).update("TAB_SAVED_NOTES", values, Strings.concat("NOTES_SEQ='", seq, "'"), null)
            Log.e("value updated", "Updated")
        }
    }

    /**
     * The session extra is always present on the intent, with a null binder when there is no
     * session. The instant-apps and share-state extras are set before the target package and data
     * are applied.
     */
    override fun zza() {
        val session = (first as zzbfm).zza()
        val intent = Intent("android.intent.action.VIEW")
        if (session != null) {
            intent.setPackage(session.componentName.packageName)
            val binder: IBinder = session.callback.asBinder()
            val bundle = Bundle()
            bundle.putBinder("android.support.customtabs.extra.SESSION", binder)
            val sessionId: PendingIntent? = session.sessionId
            if (sessionId != null) {
                bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId)
            }
            intent.putExtras(bundle)
        }
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val bundle = Bundle()
            bundle.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(bundle)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        val tabIntent = browser.TabIntent(0, intent, null)
        (tabIntent.intent as Intent).setPackage(zzhlh.zza(this.second as Context))
        val context = this.second as Context
        val uri = this.third as Uri?
        (tabIntent.intent as Intent).setData(uri)
        context.startActivity(tabIntent.intent as Intent, tabIntent.startAnimationBundle as Bundle?)
        // The context given to the constructor must be an Activity here, or the cast fails.
        val activityContext = this.second as Context
        (first as zzbfm).zzf(activityContext as Activity)
    }

    constructor(ads: zzbfm, context: Context, uri: Uri) {
        mode = 14
        this.first = ads
        this.second = context
        this.third = uri
    }

    /**
     * The arguments are stored in the order third, first, second, unlike the five-argument
     * constructor.
     */
    constructor(third: Any?, first: Any?, second: Any?, mode: Int) {
        this.mode = mode
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * flags is not stored.
     */
    constructor(first: Any?, second: Any?, third: Any?, mode: Int, flags: Int) {
        this.mode = mode
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The insertion adapter and shared statement are built against the same database that is
     * stored in first.
     */
    constructor(database: Database) {
        mode = 10
        this.first = database
        second = ModelInsertionAdapter(this, database, 2)
        third = ModelStatement(this, database, 2)
    }

    /**
     * Handler() binds to the looper of the calling thread, so that thread needs a looper.
     */
    constructor(provider: LifecycleOwner) {
        mode = 6
        first = LifecycleRegistry(provider)
        second = Handler()
    }

    /**
     * second holds a main-thread handler. Tasks given to executeOnTaskThread run one at a time
     * through the serial executor over the given service.
     */
    constructor(service: ExecutorService) {
        mode = 11
        second = Handler(Looper.getMainLooper())
        third = MainThreadExecutor(this)
        first = SerialExecutor(service)
    }

    /**
     * first is left null in this mode.
     */
    constructor(third: GoalRow?, second: GoalRow?) {
        mode = 2
        this.third = third
        this.second = second
    }

    constructor(store: ViewModelStore, factory: q0_2, defaultCreationExtras: Extras) {
        mode = 7
        this.first = store
        this.second = factory
        this.third = defaultCreationExtras
    }

    /**
     * flags is ignored, and empty extras are used.
     */
    constructor(store: ViewModelStore, factory: q0_2, flags: Int) : this(store, factory, EmptyExtras.INSTANCE)

    constructor(context: Context, locationManager: LocationManager) {
        mode = 1
        third = TwilightState()
        this.first = context
        this.second = locationManager
    }

    constructor(container: WidgetContainer) {
        mode = 3
        first = ArrayList<Any?>()
        second = Measure()
        this.third = container
    }

    /**
     * The owner's default extras are used only when it provides a default factory. Otherwise empty
     * extras are used.
     */
    constructor(owner: ViewModelStoreOwner, factory: ExtrasFactory) : this(
        owner.f(),
        factory,
        if (owner is HasDefaultViewModelProviderFactory) owner.d() else EmptyExtras.INSTANCE
    )

    /**
     * Mode 13 creates three growable lists, which insertSorted needs. Mode 17 leaves every slot
     * null. Any other mode puts immutable empty lists in first and second, so adding to them
     * throws.
     */
    constructor(mode: Int) {
        this.mode = mode
        if (mode == 13) {
            first = ArrayList<Any?>()
            second = ArrayList<Any?>()
            third = ArrayList<Any?>()
        } else if (mode != 17) {
            first = Collections.emptyList<Any?>()
            second = Collections.emptyList<Any?>()
        }
    }

    constructor(context: Context) {
        mode = 16
        this.second = context
    }

    companion object {
        @JvmField
        var instance: AppDataAccess? = null
    }
}
