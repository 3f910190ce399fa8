/*
 * Builds a two-column grid in the given colour and adds one icon for each of the first four tiles
 * of Launcher.folderItems, each a quarter of the given size; fewer tiles leave cells empty. Every
 * preview reads that same shared list.
 */
package com.lw.wp8Xlauncher.folder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.lw.wp8Xlauncher.Launcher;

/**
 * A folder as the start page shows it: the icons of its first four tiles in a 2 x 2 grid.
 */
public class FolderPreview {

	public static View createView(Context context, int width, int height, String color) {
		GridLayout grid = new GridLayout(context);
		grid.setColumnCount(2);
		// The colour must be text Color.parseColor reads, such as #RRGGBB; anything else throws
		// IllegalArgumentException.
		grid.setBackgroundColor(Color.parseColor(color));
		for (int i = 0; i < Math.min(4, Launcher.folderItems.size()); i++) {
			ImageView icon = new ImageView(context);
			FolderApps.loadIcon(context, icon, Launcher.folderItems.get(i).getAppName(), Launcher.folderItems.get(i).getPackageName());
			GridLayout.LayoutParams params = new GridLayout.LayoutParams();
			// Example: 300 x 300 gives four 150 x 150 icons.
			params.width = width / 2;
			params.height = height / 2;
			icon.setLayoutParams(params);
			grid.addView(icon);
		}
		return grid;
	}
}
