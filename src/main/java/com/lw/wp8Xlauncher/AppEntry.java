/*
 * Pairs an installed app's ApplicationInfo with a label and an icon, which are fetched through the
 * package manager only when loadLabel and loadIcon are called, and with a picked flag. Until those
 * calls, getLabel and getIcon return null.
 */
package com.lw.wp8Xlauncher;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

/**
 * An installed app in the folder's app picker, with whether it is picked.
 */
public class AppEntry {

	private final Context context;
	private final ApplicationInfo info;
	private String label;
	private Drawable icon;
	private boolean selected;

	public AppEntry(Context context, ApplicationInfo info) {
		this.context = context;
		this.info = info;
	}

	public void loadLabel() {
		label = String.valueOf(context.getPackageManager().getApplicationLabel(info));
	}

	public void loadIcon() {
		icon = context.getPackageManager().getApplicationIcon(info);
	}

	public String getLabel() {
		return label;
	}

	public Drawable getIcon() {
		return icon;
	}

	public String getPackageName() {
		return info.packageName;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
