/*
 * Adapter that shows a list of NoteEntry objects as note rows, with the name as title and the time
 * as subtitle. It keeps the list it was given, not a copy. While binding a row, it attaches a
 * NoteClickListener that opens the note for editing and a DeleteClickListener carrying the row's
 * position. Deletion code then uses that position to index the same shared list.
 */
package app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lw.wp8Xlauncher.R;

import java.util.ArrayList;

public final class NotesAdapter extends BaseAdapter {
    /**
     * Raw list whose items getView casts to NoteEntry, so it must hold only NoteEntry objects.
     */
    public final ArrayList items;
    public final Context context;

    public NotesAdapter(final Context context, final ArrayList items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The ID is just the position, so an item's ID changes when an earlier item is removed.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        final NoteViewHolder viewHolder;
        // A row view and its holder are built only when there is no recycled view; otherwise the
        // holder comes back from the view's tag.
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.note_list_items, null);
            viewHolder = new NoteViewHolder();
            viewHolder.itemLayout = (LinearLayout) convertView.findViewById(R.id.shownotesitemlayout);
            viewHolder.title = (TextView) convertView.findViewById(R.id.textView10);
            viewHolder.subtitle = (TextView) convertView.findViewById(R.id.textView11);
            viewHolder.deleteLayout = (LinearLayout) convertView.findViewById(R.id.deleteBaseLL);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (NoteViewHolder) convertView.getTag();
        }
        final NoteEntry noteEntry = (NoteEntry) this.items.get(position);
        // Long names stay on one line and are cut off at the end with an ellipsis.
        viewHolder.title.setSingleLine(true);
        viewHolder.title.setEllipsize(TextUtils.TruncateAt.END);
        viewHolder.title.setMaxLines(1);
        viewHolder.title.setText(noteEntry.name);
        viewHolder.subtitle.setText(noteEntry.time);
        // New listeners are set on every bind and replace those of a recycled view, so a reused
        // row never acts on the note it showed before.
        final NoteClickListener noteClickListener = new NoteClickListener(this, noteEntry.sequenceNo, noteEntry.name, noteEntry.message);
        viewHolder.itemLayout.setOnClickListener(noteClickListener);
        // The row index is passed on. DeleteNoteConfirmListener uses it to remove from
        // savedNotes, so both lists must share the same order.
        viewHolder.deleteLayout.setOnClickListener(new DeleteClickListener(this, noteEntry.name, position));
        return convertView;
    }
}
