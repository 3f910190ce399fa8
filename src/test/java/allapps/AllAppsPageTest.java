/*
 * Robolectric tests that install four fake apps, start the launcher, turn to page 1 and then drive
 * the all-apps list through AllAppsFragment2's static views and adapter. They cover grouping under
 * letter headers, launching, hiding, searching, the letter strip, the long-press menu and the
 * toolbar. Stored state is checked through AppDataAccess.
 */
package allapps;

import static com.lw.wp8Xlauncher.Screens.clickRow;
import static com.lw.wp8Xlauncher.Screens.installApp;
import static com.lw.wp8Xlauncher.Screens.rowOf;
import static com.lw.wp8Xlauncher.Screens.settle;
import static com.lw.wp8Xlauncher.Screens.startLauncher;
import static com.lw.wp8Xlauncher.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import app.ui.AppDataAccess;
import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.otheractivity.NewSettingActivity;
import config.AppConfig;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The all-apps page (page 1 of Launcher). */
@RunWith(RobolectricTestRunner.class)
public class AllAppsPageTest {

    /**
     * Kept so tests can pause, resume or recreate the launcher.
     */
    private ActivityController<Launcher> controller;
    private Launcher launcher;

    @Before
    public void start() throws Exception {
        installApp("org.alpha", "org.alpha.Main", "Alpha");
        installApp("org.beta", "org.beta.Main", "Beta");
        installApp("org.bravo", "org.bravo.Main", "Bravo");
        installApp("org.zulu", "org.zulu.Main", "Zulu");
        controller = startLauncher();
        launcher = controller.get();
        // The page is switched and settle is called before any test reads the list.
        Launcher.viewPager.setCurrentItem(1);
        settle(launcher);
    }

    /** The list as text: a header row is its letter in brackets. */
    private static List<String> rows() {
        List<String> rows = new ArrayList<String>();
        // Header rows become "[]" so their letters are not compared; any other item is cast to
        // AppListItem, so a third kind of item would fail here.
        for (Object item : AllAppsFragment2.searchResults.items) {
            rows.add(item instanceof SectionHeader ? "[]" : ((AppListItem) item).app.label);
        }
        return rows;
    }

    @Test
    public void listsTheLaunchableAppsUnderLetterHeadersWithoutHiddenOnesAndTapLaunches() {
        assertTrue(rows().containsAll(List.of("Alpha", "Beta", "Bravo", "Zulu")));
        // Sorted by label with a header before each letter: 0 header A, 1 Alpha, 2 header B, 3
        // Beta, 4 Bravo.
        assertEquals(List.of("[]", "Alpha", "[]", "Beta", "Bravo"), rows().subList(0, 5));
        // Position 2 is the B header, which shows its letter and is disabled so it can't be
        // clicked.
        View header = AllAppsFragment2.searchResults.getView(2, null, AllAppsFragment2.appListView);
        assertEquals("B", ((android.widget.TextView) header).getText().toString());
        assertFalse(AllAppsFragment2.searchResults.isEnabled(2));

        View beta = rowOf("Beta");
        // Position 3 is Beta in the order above, and the launch must target its activity.
        AllAppsFragment2.appListView.performItemClick(beta, 3, 3);
        assertEquals(new ComponentName("org.beta", "org.beta.Main"), shadowOf(launcher).getNextStartedActivity().getComponent());

        AppDataAccess data = new AppDataAccess(launcher);
        // Hidden apps are keyed as "activity##package", the same form a tile's pkg uses.
        data.openDatabase();
        ((android.database.sqlite.SQLiteDatabase) data.third).execSQL(
                "insert into TAB_HIDDEN_APPS(COL_HIDDEN_APPS_PACKG) values(?)", new Object[] { "org.beta.Main##org.beta" });
        data.closeDatabase();
        // The flag is set before the pause and resume, and the test then expects the reloaded list
        // to leave out Beta.
        Launcher.preferences.edit().putBoolean("IS_PACKAGE_ADDED_REMOVED", true).commit();
        controller.pause().resume();
        settle(launcher);
        assertFalse(rows().contains("Beta"));
        // Bravo stays, so hiding one app doesn't drop the rest of its letter.
        assertTrue(rows().contains("Bravo"));
    }

    @Test
    public void searchKeepsMatchingAppsAndTheCrossClearsIt() {
        // "ET" matches Beta alone, so the match ignores case and the filtered list has no headers.
        AllAppsFragment2.searchEditText.setText("ET");
        assertEquals(List.of("Beta"), rows());
        assertEquals(View.VISIBLE, AllAppsFragment2.closeButton.getVisibility());
        // The cross appears while text is entered; clicking it empties the field and brings all
        // apps back.
        AllAppsFragment2.closeButton.performClick();
        assertEquals("", AllAppsFragment2.searchEditText.getText().toString());
        assertTrue(rows().containsAll(List.of("Alpha", "Beta", "Bravo", "Zulu")));
    }

    @Test
    public void aClearedSearchGroupsTheListAgainSoALetterFindsItsHeader() {
        List<String> grouped = rows();
        // "an" matches none of the four labels; clearing the field must rebuild the grouped list,
        // headers included, not leave a flat one.
        AllAppsFragment2.searchEditText.setText("an");
        AllAppsFragment2.searchEditText.setText("");
        assertEquals(grouped, rows());
        // sectionPositions maps a letter to its header's adapter position, and Zulu must come
        // right after the Z header.
        int z = (Integer) AllAppsFragment2.sectionPositions.get("Z");
        assertTrue(AllAppsFragment2.searchResults.getItem(z) instanceof SectionHeader);
        assertEquals("Zulu", ((AppListItem) AllAppsFragment2.searchResults.getItem(z + 1)).app.label);
    }

    @Test
    public void touchingALetterOfTheStripScrollsToItAndShowsTheBubble() throws Exception {
        // Adds apps for c to w, so the strip holds A, B, C to W and Z: 24 letters with Z last.
        for (char c = 'c'; c <= 'w'; c++) {
            installApp("org." + c, "org." + c + ".Main", Character.toUpperCase(c) + "app");
        }
        Launcher.preferences.edit().putBoolean("IS_PACKAGE_ADDED_REMOVED", true).commit();
        controller.pause().resume();
        settle(launcher);
        ViewGroup strip = AllAppsFragment2.sideIndexContainer;
        assertEquals("A", texts(strip).get(0));
        int last = AllAppsFragment2.sectionItems.size() - 1;
        // Aims at the middle of the last slot: with 24 letters on a 480-pixel strip, y = 23.5 ×
        // 480 / 24 = 470.
        float y = (last + 0.5f) * strip.getHeight() / AllAppsFragment2.sectionItems.size();
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN is dispatched; the bubble and the scroll must follow from it alone.
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        settle(launcher);
        assertEquals(View.VISIBLE, AllAppsFragment2.sideIndexLayout.getVisibility());
        assertEquals("Z", AllAppsFragment2.sideIndexLabel.getText().toString());
        int z = (Integer) AllAppsFragment2.sectionPositions.get("Z");
        // The list must have scrolled away from the top and must show the Z header.
        assertTrue(AllAppsFragment2.appListView.getFirstVisiblePosition() > 0);
        assertTrue(z <= AllAppsFragment2.appListView.getLastVisiblePosition());
    }

    @Test
    public void pinAddsTheAppAsAStartTileThatStaysAfterARestart() {
        View zulu = rowOf("Zulu");
        // Position 0 is passed with the Zulu row, and the test still expects Zulu to be pinned.
        AllAppsFragment2.appListView.getOnItemLongClickListener().onItemLongClick(AllAppsFragment2.appListView, zulu, 0, 0);
        assertEquals(View.VISIBLE, AppConfig.menuContainer.getVisibility());
        clickRow(launcher.getString(R.string.pin));
        assertEquals(View.GONE, AppConfig.menuContainer.getVisibility());
        assertEquals(0, Launcher.viewPager.getCurrentItem());
        // The eleven default tiles plus the pinned one.
        assertEquals(12, AllAppsFragment.tileGrid.getChildCount());

        // Recreating reloads the start page from the database, so the pin must have been saved.
        controller.recreate();
        settle(controller.get());
        assertTrue(texts(AllAppsFragment.tileGrid).contains("Zulu"));
    }

    @Test
    public void hideRemovesTheAppAndUninstallAndInfoSendTheirIntents() {
        View alpha = rowOf("Alpha");
        AllAppsFragment2.appListView.getOnItemLongClickListener().onItemLongClick(AllAppsFragment2.appListView, alpha, 0, 0);
        clickRow(launcher.getString(R.string.uninstall));
        Intent uninstall = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
        // The uninstall intent carries the package in a package: URI.
        assertEquals("package:org.alpha", uninstall.getDataString());

        // Each action is preceded by a new long press.
        AllAppsFragment2.appListView.getOnItemLongClickListener().onItemLongClick(AllAppsFragment2.appListView, alpha, 0, 0);
        clickRow(launcher.getString(R.string.appInfo));
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(launcher).getNextStartedActivity().getAction());

        AllAppsFragment2.appListView.getOnItemLongClickListener().onItemLongClick(AllAppsFragment2.appListView, alpha, 0, 0);
        clickRow(launcher.getString(R.string.hideApp));
        settle(launcher);
        assertFalse(rows().contains("Alpha"));
        AppDataAccess data = new AppDataAccess(launcher);
        data.openDatabase();
        assertEquals(List.of("org.alpha.Main##org.alpha"), data.getHiddenApps());
        data.closeDatabase();
    }

    @Test
    public void toolbarGoesBackToTheStartPageAndOpensSettings() {
        AllAppsFragment2.settingsButton.performClick();
        assertEquals(NewSettingActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        AllAppsFragment2.backButton.performClick();
        assertEquals(0, Launcher.viewPager.getCurrentItem());
    }
}
