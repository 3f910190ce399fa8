/*
 * Shows each string of the list in one row; the layout's root must be a TextView, as ArrayAdapter
 * requires.
 */
package lists;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * A list of names, one text row each.
 */
public class ListItemAdapter extends ArrayAdapter<String> {

    public ListItemAdapter(Context context, int layout, List<String> items) {
        super(context, layout, items);
    }
}
