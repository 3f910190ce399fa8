/*
 * Starts AddNotes from the ShowNotes activity with no extras, unlike NoteClickListener, which
 * passes an existing note's fields.
 */
package app.widget;

import android.content.Intent;
import android.view.View;

import com.lw.wp8Xlauncher.widget.AddNotes;
import com.lw.wp8Xlauncher.widget.ShowNotes;

public final class OpenAddNotesClickListener implements View.OnClickListener {
    public final ShowNotes activity;
    public final int mode;

    /**
     * The mode is only stored and switched on, and both branches start the same activity.
     */
    public OpenAddNotesClickListener(final ShowNotes activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.startActivity(new Intent(activity, AddNotes.class));
                return;
            default:
                activity.startActivity(new Intent(activity, AddNotes.class));
                return;
        }
    }
}
