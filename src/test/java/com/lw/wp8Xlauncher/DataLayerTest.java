package com.lw.wp8Xlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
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
		for (String row : "1-11-4-15".split("-")) {
			frames += db.getNoOfTilesForRow(Integer.parseInt(row));
		}
		assertEquals(frames, Initialization.frameInfoMap.size());
		assertEquals("Phone", Initialization.frameInfoMap.get(1).appName);
		assertEquals("1", Initialization.frameInfoMap.get(1).getFrameType());
	}

	@Test
	public void everyRowAddsTheFramesItsRowDetailsCount() {
		for (int rowNo = 1; rowNo <= 34; rowNo++) {
			LinearLayout base = new LinearLayout(app);
			ArrayList<LinearLayout> frames = new ArrayList<LinearLayout>();
			Initialization.frameIndex = -1;
			DynamicUI.getRow(rowNo, app, base, 720, 360, 20, frames, 0);
			assertEquals("row " + rowNo, 1, base.getChildCount());
			assertEquals("row " + rowNo, db.getNoOfTilesForRow(rowNo), frames.size());
			assertEquals("row " + rowNo, db.getFrameTypesForRow(rowNo).split("-").length, frames.size());
		}
	}

	@Test
	public void changingThemeReplacesFramesAndSettingsAndKeepsPreviewKeys() {
		db.setAppSetting("CURRENT_THEME_NO_BACKUP", "1");
		db.setControlSetting("CURRENT_THEME_NO", "2");
		db.doDefaultSetting(app, 0);
		assertTrue(Initialization.APP_SETTING.isEmpty());
		db.getAppSetting();
		db.getFrameInfos();
		assertEquals("2", Initialization.APP_SETTING.get("CURRENT_THEME_NO"));
		assertEquals("1", Initialization.APP_SETTING.get("CURRENT_THEME_NO_BACKUP"));
		assertEquals("7-2-8-28", Initialization.APP_SETTING.get("ROW_SEQUENCE"));
		assertEquals("#E51400", Initialization.frameInfoMap.get(1).getFrameColor());
		assertEquals(1 + 4 + 3 + 5, Initialization.frameInfoMap.size());
	}

	@Test
	public void savedCustomThemeIsListedAndLoadsBack() {
		db.setAppSetting("ROW_SPACING", "25");
		db.getFrameInfosRows();
		assertFalse(db.isSameNameThemeExist("Mine"));
		db.insertNewCustomTheme("Mine");
		assertTrue(db.isSameNameThemeExist("Mine"));
		assertEquals(1, db.getCustomThemes(1).size());
		assertEquals("Mine", db.getCustomThemes(1).get(0));
		assertEquals(2, db.getCustomThemes(0).size());

		db.setControlSetting("CURRENT_THEME_NO", String.valueOf(db.getThemeNo("Mine", 1)));
		db.doDefaultSetting(app, 1);
		db.getAppSetting();
		db.getFrameInfos();
		assertEquals("25", Initialization.APP_SETTING.get("ROW_SPACING"));
		assertEquals(22, Initialization.frameInfoMap.size());
	}

	@Test
	public void backupRestoresFramesAndSettings() {
		db.takeBackup();
		db.setFrameBackgroundColor(0, "#000000", 1);
		db.setAppSetting("ROW_SPACING", "99");
		db.loadFromBackup();
		db.getAppSetting();
		db.getFrameInfos();
		assertEquals("10", Initialization.APP_SETTING.get("ROW_SPACING"));
		assertEquals("#1BA1E2", Initialization.frameInfoMap.get(1).getFrameColor());
	}

	@Test
	public void addedRowGetsItsOwnRowId() {
		DynamicUI.insertRowInDataBase(app, 4);
		db.getFrameInfos();
		Map<Integer, Integer> rowIds = new HashMap<Integer, Integer>();
		for (FrameInfo frame : Initialization.frameInfoMap.values()) {
			rowIds.put(frame.getAppRowID(), frame.getRow_type());
		}
		assertEquals(5, rowIds.size());
		assertEquals(Integer.valueOf(4), rowIds.get(5));
		db.deleteRowFromFrameInfo(5);
		db.getFrameInfos();
		assertEquals(22, Initialization.frameInfoMap.size());
	}

	@Test
	public void listsAndLaunchesInstalledLaunchableApps() {
		ComponentName main = new ComponentName("org.example.notes", "org.example.notes.Main");
		PackageInfo pkg = new PackageInfo();
		pkg.packageName = main.getPackageName();
		pkg.versionName = "1.0";
		pkg.applicationInfo = new ApplicationInfo();
		pkg.applicationInfo.packageName = main.getPackageName();
		shadowOf(app.getPackageManager()).installPackage(pkg);
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);

		assertTrue(Util.getAllApp(app).contains("org.example.notes"));
		assertTrue(Util.getInstalledAppsArryList(false, app).size() >= 1);
		Util.getInstalledApps(false, app);
		assertTrue(Initialization.allAppsInfo.containsKey("org.example.notes"));

		assertTrue(Util.launchApp(app, app.getPackageManager(), "org.example.notes"));
		assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());
		assertFalse(Util.launchApp(app, app.getPackageManager(), "org.example.absent"));
	}
}
