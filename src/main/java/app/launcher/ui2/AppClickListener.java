/*
 * Opens the app behind one AppListAdapter row when a view is clicked. The entry at the position
 * captured at bind time goes, with the adapter's context, to TileUtils.launchAppOrFallback, and
 * every mode takes that same path.
 */
package app.launcher.ui2;

import android.view.View;

import app.tiles.TileUtils;

public final class AppClickListener implements View.OnClickListener {
    public final int mode;
    public final AppListAdapter adapter;
    public final int position;
    public AppClickListener(AppListAdapter adapter, int position, int mode) {
        super();
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                TileUtils.launchAppOrFallback(this.adapter.context, ((String) this.adapter.items.get(this.position)));
                break;
            default:
                TileUtils.launchAppOrFallback(this.adapter.context, ((String) this.adapter.items.get(this.position)));
                break;
        }
    }
}
