/*
 * Changes three steps of BindApplicationDialog: the title, the list of apps and what a choice
 * does. With callFrom 1 and a package list, each package fills both labels and packages, so the
 * rows show package names. In every other case the parent lists the apps. From a folder, a choice
 * rewrites the tile at frameNo in Launcher.folderItems, records that index in
 * AppSettings.selectedIndex and closes.
 */
package com.lw.wp8Xlauncher;

import java.util.ArrayList;

/**
 * Picks the app of a frame whose app couldn't be started (extra "callFrom" 2), that matched
 * several installed apps (1, the packages in "MORE_APP_OF_SAMENAME"), or that was long-pressed
 * (3). The chosen app is bound to the frame; from a folder (AppSettings.launchSource
 * "FROM_FOLDER") to the folder's tile instead.
 */
public class MoreAppsFoundDialog extends BindApplicationDialog {

	@Override
	protected String getTitleText() {
		// callFrom defaults to 3, so without the extra the parent's title stays.
		return getIntent().getIntExtra("callFrom", 3) == 2 ? "Application Not Found" : super.getTitleText();
	}

	@Override
	protected void listApps() {
		ArrayList<String> sameName = getIntent().getStringArrayListExtra("MORE_APP_OF_SAMENAME");
		if (getIntent().getIntExtra("callFrom", 3) != 1 || sameName == null) {
			super.listApps();
			return;
		}
		for (String packageName : sameName) {
			labels.add(packageName);
			packages.add(packageName);
		}
	}

	@Override
	protected void choose(int position) {
		if (!"FROM_FOLDER".equals(AppSettings.launchSource)) {
			super.choose(position);
			return;
		}
		TileItem item = Launcher.folderItems.get(frameNo);
		item.setAppName(labels.get(position));
		item.setPackageName(packages.get(position));
		AppSettings.selectedIndex = frameNo;
		finish();
	}
}
