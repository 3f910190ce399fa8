/*
 * Handles a delete click in one of two modes, chosen by which constructor built it. Mode 0, from
 * WidgetFactory, clears the recently used apps widget. It swaps the widget's content for a
 * centered no-recent-app text and deletes every row of the RECENT_USED table. Mode 1, from
 * NotesAdapter, asks for confirmation in a dialog whose buttons hand off to
 * DeleteNoteConfirmListener. The position and label fields mean different things in each mode.
 */
package app.widget;

import android.app.AlertDialog;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.theme.db.ThemeDbHelper;
import app.ui.WidgetFactory;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

public final class DeleteClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    /**
     * Holds the label width in mode 0 and the note's list row index in mode 1.
     */
    public final int position;
    /**
     * Holds a color string for Color.parseColor in mode 0 and the note name in mode 1.
     */
    public final String label;

    public DeleteClickListener(final WidgetFactory widgetFactory, final int labelWidth, final String labelText) {
        this.mode = 0;
        this.owner = widgetFactory;
        this.position = labelWidth;
        this.label = labelText;
    }

    public DeleteClickListener(final NotesAdapter notesAdapter, final String labelText, final int position) {
        this.mode = 1;
        this.owner = notesAdapter;
        this.label = labelText;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // Goes two parents up from the clicked view and takes that layout's child at index
                // 1 as the content area to replace.
                final LinearLayout linearLayout = (LinearLayout) ((LinearLayout) view.getParent().getParent()).getChildAt(1);
                linearLayout.removeAllViews();
                linearLayout.setGravity(Gravity.CENTER);
                final TextView textView = new TextView(Launcher.instance);
                // The text's height is a third of the stored width, so a width of 300 gives a
                // height of 100 pixels.
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, this.position / 3));
                textView.setText(Launcher.instance.getResources().getString(R.string.noRecentApp));
                textView.setGravity(Gravity.CENTER);
                // Color.parseColor throws IllegalArgumentException if the label is not a color
                // string it can parse.
                textView.setTextColor(Color.parseColor(this.label));
                textView.setTextSize(16.0f);
                linearLayout.addView(textView);
                // Opens the database at version 25 only for this delete and closes it right after.
                // The statement has no WHERE clause, so every RECENT_USED row goes.
                final SQLiteOpenHelper themeDbHelper = new ThemeDbHelper(Launcher.instance, "metro8-1launcher2.db", null, 25);
                themeDbHelper.getWritableDatabase().execSQL("delete from RECENT_USED");
                themeDbHelper.close();
                return;
            }
            default:
                // The yes button gets confirm mode 1, which deletes the note, and the no button
                // gets mode 0, which does nothing.
                new AlertDialog.Builder(((NotesAdapter) this.owner).context)
                        .setTitle(((NotesAdapter) this.owner).context.getResources().getString(R.string.deleteNote))
                        .setMessage(((NotesAdapter) this.owner).context.getResources().getString(R.string.deleteNoteMsg))
                        .setPositiveButton(android.R.string.yes, new DeleteNoteConfirmListener(this, 1))
                        .setNegativeButton(android.R.string.no, new DeleteNoteConfirmListener(this, 0))
                        .setIcon(android.R.drawable.ic_dialog_alert).show();
        }
    }
}
