/*
 * Exercises DatabaseConn, DynamicUI and Util from the older screens against a fresh database. The
 * setup method opens DatabaseConn and loads the settings and frames into the static
 * Initialization.APP_SETTING and frameInfoMap. The tests then read those maps, so each of them
 * depends on that loading having run first.
 */
package com.lw.wp8Xlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.widget.LinearLayout;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older data layer: DatabaseConn, DynamicUI and Util. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

	private Application app;
	private DatabaseConn db;

	@Before
	public void openDatabase() {
		app = RuntimeEnvironment.getApplication();
		// getAppSetting fills Initialization.APP_SETTING and getFrameInfos fills frameInfoMap; the
		// tests read those static maps, not return values.
		db = new DatabaseConn(app).open();
		db.getAppSetting();
		db.getFrameInfos();
	}

	@After
	public void closeDatabase() {
		db.close();
	}

	@Test
	public void freshDatabaseHoldsTheFirstBuiltInTheme() {
		assertEquals("1", Initialization.APP_SETTING.get("CURRENT_THEME_NO"));
		assertEquals("0", Initialization.APP_SETTING.get("IS_OTHER_THEME_LOADED"));
		assertEquals("1-11-4-15", Initialization.APP_SETTING.get("ROW_SEQUENCE"));
		int frames = 0;
		// Sums the tiles of every row in the stored sequence; the frame map must hold exactly that
		// many frames.
		for (String row : "1-11-4-15".split("-")) {
			frames += db.getNoOfTilesForRow(Integer.parseInt(row));
		}
		assertEquals(frames, Initialization.frameInfoMap.size());
		// Frame keys start at 1, so key 1 is the first frame, Phone.
		assertEquals("Phone", Initialization.frameInfoMap.get(1).appName);
		assertEquals("1", Initialization.frameInfoMap.get(1).getFrameType());
	}

	@Test
	public void everyRowAddsTheFramesItsRowDetailsCount() {
		for (int rowNo = 1; rowNo <= 34; rowNo++) {
			LinearLayout base = new LinearLayout(app);
			ArrayList<LinearLayout> frames = new ArrayList<LinearLayout>();
			// frameIndex is shared static state, so it is reset so that every row is built from
			// the same starting index.
			Initialization.frameIndex = -1;
			DynamicUI.getRow(rowNo, app, base, 720, 360, 20, frames, 0);
			// Each row adds one child to base, and as many frames as both its tile count and its
			// dash-separated frame type list give.
			assertEquals("row " + rowNo, 1, base.getChildCount());
			assertEquals("row " + rowNo, db.getNoOfTilesForRow(rowNo), frames.size());
			assertEquals("row " + rowNo, db.getFrameTypesForRow(rowNo).split("-").length, frames.size());
		}
	}

	@Test
	public void listsAndLaunchesInstalledLaunchableApps() throws Exception {
		ComponentName main = Screens.installApp("org.example.notes", "org.example.notes.Main", "Notes");

		// An app installed with a launchable activity appears in both listings, and
		// getInstalledApps also indexes it by package in allAppsInfo.
		assertTrue(Util.getAllApp(app).contains("org.example.notes"));
		assertTrue(Util.getInstalledAppsArryList(false, app).size() >= 1);
		Util.getInstalledApps(false, app);
		assertTrue(Initialization.allAppsInfo.containsKey("org.example.notes"));

		// launchApp returns true and starts the main activity for an installed package, and
		// returns false for a package that is not installed.
		assertTrue(Util.launchApp(app, app.getPackageManager(), "org.example.notes"));
		assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());
		assertFalse(Util.launchApp(app, app.getPackageManager(), "org.example.absent"));
	}
}
