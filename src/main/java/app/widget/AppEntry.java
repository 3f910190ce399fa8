/*
 * Mutable holder of an app's name, icon bitmap and description.
 */
package app.widget;

import android.graphics.Bitmap;

public final class AppEntry {
    public String name;
    public Bitmap icon;
    public String description;

    public AppEntry() {
    }
}
