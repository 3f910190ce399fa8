/*
 * Narrows the bind-screen app list by a case-insensitive label prefix, then swaps the adapter's
 * shown list for the result. performFiltering always builds its results from adapter.allApps.
 * publishResults assigns them to adapter.apps and refreshes the list.
 */
package app.apps;

import android.widget.Filter;

import java.util.ArrayList;

public final class AppFilter extends Filter {

    public final AppAdapter adapter;

    public AppFilter(AppAdapter adapter1) {
        super();
        adapter = adapter1;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        ArrayList matches;
        // allApps keeps the full list. It is copied from apps only on first use, so later
        // filters search the full list, not the last result.
        if (adapter.allApps == null)
            adapter.allApps = new ArrayList(adapter.apps);
        // A null or empty query, such as a cleared search box, restores the full list.
        if (constraint == null || constraint.length() == 0) {
            results.values = adapter.allApps;
            results.count = adapter.allApps.size();
        } else {
            // Both sides are lowercased with the default locale, so "ca" matches "Calendar" but
            // "lend" does not.
            String prefix = constraint.toString().toLowerCase();
            matches = new ArrayList();
            for (int i = 0; i < adapter.allApps.size(); i++) {
                if (((AppInfo) adapter.allApps.get(i)).label.toLowerCase().startsWith(prefix))
                    matches.add(adapter.allApps.get(i));
            }
            results.values = matches;
            results.count = matches.size();
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence charsequence, FilterResults results) {
        // The result list replaces apps outright. For an empty query it is the allApps instance
        // itself.
        adapter.apps = ((ArrayList) results.values);
        adapter.notifyDataSetChanged();
    }
}
