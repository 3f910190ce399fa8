/*
 * Robolectric tests for the per-tile settings screen. Each test opens it by long-pressing a
 * start-page tile and tapping the settings icon, builds TileSettingActivity from the intent the
 * launcher started, and acts on its static views. It then reads the tile's tags and background
 * back from AllAppsFragment.tileGrid. Saving is proved by restarting the launcher, which rebuilds
 * the grid from stored data. Tile indexes pick known tiles: 0 is Phone, 6 is the Tools folder, and
 * 11 is where the test expects a newly pinned app.
 */
package com.lw.wp8Xlauncher.settings;

import static com.lw.wp8Xlauncher.Screens.clickRow;
import static com.lw.wp8Xlauncher.Screens.installApp;
import static com.lw.wp8Xlauncher.Screens.longPress;
import static com.lw.wp8Xlauncher.Screens.press;
import static com.lw.wp8Xlauncher.Screens.rowOf;
import static com.lw.wp8Xlauncher.Screens.settle;
import static com.lw.wp8Xlauncher.Screens.startLauncher;
import static com.lw.wp8Xlauncher.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import allapps.AllAppsFragment;
import allapps.AllAppsFragment2;
import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.Screens;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The tile settings screen, opened from the start page's edit mode. */
@RunWith(RobolectricTestRunner.class)
public class TileSettingsTest {

    /**
     * Reassigned on every restart, so started intents are always read from the current launcher's
     * queue.
     */
    private Launcher launcher;

    @Before
    public void start() {
        launcher = startLauncher().get();
    }

    private static RelativeLayout tile(int index) {
        return (RelativeLayout) AllAppsFragment.tileGrid.getChildAt(index);
    }

    /**
     * The tile's tags sit on its inner view, child 0 of the tile layout.
     */
    private static Object tag(int index, int key) {
        return tile(index).getChildAt(0).getTag(key);
    }

    private TileSettingActivity openSettings(int index) {
        // The long press puts the start page into edit mode, which is needed before the settings
        // icon can open the screen for this tile.
        longPress(tile(index));
        AllAppsFragment.settingsIcon.performClick();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        TileSettingActivity settings = Robolectric.buildActivity(TileSettingActivity.class, intent).setup().get();
        settle(settings);
        return settings;
    }

    /** Starts the launcher again and leaves edit mode behind. */
    private void restart() {
        launcher = startLauncher().get();
    }

    @Test
    public void theScreenShowsTheTilesNameColourAndTransparency() {
        openSettings(0);
        assertEquals("Phone", TileSettingActivity.nameValue.getText().toString());
        // The preview shows the tile's displayed colour exactly, and an opaque tile reads as
        // transparency 100.
        assertEquals(shown(0), ((ColorDrawable) TileSettingActivity.previewBackground.getBackground()).getColor());
        assertEquals("100", TileSettingActivity.transparencyValue.getText().toString());
    }

    @Test
    public void bindingAnotherAppChangesWhatTheTileShowsAndLaunches() throws Exception {
        ComponentName zulu = installApp("org.zulu", "org.zulu.Main", "Zulu");
        // A second app is installed so that the "zu" filter has something to exclude and leaves
        // exactly one row.
        installApp("org.alpha", "org.alpha.Main", "Alpha");
        openSettings(0);
        TileSettingActivity.bindSection.performClick();
        // The bind intent is read from the activity that hosts bindSection, or from the launcher
        // if that context isn't an activity.
        Intent bind = shadowOf(TileSettingActivity.bindSection.getContext() instanceof android.app.Activity
                ? (android.app.Activity) TileSettingActivity.bindSection.getContext() : launcher).getNextStartedActivity();
        BindAppActivity picker = Robolectric.buildActivity(BindAppActivity.class, bind).setup().get();
        settle(picker);
        picker.searchInput.setText("zu");
        assertEquals(1, picker.adapter.getCount());
        View row = picker.adapter.getView(0, null, picker.appList);
        row.findViewById(R.id.llContainer).performClick();
        assertTrue(picker.isFinishing());
        // A bound app is tagged as class name, then "##", then package name.
        assertEquals("org.zulu.Main##org.zulu", tag(0, R.string.TILE_PKG_NAME));

        restart();
        assertEquals("org.zulu.Main##org.zulu", tag(0, R.string.TILE_PKG_NAME));
        tap(tile(0));
        assertEquals(zulu, shadowOf(launcher).getNextStartedActivity().getComponent());
    }

    @Test
    public void aSwatchRecoloursTheTileAndTheColourStays() {
        TileSettingActivity settings = openSettings(2);
        TileSettingActivity.colorSection.performClick();
        Intent pick = shadowOf(settings).getNextStartedActivity();
        ColorChangeActivity colors = Robolectric.buildActivity(ColorChangeActivity.class, pick).setup().get();
        View swatch = (View) colors.colorViews.get(3);
        String color = String.valueOf(swatch.getTag(R.string.COLOR));
        swatch.performClick();
        // The tile is recoloured at once, before any restart.
        assertEquals(android.graphics.Color.parseColor(color), ((ColorDrawable) tile(2).getChildAt(0).getBackground()).getColor());

        restart();
        assertEquals(color, tag(2, R.string.TILE_COLOR));
    }

    /** Releases the transparency bar at the value, as a finger lifted from it does. */
    private static void release(int value) {
        // No touch happens in a test, so the stop-tracking callback is called directly after
        // setProgress, the way a lifted finger would.
        TileSettingActivity.transparencySeekBar.setProgress(value);
        shadowOf(TileSettingActivity.transparencySeekBar).getOnSeekBarChangeListener()
                .onStopTrackingTouch(TileSettingActivity.transparencySeekBar);
    }

    private static int shown(int index) {
        // Gives the tile inner view's ARGB background colour.
        return ((ColorDrawable) tile(index).getChildAt(0).getBackground()).getColor();
    }

    @Test
    public void theTransparencyBarChangesTheTilesAlphaAndItStays() {
        openSettings(1);
        release(40);
        // Value 40 gives alpha 0x66: 0x66 is 102, which is 40% of 255. The unsigned shift by 24
        // keeps only the alpha byte.
        assertEquals(0x66, shown(1) >>> 24);

        restart();
        assertEquals("#66", String.valueOf(tag(1, R.string.TILE_COLOR)).substring(0, 3));
    }

    @Test
    public void aPinnedTileStartsOpaqueAndTheBarMakesItSeeThrough() throws Exception {
        installApp("org.zulu", "org.zulu.Main", "Zulu");
        restart();
        Launcher.viewPager.setCurrentItem(1);
        settle(launcher);
        // Zulu is pinned through the all-apps list's long-click menu, so it lands as a new
        // start-page tile.
        AllAppsFragment2.appListView.getOnItemLongClickListener().onItemLongClick(AllAppsFragment2.appListView, rowOf("Zulu"), 0, 0);
        clickRow(launcher.getString(R.string.pin));
        openSettings(11);
        assertEquals("100", TileSettingActivity.transparencyValue.getText().toString());
        release(40);
        // The pinned tile starts at transparency 100; after release at 40 only the alpha changes
        // to 0x66, and the colour bits stay the same.
        assertEquals(0x66D3D3D3, shown(11));

        restart();
        assertEquals("#66D3D3D3", tag(11, R.string.TILE_COLOR));
    }

    @Test
    public void anUnmovedBarKeepsTheNextTilesOwnColour() {
        openSettings(1);
        // Tile 1 is set to 40 first, so any leftover bar value would show up on tile 0.
        release(40);
        restart();
        Object phone = tag(0, R.string.TILE_COLOR);
        openSettings(0);
        release(100);
        // Releasing the bar at 100 on tile 0 must give back exactly the colour tile 0 had stored.
        assertEquals(android.graphics.Color.parseColor(String.valueOf(phone)), shown(0));

        restart();
        assertEquals(phone, tag(0, R.string.TILE_COLOR));
    }

    @Test
    public void centerAndStretchChangeTheTilesIconAndStay() {
        TileSettingActivity settings = openSettings(0);
        press(settings.getWindow().getDecorView(), settings.getString(R.string.stretch));
        assertEquals("STRETCH", tag(0, R.string.TILE_ICON_SIZE));
        // Stretch makes the icon, child 0 of the inner layout, fill the tile's width.
        assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT,
                ((RelativeLayout) tile(0).getChildAt(0)).getChildAt(0).getLayoutParams().width);

        restart();
        assertEquals("STRETCH", tag(0, R.string.TILE_ICON_SIZE));
        settings = openSettings(0);
        press(settings.getWindow().getDecorView(), settings.getString(R.string.center));
        assertEquals("CENTER", tag(0, R.string.TILE_ICON_SIZE));
        // Center sets the icon width back to one cell size.
        assertEquals(Launcher.cellSize, ((RelativeLayout) tile(0).getChildAt(0)).getChildAt(0).getLayoutParams().width);
    }

    @Test
    public void aFolderIsRenamedAndAnEmptyNameIsRefused() {
        TileSettingActivity settings = openSettings(6);
        TileSettingActivity.folderSection.performClick();
        assertEquals(View.VISIBLE, TileSettingActivity.overlay.getVisibility());
        EditText name = Screens.find(TileSettingActivity.overlay, EditText.class, null);
        name.setText("");
        // The EditText is kept across both saves because a refused save leaves the overlay open.
        press(TileSettingActivity.overlay, settings.getString(R.string.save));
        assertEquals(settings.getString(R.string.folderNameEmpty), ShadowToast.getTextOfLatestToast());
        // An empty name is refused with a toast, and the folder keeps its name Tools.
        assertEquals("Tools", tag(6, R.string.TILE_NAME));

        name.setText("Work");
        press(TileSettingActivity.overlay, settings.getString(R.string.save));
        assertEquals(View.GONE, TileSettingActivity.overlay.getVisibility());
        assertEquals("Work", TileSettingActivity.folderNameValue.getText().toString());

        restart();
        assertEquals("Work", tag(6, R.string.TILE_NAME));
    }
}
