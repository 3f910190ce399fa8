package app.launcher.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import allapps.WidgetHomeFragment;
import app.theme.db.ThemeDbHelper;
import app.theme.db.ViewHelper;

import com.lw.wp8Xlauncher.R;

/**
 * Kind 0 removes the dialog's widget from the home list and its TAB_WIDGET row. Any other kind
 * only dismisses the dialog.
 */
public final class WidgetRemoveListener implements View.OnClickListener {
    public final int kind;
    public final WidgetOptionsDialog dialog;

    public WidgetRemoveListener(WidgetOptionsDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        WidgetOptionsDialog widgetOptionsDialog = this.dialog;
        switch (i) {
            case 0:
                // remove

                WidgetHomeFragment.widgetList.removeView(widgetOptionsDialog.container);
                // The container must carry an Integer tag under TAG_WIDGET_ID. A missing tag fails
                // on unboxing.
                int widgetId = (int) widgetOptionsDialog.container.getTag(R.string.TAG_WIDGET_ID);

                // check if it is in the database
                ThemeDbHelper dbHelper = new ThemeDbHelper(widgetOptionsDialog.context, "metro8-1launcher2.db", (SQLiteDatabase.CursorFactory) null, 25);
                SQLiteDatabase database = dbHelper.getWritableDatabase();
                String selection = ViewHelper.concat("WIDGETS_ID='", widgetId, "'");
                String groupBy = null;
                String having = null;
                String orderBy = null;
                String limit = null;
                boolean distinct = true;
                // The query only checks whether a row exists for this id. The delete runs only
                // when one was found.
                Cursor query = database.query(distinct, "TAB_WIDGET", new String[]{"WIDGETS_ID"}, selection, (String[]) null, groupBy, having, orderBy, limit);
                query.moveToFirst();
                String widgetIdFromDb = null;
                while (!query.isAfterLast()) {
                    widgetIdFromDb = query.getString(0);
                    query.moveToNext();

                }
                if (widgetIdFromDb != null) {
                    // delete it
                    database.execSQL("delete from TAB_WIDGET where WIDGETS_ID ='" + widgetId + "'");
                }

                query.close();
                dbHelper.close();
                // The dialog is dismissed only after both the view and the row are gone.
                widgetOptionsDialog.dismiss();
                break;
            default:
                // Cancel
                widgetOptionsDialog.dismiss();
        }
    }
}
