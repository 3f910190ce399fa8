/*
 * Collects what a request needs: a publisher id, the application context, a key-sorted parameter
 * map, optional query and extra-info fields, and an app version tag. The tag is
 * "package-versionName", or "package-missing" when the package cannot be looked up.
 */
package app.search;

import android.content.Context;
import android.content.pm.PackageManager;

import p3.PackageInfoHelper;

import w2.Logger;

import java.util.TreeMap;

public final class SearchRequest {
    public final String publisherId;
    public final Context context;
    public final TreeMap params;
    public String query;
    public String additionalInfo;
    public final String appVersion;

    public SearchRequest(Context context, String str) {
        // Only the application context is kept, so this object does not hold on to a shorter-lived
        // context passed in.
        this.context = context.getApplicationContext();
        this.publisherId = str;
        this.params = new TreeMap();
        String packageName = context.getPackageName();
        String stringBuilder;
        try {
            // The capacity is the package name length plus one, for the dash. A package "com.a" at
            // version "1.2" gives "com.a-1.2".
            stringBuilder = new StringBuilder(String.valueOf(packageName).length() + 1).append(packageName).append("-").append(PackageInfoHelper.get(context).getPackageInfo(0, context.getPackageName()).versionName).toString();
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logError("Unable to get package version name for reporting", e);
            stringBuilder = String.valueOf(packageName).concat("-missing");
        }
        this.appVersion = stringBuilder;
    }
}
