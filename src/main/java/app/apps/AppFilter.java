package app.apps;

import android.widget.Filter;

import java.util.ArrayList;

/**
 * Case-insensitive prefix filter on app labels.
 */
public final class AppFilter extends Filter {

    public final AppAdapter adapter;

    public AppFilter(AppAdapter adapter1) {
        super();
        adapter = adapter1;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        FilterResults filterresults = new FilterResults();
        ArrayList arraylist;
        // filteredApps keeps the full list. It is copied from apps only on first use, so later
        // filters search the full list, not the last result.
        if (adapter.filteredApps == null)
            adapter.filteredApps = new ArrayList(adapter.apps);
        // A null or empty constraint restores the full list.
        if (constraint == null || constraint.length() == 0) {
            filterresults.values = adapter.filteredApps;
            filterresults.count = adapter.filteredApps.size();
        } else {
            String s1 = constraint.toString().toLowerCase();
            arraylist = new ArrayList();
            for (int i = 0; i < adapter.filteredApps.size(); i++) {
                // Lowercasing uses the default locale.
                if (((AppInfo) adapter.filteredApps.get(i)).label.toLowerCase().startsWith(s1.toString()))
                    arraylist.add((AppInfo) adapter.filteredApps.get(i));
            }
            filterresults.values = arraylist;
            filterresults.count = arraylist.size();
        }
        return filterresults;
    }

    @Override
    public final void publishResults(CharSequence charsequence, FilterResults filterresults) {
        // Replacing apps changes what getCount and click positions index into.
        adapter.apps = ((ArrayList) filterresults.values);
        adapter.notifyDataSetChanged();
    }
}
