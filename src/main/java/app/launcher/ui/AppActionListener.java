/*
 * Click listener for an app's context menu. It either starts the system uninstall screen or opens
 * the app's details page in system settings for the package in args[1], then hides the shared menu
 * container. The action is fixed by argument order: the (args, launcher) constructor gives
 * uninstall, and the (launcher, args) constructor gives app info.
 */
package app.launcher.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.lw.wp8Xlauncher.Launcher;

import config.AppConfig;

public final class AppActionListener implements View.OnClickListener {
    public final int action;
    public final Context context;
    public final String[] args;

    /**
     * args must hold at least two entries, because both branches read the package name from index
     * 1.
     */
    public AppActionListener(String[] args, Launcher launcher) {
        this.action = 0;
        this.args = args;
        this.context = launcher;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Uninstall app
                String packageName = args[1];
                // Both system intents identify the target app through a package: URI built from
                // that name.
                Uri uri = Uri.parse("package:" + packageName);
                Intent uninstallIntent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, uri);
                context.startActivity(uninstallIntent);
                AppConfig.menuContainer.setVisibility(View.GONE);
                break;

            default:
                // Open app info
                String targetPackage = args[1];
                Intent settingsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                settingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
                settingsIntent.setData(Uri.parse("package:" + targetPackage));
                context.startActivity(settingsIntent);
                AppConfig.menuContainer.setVisibility(View.GONE);
                break;
        }
    }
    public AppActionListener(Launcher launcher, String[] args){
        this.action = 1;
        this.context = launcher;
        this.args = args;
    }
}
