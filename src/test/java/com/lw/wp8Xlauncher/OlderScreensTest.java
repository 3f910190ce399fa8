/*
 * Runs the older screens of the launcher one at a time under Robolectric: the MainLauncher start
 * page, row editing, themes, backgrounds, language, downloaded themes and folders. Most state
 * lives in static fields such as Initialization.APP_SETTING, Initialization.frameInfoMap,
 * AppSettings and Launcher.folderItems. Tests therefore reload these through DatabaseConn after a
 * screen writes, and reset what one test changes before the next. Robolectric only records started
 * activities, so each test builds the next screen from the intent the previous one recorded and
 * feeds results back with receiveResult.
 */
package com.lw.wp8Xlauncher;

import static com.lw.wp8Xlauncher.Screens.installApp;
import static com.lw.wp8Xlauncher.Screens.settle;
import static com.lw.wp8Xlauncher.Screens.startLauncher;
import static com.lw.wp8Xlauncher.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import androidx.fragment.app.FragmentActivity;
import com.lw.wp8Xlauncher.downloadthemes.DownloadThemeListActivity;
import com.lw.wp8Xlauncher.downloadthemes.ThemePreviewDownloaded;
import com.lw.wp8Xlauncher.folder.FolderAllAppListClass;
import com.lw.wp8Xlauncher.folder.FolderApps;
import com.lw.wp8Xlauncher.otheractivity.CropImageMessage;
import eu.janmuller.android.simplecropimage.CropImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The screens of the older version, each started on its own. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OlderScreensTest {

	/**
	 * The folder test leaves launchSource at FROM_FOLDER, so every test starts again from
	 * FROM_LAUNCHER.
	 */
	@Before
	public void fromTheLauncher() {
		AppSettings.launchSource = "FROM_LAUNCHER";
	}

	/**
	 * Hosts a MainLauncher created by init(0, null) in an empty FragmentActivity. commitNow builds
	 * its view at once, so frame is filled by the time this returns.
	 */
	private static MainLauncher showMainLauncher(FragmentActivity host) {
		MainLauncher page = MainLauncher.init(0, null);
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
		settle(host);
		return page;
	}

	/**
	 * Opens a connection and reloads APP_SETTING and frameInfoMap from disk; the caller must close
	 * it.
	 */
	private static DatabaseConn db(Activity activity) {
		DatabaseConn db = new DatabaseConn(activity);
		db.open();
		db.getAppSetting();
		db.getFrameInfos();
		return db;
	}

	@Test
	public void theOlderStartPageLaunchesBindsAndRedrawsItsFrames() throws Exception {
		ComponentName phone = installApp("com.android.dialer", "com.android.dialer.Main", "Phone");
		// Two browser packages are installed so that the third frame finds more than one
		// candidate.
		installApp("org.browser.one", "org.browser.one.Main", "One");
		installApp("org.browser.two", "org.browser.two.Main", "Two");
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		MainLauncher page = showMainLauncher(host);
		// The default row sequence gives 22 frames.
		assertEquals(22, page.frame.size());
		// The pager drops the page's view and builds it again while it keeps the page.
		host.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
		host.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
		// After the detach and attach the view is rebuilt and frame still holds 22, not 44, so the
		// list is refilled rather than appended to.
		assertEquals(22, page.frame.size());

		page.frame.get(0).performClick();
		assertEquals(phone.getPackageName(), shadowOf(host).getNextStartedActivity().getPackage());

		// The second frame's app is not among the installed ones, so the chooser opens with
		// callFrom 2.
		page.frame.get(1).performClick();
		Intent notFound = shadowOf(host).getNextStartedActivity();
		assertEquals(MoreAppsFoundDialog.class.getName(), notFound.getComponent().getClassName());
		assertEquals(2, notFound.getIntExtra("callFrom", 0));

		// The third frame matches both browser packages, so the chooser gets callFrom 1 and both
		// packages in MORE_APP_OF_SAMENAME.
		page.frame.get(2).performClick();
		Intent several = shadowOf(host).getNextStartedActivity();
		assertEquals(1, several.getIntExtra("callFrom", 0));
		assertEquals(List.of("org.browser.one", "org.browser.two"), several.getStringArrayListExtra("MORE_APP_OF_SAMENAME"));
		MoreAppsFoundDialog choose = Robolectric.buildActivity(MoreAppsFoundDialog.class, several).setup().get();
		// The chooser's ListView is child 1 of the first child of its content view.
		ListView list = (ListView) ((ViewGroup) ((ViewGroup) choose.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
		list.performItemClick(null, 1, 1);
		assertTrue(choose.isFinishing());
		// Choosing position 1 binds org.browser.two to frame key 3, because list index 2 maps to
		// key 3 in the 1-based map. It also sets isChnegeApplication to 2 until the page's
		// onResume sets it back to -1.
		assertEquals("org.browser.two", Initialization.frameInfoMap.get(3).getAppPackage());
		assertEquals(2, Initialization.isChnegeApplication);
		page.onResume();
		assertEquals(-1, Initialization.isChnegeApplication);

		// A long press is consumed and opens the chooser with callFrom 3.
		assertTrue(page.onLongClick(page.frame.get(3)));
		assertEquals(3, shadowOf(host).getNextStartedActivity().getIntExtra("callFrom", 0));
	}

	@Test
	public void rowsAreAddedAndRemovedAndThePageSavedAsATheme() {
		startLauncher();
		CustomizeRows rows = Robolectric.buildActivity(CustomizeRows.class).setup().get();
		View content = rows.findViewById(android.R.id.content);
		// Adding row 7 appends it to ROW_SEQUENCE and sets isRowAdd. Reloading then gives 23
		// frames, and the new frame 23 is configurable.
		clickButtonOfLine(content, "Row 7: 3", "Add");
		assertEquals("1-11-4-15-7", Initialization.APP_SETTING.get("ROW_SEQUENCE"));
		assertTrue(Initialization.isRowAdd);
		DatabaseConn db = db(rows);
		assertEquals(23, Initialization.frameInfoMap.size());
		assertEquals("1", Initialization.frameInfoMap.get(23).getConfigurableFlag());
		db.close();

		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		MainLauncher page = showMainLauncher(host);
		// List index 22 is frame 23, the new unbound frame, so tapping it opens
		// BindApplicationDialog.
		page.frame.get(22).performClick();
		assertEquals(BindApplicationDialog.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

		// "Row 1:", with its colon, matches only the row 1 line and not row 11. Deleting that row
		// leaves 11-4-15-7 and 18 frames.
		clickButtonOfLine(content, "Row 1:", "Delete");
		assertEquals("11-4-15-7", Initialization.APP_SETTING.get("ROW_SEQUENCE"));
		db = db(rows);
		assertEquals(18, Initialization.frameInfoMap.size());
		db.close();

		SaveThemeActivity save = Robolectric.buildActivity(SaveThemeActivity.class).setup().get();
		// The form's child 0 is the name field and child 1 is the save button.
		ViewGroup form = (ViewGroup) ((ViewGroup) save.findViewById(android.R.id.content)).getChildAt(0);
		((android.widget.EditText) form.getChildAt(0)).setText("Mine");
		form.getChildAt(1).performClick();
		assertTrue(save.isFinishing());
		// With FROM set to userthemesSetting, the list shows the saved themes, here just Mine.
		Intent users = new Intent().putExtra("FROM", "userthemesSetting");
		LoadThemeListActivity list = Robolectric.buildActivity(LoadThemeListActivity.class, users).setup().get();
		ListView themes = list.findViewById(R.id.themeslistView);
		assertEquals(1, themes.getAdapter().getCount());
		assertEquals("Mine", themes.getAdapter().getItem(0));
	}

	@Test
	public void afterARowIsDeletedThePickedAppLandsOnTheTappedFrame() throws Exception {
		startLauncher();
		installApp("org.mail", "org.mail.Main", "Mail");
		CustomizeRows rows = Robolectric.buildActivity(CustomizeRows.class).setup().get();
		View content = rows.findViewById(android.R.id.content);
		clickButtonOfLine(content, "Row 7: 3", "Add");
		clickButtonOfLine(content, "Row 1:", "Delete");
		FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		MainLauncher page = showMainLauncher(host);
		// last is the index of the final frame on the rebuilt page. With 18 frames it is 17, and
		// the 1-based frame map stores that frame under 18.
		int last = page.frame.size() - 1;
		page.frame.get(last).performClick();
		BindApplicationDialog bind = Robolectric.buildActivity(BindApplicationDialog.class,
				shadowOf(host).getNextStartedActivity()).setup().get();
		ListView list = (ListView) ((ViewGroup) ((ViewGroup) bind.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
		// Picks the row labelled Mail, taking its position from the dialog's labels list.
		list.performItemClick(null, bind.labels.indexOf("Mail"), 0);
		// onResume redraws the frame texts from the binding.
		page.onResume();
		assertEquals("Mail", page.frameText.get(last).getText().toString());
		// Reopening the database reloads frameInfoMap from disk, so the check reads the binding as
		// it was saved.
		db(rows).close();
		assertEquals("Mail", Initialization.frameInfoMap.get(last + 1).getAppName());
	}

	/**
	 * Walks from the content view through child 0 and its child 0 to the list of row lines; each
	 * line has its text at 0 and a button at 1. A line matches only when its text starts with
	 * start and its button reads button, so a row showing Add is never taken for a Delete request.
	 * Fails the test when no line matches.
	 */
	private static void clickButtonOfLine(View root, String start, String button) {
		ViewGroup lines = (ViewGroup) ((ViewGroup) ((ViewGroup) root).getChildAt(0)).getChildAt(0);
		for (int i = 0; i < lines.getChildCount(); i++) {
			ViewGroup line = (ViewGroup) lines.getChildAt(i);
			if (((android.widget.TextView) line.getChildAt(0)).getText().toString().startsWith(start)
					&& button.equals(((android.widget.Button) line.getChildAt(1)).getText().toString())) {
				line.getChildAt(1).performClick();
				return;
			}
		}
		throw new AssertionError("no line " + start);
	}

	@Test
	public void aPreviewedThemeIsSetOnYesAndUndoneOtherwise() {
		ActivityController<Launcher> launcher = startLauncher();
		// With FROM set to themesSetting, the list shows the built-in themes.
		Intent builtIn = new Intent().putExtra("FROM", "themesSetting");
		LoadThemeListActivity list = Robolectric.buildActivity(LoadThemeListActivity.class, builtIn).setup().get();
		ListView themes = list.findViewById(R.id.themeslistView);
		assertEquals(List.of("Theme 1", "Theme 2"), List.of(themes.getAdapter().getItem(0), themes.getAdapter().getItem(1)));
		// Previewing Theme 2 applies its row sequence 7-2-8-28 to the shared settings while the
		// preview is open.
		themes.performItemClick(null, 1, 1);
		Intent preview = shadowOf(list).getNextStartedActivity();
		ThemePreviewActivity shown = Robolectric.buildActivity(ThemePreviewActivity.class, preview).setup().get();
		settle(shown);
		assertEquals("7-2-8-28", Initialization.APP_SETTING.get("ROW_SEQUENCE"));
		// Leaving without setting the theme and resuming the launcher keeps theme 1 and its
		// sequence in the database.
		shown.finish();
		launcher.pause().resume();
		DatabaseConn db = new DatabaseConn(shown);
		db.open();
		db.getAppSetting();
		assertEquals("1", Initialization.APP_SETTING.get("CURRENT_THEME_NO"));
		assertEquals("1-11-4-15", Initialization.APP_SETTING.get("ROW_SEQUENCE"));
		db.close();

		LoadThemeListActivity again = Robolectric.buildActivity(LoadThemeListActivity.class, builtIn).setup().get();
		((ListView) again.findViewById(R.id.themeslistView)).performItemClick(null, 1, 1);
		ThemePreviewActivity second = Robolectric.buildActivity(ThemePreviewActivity.class,
				shadowOf(again).getNextStartedActivity()).setup().get();
		// The set button asks for confirmation. The positive button stores theme 2, and idling the
		// main looper runs its posted work.
		second.findViewById(R.id.setThemethemepreview).performClick();
		((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
				.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		launcher.pause().resume();
		// The DatabaseConn closed earlier is opened again to read the stored settings.
		db.open();
		db.getAppSetting();
		assertEquals("2", Initialization.APP_SETTING.get("CURRENT_THEME_NO"));
		assertEquals("7-2-8-28", Initialization.APP_SETTING.get("ROW_SEQUENCE"));
		db.close();
	}

	@Test
	public void aBundledOrCroppedPictureBecomesTheOlderBackground() throws Exception {
		Launcher launcher = startLauncher().get();
		ActivityController<SetBackgroundImage> controller = Robolectric.buildActivity(SetBackgroundImage.class).setup();
		SetBackgroundImage screen = controller.get();
		// Picking the bundled picture at index 1 and saving stores wallpaper2.
		screen.imageWallpaper.get(1).performClick();
		screen.findViewById(R.id.backimagesave).performClick();
		assertEquals("wallpaper2", Initialization.APP_SETTING.get("CURRENT_BACKGROUND_COLOR"));

		screen = Robolectric.buildActivity(SetBackgroundImage.class).setup().get();
		// A 200 by 300 PNG is served for the chosen content URI, so the crop screen has real image
		// bytes to read.
		Bitmap picture = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.PNG, 100, png);
		Uri chosen = Uri.parse("content://media/external/images/2");
		shadowOf(screen.getContentResolver()).registerInputStream(chosen, new ByteArrayInputStream(png.toByteArray()));
		screen.findViewById(R.id.browse).performClick();
		Intent pick = shadowOf(screen).getNextStartedActivity();
		// Returns the picked URI to the browse request, which makes the screen start the crop.
		shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(chosen));
		Intent crop = shadowOf(screen).getNextStartedActivity();
		ActivityController<CropImage> cropper = Robolectric.buildActivity(CropImage.class, crop).setup();
		// CropImage's own result intent is handed back to the screen, which then asks for
		// confirmation through CropImageMessage.
		shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper.get()).getResultIntent());
		Intent confirm = shadowOf(screen).getNextStartedActivity();
		assertEquals(CropImageMessage.class.getName(), confirm.getComponent().getClassName());
		CropImageMessage message = Robolectric.buildActivity(CropImageMessage.class, confirm).setup().get();
		// Confirming stores Initialization.fileName as the background, and a newly built
		// SetBackgroundImage is expected to finish itself at once.
		message.findViewById(R.id.buttonYesLay).performClick();
		ActivityController<SetBackgroundImage> back = Robolectric.buildActivity(SetBackgroundImage.class).setup();
		assertEquals(Initialization.fileName, Initialization.APP_SETTING.get("CURRENT_BACKGROUND_COLOR"));
		assertTrue(back.get().isFinishing());
	}

	@Test
	public void aLanguageRowStoresTheCodeAndSetsTheLocale() {
		startLauncher();
		LanguageLocale languages = Robolectric.buildActivity(LanguageLocale.class).setup().get();
		// lang11 stores de under languageKey and sets the default locale to it.
		languages.findViewById(R.id.lang11).performClick();
		assertEquals("de", Launcher.preferences.getString(AppSettings.languageKey, null));
		assertEquals("de", Locale.getDefault().getLanguage());
		assertTrue(languages.isFinishing());
		// The default Locale is JVM-wide, so it is put back for the other tests.
		Locale.setDefault(Locale.ENGLISH);
	}

	@Test
	public void downloadedThemesAreListedFromTheStoreAndPreviewed() throws Exception {
		startLauncher();
		// The parse.store property points to a temporary folder, into which the ThemeDetails,
		// ThemeInfo and ThemeConfiguration JSON files are written.
		File store = Files.createTempDirectory("parse").toFile();
		System.setProperty("parse.store", store.getPath());
		Files.writeString(new File(store, "ThemeDetails.json").toPath(), "{\"results\":["
				+ "{\"themeno\":5,\"themename\":\"Sea\",\"createddate\":\"2026-01-02\",\"noofdownload\":12,"
				+ "\"themeimage\":{\"__type\":\"File\",\"name\":\"sea.png\",\"url\":\"file:///none/sea.png\"}},"
				+ "{\"themeno\":9,\"themename\":\"Sun\",\"createddate\":\"2026-02-03\",\"noofdownload\":3,"
				+ "\"themeimage\":{\"__type\":\"File\",\"name\":\"sun.png\",\"url\":\"file:///none/sun.png\"}}]}");
		Files.writeString(new File(store, "ThemeInfo.json").toPath(), "{\"results\":["
				+ "{\"sno\":\"0\",\"themeno\":\"9\",\"frameno\":\"1\",\"appname\":\"Phone\",\"apppackage\":\"com.android.dialer\","
				+ "\"defaultappname\":\"phone\",\"defaultmessageid\":\"\",\"framecolor\":\"#00FF00\",\"frametype\":\"3\","
				+ "\"configurableflag\":\"0\",\"app_rowid\":\"1\",\"row_type\":\"7\"}]}");
		Files.writeString(new File(store, "ThemeConfiguration.json").toPath(), "{\"results\":["
				+ "{\"themeno\":\"9\",\"defaultconfname\":\"ROW_SEQUENCE\",\"def_val\":\"7\"},"
				+ "{\"themeno\":\"9\",\"defaultconfname\":\"CURRENT_ALL_TILES_COLOR\",\"def_val\":\"#00FF00\"},"
				+ "{\"themeno\":\"9\",\"defaultconfname\":\"CURRENT_BACKGROUND_COLOR\",\"def_val\":\"#000000\"},"
				+ "{\"themeno\":\"9\",\"defaultconfname\":\"ROW_SPACING\",\"def_val\":\"10\"},"
				+ "{\"themeno\":\"9\",\"defaultconfname\":\"TILES_SPACING\",\"def_val\":\"35\"},"
				+ "{\"themeno\":\"9\",\"defaultconfname\":\"TEXT_GRAVITY\",\"def_val\":\"3\"}]}");
		DownloadThemeListActivity list = Robolectric.buildActivity(DownloadThemeListActivity.class).setup().get();
		settle(list);
		ListView themes = list.findViewById(R.id.downloadthemeslistView);
		assertEquals(2, themes.getAdapter().getCount());
		// Row 0 shows Sun, themeno 9, although Sun is second in the file, so the list is not kept
		// in file order.
		View first = themes.getAdapter().getView(0, null, themes);
		assertEquals("Sun", ((android.widget.TextView) first.findViewById(R.id.themenamelistitem)).getText().toString());
		first.findViewById(R.id.itemlistitem).performClick();
		Intent preview = shadowOf(list).getNextStartedActivity();
		// The preview intent carries the theme number as the string 9.
		assertEquals("9", preview.getStringExtra("themeNo"));
		ThemePreviewDownloaded shown = Robolectric.buildActivity(ThemePreviewDownloaded.class, preview).setup().get();
		settle(shown);
		// Previewing copies theme 9's ROW_SEQUENCE and frame 1's color into the shared settings
		// and frame map.
		assertEquals("7", Initialization.APP_SETTING.get("ROW_SEQUENCE"));
		assertEquals("#00FF00", Initialization.frameInfoMap.get(1).getFrameColor());
		// Cleared so that later tests do not read from this folder.
		System.clearProperty("parse.store");
	}

	@Test
	public void aScreenClosedWhileItLoadsDropsItsDialogAndShowsNothing() {
		startLauncher();
		List<Runnable> held = new ArrayList<Runnable>();
		// AsyncTask work is held in a list instead of being run, so both screens stay in their
		// loading state.
		ShadowPausedAsyncTask.overrideExecutor(held::add);
		Intent theme = new Intent().putExtra("themeName", "Theme 2").putExtra("isCustomeTheme", 0);
		ActivityController<ThemePreviewActivity> preview = Robolectric.buildActivity(ThemePreviewActivity.class, theme).setup();
		Dialog previewLoading = ShadowDialog.getLatestDialog();
		ActivityController<DownloadThemeListActivity> list = Robolectric.buildActivity(DownloadThemeListActivity.class).setup();
		Dialog listLoading = ShadowDialog.getLatestDialog();
		// Destroying the screens must dismiss their loading dialogs.
		preview.pause().stop().destroy();
		list.pause().stop().destroy();
		assertFalse(previewLoading.isShowing());
		assertFalse(listLoading.isShowing());
		// Running the held work afterwards and idling the main looper lets its results arrive. The
		// destroyed screens must then add no views and set no adapter.
		held.forEach(Runnable::run);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(0, ((ViewGroup) preview.get().findViewById(R.id.linearlayoutbaseview)).getChildCount());
		assertEquals(null, ((ListView) list.get().findViewById(R.id.downloadthemeslistView)).getAdapter());
	}

	@Test
	public void aFolderShowsItsTilesLaunchesThemAndTakesPickedApps() throws Exception {
		ComponentName alpha = installApp("org.alpha", "org.alpha.Main", "Alpha");
		installApp("org.beta", "org.beta.Main", "Beta");
		Launcher launcher = startLauncher().get();
		// folderItems is static and shared, so it is cleared before two tiles are added: Alpha is
		// installed and Gone is not.
		Launcher.folderItems.clear();
		TileItem item = new TileItem();
		item.setAppName("Alpha");
		item.setPackageName("org.alpha");
		item.setTileColor("#FF1BA1E2");
		Launcher.folderItems.add(item);
		TileItem gone = new TileItem();
		gone.setAppName("Gone");
		gone.setPackageName("org.gone");
		gone.setTileColor("#FF1BA1E2");
		Launcher.folderItems.add(gone);
		TileItem folder = new TileItem();
		folder.setType("2");
		// Folder 1 is registered with type 2, and one preview layout is added to
		// FolderLayouts.layouts for the picker to fill.
		AppSettings.folders.put(1, folder);
		LinearLayout preview = new LinearLayout(launcher);
		com.lw.wp8Xlauncher.FolderLayouts.layouts.add(preview);

		FolderApps apps = Robolectric.buildActivity(FolderApps.class).setup().get();
		// Tile views exist only after FolderApps is set up. Alpha launches its package, while Gone
		// opens the chooser and sets launchSource to FROM_FOLDER.
		item.getTileView().performClick();
		assertEquals(alpha.getPackageName(), shadowOf(apps).getNextStartedActivity().getPackage());
		gone.getTileView().performClick();
		Intent notFound = shadowOf(apps).getNextStartedActivity();
		assertEquals(MoreAppsFoundDialog.class.getName(), notFound.getComponent().getClassName());
		assertEquals("FROM_FOLDER", AppSettings.launchSource);
		assertTrue(apps.onLongClick(item.getTileView()));

		// imageView3 opens FolderAllAppListClass. Each of its rows holds several app cells, and
		// the rows are searched for the cell showing Beta.
		apps.findViewById(R.id.imageView3).performClick();
		Intent add = shadowOf(apps).getNextStartedActivity();
		FolderAllAppListClass picker = Robolectric.buildActivity(FolderAllAppListClass.class, add).setup().get();
		ListView list = picker.findViewById(R.id.folderAppListView);
		ViewGroup row = (ViewGroup) list.getAdapter().getView(0, null, list);
		View betaCell = null;
		for (int r = 0; r < list.getAdapter().getCount() && betaCell == null; r++) {
			row = (ViewGroup) list.getAdapter().getView(r, null, list);
			for (int c = 0; c < row.getChildCount(); c++) {
				if (texts(row.getChildAt(c)).contains("Beta")) {
					betaCell = row.getChildAt(c);
				}
			}
		}
		betaCell.performClick();
		// showResult(null) completes the pick. Beta is expected to be appended to folderItems,
		// written to folder_tiles.json in the files folder, and drawn into the preview layout, and
		// the picker is expected to finish.
		picker.showResult(null);
		assertEquals(3, Launcher.folderItems.size());
		assertEquals("org.beta", Launcher.folderItems.get(2).getPackageName());
		assertTrue(new String(Files.readAllBytes(new File(picker.getFilesDir(), "folder_tiles.json").toPath())).contains("org.beta"));
		assertEquals(1, preview.getChildCount());
		assertTrue(picker.isFinishing());
	}
}
