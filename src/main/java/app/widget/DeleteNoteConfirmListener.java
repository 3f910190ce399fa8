/*
 * Acts on the answer to the delete-note dialog. Mode 0 does nothing. Any other mode looks the note
 * up by name in TAB_SAVED_NOTES and deletes the row whose NOTES_SEQ matches the entry at the row
 * position in the shared static WidgetHomeFragment.savedNotes. It then removes that entry from the
 * list and gives the ShowNotes list a new adapter. Last, it updates the hint text in
 * TileUtils.hintView, or shows the empty state once the list is empty.
 */
package app.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.Toast;

import allapps.WidgetHomeFragment;

import app.theme.db.ThemeDbHelper;
import app.tiles.TileUtils;

import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.widget.ShowNotes;

public final class DeleteNoteConfirmListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * Supplies the note name and row position, and through its own owner, the NotesAdapter and its
     * Context.
     */
    public final DeleteClickListener owner;

    public DeleteNoteConfirmListener(final DeleteClickListener deleteClickListener, final int mode) {
        this.mode = mode;
        this.owner = deleteClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (mode) {
            case 0:
                return;
            default:
                final Context context = ((NotesAdapter) owner.owner).context;
                final SQLiteOpenHelper themeDbHelper = new ThemeDbHelper(context, "metro8-1launcher2.db", null, 25);
                final SQLiteDatabase writableDatabase = themeDbHelper.getWritableDatabase();
                // String.valueOf turns a null label into the text "null", so the query argument
                // itself is never null.
                final String noteName = String.valueOf(owner.label);
                String storedName = null;
                // The loop below keeps the last matching name. storedName stays null only when no
                // row matched.
                final Cursor cursor = writableDatabase.query(true, "TAB_SAVED_NOTES", new String[]{"NOTES_NAME"}, "NOTES_NAME=?", new String[]{noteName}, null, null, null, null);
                // On an empty result, moveToFirst fails and the cursor sits after the last row, so
                // the loop body never runs.
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    storedName = cursor.getString(0);
                    cursor.moveToNext();
                }
                // The name lookup only decides whether to delete. The row removed is picked by
                // sequence number, so another note with the same name is kept.
                if (storedName != null) {
                    // Deletes only the note of this list row.
                    writableDatabase.delete("TAB_SAVED_NOTES", "NOTES_SEQ = ?", new String[]{String.valueOf(((NoteEntry) WidgetHomeFragment.savedNotes.get(owner.position)).sequenceNo)});
                }
                cursor.close();
                themeDbHelper.close();
                final NotesAdapter adapter = (NotesAdapter) owner.owner;
                // The toast and the list updates below run whether or not a row was deleted.
                Toast.makeText(context, context.getResources().getString(R.string.deleteNoteSuccess), Toast.LENGTH_LONG).show();
                adapter.notifyDataSetChanged();
                // This check keeps remove from running on an empty list.
                if (WidgetHomeFragment.savedNotes.size() > 0) {
                    // remove(int) shifts later entries down by one, so the positions held by other
                    // rows' listeners go stale. The new adapter below rebinds the rows with fresh
                    // positions.
                    WidgetHomeFragment.savedNotes.remove(owner.position);
                    final NotesAdapter notesListAdapter = new NotesAdapter(adapter.context, WidgetHomeFragment.savedNotes);
                    ShowNotes.notesList.setAdapter(notesListAdapter);
                    if (WidgetHomeFragment.savedNotes.size() > 0) {
                        // With 3 notes left, the text is "3 ", then the savedNotes string, a
                        // newline and the tapToView string.
                        TileUtils.hintView.setText(WidgetHomeFragment.savedNotes.size() + " " + adapter.context.getResources().getString(R.string.savedNotes) + "\n" + adapter.context.getResources().getString(R.string.tapToView));
                    } else {
                        TileUtils.hintView.setText(adapter.context.getResources().getString(R.string.noSavedNote) + "\n" + adapter.context.getResources().getString(R.string.tapToAdd));
                    }
                }
                // When no notes are left, the empty text and button show and the list hides.
                if (WidgetHomeFragment.savedNotes.size() == 0) {
                    ShowNotes.emptyText.setVisibility(View.VISIBLE);
                    ShowNotes.emptyButton.setVisibility(View.VISIBLE);
                    ShowNotes.notesList.setVisibility(View.GONE);
                }
        }
    }
}
