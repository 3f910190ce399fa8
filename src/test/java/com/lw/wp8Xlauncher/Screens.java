/*
 * Helpers that let Robolectric tests drive the launcher's screens the way a user would.
 * startLauncher first resets the static edit, folder and tile state that outlives a test, then
 * starts the Home activity and calls settle, which idles the main looper around a fixed 720 x 1280
 * measure and layout. tap, longPress and press send touches or clicks to views that find and texts
 * locate by walking the view tree. rowOf and clickRow read the all-apps adapter and the popup menu
 * container from static fields, so the launcher must have built those first. installApp registers
 * a package with one launcher activity in the shadow package manager.
 */
package com.lw.wp8Xlauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;
import allapps.AllAppsFragment;
import allapps.AllAppsFragment2;
import allapps.AppListItem;
import allapps.SectionAdapter;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import config.AppConfig;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Test helpers: start screens as the app does, touch views, install apps. */
public final class Screens {

	private Screens() {
	}

	/**
	 * Starts Launcher as a Home press does and lays its window out at 720 x 1280. Background tasks
	 * run at once, so a test sees their results.
	 */
	public static ActivityController<Launcher> startLauncher() {
		// Every AsyncTask body runs on the calling thread as soon as it is queued, so whatever the
		// launcher loads in the background is in place when setup returns.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// These static fields survive from one test to the next. Resetting them stops an edit
		// mode, an open folder or a selected tile left by an earlier test from changing how this
		// launcher starts.
		AllAppsFragment.editMode = false;
		AllAppsFragment.folderEditMode = false;
		AllAppsFragment.folderOpen = false;
		AllAppsFragment.folderGrid = null;
		AllAppsFragment.openFolder = null;
		AppConfig.selectedTile = null;
		// MAIN with the HOME category is the intent the system sends for the Home key, so Launcher
		// receives the same intent it would get on a device.
		Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
				.setClass(RuntimeEnvironment.getApplication(), Launcher.class);
		// setup() takes the activity through create, start, resume and visible. Its window has no
		// fixed size until settle lays it out.
		ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class, home).setup();
		settle(controller.get());
		return controller;
	}

	/** Runs what is due on the main looper and lays the window out again. */
	public static void settle(Activity activity) {
		// The first idle runs posted work that may add or change views. The EXACTLY specs give
		// every test the same 720 x 1280 pixel window whatever screen is configured. The second
		// idle runs work posted during layout.
		shadowOf(Looper.getMainLooper()).idle();
		View root = activity.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 720, 1280);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Both events of a gesture share one down time, so the view treats them as a single gesture.
	 * The point 10, 10 falls inside any view at least 11 pixels wide and high.
	 */
	private static MotionEvent event(long down, int action) {
		return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 10, 10, 0);
	}

	/** A finger tap on the view, through its touch listener. */
	public static void tap(View view) {
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(event(down, MotionEvent.ACTION_DOWN));
		// The 50 ms gap is shorter than the long-press timeout, so the lift counts as a tap rather
		// than a long press.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		view.dispatchTouchEvent(event(down, MotionEvent.ACTION_UP));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A finger held on the view past the long-press time, then lifted. */
	public static void longPress(View view) {
		long down = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(event(down, MotionEvent.ACTION_DOWN));
		// Waiting 100 ms past the timeout lets the view's pending long-press check fire before the
		// finger is lifted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
		view.dispatchTouchEvent(event(down, MotionEvent.ACTION_UP));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The visible texts under the view, in order. */
	public static List<String> texts(View view) {
		List<String> texts = new ArrayList<String>();
		// A view that is not VISIBLE contributes nothing, and neither do its children. The walk is
		// depth-first, so a parent's text comes before its children's text, and empty TextViews
		// are skipped.
		if (view.getVisibility() != View.VISIBLE) {
			return texts;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return texts;
	}

	/** The first shown view under root that is of the type, or that shows the text. */
	public static <T extends View> T find(View root, Class<T> type, String text) {
		// With no text, any view of the type matches, even one that is not visible. With text,
		// only a visible TextView whose whole text equals it matches, and the type then serves
		// only for the cast, which throws if the match is not a T. A match under a hidden parent
		// is still found.
		boolean matches = text == null ? type.isInstance(root)
				: root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.getVisibility() == View.VISIBLE;
		if (matches) {
			return type.cast(root);
		}
		// A leaf fails the ViewGroup test on the first check, so the loop ends at once and the
		// method returns null.
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			T found = find(((ViewGroup) root).getChildAt(i), type, text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Clicks the nearest view with a click listener around the text. */
	public static void press(View root, String text) {
		View view = find(root, View.class, text);
		if (view == null) {
			// The message lists the visible texts, so a failure shows what was on screen.
			throw new AssertionError("no " + text + " in " + texts(root));
		}
		// Labels often sit inside a clickable container, so the walk climbs parents until it finds
		// one with a click listener.
		while (!view.hasOnClickListeners()) {
			view = (View) view.getParent();
		}
		view.performClick();
	}

	/** The all-apps page's row of the app with the label. */
	public static View rowOf(String label) {
		// Reads the adapter the all-apps page stored in a static field, so that page must already
		// exist. The row is requested with no view to reuse.
		SectionAdapter adapter = AllAppsFragment2.searchResults;
		for (int i = 0; i < adapter.getCount(); i++) {
			// Only AppListItem entries are compared, so other kinds of item in the list are passed
			// over.
			if (adapter.getItem(i) instanceof AppListItem && label.equals(((AppListItem) adapter.getItem(i)).app.label)) {
				return adapter.getView(i, null, AllAppsFragment2.appListView);
			}
		}
		throw new AssertionError("no row " + label);
	}

	/** Clicks the popup row that shows the text. */
	public static void clickRow(String text) {
		// A row matches only if it is a touchable ViewGroup whose visible texts are exactly this
		// one text. A row that also shows a second label never matches.
		for (View view : AppConfig.menuContainer.getTouchables()) {
			if (view instanceof ViewGroup && texts(view).equals(List.of(text))) {
				view.performClick();
				return;
			}
		}
		throw new AssertionError("no row " + text);
	}

	/** Installs an app with one launchable activity. */
	public static ComponentName installApp(String packageName, String activity, String label) throws Exception {
		ComponentName main = new ComponentName(packageName, activity);
		PackageInfo pkg = new PackageInfo();
		pkg.packageName = packageName;
		pkg.versionName = "1.0";
		pkg.applicationInfo = new ApplicationInfo();
		pkg.applicationInfo.packageName = packageName;
		pkg.applicationInfo.nonLocalizedLabel = label;
		// A real empty temporary file serves as sourceDir, so the path the package reports names a
		// file that exists. deleteOnExit removes it when the JVM ends.
		File apk = File.createTempFile(packageName, ".apk");
		apk.deleteOnExit();
		pkg.applicationInfo.sourceDir = apk.getPath();
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pkg);
		// Returns the activity's ActivityInfo, creating it if needed, and gives it the same label
		// and source file as the package.
		ActivityInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
		info.nonLocalizedLabel = label;
		info.applicationInfo.sourceDir = apk.getPath();
		// MAIN with the LAUNCHER category is the filter a launcher query of the package manager
		// matches, so the new activity is listed as launchable.
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
		return main;
	}
}
