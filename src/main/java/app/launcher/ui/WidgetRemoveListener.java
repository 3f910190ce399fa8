/*
 * Handles the widget option rows. Kind 0 removes the widget's view from the widget list, deletes
 * its TAB_WIDGET row if one exists, and closes the dialog. Any other kind only closes the dialog.
 */
package app.launcher.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import allapps.WidgetHomeFragment;
import app.theme.db.ThemeDbHelper;
import app.theme.db.ViewHelper;

import com.lw.wp8Xlauncher.R;

public final class WidgetRemoveListener implements View.OnClickListener {
    public final int kind;
    public final WidgetOptionsDialog dialog;

    public WidgetRemoveListener(WidgetOptionsDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // remove
                WidgetHomeFragment.widgetList.removeView(dialog.container);
                // The cast unboxes the tag, so it must be a non-null Integer.
                int widgetId = (int) dialog.container.getTag(R.string.TAG_WIDGET_ID);

                // check if it is in the database
                ThemeDbHelper dbHelper = new ThemeDbHelper(dialog.context, "metro8-1launcher2.db", null, 25);
                SQLiteDatabase database = dbHelper.getWritableDatabase();
                String selection = ViewHelper.concat("WIDGETS_ID='", widgetId, "'");
                // The cursor only checks whether a row exists for this id. The delete runs only
                // when one was found.
                Cursor cursor = database.query(true, "TAB_WIDGET", new String[]{"WIDGETS_ID"}, selection, null, null, null, null, null);
                // The loop keeps the last id read; with no matching row it stays null and the
                // delete is skipped.
                cursor.moveToFirst();
                String widgetIdFromDb = null;
                while (!cursor.isAfterLast()) {
                    widgetIdFromDb = cursor.getString(0);
                    cursor.moveToNext();
                }
                if (widgetIdFromDb != null) {
                    // delete it
                    database.execSQL("delete from TAB_WIDGET where WIDGETS_ID ='" + widgetId + "'");
                }

                // The cursor and helper are closed before the dialog is dismissed.
                cursor.close();
                dbHelper.close();
                dialog.dismiss();
                break;
            default:
                // Cancel
                dialog.dismiss();
        }
    }
}
