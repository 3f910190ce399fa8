/*
 * Shows a folder of app tiles in a panel three tiles wide, built from the shared
 * Launcher.folderItems list. onCreate builds a tile for each item with the static createAppTile
 * helpers and stores each tile back on its item. onClick and onLongClick then find the item by
 * comparing the clicked view with those stored tiles. A failed launch or a long press opens
 * MoreAppsFoundDialog with the item index, and marks the launch source as the folder; onResume
 * resets that shared AppSettings state, and closes the activity when closeFolders is 1.
 */
package com.lw.wp8Xlauncher.folder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lw.wp8Xlauncher.Initialization;
import com.lw.wp8Xlauncher.AppSettings;
import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.MoreAppsFoundDialog;
import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.Util;

public class FolderApps extends Activity implements View.OnClickListener, View.OnLongClickListener {

	RelativeLayout mainFolderLayout;
	/**
	 * Set in onCreate to a thirteenth of the screen width, then used as the padding around each
	 * tile icon.
	 */
	public static int iconPadding;
	LinearLayout appLayout;
	Context context;
	int tileSize;
	RelativeLayout currentTile;
	TextView headerText;
	TextView titleText;
	ImageView addButton;
	/**
	 * Kept in a static field so that code outside this instance can reach the running folder
	 * screen.
	 */
	public static Activity activityInstance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.folder_apps);

		activityInstance = this;
		titleText = (TextView) findViewById(R.id.tvFolder);

		addButton=(ImageView)findViewById(R.id.imageView3);
		
		mainFolderLayout = (RelativeLayout) findViewById(R.id.mainFolderLayout);
		
		// Both branches set the same add image and the same black background, so only the title
		// colour can differ.
		if ("#FF00FF".startsWith("#FFF")) {
			titleText.setTextColor(Color.parseColor("#000000"));
			addButton.setImageResource(R.drawable.add);
			mainFolderLayout.setBackgroundColor(Color.parseColor("#000000"));
		} else {
			titleText.setTextColor(Color.parseColor("#FFFFFF"));
			addButton.setImageResource(R.drawable.add);
			mainFolderLayout.setBackgroundColor(Color.parseColor("#000000"));
		}
		// The listener reads the context field, which is assigned further down; that works because
		// a click can only arrive after onCreate returns.
		addButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(context, FolderAllAppListClass.class);
				startActivity(i);
				
			}
		});
		
		headerText = (TextView) findViewById(R.id.folderHeaderTV);
		// The header and footer use the saved tile colour when one is set, and blue otherwise.
		if (Initialization.APP_SETTING.get("CURRENT_ALL_TILES_COLOR") != null)
			headerText.setBackgroundColor(Color
					.parseColor(Initialization.APP_SETTING.get("CURRENT_ALL_TILES_COLOR")));
		else {
			headerText.setBackgroundColor(Color.parseColor("#0000FF"));
		}

		context = this;
		// Example: a 1080-pixel-wide screen gives tileSize 270 and iconPadding 83, so the panel is
		// 810 pixels plus two tile margins wide.
		iconPadding = AppSettings.screenWidth / 13;
		tileSize = AppSettings.screenWidth / 4;
		mainFolderLayout
				.setLayoutParams(new FrameLayout.LayoutParams(tileSize * 3
						+ AppSettings.tileMargin * 2,
						FrameLayout.LayoutParams.WRAP_CONTENT));

		appLayout = (LinearLayout) findViewById(R.id.mainFolderAppLayout);
		LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		l.setMargins(AppSettings.tileMargin, 0, 0, 0);
		appLayout.setLayoutParams(l);

		// Lay the folder's apps out in rows of three tiles
		LinearLayout lRow;
		// i moves in steps of three; with 7 items, rows start at 0, 3 and 6, and the last row
		// holds a single tile.
		for (int i = 0; i < Launcher.folderItems.size(); i += 3) {
			lRow = new LinearLayout(context);
			lRow.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT));
			lRow.setOrientation(LinearLayout.HORIZONTAL);
			appLayout.addView(lRow);

			for (int j = i; j < i + 3; j++) {
				if (j < Launcher.folderItems.size()) {
					currentTile = createAppTile(context, tileSize, tileSize,
							(AppSettings.tileMargin * 3), Launcher.folderItems.get(j).getTileColor(),
							Launcher.folderItems.get(j).getAppName(), Launcher.folderItems.get(j).getPackageName(),
							iconPadding);
					currentTile.setOnClickListener(this);
					currentTile.setOnLongClickListener(this);
					// onClick and onLongClick find an item by view identity, so each tile must be
					// stored on its item here.
					Launcher.folderItems.get(j).setTileView(currentTile);
					lRow.addView(currentTile);
				}
			}
		}
		TextView txtFooter = (TextView) findViewById(R.id.folderFooterTV);
		if (Initialization.APP_SETTING.get("CURRENT_ALL_TILES_COLOR") != null)
			txtFooter.setBackgroundColor(Color.parseColor(Initialization.APP_SETTING.get("CURRENT_ALL_TILES_COLOR")));
		else
			txtFooter.setBackgroundColor(Color.parseColor("#0000FF"));

	}

	@Override
	public void onClick(View v) {

		for (int i = 0; i < Launcher.folderItems.size(); i++) {
			if (v == Launcher.folderItems.get(i).getTileView()) {

				// The dialog opens only when Util.launchApp reports failure; callFrom 2 marks a
				// tap, while the long-press path sends 3.
				if (!Util.launchApp(
						FolderApps.this, getPackageManager(),
						Launcher.folderItems.get(i).getPackageName())) {
					// The source is set before the dialog starts, so onResume can tell a return
					// from the folder apart from other returns.
					AppSettings.launchSource = "FROM_FOLDER";
					Intent is = new Intent(FolderApps.this,
							MoreAppsFoundDialog.class);
					is.putExtra("frameNo", i);
					is.putExtra("callFrom", 2);
					startActivity(is);
				}
				break;
			}
		}
	}

	@Override
	public boolean onLongClick(View v) {
		for (int i = 0; i < Launcher.folderItems.size(); i++) {
			if (v == Launcher.folderItems.get(i).getTileView()) {
				AppSettings.launchSource = "FROM_FOLDER";
				Intent is = new Intent(FolderApps.this,
						MoreAppsFoundDialog.class);
				is.putExtra("frameNo", i);
				is.putExtra("callFrom", 3);
				startActivity(is);
			}
		}
		return true;
	}

	/**
	 * Builds one coloured tile: an icon sized height by height, with a one-line label at the
	 * bottom. The transparent stroke of half the margin draws a gap around the colour fill.
	 */
	public static RelativeLayout createAppTile(Context context, int height,
			int width, int margin, String tileHexColor, String tileName,
			String packageName, int padding) {

		RelativeLayout tile = new RelativeLayout(context);
		tile.setLayoutParams(new RelativeLayout.LayoutParams(width, height));

		GradientDrawable tileBox = new GradientDrawable();
		tileBox.setStroke(margin / 2, Color.TRANSPARENT);
		tileBox.setColor(Color.parseColor(tileHexColor));
		tile.setBackgroundDrawable(tileBox);
		tile.setGravity(Gravity.CENTER);

		String[] packageList = packageName.split("\\|");

		// Use the first installed package of a '|'-separated list, else the whole string
		String resolvedPackage = packageName;
		// With several candidates the first installed one wins; if none is installed, the full
		// '|'-joined string is kept, and the label and tags then get that string.
		if (packageList.length > 1) {
			for (int i = 0; i < packageList.length; i++) {
				if (isPackageInstalled(packageList[i], context)) {
					resolvedPackage = packageList[i];
					break;
				}
			}
			tile.addView(createIcon(context, height, height, tileName,
					margin, padding, resolvedPackage));
		} else
			tile.addView(createIcon(context, height, height, tileName, margin,
					padding, packageName));

		tile.addView(createLabel(context, margin, tileName, resolvedPackage));

		setTileTags(tileName, resolvedPackage, tile, tileHexColor);

		return tile;
	}

	/**
	 * A package counts as installed exactly when getPackageInfo finds it without throwing
	 * NameNotFoundException.
	 */
	public static boolean isPackageInstalled(String packagename, Context context) {
		PackageManager pm = context.getPackageManager();
		try {
			pm.getPackageInfo(packagename,
					PackageManager.GET_META_DATA);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static ImageView createIcon(Context context, int height, int width,
			String tileName, int margin, int padding, String packageName) {

		ImageView appIcon = new ImageView(context);
		RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(width,
				height);
		p.addRule(RelativeLayout.CENTER_IN_PARENT);
		appIcon.setLayoutParams(p);

		loadIcon(context, appIcon, tileName, packageName);
		appIcon.setPadding(padding, padding, padding, padding);

		return appIcon;
	}

	/**
	 * Looks for a bundled drawable named after the package before falling back to the installed
	 * app icon.
	 */
	@SuppressLint("DefaultLocale")
	public static void loadIcon(Context context, ImageView appIcon,
			String tileName, String packageName) {

		String tn = packageName;
		String packageList[] = packageName.split("\\|");

		if (packageList.length > 1) {
			for (int i = 0; i < packageList.length; i++) {
				if (isPackageInstalled(packageList[i], context)) {
					tn = packageList[i];
					break;
				}
			}
		}

		// Example: "com.example.mail" becomes "@drawable/com_example_mail"; lowering the case and
		// swapping dots for underscores gives a valid resource name.
		String drawable = "@drawable/"
				+ tn.replace(".", "_").toLowerCase();

		int resId = context.getResources().getIdentifier(drawable,
				null, context.getPackageName());
		if (resId == 0) {
			try {
				// tn still holds a '|' only when no candidate was installed; then just the first
				// candidate's bundled drawable is tried, and the icon is left unset if it is
				// missing too.
				if (tn.contains("|")) {
					drawable = "@drawable/"
							+ tn.split("\\|")[0].replace(".", "_")
									.toLowerCase();
					resId = context.getResources().getIdentifier(drawable,
							null, context.getPackageName());
					if (resId != 0) {
						appIcon.setImageResource(resId);
					}
				} else
					appIcon.setImageDrawable(context.getPackageManager()
							.getApplicationIcon(tn));
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
				appIcon.setImageResource(resId);
			}
		} else
			appIcon.setImageResource(resId);
	}

	/**
	 * The label shows the installed app's own label, or the given tile name when the package
	 * lookup fails, as it does for a '|'-joined string.
	 */
	public static TextView createLabel(final Context context, int margin,
			String tileName, String packageName) {

		TextView tileLabel = new TextView(context);
		RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
		tileLabel.setLayoutParams(p);
		String appName = tileName;
		try {
			ApplicationInfo appInfo = context.getPackageManager()
					.getApplicationInfo(packageName, 0);
			appName = context.getPackageManager().getApplicationLabel(appInfo)
					.toString();
		} catch (final PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		tileLabel.setText(appName);
		// Bottom padding of half the margin keeps the text clear of the transparent stroke that
		// createAppTile draws.
		tileLabel.setPadding(margin, 0, margin, margin / 2);
		tileLabel.setEllipsize(TextUtils.TruncateAt.END);
		tileLabel.setMaxLines(1);
		tileLabel.setTextColor(Color.WHITE);
		tileLabel.setGravity(Gravity.CENTER);
		return tileLabel;
	}

	/**
	 * The tags are keyed by string resource ids; a null value is skipped, so that tag is left
	 * unset on the tile.
	 */
	public static void setTileTags(String tileName, String packageName,
			RelativeLayout tile, String tileHexColor) {
		if (tileName != null) {
			tile.setTag(R.string.APP_NAME, tileName);
		}

		if (packageName != null) {
			tile.setTag(R.string.PACKAGE_NAME, packageName);
		}

		if (tileHexColor != null) {
			tile.setTag(R.string.TILE_COLOR, tileHexColor);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A selection made while coming back from the folder's dialog is cleared.
		if (AppSettings.selectedIndex > -1 && "FROM_FOLDER".equals(AppSettings.launchSource)) {
			AppSettings.selectedIndex = -1;

		}

		// Any folderAction above -2 is reset to -2, whichever branch runs.
		if (AppSettings.folderAction > -2) {
			if (AppSettings.folderAction > -1) {
				AppSettings.folderAction = -2;
			} else {
				AppSettings.folderAction = -2;
			}
		}
		// Resetting the source here means only a dialog opened from this screen sees
		// "FROM_FOLDER".
		AppSettings.launchSource = "FROM_LAUNCHER";
		if (AppSettings.closeFolders == 1)
			finish();
	}
}
