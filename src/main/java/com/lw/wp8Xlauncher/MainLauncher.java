/*
 * Builds the launcher's scrolling tile screen as a ViewPager page and wires the tiles to app
 * launching and editing screens. onCreateView reads settings and frame records from the database
 * into Initialization's static maps, then lays out rows. Each row id in ROW_SEQUENCE is drawn
 * through DynamicUI.getRow, which receives the frame list, the only step in this class that can
 * add to it. Each frame then gets an icon, a label and a bordered colored background. The frame,
 * imageView and frameText lists share the index i, while Initialization.frameInfoMap is keyed by i
 * + 1. onResume redraws colors or apps flagged in Initialization by other screens.
 */
package com.lw.wp8Xlauncher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lw.wp8Xlauncher.otheractivity.NewSettingActivity;

import java.util.ArrayList;

/**
 * Acts as its own click and long-click listener for every frame, so both handlers find the tapped
 * tile by comparing views by reference.
 */
public class MainLauncher extends Fragment implements View.OnClickListener, View.OnLongClickListener {

	/**
	 * Static, so the last init call sets the pager for every instance; the arrow tile uses it to
	 * change pages.
	 */
	static ViewPager mPager1;
	public LinearLayout baseView;
	/**
	 * Read from the arguments in onCreate, falling back to 1 when no arguments were set.
	 */
	int fragVal;
	/**
	 * onClick compares the clicked view with each of these by reference before it tries the
	 * frames.
	 */
	Button themeButton, addRowButton, saveThemeButton, settingButton;
	Bundle savedInstanceState1;
	ListView rowListView;
	LinearLayout base;
	/**
	 * Parallel to frame: entry i is the icon of frame i, and entries are appended in frame order
	 * by configurePerFrame.
	 */
	ArrayList<ImageView> imageView = new ArrayList<ImageView>();
	ArrayList<LinearLayout> frame = new ArrayList<LinearLayout>();
	ArrayList<TextView> frameText = new ArrayList<TextView>();

	/**
	 * The number goes into the fragment arguments, which the framework keeps when it recreates the
	 * fragment, while the pager is only held in the static field.
	 */
	static MainLauncher init(int val, ViewPager mPager)

	{
		MainLauncher truitonFrag = new MainLauncher();
		mPager1 = mPager;
		Bundle args = new Bundle();
		args.putInt("val", val);
		truitonFrag.setArguments(args);
		return truitonFrag;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		savedInstanceState1 = savedInstanceState;
		super.onCreate(savedInstanceState);
		// No arguments at all gives 1 rather than failing.
		fragVal = getArguments() != null ? getArguments().getInt("val") : 1;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,

	Bundle savedInstanceState) {
		// frameIndex is reset to -1 every time the view is rebuilt, and the frames of an earlier
		// view are dropped, so the lists hold only this view's frames.
		Initialization.frameIndex = -1;
		// configurePerFrame appends a view and then reads it back at index i, so leftover entries
		// from an earlier view would make get(i) return a stale view.
		frame.clear();
		imageView.clear();
		frameText.clear();
		return drawUI(getActivity());
	}

	/**
	 * Draw Launcher from database
	 */
	private View drawUI(Context context) {

		// Any exception in these database steps is ignored and drawing goes on with whatever is
		// already in Initialization.
		try {
			DatabaseConn db = new DatabaseConn(context);
			db.open();
			// FRAME_COUNT is written as "0" before the settings and frame records are read, which
			// happens before any layout because every size below comes from APP_SETTING and
			// frameInfoMap.
			db.setAppSetting("FRAME_COUNT", "0");
			db.getAppSetting();
			db.getFrameInfos();
			db.close();
			// When another theme was loaded, the backup is restored, the flag goes back to "0" and
			// CURRENT_THEME_NO takes the backup's number, so the restore happens once per load.
			if (Initialization.APP_SETTING.get("IS_OTHER_THEME_LOADED").equals(
					"1")) {
				db.open();
				db.loadFromBackup();
				db.setControlSetting("IS_OTHER_THEME_LOADED", "0");
				db.setControlSetting("CURRENT_THEME_NO",
						Initialization.APP_SETTING
								.get("CURRENT_THEME_NO_BACKUP"));
				// The restored settings and frames are read again, so the restored theme is drawn.
				db.getAppSetting();
				db.getFrameInfos();
				db.close();
			}
		} catch (Exception e) {
		}

		// All tile sizes derive from the screen width in pixels; for a 1080 px screen the big tile
		// is 540 px.
		Initialization.width = context.getResources().getDisplayMetrics().widthPixels;
		/*
		 * make big tile size as twice of small tile
		 */

		Initialization.bigTileSize = Initialization.width / 2;

		// A spacing of 0 is handled apart because it is a divisor; with width 1080 and spacing 120
		// the border is 9 px.
		if (Integer.parseInt(Initialization.APP_SETTING.get("TILES_SPACING")) == 0) {
			Initialization.borderSpace = 0;
		} else {
			// border space is the screen width divided by the tile spacing
			// setting
			Initialization.borderSpace = Initialization.width
					/ Integer.parseInt(Initialization.APP_SETTING
							.get("TILES_SPACING"));
		}

		// Base layout for launcher
		baseView = new LinearLayout(context);
		// View tree: baseView holds a ScrollView, which holds the vertical base layout that
		// receives rows, spacers and the arrow.
		ViewGroup.LayoutParams baseViewLayoutParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		baseView.setLayoutParams(baseViewLayoutParams);
		/* set background color of base view to transparent */

		baseView.setBackgroundColor(Color.TRANSPARENT);

		ScrollView scrollView = new ScrollView(context);
		ViewGroup.LayoutParams scrollViewParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		scrollView.setLayoutParams(scrollViewParams);
		/*
		 * set background color of scrollview transparent
		 */

		scrollView.setBackgroundColor(Color.TRANSPARENT);
		baseView.addView(scrollView);
		base = new LinearLayout(context);
		/* set orientation of base layout to vertical */

		base.setOrientation(LinearLayout.VERTICAL);

		/*
		 * set layout params for base
		 */
		ViewGroup.LayoutParams baseLayoutParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		base.setLayoutParams(baseLayoutParams);

		/*
		 * set background color transparent
		 */

		base.setBackgroundColor(Color.TRANSPARENT);

		// A ScrollView takes a single child, so every row goes into base rather than into the
		// scroll view.
		scrollView.setVerticalScrollBarEnabled(false);

		scrollView.addView(base);

		// clear static arraylist of reference of rows
		Initialization.rows_refrence.clear();

		/*
		 * get row sequence from application setting variable and separated based
		 * on character "-" and store into array of string
		 */

		String[] rowPositions = Initialization.APP_SETTING.get("ROW_SEQUENCE")
				.split("-");
		/* create row one by one based on sequence of row from string array */

		for (int i = 0; i < rowPositions.length; i++) {

			// Rows are drawn in the stored order, so "3-1-2" draws row type 3 first, with i giving
			// its position; a part that is not a number throws NumberFormatException.
			DynamicUI.getRow(Integer.parseInt(rowPositions[i]), context, base,
					Initialization.width, Initialization.bigTileSize,
					Initialization.borderSpace, frame, i);
			// A transparent spacer ROW_SPACING pixels high follows each row, including the last
			// one.
			LinearLayout row_sapcing = new LinearLayout(context);
			/* set height of row layout for gaps between row */
			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					Integer.parseInt(Initialization.APP_SETTING
							.get("ROW_SPACING")));
			row_sapcing.setLayoutParams(lp);
			row_sapcing.setBackgroundColor(Color.TRANSPARENT);
			base.addView(row_sapcing);
		}
		// Runs only after the loop, because the arrow must come after the last row and frames
		// exist only once every row has been drawn.
		generalWorkAfterRowDrawComplete(context, base);
		configureFrameInfo(context);
		return baseView;
	}

	/**
	 * Adds a right-aligned arrow below the rows and records IS_FIRST_TIME_INITIALIZATION as "1" in
	 * the settings.
	 */
	private void generalWorkAfterRowDrawComplete(Context context,
			LinearLayout base) {
		LinearLayout arrowLinearlayout = new LinearLayout(context);
		ViewGroup.LayoutParams lauoutParams = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		arrowLinearlayout.setLayoutParams(lauoutParams);
		arrowLinearlayout.setOrientation(LinearLayout.HORIZONTAL);
		arrowLinearlayout.setGravity(Gravity.RIGHT
				| Gravity.CENTER_VERTICAL);

		base.addView(arrowLinearlayout);

		ImageView arrowRight = new ImageView(context);
		// The arrow is a square a sixth of the width, so 180 px on a 1080 px screen.
		ViewGroup.LayoutParams arrowRightParams = new ViewGroup.LayoutParams(
				Initialization.width / 6, Initialization.width / 6);
		arrowRight.setLayoutParams(arrowRightParams);
		arrowRight.setScaleType(ImageView.ScaleType.FIT_XY);
		arrowRight.setPadding(5, 0, 5, 5);
		arrowRight.setImageResource(R.drawable.arrow_right);
		arrowLinearlayout.addView(arrowRight);
		arrowRight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Index 1 is the pager's second page.
				mPager1.setCurrentItem(1);

			}
		});

		try {
			DatabaseConn db = new DatabaseConn(context);
			db.open();
			db.setAppSetting("IS_FIRST_TIME_INITIALIZATION", "1");
			db.close();
		} catch (Exception e) {
		}
	}

	/**
	 * Fill frame with info of tiles and apps
	 */
	private void configureFrameInfo(Context context) {

		// These Util steps run once before the per-frame loop; the loop then reads
		// Initialization.imageLayoutParams, frameTypePadding and fullSizeTileAppNames for each
		// frame.
		Util.framePaddingInitailize();
		/*
		 * set up permanent arraylist of all layout parms
		 */

		Util.paddingAdgustLayoutParams();
		Util.setFullSizeTileAppNames();
		for (int i = 0; i < frame.size(); i++) {
			configurePerFrame(context, i);
			// Listeners are attached after the frame is filled, one shared listener for all
			// frames.
			frame.get(i).setOnClickListener(this);
			frame.get(i).setOnLongClickListener(this);
		}

	}

	/**
	 * Appends one ImageView and one TextView and then reads index i, so calls must come in order
	 * from 0 on lists cleared before the first call.
	 */
	public void configurePerFrame(Context context, int i) {

		LinearLayout.LayoutParams textlayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);

		imageView.add(new ImageView(context));
		frameText.add(new TextView(context));
		int frameType = Integer.parseInt(Initialization.frameInfoMap
				.get((i + 1)).getFrameType());
		// getIdentifier gives 0 when no drawable is named after the lowercased default app name;
		// that case falls back to the installed app's own icon.
		int imageResource = context.getResources().getIdentifier(
				Initialization.frameInfoMap.get(i + 1).getDefaultAppName()
						.toLowerCase(), "drawable", context.getPackageName());
		Typeface face = Typeface.SANS_SERIF;
		frameText.get(i).setTypeface(face);
		/*
		 * Get image layout params for perticular frame type
		 */

		LinearLayout.LayoutParams imagelayoutParams = Initialization.imageLayoutParams
				.get(frameType);

		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		frame.get(i).setLayoutParams(linearParams);

		// A flag of -1 marks a frame with no icon or label, drawn only as a centered colored block
		// in the else branch.
		if (Integer.parseInt(Initialization.frameInfoMap.get((i + 1))
				.getConfigurableFlag()) != -1) {
			boolean isFullScreenicon = false;
			if (imageResource == 0) {
				try {
					// Types 1, 2, 5 and 7 stretch the icon to fill the tile inset by borderSpace;
					// other types use their stored params with padding width / divisor, e.g. 1080
					// / 6 = 180 px on left, top and right.
					if (frameType == 1 || frameType == 2 || frameType == 5
							|| frameType == 7) {
						LinearLayout.LayoutParams imagelayoutParams1 = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT);
						imageView.get(i).setLayoutParams(imagelayoutParams1);
						imageView.get(i).setPadding(Initialization.borderSpace,
								Initialization.borderSpace,
								Initialization.borderSpace,
								Initialization.borderSpace);
						isFullScreenicon = true;

					} else {
						imageView.get(i).setLayoutParams(imagelayoutParams);
						int devideBy = Initialization.frameTypePadding
								.get(frameType);
						imageView.get(i).setPadding(
								Initialization.width / devideBy,
								Initialization.width / devideBy,
								Initialization.width / devideBy, 0);
					}

					// If the package is not installed, the exception is printed and the image view
					// is still added, only empty.
					Drawable icon = getActivity().getPackageManager()
							.getApplicationIcon(
									Initialization.frameInfoMap.get(i + 1)
											.getAppPackage());
					imageView.get(i).setImageDrawable(icon);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
			} else {
				// A bundled drawable fills the tile only for those four types and when its name is
				// listed in fullSizeTileAppNames; otherwise the top padding gets an extra width /
				// 60, e.g. 180 + 18 = 198 px on a 1080 px screen.
				if ((frameType == 1 || frameType == 2 || frameType == 5 || frameType == 7)
						&& Initialization.fullSizeTileAppNames
								.contains(Initialization.frameInfoMap.get(i + 1)
										.getDefaultAppName().toLowerCase())) {
					imagelayoutParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.MATCH_PARENT);
					imageView.get(i).setLayoutParams(imagelayoutParams);
					imageView.get(i).setPadding(Initialization.borderSpace,
							Initialization.borderSpace,
							Initialization.borderSpace,
							Initialization.borderSpace);
					isFullScreenicon = true;
				} else {
					imageView.get(i).setLayoutParams(imagelayoutParams);
					int devideBy = Initialization.frameTypePadding
							.get(frameType);
					imageView.get(i).setPadding(
							Initialization.width / devideBy,
							Initialization.width / devideBy
									+ Initialization.width / 60,
							Initialization.width / devideBy, 0);
				}
				imageView.get(i).setImageResource(imageResource);
			}
			frame.get(i).addView(imageView.get(i));
			// The border is a black stroke borderSpace wide around a fill parsed from the frame's
			// color string; Color.parseColor throws IllegalArgumentException on a string it cannot
			// read.
			GradientDrawable border11 = new GradientDrawable();
			border11.setStroke(Initialization.borderSpace, Color.BLACK);
			border11
					.setColor(Color
							.parseColor(Initialization.frameInfoMap.get(i + 1)
									.getFrameColor()));
			frame.get(i).setBackgroundDrawable(border11);
			// Types 2 and 7 get no label at all, so their frameText entry is created but never
			// attached.
			if (frameType == 2 || frameType == 7) {

			} else {
				// Full-size icons get a label margin of width / 60 at the sides; others get width
				// / 50 at the sides and width / 70 below, 21 and 15 px on a 1080 px screen.
				if (isFullScreenicon) {
					textlayoutParams.setMargins(Initialization.width / 60, 0,
							Initialization.width / 60, 0);
				} else {
					textlayoutParams.setMargins(Initialization.width / 50, 0,
							Initialization.width / 50, Initialization.width / 70);
				}

				frameText.get(i).setLayoutParams(textlayoutParams);
				frameText.get(i).setText(
						Initialization.frameInfoMap.get(i + 1).appName);
				frameText.get(i).setSingleLine(true);
				frameText.get(i).setEllipsize(TextUtils.TruncateAt.END);
				frameText.get(i).setMaxEms(8);
				frameText.get(i).setMaxLines(1);
				frameText.get(i).setTextColor(Color.WHITE);
				// TEXT_GRAVITY is stored as an integer gravity that is OR'd with BOTTOM, so the
				// label always sits at the bottom edge.
				frameText.get(i).setGravity(
						Gravity.BOTTOM
								| Integer
										.parseInt(Initialization.APP_SETTING
												.get("TEXT_GRAVITY")));
				// Replaces the sans-serif face set when the view was created.
				frameText.get(i).setTypeface(Typeface.MONOSPACE);

				// A bare number here is in scaled pixels.
				frameText.get(i).setTextSize(15);
				frame.get(i).addView(frameText.get(i));

			}
		}

		else {

			// No icon or label is added to this frame.
			frame.get(i).setGravity(Gravity.CENTER);
			GradientDrawable border11 = new GradientDrawable();
			border11.setStroke(Initialization.borderSpace, Color.BLACK);
			border11
					.setColor(Color
							.parseColor(Initialization.frameInfoMap.get(i + 1)
									.getFrameColor()));
			frame.get(i).setBackgroundDrawable(border11);
		}

	}

	/**
	 * -1 recolors every frame; any other value recolors only that frame, from record sno + 1.
	 */
	public void setFrameColor(int sno) {
		if (sno == -1) {
			for (int i = 0; i < frame.size(); i++) {
				GradientDrawable border = new GradientDrawable();
				border.setStroke(Initialization.borderSpace, Color.BLACK);
				border.setColor(Color.parseColor(Initialization.frameInfoMap
						.get(i + 1).getFrameColor()));
				frame.get(i).setBackgroundDrawable(border);
			}
		} else {
			GradientDrawable border = new GradientDrawable();
			border.setStroke(Initialization.borderSpace, Color.BLACK);
			border.setColor(Color
					.parseColor(Initialization.frameInfoMap.get(sno + 1)
							.getFrameColor()));
			frame.get(sno).setBackgroundDrawable(border);
		}
	}

	/**
	 * Rebinds an existing frame in place by reusing its image and text views, so configurePerFrame
	 * must already have run for sno; nothing is added to the frame and -1 frames are left alone.
	 */
	public void setFrameApp(int sno) {
		int frameType = Integer.parseInt(Initialization.frameInfoMap
				.get(sno + 1).getFrameType());
		LinearLayout.LayoutParams imagelayoutParams = Initialization.imageLayoutParams
				.get(frameType);

		if (Integer.parseInt(Initialization.frameInfoMap.get((sno + 1))
				.getConfigurableFlag()) != -1) {

			boolean isFullScreenicon = false;
			int imageResource = getActivity().getResources().getIdentifier(
					Initialization.frameInfoMap.get(sno + 1).getDefaultAppName()
							.toLowerCase(), "drawable",
					getActivity().getPackageName());
			// Same choice of icon and layout as in configurePerFrame, keyed by sno + 1.
			if (imageResource == 0) {
				try {
					if (frameType == 1 || frameType == 2 || frameType == 5
							|| frameType == 7) {
						LinearLayout.LayoutParams imagelayoutParams1 = new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT);
						imageView.get(sno).setLayoutParams(imagelayoutParams1);
						imageView.get(sno).setPadding(Initialization.borderSpace,
								Initialization.borderSpace,
								Initialization.borderSpace,
								Initialization.borderSpace);
						isFullScreenicon = true;

					} else {
						imageView.get(sno).setLayoutParams(imagelayoutParams);

					}

					Drawable icon = getActivity().getPackageManager()
							.getApplicationIcon(
									Initialization.frameInfoMap.get(sno + 1)
											.getAppPackage());
					imageView.get(sno).setImageDrawable(icon);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
			} else {
				if ((frameType == 1 || frameType == 2 || frameType == 5 || frameType == 7)
						&& Initialization.fullSizeTileAppNames
								.contains(Initialization.frameInfoMap.get(sno + 1)
										.getDefaultAppName().toLowerCase())) {
					imagelayoutParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.MATCH_PARENT);
					imageView.get(sno).setLayoutParams(imagelayoutParams);
					imageView.get(sno).setPadding(Initialization.borderSpace,
							Initialization.borderSpace,
							Initialization.borderSpace, Initialization.borderSpace);
					isFullScreenicon = true;
				} else {
					imageView.get(sno).setLayoutParams(imagelayoutParams);
					int devideBy = Initialization.frameTypePadding
							.get(frameType);
					imageView.get(sno).setPadding(
							Initialization.width / devideBy,
							Initialization.width / devideBy
									+ Initialization.width / 60,
							Initialization.width / devideBy, 0);
				}
				imageView.get(sno).setImageResource(imageResource);
			}
			// Label margins follow the same width / 60 or width / 50 and width / 70 rule as the
			// first drawing.
			LinearLayout.LayoutParams textlayoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT);

			if (isFullScreenicon) {
				textlayoutParams.setMargins(Initialization.width / 60, 0,
						Initialization.width / 60, 0);
			} else {
				textlayoutParams.setMargins(Initialization.width / 50, 0,
						Initialization.width / 50, Initialization.width / 70);
			}
			frameText.get(sno).setLayoutParams(textlayoutParams);
			frameText.get(sno).setText(
					Initialization.frameInfoMap.get(sno + 1).appName);
		}
	}

	/**
	 * Rereads only the frame records into memory; the views do not change until setFrameColor or
	 * setFrameApp is called.
	 */
	public void updateFrameInfoMap() {
		DatabaseConn db = new DatabaseConn(getActivity());
		db.open();
		db.getFrameInfos();
		db.close();
	}

	@Override
	public void onClick(View v) {
		// Before the editor opens, each row view is copied into rowsBitmap under its row index;
		// clearing first keeps no image from a row count that has since shrunk.
		if (addRowButton == v) {
			Initialization.rowsBitmap.clear();
			for (int i = 0; i < Initialization.rows_refrence.size(); i++) {
				View v1 = Initialization.rows_refrence.get(i);
				v1.setDrawingCacheEnabled(true);
				// The drawing cache is enabled only for the copy and turned off right after.
				Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
				v1.setDrawingCacheEnabled(false);
				Initialization.rowsBitmap.put(i, bitmap);
			}
			Intent i = new Intent(getActivity(), CustomizeRows.class);
			getActivity().startActivity(i);
			return;
		}

		if (settingButton == v) {
			Initialization.rowsBitmap.clear();

			for (int i = 0; i < Initialization.rows_refrence.size(); i++) {
				View v1 = Initialization.rows_refrence.get(i);
				v1.setDrawingCacheEnabled(true);
				Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
				v1.setDrawingCacheEnabled(false);
				Initialization.rowsBitmap.put(i, bitmap);
			}
			Intent intent = new Intent(getActivity(), NewSettingActivity.class);
			startActivity(intent);
			return;
		}

		if (saveThemeButton == v) {
			Initialization.rowsBitmap.clear();
			for (int i = 0; i < Initialization.rows_refrence.size(); i++) {
				View v1 = Initialization.rows_refrence.get(i);
				v1.setDrawingCacheEnabled(true);
				Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
				v1.setDrawingCacheEnabled(false);
				Initialization.rowsBitmap.put(i, bitmap);
			}
			Intent intent = new Intent(getActivity(), SaveThemeActivity.class);
			startActivity(intent);
			return;
		}

		// Only the theme list skips the row snapshots.
		if (themeButton == v) {
			Intent i = new Intent(getActivity(), LoadThemeListActivity.class);
			i.putExtra("FROM", "themesSetting");
			startActivity(i);
			return;
		}

		// A frame click acts by configurable flag: 0 launches the bound app, 1 or -1 opens the
		// binding dialog, and any other value does nothing.
		for (int i = 0; i < frame.size(); i++) {
			if (frame.get(i) == v) {

				if (Integer.parseInt(Initialization.frameInfoMap
						.get((i + 1)).getConfigurableFlag()) == 0) {

					// When the stored package cannot be launched, installed package names are
					// searched for the lowercased app name as a substring.
					if (!Util.launchApp(getActivity(),
							getActivity().getPackageManager(),
							Initialization.frameInfoMap
									.get((i + 1)).getAppPackage().toString()))
					{
						/* if app name is not found then app name is diffrent from package name */
						String appName = Initialization.frameInfoMap.get(
								(i + 1)).getAppName().toLowerCase();
						ArrayList<String> allAppPackageName = Util
								.getAllApp(getActivity());
						ArrayList<String> foundApps = new ArrayList<String>();
						for (int j = 0; j < allAppPackageName.size(); j++) {
							if (allAppPackageName.get(j).contains(appName)) {
								foundApps.add(allAppPackageName.get(j));
							}
						}
						// No match opens the dialog with callFrom 2; one match is launched
						// directly; several matches go to the dialog with the list and callFrom 1.
						if (foundApps.size() == 0) {
							Intent intent = new Intent(getActivity(),
									MoreAppsFoundDialog.class);
							intent.putExtra("frameNo", i);
							intent.putExtra("callFrom", 2);
							startActivity(intent);
							return;
						} else if (foundApps.size() == 1) {
							Util
									.launchApp(getActivity(),
											getActivity().getPackageManager(),
											foundApps.get(0));
							return;
						} else {
							Intent intent = new Intent(getActivity(),
									MoreAppsFoundDialog.class);
							intent.putStringArrayListExtra(
									"MORE_APP_OF_SAMENAME", foundApps);
							intent.putExtra("frameNo", i);
							intent.putExtra("callFrom", 1);
							startActivity(intent);
							return;
						}
					}

					return;
				} else if (Integer.parseInt(Initialization.frameInfoMap
						.get((i + 1)).getConfigurableFlag()) == 1
						|| Integer.parseInt(Initialization.frameInfoMap
								.get((i + 1)).getConfigurableFlag()) == -1) {
					Intent intent = new Intent(getActivity(),
							BindApplicationDialog.class);
					intent.putExtra("frameNo", i);
					startActivity(intent);
					return;
				}
				return;
			}
		}

	}

	@Override
	public void onResume() {
		super.onResume();
		// isFrameColorChange is -2 when nothing is pending, -1 to recolor every frame, or a frame
		// index; both branches do the same and reset it to -2 so the change is applied once.
		if (Initialization.isFrameColorChange > -2) {
			if (Initialization.isFrameColorChange > -1) {

				setFrameColor(Initialization.isFrameColorChange);
				Initialization.isFrameColorChange = -2;
			} else {
				setFrameColor(Initialization.isFrameColorChange);
				Initialization.isFrameColorChange = -2;
			}

		}
		// Holds a frame index to rebind, or -1 when none is pending, and is reset after use.
		if (Initialization.isChnegeApplication > -1) {
			setFrameApp(Initialization.isChnegeApplication);
			Initialization.isChnegeApplication = -1;
		}
	}

	@Override
	public boolean onLongClick(View v) {

		// A long press on a frame snapshots all rows and opens the dialog with callFrom 3 for that
		// frame.
		for (int i = 0; i < frame.size(); i++) {

			if (frame.get(i) == v) {

				Initialization.rowsBitmap.clear();
				for (int j = 0; j < Initialization.rows_refrence.size(); j++) {
					View v1 = Initialization.rows_refrence.get(j);
					v1.setDrawingCacheEnabled(true);
					Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
					v1.setDrawingCacheEnabled(false);
					Initialization.rowsBitmap.put(j, bitmap);
				}
				Intent intent = new Intent(getActivity(),
						MoreAppsFoundDialog.class);
				intent.putExtra("frameNo", i);
				intent.putExtra("callFrom", 3);
				startActivity(intent);

			}
		}
		// Returning true reports the long press as handled, so no click follows on release.
		return true;
	}

}
