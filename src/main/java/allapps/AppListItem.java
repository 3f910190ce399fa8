/*
 * Wraps one AppInfo so SectionAdapter can tell app rows from headers by type.
 */
package allapps;

import app.apps.AppInfo;

/**
 * An app row of the all-apps list.
 */
public final class AppListItem {
    public final AppInfo app;

    public AppListItem(AppInfo app) {
        this.app = app;
    }
}
