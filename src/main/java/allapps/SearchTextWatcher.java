/*
 * Reacts to each edit of a search box in one of two modes fixed at construction. Mode 0 filters
 * the all-apps page's entries into its shared section adapter and toggles the close button and
 * side index. Any other mode casts its owner to BindAppActivity and hands the query to an
 * AppFilter over that activity's adapter. The before-change and after-change callbacks are empty,
 * so all work happens in onTextChanged.
 */
package allapps;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.apps.AppAdapter;
import app.apps.AppFilter;
import app.apps.AppInfo;
import app.search.SearchLoaderTask;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.settings.BindAppActivity;

import java.util.ArrayList;

public final class SearchTextWatcher implements TextWatcher {

    public final int mode;
    public final Object owner;

    public SearchTextWatcher(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No action needed
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {

            case 0:
                // searchResults is a final field, so only allAppEntries can fail this check. Until
                // the entries are loaded, filtering is skipped, but the visibility toggles below
                // still run.
                if (AllAppsFragment2.searchResults != null && AllAppsFragment2.allAppEntries != null) {

                    AllAppsFragment2 fragment = (AllAppsFragment2) this.owner;
                    String searchQuery = s.toString();

                    // Keep only the apps whose label contains the query, ignoring case
                    ArrayList list = new ArrayList<>();
                    for (AppInfo app : (ArrayList<AppInfo>) AllAppsFragment2.allAppEntries) {
                        // Both sides are lowercased, so the query "ma" keeps both "Maps" and
                        // "Gmail". An empty query matches every label, which puts the full list
                        // back.
                        if (app.label.toLowerCase().contains(searchQuery.toLowerCase())) {
                            list.add(new AppListItem(app));
                        }
                    }

                    SectionAdapter adapter = AllAppsFragment2.searchResults;
                    // The one shared adapter gets the new items and is set again on the fragment,
                    // so every query reuses the same adapter object.
                    adapter.items = list;
                    fragment.setListAdapter(adapter);
                    if (searchQuery.isEmpty()) {
                        // A cleared query groups the list under its letters again, as the page's
                        // first load does. It runs at once, so no later query is overwritten.
                        SearchLoaderTask regroup = new SearchLoaderTask(Launcher.instance);
                        regroup.onPreExecute();
                        regroup.onPostExecute(null);
                    }

                    // The side index is hidden here unconditionally. The check below shows it
                    // again when the query is empty, so an empty query still ends with the index
                    // visible.
                    AllAppsFragment2.sideIndexContainer.setVisibility(View.GONE);
                }

                // Show or hide UI elements based on query
                if (s.toString().isEmpty()) {
                    AllAppsFragment2.closeButton.setVisibility(View.GONE);
                    AllAppsFragment2.sideIndexContainer.setVisibility(View.VISIBLE);
                } else {
                    AllAppsFragment2.closeButton.setVisibility(View.VISIBLE);
                    AllAppsFragment2.sideIndexContainer.setVisibility(View.GONE);
                }
                break;

            default:
                // A fresh AppFilter is built on every keystroke over the activity's current
                // adapter. The clear icon shows only while the query has text.
                BindAppActivity activity = (BindAppActivity) owner;
                AppAdapter adapter = activity.adapter;
                AppFilter filter = new AppFilter( adapter );
                String  query    = s.toString();
                filter.filter(query);

                activity.clearIcon.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);

                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No action needed
    }
}
