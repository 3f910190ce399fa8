/*
 * Lays the apps out in rows: each list item is one row holding up to columns cells, each with the
 * app's icon and label. Selection lives in each AppEntry. A tap flips it and repaints only that
 * cell, and getView reads it again whenever a row is rebuilt, so picks survive scrolling.
 */
package com.lw.wp8Xlauncher.folder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import com.lw.wp8Xlauncher.AppEntry;

/**
 * The folder's app picker: the apps in rows of `columns`; a tap picks or unpicks an app.
 */
public class AppListAdapter extends BaseAdapter {

	private final List<AppEntry> apps;
	private final Context context;
	private final int columns;

	public AppListAdapter(List<AppEntry> apps, Context context, int mode, int columns) {
		this.apps = apps;
		this.context = context;
		this.columns = columns;
	}

	@Override
	public int getCount() {
		// Ceiling division: 10 apps in 4 columns give (10 + 3) / 4 = 3 rows, the last one holding
		// 2, and no apps give 0 rows. columns must be above 0.
		return (apps.size() + columns - 1) / columns;
	}

	@Override
	public Object getItem(int position) {
		// Returns only the row's first app; for example, row 2 with 4 columns gives app 8.
		return apps.get(position * columns);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LinearLayout row = new LinearLayout(context);
		// The upper bound is cut at the list size, so row 2 of 10 apps in 4 columns covers apps 8
		// and 9 only.
		for (int i = position * columns; i < Math.min(apps.size(), (position + 1) * columns); i++) {
			final AppEntry app = apps.get(i);
			final LinearLayout cell = new LinearLayout(context);
			// Width 0 with weight 1 shares the row equally among its cells, so a short last row
			// spreads its cells wider.
			cell.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
			cell.setGravity(Gravity.CENTER_VERTICAL);
			cell.setPadding(8, 8, 8, 8);
			ImageView icon = new ImageView(context);
			icon.setImageDrawable(app.getIcon());
			// 64 x 64 here and the padding of 8 above are raw pixels, not dp.
			icon.setLayoutParams(new LinearLayout.LayoutParams(64, 64));
			cell.addView(icon);
			TextView label = new TextView(context);
			label.setText(app.getLabel());
			label.setTextColor(Color.WHITE);
			cell.addView(label);
			cell.setBackgroundColor(app.isSelected() ? Color.parseColor("#FF1BA1E2") : Color.TRANSPARENT);
			cell.setOnClickListener(v -> {
				app.setSelected(!app.isSelected());
				cell.setBackgroundColor(app.isSelected() ? Color.parseColor("#FF1BA1E2") : Color.TRANSPARENT);
			});
			row.addView(cell);
		}
		return row;
	}
}
