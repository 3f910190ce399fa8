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

/**
 * Lists NoteEntry items. Row positions are used as indexes into the saved-notes list when
 * deleting.
 */
public final class NotesAdapter extends BaseAdapter {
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
    public final Object getItem(int n) {
        return this.items.get(n);
    }

    @Override
    public final long getItemId(int n) {
        // The id is just the position, so ids change whenever rows shift.
        return n;
    }

    @Override
    public final View getView(int n, View layoutView, ViewGroup viewGroup) {
        final NoteViewHolder viewHolder;
        // Inflates and caches a holder only for new rows. Recycled rows reuse the holder from
        // their tag.
        if (layoutView == null) {
            layoutView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.note_list_items, (ViewGroup) null);
            (viewHolder = new NoteViewHolder()).itemLayout = (LinearLayout) layoutView.findViewById(R.id.shownotesitemlayout);
            viewHolder.title = (TextView) layoutView.findViewById(R.id.textView10);
            viewHolder.subtitle = (TextView) layoutView.findViewById(R.id.textView11);
            viewHolder.deleteLayout = (LinearLayout) layoutView.findViewById(R.id.deleteBaseLL);
            layoutView.setTag(viewHolder);
        } else {
            viewHolder = (NoteViewHolder) layoutView.getTag();
        }
        final NoteEntry noteEntry = (NoteEntry) this.items.get(n);
        // Keeps the title on one line and cuts long names with an ellipsis at the end.
        viewHolder.title.setSingleLine(true);
        viewHolder.title.setEllipsize(TextUtils.TruncateAt.END);
        viewHolder.title.setMaxLines(1);
        viewHolder.title.setText((CharSequence) noteEntry.name);
        viewHolder.subtitle.setText((CharSequence) noteEntry.time);
        // Listeners are rebound on every call, because a recycled row may now show a different
        // note.
        final NoteClickListener noteClickListener = new NoteClickListener(this, noteEntry.sequenceNo, noteEntry.name, noteEntry.message);
        viewHolder.itemLayout.setOnClickListener(noteClickListener);
        // The row index n is passed on. DeleteNoteConfirmListener uses it to remove from
        // savedNotes, so both lists must share the same order.
        viewHolder.deleteLayout.setOnClickListener(new DeleteClickListener(this, noteEntry.name, n));
        return layoutView;
    }
}
