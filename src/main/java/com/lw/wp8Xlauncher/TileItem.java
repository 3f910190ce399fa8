/*
 * A plain mutable holder with a getter and a setter for each field, all null until set.
 * FolderSaver writes name, package, type and colour, and MoreAppsFoundDialog rewrites name and
 * package.
 */
package com.lw.wp8Xlauncher;

import android.view.View;

/**
 * A tile of the older folder screens: an app (type "SQUARE") or a folder (its type number).
 */
public class TileItem {

	private String appName;
	private String packageName;
	private String type;
	private String tileColor;
	/**
	 * The tile's built view is held beside the data; FolderSaver leaves it out of the JSON.
	 */
	private View tileView;

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTileColor() {
		return tileColor;
	}

	public void setTileColor(String tileColor) {
		this.tileColor = tileColor;
	}

	public View getTileView() {
		return tileView;
	}

	public void setTileView(View tileView) {
		this.tileView = tileView;
	}
}
