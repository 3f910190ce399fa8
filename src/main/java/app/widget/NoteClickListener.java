/*
 * Opens AddNotes for the note of one list row. The note's sequence number, name and message are
 * captured when the row is bound and passed as the extras "sequenceno", "name" and "message".
 */
package app.widget;

import android.content.Intent;
import android.view.View;

import com.lw.wp8Xlauncher.widget.AddNotes;

public final class NoteClickListener implements View.OnClickListener {
    public final NotesAdapter adapter;
    public final int sequenceNo;
    public final String name;
    public final String message;

    public NoteClickListener(final NotesAdapter adapter, final int sequenceNo, final String name, final String message) {
        this.adapter = adapter;
        this.sequenceNo = sequenceNo;
        this.name = name;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        final Intent intent = new Intent(this.adapter.context, AddNotes.class);
        // The sequence number goes in as an int extra, so the receiver must read it as an int.
        intent.putExtra("sequenceno", this.sequenceNo);
        intent.putExtra("name", this.name);
        intent.putExtra("message", this.message);
        this.adapter.context.startActivity(intent);
    }
}
