/*
 * Caches a note row's title, subtitle, clickable item layout and delete layout, so a recycled row
 * does not look them up again.
 */
package app.widget;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class NoteViewHolder {

    public TextView title;
    public TextView subtitle;
    public LinearLayout itemLayout;
    public LinearLayout deleteLayout;

    public NoteViewHolder() {
    }
}
