/*
 * Removes one hidden-app row when its lock icon or label is clicked, passing the clicked view,
 * bound position and name to AppListAdapter.removeHiddenApp, the same in both modes. packageName
 * receives the display name picked in getView, which ends up in the confirmation toast.
 */
package app.launcher.ui2;

import android.view.View;

public final class RemoveAppClickListener implements View.OnClickListener {
    public final int mode;
    public final AppListAdapter adapter;
    public final String packageName;
    public final int position;

    public RemoveAppClickListener(AppListAdapter adapter, int position, String packageName, int mode) {
        super();
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
        this.packageName = packageName;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                AppListAdapter.removeHiddenApp(this.adapter, v, this.position, this.packageName);
                break;
            default:
                AppListAdapter.removeHiddenApp(this.adapter, v, this.position, this.packageName);
                break;
        }
    }
}
