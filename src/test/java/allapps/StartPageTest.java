/*
 * Robolectric tests of the start page with the default theme. The helpers reach tiles by their
 * order in AllAppsFragment.tileGrid and read saved rows through AppDataAccess.getCurrentTiles. The
 * tests rely on that order: tile 0 is a two-cell Phone tile for the dialer, tile 2 Camera, tile 6
 * a folder, 8 People and 9 Music. Each test starts a new launcher and checks both the views and
 * the stored rows.
 */
package allapps;

import static com.lw.wp8Xlauncher.Screens.longPress;
import static com.lw.wp8Xlauncher.Screens.settle;
import static com.lw.wp8Xlauncher.Screens.startLauncher;
import static com.lw.wp8Xlauncher.Screens.tap;
import static com.lw.wp8Xlauncher.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.DragEvent;
import android.view.View;
import android.widget.RelativeLayout;
import app.ui.AppDataAccess;
import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.Screens;
import com.lw.wp8Xlauncher.settings.TileSettingActivity;
import config.AppConfig;
import drag.DragListener;
import java.util.List;
import model.FolderItem2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start page (page 0 of Launcher): the current theme's tiles and their edit mode. */
@RunWith(RobolectricTestRunner.class)
public class StartPageTest {

    /**
     * Index is the child's place in the grid, not a tileNo.
     */
    private static RelativeLayout tile(int index) {
        return (RelativeLayout) AllAppsFragment.tileGrid.getChildAt(index);
    }

    /**
     * Tile tags live on the frame's first child, keyed by string resource ids such as
     * R.string.TILE_TYPE.
     */
    private static Object tag(View tile, int key) {
        return ((RelativeLayout) tile).getChildAt(0).getTag(key);
    }

    private static List<FolderItem2> savedTiles(Launcher launcher) {
        AppDataAccess data = new AppDataAccess(launcher);
        data.openDatabase();
        List<FolderItem2> tiles = data.getCurrentTiles();
        data.closeDatabase();
        return tiles;
    }

    /**
     * Returns the first saved row with that name, or null when none is saved.
     */
    private static FolderItem2 saved(Launcher launcher, String name) {
        for (FolderItem2 tile : savedTiles(launcher)) {
            if (name.equals(tile.name)) {
                return tile;
            }
        }
        return null;
    }

    @Test
    public void homeShowsTheCurrentThemesTilesOnTheChosenBackground() {
        ActivityController<Launcher> controller = startLauncher();
        assertEquals(0, Launcher.viewPager.getCurrentItem());
        // The default theme has 11 tiles.
        assertEquals(11, AllAppsFragment.tileGrid.getChildCount());
        assertEquals("FOLDER", tag(tile(6), R.string.TILE_TYPE));
        List<String> labels = texts(AllAppsFragment.tileGrid);
        assertTrue(labels.containsAll(List.of("Phone", "Messaging", "Browser", "People", "Music", "Email")));
        // Width is in pixels: tile 0 spans two cells.
        assertEquals(2 * Launcher.cellSize, tile(0).getLayoutParams().width);

        // BACKGROUND_COLOR is stored as a #AARRGGBB string and applied to the pager after a
        // recreate.
        Launcher.preferences.edit().putString("BACKGROUND_COLOR", "#FF123456").commit();
        controller.recreate();
        settle(controller.get());
        assertEquals(0xFF123456, ((ColorDrawable) Launcher.viewPager.getBackground()).getColor());
        assertEquals(11, AllAppsFragment.tileGrid.getChildCount());
    }

    @Test
    public void tappingAnAppTileLaunchesItAndCountsIt() throws Exception {
        // Installing the dialer gives tile 0 an activity to start.
        ComponentName dialer = Screens.installApp("com.android.dialer", "com.android.dialer.DialtactsActivity", "Phone");
        Launcher launcher = startLauncher().get();
        tap(tile(0));
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(dialer, started.getComponent());
        // A launch sets refreshRecentWidget and is counted, so the dialer heads the most used
        // apps.
        assertTrue(AppConfig.refreshRecentWidget);
        AppDataAccess data = new AppDataAccess(launcher);
        data.openDatabase();
        assertEquals("com.android.dialer", data.getMostUsedApps().get(0).packageName);
        data.closeDatabase();
    }

    @Test
    public void aTileWhoseActivityIsGoneFallsBackToItsPackageAndAMissingAppStartsNothing() throws Exception {
        ComponentName other = Screens.installApp("com.android.dialer", "com.android.dialer.Other", "Phone");
        Launcher launcher = startLauncher().get();
        // checkActivities(true) makes Robolectric refuse activities that can't be resolved, so
        // starting the tile's missing DialtactsActivity fails and the launcher must fall back to
        // the package's other activity.
        shadowOf(launcher.getApplication()).checkActivities(true);
        tap(tile(0));
        assertEquals(other, shadowOf(launcher).getNextStartedActivity().getComponent());

        tap(tile(1));
        // Tile 1's app isn't installed, so nothing starts and only the first tap was counted.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        AppDataAccess data = new AppDataAccess(launcher);
        data.openDatabase();
        assertEquals(1, data.getMostUsedApps().size());
        data.closeDatabase();
    }

    @Test
    public void tappingAFolderOpensItsEntriesAndTappingAgainClosesIt() throws Exception {
        ComponentName clock = Screens.installApp("com.android.deskclock", "com.android.deskclock.DeskClock", "Clock");
        Launcher launcher = startLauncher().get();
        // People's y is recorded so the test can check that opening the folder pushes it down by
        // two cells and closing it restores it.
        float peopleY = tile(8).getY();
        tap(tile(6));
        assertTrue(AllAppsFragment.folderOpen);
        // The folder's entries sit in a grid added inside tileGrid; entry 0 launches Clock.
        assertEquals(3, AllAppsFragment.folderGrid.getChildCount());
        assertEquals(AllAppsFragment.tileGrid, AllAppsFragment.folderGrid.getParent());
        assertEquals(peopleY + 2 * Launcher.cellSize, tile(8).getY(), 0.5f);

        tap(AllAppsFragment.folderGrid.getChildAt(0));
        assertEquals(clock, shadowOf(launcher).getNextStartedActivity().getComponent());

        // A second tap on the folder tile closes it, removes its grid and leaves the 11 tiles.
        tap(tile(6));
        assertFalse(AllAppsFragment.folderOpen);
        assertNull(AllAppsFragment.folderGrid);
        assertEquals(11, AllAppsFragment.tileGrid.getChildCount());
        assertEquals(peopleY, tile(8).getY(), 0.5f);
    }

    @Test
    public void longPressEntersEditModeAndATapOnTheGridLeavesIt() {
        startLauncher();
        // A long press selects tile 1: the settings icon is attached, the other tiles animate and
        // get tilePadding, and the selected tile has no padding.
        longPress(tile(1));
        assertTrue(AllAppsFragment.editMode);
        assertEquals(tile(1), AppConfig.selectedTile);
        assertNotNull(AllAppsFragment.settingsIcon.getParent());
        assertNotNull(tile(0).getAnimation());
        assertEquals(Launcher.tilePadding, tile(0).getPaddingLeft());
        assertEquals(0, tile(1).getPaddingLeft());

        // A click on the empty grid ends edit mode; the child count is 11 again and the animations
        // are cleared.
        AllAppsFragment.tileGrid.performClick();
        assertFalse(AllAppsFragment.editMode);
        assertEquals(11, AllAppsFragment.tileGrid.getChildCount());
        assertNull(tile(0).getAnimation());
    }

    @Test
    public void expandCyclesSmallWideMediumSmallAndSaves() {
        Launcher launcher = startLauncher().get();
        RelativeLayout camera = tile(2);
        longPress(camera);
        // Expand goes from one cell to four wide, and the saved spanX changes at once.
        AllAppsFragment.expandIcon.performClick();
        assertEquals(4 * Launcher.cellSize, camera.getLayoutParams().width);
        assertEquals(4, saved(launcher, "Camera").spanX);
        // The wide tile no longer fits left of the grid's edge, so it moves left; the tiles it
        // covered move below it.
        for (int i = 0; i < 11; i++) {
            if (tile(i) != camera) {
                RelativeLayout other = tile(i);
                // Rectangles overlap only when both axes overlap strictly, so tiles that merely
                // share an edge pass; Camera is four by two cells here, and the failure message
                // names the tile.
                boolean overlaps = other.getX() < camera.getX() + 4 * Launcher.cellSize
                        && camera.getX() < other.getX() + other.getLayoutParams().width
                        && other.getY() < camera.getY() + 2 * Launcher.cellSize
                        && camera.getY() < other.getY() + other.getLayoutParams().height;
                assertFalse(String.valueOf(tag(other, R.string.TILE_NAME)), overlaps);
            }
        }
        // The second press gives a two-by-two tile, and the third returns it to one cell.
        AllAppsFragment.expandIcon.performClick();
        assertEquals(2 * Launcher.cellSize, camera.getLayoutParams().width);
        assertEquals(2, saved(launcher, "Camera").spanY);
        AllAppsFragment.expandIcon.performClick();
        assertEquals(Launcher.cellSize, camera.getLayoutParams().width);
        assertEquals(1, saved(launcher, "Camera").spanX);
    }

    @Test
    public void deleteAsksAndOnlyYesRemovesTheTile() {
        Launcher launcher = startLauncher().get();
        RelativeLayout people = tile(8);
        longPress(people);
        // Delete opens a Yes/No popup in the menu layer; No closes it and keeps both the view and
        // the saved row.
        AllAppsFragment.deleteIcon.performClick();
        assertEquals(View.VISIBLE, AppConfig.menuContainer.getVisibility());
        List<String> popup = texts(AppConfig.menuContainer);
        assertTrue(popup.contains("Yes") && popup.contains("No"));

        clickButton("No");
        assertEquals(View.GONE, AppConfig.menuContainer.getVisibility());
        assertEquals(people, tile(8));
        assertNotNull(saved(launcher, "People"));

        AllAppsFragment.deleteIcon.performClick();
        // Yes removes the tile from the grid and from the saved rows, leaving 10 of each.
        clickButton("Yes");
        assertEquals(10, AllAppsFragment.tileGrid.getChildCount());
        assertNull(saved(launcher, "People"));
        assertEquals(10, savedTiles(launcher).size());
    }

    /**
     * Clicks the first Button in the popup layer's touchables with that exact text, failing the
     * test when none matches.
     */
    private static void clickButton(String text) {
        for (View view : AppConfig.menuContainer.getTouchables()) {
            if (view instanceof android.widget.Button && text.equals(((android.widget.Button) view).getText().toString())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void aDraggedTileLandsOnTheGridAndIsSaved() {
        Launcher launcher = startLauncher().get();
        RelativeLayout music = tile(9);
        longPress(music);
        // Worked drop: after subtracting the touch point 10 and tileSpacing, x gives 4c + 7 and y
        // gives 6c − 5 for cell size c. Divided by c, these round to column 4 and row 6 whenever c
        // exceeds 14.
        float x = Launcher.tileSpacing + 4 * Launcher.cellSize + 10 + 7;
        float y = Launcher.tileSpacing + 6 * Launcher.cellSize + 10 - 5;
        // The local state is the Music tile, and the clip text gives the touch point inside it.
        DragEvent drop = DragEvent.obtain(DragEvent.ACTION_DROP, x, y, 0, 0, 0, music, null,
                ClipData.newPlainText("TOUCH_POINTS", "10,10"), null, null, true);
        // The listener is called directly, so no real drag is started.
        new DragListener().onDrag(AllAppsFragment.tileGrid, drop);
        assertEquals(Launcher.tileSpacing + 4 * Launcher.cellSize, music.getX(), 0.5f);
        assertEquals(Launcher.tileSpacing + 6 * Launcher.cellSize, music.getY(), 0.5f);
        FolderItem2 savedMusic = saved(launcher, "Music");
        // The saved row holds the cell coordinates 4 and 6, not pixels.
        assertEquals(4, savedMusic.tileX);
        assertEquals(6, savedMusic.tileY);
    }

    @Test
    public void theArrowGoesToAllAppsAndTheSettingsIconOpensTileSettings() {
        Launcher launcher = startLauncher().get();
        // The arrow turns the pager to page 1, the all-apps list.
        AllAppsFragment.arrowIcon.performClick();
        assertEquals(1, Launcher.viewPager.getCurrentItem());

        longPress(tile(0));
        AllAppsFragment.settingsIcon.performClick();
        Intent settings = shadowOf(launcher).getNextStartedActivity();
        assertEquals(TileSettingActivity.class.getName(), settings.getComponent().getClassName());
        // tileWid carries the selected tile's width in pixels, two cells for tile 0.
        assertEquals(2 * Launcher.cellSize, settings.getIntExtra("tileWid", 0));
    }
}
