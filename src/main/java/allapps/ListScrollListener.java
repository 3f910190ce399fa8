/*
 * Keeps the list background fully transparent on every scroll callback and hides the side-index
 * letter bubble on any change of scroll state, skipping the hide while that field is still null.
 */
package allapps;

import android.graphics.Color;
import android.view.View;
import android.widget.AbsListView;

public final class ListScrollListener implements AbsListView.OnScrollListener {

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        AllAppsFragment2.appListView.setBackgroundColor(Color.parseColor("#00000000"));
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        View sideIndexLayout = AllAppsFragment2.sideIndexLayout;
        if (sideIndexLayout != null) {
            sideIndexLayout.setVisibility(View.INVISIBLE);
        }
    }
}
