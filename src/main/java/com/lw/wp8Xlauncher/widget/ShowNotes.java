/*
 * Shows the saved notes in a list, or an empty message with its own add button when there are
 * none. The notes are reloaded from the database on every resume and published in
 * WidgetHomeFragment.savedNotes, so a note added or edited in another screen appears on return.
 */
package com.lw.wp8Xlauncher.widget;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import allapps.WidgetHomeFragment;
import app.tiles.TileUtils;
import app.ui.AppDataAccess;
import app.widget.NotesAdapter;
import app.widget.OpenAddNotesClickListener;

import com.lw.wp8Xlauncher.R;

/**
 * The saved notes: a tap edits one, the add button writes a new one.
 */
public class ShowNotes extends Activity {
    /**
     * These views are static; they are set in onCreate and read again in onResume.
     */
    public static ListView notesList;
    public static View emptyText;
    public static View emptyButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TileUtils.setTransparentSystemBars(this);
        setContentView(R.layout.show_notes);
        notesList = (ListView) findViewById(R.id.notesList);
        emptyText = findViewById(R.id.emptyText);
        emptyButton = findViewById(R.id.emptyButton);
        findViewById(R.id.addNote).setOnClickListener(new OpenAddNotesClickListener(this, 0));
        emptyButton.setOnClickListener(new OpenAddNotesClickListener(this, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppDataAccess data = new AppDataAccess(this);
        data.openDatabase();
        // Reading on resume rather than in onCreate picks up notes changed while this screen was
        // hidden.
        WidgetHomeFragment.savedNotes = data.getSavedNotes();
        data.closeDatabase();
        notesList.setAdapter(new NotesAdapter(this, WidgetHomeFragment.savedNotes));
        boolean empty = WidgetHomeFragment.savedNotes.isEmpty();
        notesList.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        emptyButton.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (TileUtils.hintView != null) {
            // With three notes the hint reads "3 ", then the savedNotes string, a newline and the
            // tapToView string.
            TileUtils.hintView.setText(empty
                    ? getResources().getString(R.string.noSavedNote) + "\n" + getResources().getString(R.string.tapToAdd)
                    : WidgetHomeFragment.savedNotes.size() + " " + getResources().getString(R.string.savedNotes) + "\n"
                            + getResources().getString(R.string.tapToView));
        }
    }
}
