/*
 * Opens the note form filled from the intent, and wires the back, save and done buttons to
 * AddNotesClickListener with the codes 0, 1 and 2. save() writes both fields and a timestamp
 * through AppDataAccess, opening the database just before the single call and closing it just
 * after.
 */
package com.lw.wp8Xlauncher.widget;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.tiles.TileUtils;
import app.ui.AppDataAccess;
import app.widget.AddNotesClickListener;

import com.lw.wp8Xlauncher.R;

/**
 * Writes a new note, or edits the note of the extra "sequenceno" (with "name" and "message").
 */
public class AddNotes extends Activity {
    private EditText nameInput;
    private EditText messageInput;
    private int sequenceNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TileUtils.setTransparentSystemBars(this);
        setContentView(R.layout.add_notes);
        nameInput = (EditText) findViewById(R.id.noteName);
        messageInput = (EditText) findViewById(R.id.noteMessage);
        // A missing extra gives -1, which save passes to saveNote unchanged.
        sequenceNo = getIntent().getIntExtra("sequenceno", -1);
        // A missing extra gives null, and setText(null) shows an empty field.
        nameInput.setText(getIntent().getStringExtra("name"));
        messageInput.setText(getIntent().getStringExtra("message"));
        findViewById(R.id.noteBack).setOnClickListener(new AddNotesClickListener(this, 0));
        findViewById(R.id.noteSave).setOnClickListener(new AddNotesClickListener(this, 1));
        findViewById(R.id.noteDone).setOnClickListener(new AddNotesClickListener(this, 2));
    }

    /** Saves the note with the current time, written so that later notes sort after earlier ones. */
    public void save() {
        AppDataAccess data = new AppDataAccess(this);
        data.openDatabase();
        data.saveNote(sequenceNo, nameInput.getText().toString(), messageInput.getText().toString(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        data.closeDatabase();
    }
}
