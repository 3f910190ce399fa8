/*
 * Holds one launchable activity's application info and resolve result, plus a display label that
 * loadLabel fills on demand. The label falls back to the package name when the APK at sourceDir is
 * gone or the activity gives no label. The caller fills in activityName and sortLabel.
 */
package app.apps;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

import java.io.File;

public final class AppInfo {

    public final ApplicationInfo appInfo;
    public final Context context;
    public String label;
    public String activityName;
    public boolean labelLoaded;
    public String sortLabel;
    public final File apkFile;
    public final ResolveInfo resolveInfo;

    public AppInfo(Activity activity, ApplicationInfo applicationInfo, ResolveInfo resolveInfo1) {
        super();
        context = activity;
        appInfo = applicationInfo;
        resolveInfo = resolveInfo1;
        // apkFile is fixed from sourceDir here, and loadLabel's existence check looks at this
        // path.
        apkFile = new File(appInfo.sourceDir);
    }

    public final void loadLabel() {
        // Reloads when no label is set or the last load fell back to the package name, so a later
        // call can pick up the real label.
        if(label == null || !labelLoaded) {
            if(!apkFile.exists()) {
                labelLoaded = false;
                label = appInfo.packageName;
            } else {
                labelLoaded = true;
                CharSequence charSequence = resolveInfo.activityInfo.loadLabel(context.getPackageManager());
                label = ((charSequence != null) ? charSequence.toString() : appInfo.packageName);
            }
        }
    }
}
