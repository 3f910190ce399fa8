/*
 * Click handler that makes the AddNotes activity save its note and then finish.
 */
package app.widget;

import android.view.View;

import com.lw.wp8Xlauncher.widget.AddNotes;

public final class AddNotesClickListener implements View.OnClickListener {
    public final AddNotes activity;
    public final int mode;

    public AddNotesClickListener(final AddNotes activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Every mode saves the note and closes the screen
        switch (mode) {
            case 0:
                // save() is called before finish(), so the note is stored while the activity is
                // still running.
                activity.save();
                activity.finish();
                return;
            case 1:
                activity.save();
                activity.finish();
                return;
            default:
                activity.save();
                activity.finish();
                return;
        }
    }
}
