/*
 * Holds a Context, the package name read from it, and the string in field f of the given
 * VersionInfoParcel.
 */
package app.info;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AppInfo {
    public final Context context;
    public final String packageName;
    public final String version;

    public AppInfo(Context context, VersionInfoParcel versionInfo) {
        this.context = context;
        packageName = context.getPackageName();
        version = versionInfo.f;
    }
}
