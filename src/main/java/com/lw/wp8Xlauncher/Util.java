/*
 * Static helpers for the launcher. They find installed packages that have a launch intent and
 * either store them in the shared Initialization.allAppsInfo map or return them to the caller.
 * They also start an app by package name and fill Initialization's tile tables.
 * framePaddingInitailize must run before paddingAdgustLayoutParams, because each image height
 * there divides Initialization.width by a frameTypePadding entry, and unboxing a missing entry
 * throws.
 */
package com.lw.wp8Xlauncher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.LinearLayout.LayoutParams;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class Util {
    /**
     * Scans every installed package and keeps those the package manager returns a launch intent
     * for, storing a label, package name, version and icon for each. Entries are keyed by package
     * name, so a repeated scan overwrites an app's entry rather than adding a second one, and
     * nothing here removes entries.
     */
    public static void getInstalledApps(boolean getSysPackages, Context context) {
        List<PackageInfo> packs = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packs.size(); i++) {
            PackageInfo p = packs.get(i);
            // Only the null-versionName test depends on getSysPackages; with true, every package
            // goes on to the launch-intent check.
            if ((!getSysPackages) && (p.versionName == null)) {
                continue;
            }
            if (context.getPackageManager().getLaunchIntentForPackage(p.applicationInfo.packageName) != null) {
                FileListInfo newInfo = new FileListInfo(p.applicationInfo.loadLabel((context.getPackageManager())).toString(), p.packageName, p.versionName, p.versionCode, p.applicationInfo.loadIcon(context.getPackageManager()));

                Initialization.allAppsInfo.put(p.packageName, newInfo);
            }
        }

    }

    /**
     * Applies the same two filters as getInstalledApps but returns a fresh list in the order the
     * package manager reports, leaving the shared map untouched; the list is empty when nothing
     * qualifies.
     */
    public static ArrayList<FileListInfo> getInstalledAppsArryList(boolean getSysPackages, Context context) {
        ArrayList<FileListInfo> appList = new ArrayList();
        List<PackageInfo> packs = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packs.size(); i++) {
            PackageInfo p = packs.get(i);
            if ((!getSysPackages) && (p.versionName == null)) {
                continue;
            }
            if (context.getPackageManager().getLaunchIntentForPackage(p.applicationInfo.packageName) != null) {
                FileListInfo newInfo = new FileListInfo(p.applicationInfo.loadLabel((context.getPackageManager())).toString(), p.packageName, p.versionName, p.versionCode, p.applicationInfo.loadIcon(context.getPackageManager()));
                appList.add(newInfo);
            }
        }

        return appList;
    }

    /**
     * Returns true only when a launch intent exists and startActivity does not throw
     * ActivityNotFoundException. A missing intent returns false with no message, while the
     * exception shows a long toast first.
     */
    public static boolean launchApp(Context context, PackageManager pm, String pkgName) {
        Intent intent = pm.getLaunchIntentForPackage(pkgName);
        if (intent != null) {
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                Toast toast = Toast.makeText(context, "Application Not Found",
                        Toast.LENGTH_LONG);
                toast.show();
            }
        }
        return false;
    }

    /**
     * Unlike the two scanners above, this reads installed applications, has no system-package
     * filter, and returns only the package names of the launchable ones, taken through AppInfo.
     */
    public static ArrayList<String> getAllApp(Context context) {
        List<ApplicationInfo> PackList = context.getPackageManager()
                .getInstalledApplications(0);
        if (PackList == null)
            PackList = new ArrayList<ApplicationInfo>();
        ArrayList<String> items = new ArrayList<String>(PackList.size());
        for (ApplicationInfo appPackage : PackList) {
            if (context.getPackageManager().getLaunchIntentForPackage(appPackage.packageName) != null) {
                AppInfo app = new AppInfo(context, appPackage);
                items.add(app.getApplicationPackageName().toString());

            }
        }
        return items;
    }

    /**
     * Maps frame types 1 to 10 to a divisor of the screen width; the padding later taken off a
     * tile image is the width divided by it, so a larger number means less padding. With a width
     * of 720, type 7 loses 720 / 30 = 24 and type 2 loses 720 / 15 = 48.
     */
    public static void framePaddingInitailize() {
        Initialization.frameTypePadding.put(1, 7);
        Initialization.frameTypePadding.put(2, 15);
        Initialization.frameTypePadding.put(3, 7);
        Initialization.frameTypePadding.put(4, 7);
        Initialization.frameTypePadding.put(5, 10);
        Initialization.frameTypePadding.put(6, 10);
        Initialization.frameTypePadding.put(7, 30);
        Initialization.frameTypePadding.put(8, 10);
        Initialization.frameTypePadding.put(9, 10);
        Initialization.frameTypePadding.put(10, 7);

    }

    /**
     * Builds a full-width LayoutParams per frame type whose height is a tile size minus border
     * space minus width / divisor. All arithmetic is integer, so each division truncates, and
     * every width / divisor term is evaluated before the subtractions.
     */
    public static void paddingAdgustLayoutParams() {
        // Example for type 1 with bigTileSize 240, borderSpace 10 and width 720: 230 - 720 / 7 =
        // 230 - 102 = 128.
        Initialization.imageLayoutParams
                .put(1,
                        new LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                (Initialization.bigTileSize - Initialization.borderSpace)
                                        - Initialization.width
                                        / Initialization.frameTypePadding.get(1)));
        // Type 2 takes half of the big tile: with the same numbers, 115 - 5 - 48 = 62.
        Initialization.imageLayoutParams
                .put(2,
                        new LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                ((Initialization.bigTileSize - Initialization.borderSpace) / 2)
                                        - (Initialization.borderSpace / 2)
                                        - Initialization.width
                                        / Initialization.frameTypePadding.get(2)));
        // Types 3 and 4 read the divisor under key 1, which holds 7 like keys 3 and 4, so their
        // heights equal type 1's.
        Initialization.imageLayoutParams.put(3, new LayoutParams(
                LayoutParams.MATCH_PARENT, (Initialization.bigTileSize
                - Initialization.borderSpace) - Initialization.width
                / Initialization.frameTypePadding.get(1)));
        Initialization.imageLayoutParams.put(4, new LayoutParams(
                LayoutParams.MATCH_PARENT, (Initialization.bigTileSize
                - Initialization.borderSpace)
                - Initialization.width
                / Initialization.frameTypePadding.get(1)));
        // Types 5, 6, 8 and 9 use a third of the width: 240 - 10 - 72 = 158 for width 720 and
        // borderSpace 10.
        Initialization.imageLayoutParams.put(5, new LayoutParams(
                LayoutParams.MATCH_PARENT, (Initialization.width / 3)
                - Initialization.borderSpace - Initialization.width
                / Initialization.frameTypePadding.get(5)));
        Initialization.imageLayoutParams.put(6, new LayoutParams(
                LayoutParams.MATCH_PARENT, (Initialization.width / 3)
                - Initialization.borderSpace - Initialization.width
                / Initialization.frameTypePadding.get(6)));
        // Parsed as ((width / 3 - borderSpace) / 2) - (borderSpace / 2) * 2 - width / 30. With 720
        // and 10 that is 115 - 10 - 24 = 81, and an odd borderSpace such as 11 subtracts only 10
        // in the middle term.
        Initialization.imageLayoutParams
                .put(7,
                        new LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                ((Initialization.width / 3)
                                        - (Initialization.borderSpace)) / 2
                                        - (Initialization.borderSpace / 2)
                                        * 2
                                        - Initialization.width
                                        / Initialization.frameTypePadding.get(7)));
        Initialization.imageLayoutParams.put(8, new LayoutParams(
                LayoutParams.MATCH_PARENT, (Initialization.width / 3)
                - Initialization.borderSpace - Initialization.width
                / Initialization.frameTypePadding.get(8)));
        Initialization.imageLayoutParams.put(9, new LayoutParams(
                LayoutParams.MATCH_PARENT, (Initialization.width / 3)
                - Initialization.borderSpace - Initialization.width
                / Initialization.frameTypePadding.get(9)));
        // Two thirds of the width, with width / 3 truncated before doubling: 480 - 10 - 102 = 368
        // for width 720 and borderSpace 10.
        Initialization.imageLayoutParams
                .put(10,
                        new LayoutParams(
                                LayoutParams.MATCH_PARENT,
                                (Initialization.width / 3)
                                        * 2
                                        - Initialization.borderSpace
                                        - Initialization.width
                                        / Initialization.frameTypePadding
                                        .get(10)));


    }

    /**
     * Adds nine fixed lowercase names to Initialization.fullSizeTileAppNames on each call.
     */
    public static void setFullSizeTileAppNames() {
        Initialization.fullSizeTileAppNames.add("subwaysurf");
        Initialization.fullSizeTileAppNames.add("onenote");
        Initialization.fullSizeTileAppNames.add("flipkart");
        Initialization.fullSizeTileAppNames.add("officemobile");
        Initialization.fullSizeTileAppNames.add("candycrushsoda");
        Initialization.fullSizeTileAppNames.add("paytm");
        Initialization.fullSizeTileAppNames.add("hillclimbracing");
        Initialization.fullSizeTileAppNames.add("angrybirds");
        Initialization.fullSizeTileAppNames.add("outlook");
    }
}
