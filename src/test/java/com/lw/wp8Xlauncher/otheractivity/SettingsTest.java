/*
 * Robolectric tests that drive the launcher's settings grid, the theme gallery and its preview,
 * and the control-centre menu by clicking real views, then check which activity was started, which
 * shared views show or hide, and what went into Launcher.preferences. Almost every test calls
 * startLauncher first, because the checked state lives in statics that the launcher fills:
 * Launcher.preferences, AllAppsFragment.tileGrid and AppConfig.menuContainer. Saving is proved by
 * calling startLauncher again and reading the same statics from the new start page. Started
 * intents are taken one by one from the activity's shadow queue. A click that starts an activity
 * must therefore be read before the next such click, or a later check sees the wrong intent.
 */
package com.lw.wp8Xlauncher.otheractivity;

import static com.lw.wp8Xlauncher.Screens.settle;
import static com.lw.wp8Xlauncher.Screens.startLauncher;
import static com.lw.wp8Xlauncher.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import allapps.AllAppsFragment;
import allapps.AllAppsFragment2;
import app.ui.AppDataAccess;
import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.Screens;
import com.lw.wp8Xlauncher.helpscreen.HelpActivity;
import com.lw.wp8Xlauncher.lockscreen.HiddenAppsActivity;
import com.lw.wp8Xlauncher.settings.BackgroundColorChangeActivity;
import com.lw.wp8Xlauncher.settings.BindAppActivity;
import com.lw.wp8Xlauncher.settings.IconColorChangeActivity;
import config.AppConfig;
import java.util.List;
import model.FolderItem2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The settings hub, the themes, the panels and the control centre. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Each call builds a new NewSettingActivity through the full setup lifecycle. A second call
     * therefore reads state again, such as the home-app resolution in the banner test.
     */
    private static NewSettingActivity openSettings() {
        NewSettingActivity settings = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        settle(settings);
        return settings;
    }

    /**
     * Builds a detached item view from the adapter and passes the position as both position and
     * id, so the grid's item-click listener runs as it would for a tap.
     */
    private static void clickItem(NewSettingActivity settings, int position) {
        GridView grid = settings.findViewById(R.id.gridView);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /**
     * Takes the next started intent and returns its component class name. If nothing was started
     * it returns "null", and for a component-less intent it returns the intent's text, so a failed
     * assert shows what was started instead of throwing NullPointerException.
     */
    private static String startedClass(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null || next.getComponent() == null ? String.valueOf(next) : next.getComponent().getClassName();
    }

    @Test
    public void settingsListsFifteenItemsThatEachDoTheirAction() {
        startLauncher();
        NewSettingActivity settings = openSettings();
        GridView grid = settings.findViewById(R.id.gridView);
        // The positions clicked below depend on this exact order of 15 items; adding an item
        // shifts every later index.
        assertEquals(15, grid.getAdapter().getCount());

        clickItem(settings, 0);
        assertEquals(ThemeActivity.class.getName(), startedClass(settings));
        clickItem(settings, 1);
        // Item 1 opens no activity; it shows the in-place dialog layout, and tapping that layout's
        // backdrop hides it again.
        assertEquals(View.VISIBLE, NewSettingActivity.dialogBackLayout.getVisibility());
        assertTrue(texts(NewSettingActivity.dialogBackLayout).contains(settings.getString(R.string.changeBackColor)));
        NewSettingActivity.dialogBackLayout.performClick();
        assertEquals(View.GONE, NewSettingActivity.dialogBackLayout.getVisibility());
        clickItem(settings, 3);
        assertEquals(IconColorChangeActivity.class.getName(), startedClass(settings));
        clickItem(settings, 4);
        assertEquals(LanguageActivity.class.getName(), startedClass(settings));
        clickItem(settings, 5);
        // Item 5 reuses the same static dialog layout, this time filled with options that include
        // the center label.
        assertTrue(texts(NewSettingActivity.dialogBackLayout).contains(settings.getString(R.string.center)));
        clickItem(settings, 6);
        assertEquals(HiddenAppsActivity.class.getName(), startedClass(settings));
        clickItem(settings, 7);
        // Sharing goes through a system chooser rather than a named activity, so only the action
        // is checked.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(settings).getNextStartedActivity().getAction());
        clickItem(settings, 8);
        assertEquals("market://details?id=com.lw.wp8Xlauncher", shadowOf(settings).getNextStartedActivity().getDataString());
        // Rating also stores RATER_STATE as 3; the default of 0 makes a missing key fail the
        // check.
        assertEquals(3, NewSettingActivity.prefs.getInt("RATER_STATE", 0));
        clickItem(settings, 9);
        Intent feedback = shadowOf(settings).getNextStartedActivity();
        // Feedback is wrapped in a chooser, so the SENDTO intent is read from the chooser's
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_SENDTO, ((Intent) feedback.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        clickItem(settings, 10);
        assertTrue(shadowOf(settings).getNextStartedActivity().getDataString().contains("store/apps/dev"));
        clickItem(settings, 11);
        assertEquals("market://details?id=com.lw.wp8Xlauncherpro", shadowOf(settings).getNextStartedActivity().getDataString());
        clickItem(settings, 12);
        assertEquals(HelpActivity.class.getName(), startedClass(settings));
        clickItem(settings, 13);
        assertTrue(shadowOf(settings).getNextStartedActivity().getDataString().contains("privacy"));
        clickItem(settings, 14);
        assertTrue(shadowOf(settings).getNextStartedActivity().getDataString().contains("terms"));
        // Item 2 is clicked last because it finishes the settings screen and shows the launcher's
        // menu container; clicking it earlier would leave the remaining clicks on a finishing
        // activity.
        clickItem(settings, 2);
        assertTrue(settings.isFinishing());
        assertEquals(View.VISIBLE, AppConfig.menuContainer.getVisibility());
    }

    @Test
    public void aThemeIsPreviewedAndAppliedToTheStartPageAndStays() {
        ActivityController<Launcher> launcher = startLauncher();
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class).setup().get();
        GridView grid = themes.findViewById(R.id.gridView);
        assertEquals(20, grid.getAdapter().getCount());
        View third = grid.getAdapter().getView(2, null, grid);
        // The click goes to the inner mainLayTheme view of cell 2, the third theme, rather than to
        // the grid item.
        third.findViewById(R.id.mainLayTheme).performClick();
        Intent preview = shadowOf(themes).getNextStartedActivity();
        // The preview position is one-based: grid cell 2 is sent as position 3.
        assertEquals(3, preview.getIntExtra("position", 0));

        // The preview is built from the captured intent so that it reads the same position extra.
        ThemePreview shown = Robolectric.buildActivity(ThemePreview.class, preview).setup().get();
        List<String> labels = texts(shown.findViewById(R.id.mainLay));
        assertTrue(labels.containsAll(List.of("Phone", "Browser")));
        shown.applyBar.performClick();
        // The launcher is settled after apply so that the new tile colours reach tileGrid before
        // they are read.
        settle(Launcher.instance);
        assertTrue(shown.isFinishing());
        // TILE_COLOR is tagged on the first tile's inner view, child 0 of the tile layout.
        assertEquals("#FF60A917", String.valueOf(((RelativeLayout) AllAppsFragment.tileGrid.getChildAt(0)).getChildAt(0).getTag(R.string.TILE_COLOR)));
        assertEquals("TEXT_ALIGNMENT_CENTER", Launcher.preferences.getString("TEXT_ALIGNMENT", null));

        // A new launcher start must show the applied colour again, which proves the theme was
        // stored and not only painted.
        ActivityController<Launcher> again = startLauncher();
        assertEquals("#FF60A917", String.valueOf(((RelativeLayout) AllAppsFragment.tileGrid.getChildAt(0)).getChildAt(0).getTag(R.string.TILE_COLOR)));
    }

    /** Opens the control centre from the all-apps page and taps its item. */
    private static void controlCentreItem(Launcher launcher, int item) {
        // Page 1 is the all-apps page, where AllAppsFragment2's control-centre button lives. The
        // pager is settled before the button is clicked.
        Launcher.viewPager.setCurrentItem(1);
        settle(launcher);
        AllAppsFragment2.controlCenterButton.performClick();
        ((ViewGroup) ((ViewGroup) AppConfig.menuContainer.getChildAt(0)).getChildAt(0)).getChildAt(item).performClick();
    }

    @Test
    public void theTransparencyBarChangesEveryTileAndItsReleaseSavesIt() {
        controlCentreItem(startLauncher().get(), 1);
        SeekBar bar = Screens.find(AppConfig.menuContainer, SeekBar.class, null);
        // Progress 50 is expected to give alpha 0x80, about half of 0xFF, on every tile right
        // away, before anything is saved.
        bar.setProgress(50);
        String color = String.valueOf(((RelativeLayout) AllAppsFragment.tileGrid.getChildAt(0)).getChildAt(0).getTag(R.string.TILE_COLOR));
        assertEquals("#80", color.substring(0, 3));
        // No touch happens in a test, so the stop-tracking callback is called directly. This is
        // the step that saves "80" and closes the menu.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals("80", Launcher.preferences.getString("ALL_TILE_TRANSPARENCY", null));
        assertEquals(View.GONE, AppConfig.menuContainer.getVisibility());

        startLauncher();
        // The new start page must hold at least 11 tiles, and each must carry the saved alpha.
        for (int i = 0; i < 11; i++) {
            String saved = String.valueOf(((RelativeLayout) AllAppsFragment.tileGrid.getChildAt(i)).getChildAt(0).getTag(R.string.TILE_COLOR));
            assertEquals("#80", saved.substring(0, 3));
        }
    }

    @Test
    public void textAlignmentRealignsTheTileLabelsAndIsSaved() {
        Launcher launcher = startLauncher().get();
        controlCentreItem(launcher, 4);
        Screens.press(AppConfig.menuContainer, launcher.getString(R.string.right));
        assertEquals("TEXT_ALIGNMENT_RIGHT", Launcher.preferences.getString("TEXT_ALIGNMENT", null));
        // The tile label is child 1 of the tile's inner layout, next to the icon at child 0.
        TextView label = (TextView) ((RelativeLayout) ((RelativeLayout) AllAppsFragment.tileGrid.getChildAt(0)).getChildAt(0)).getChildAt(1);
        // Only the horizontal bits are compared, so any vertical gravity the label carries doesn't
        // affect the check.
        assertEquals(Gravity.RIGHT, label.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        Screens.press(AppConfig.menuContainer, launcher.getString(R.string.center));
        // The same label object is checked again, so the change must be applied to existing views
        // in place.
        assertEquals(Gravity.CENTER_HORIZONTAL, label.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        startLauncher();
        // The label is fetched again because the old view belongs to the replaced launcher.
        label = (TextView) ((RelativeLayout) ((RelativeLayout) AllAppsFragment.tileGrid.getChildAt(0)).getChildAt(0)).getChildAt(1);
        assertEquals(Gravity.CENTER_HORIZONTAL, label.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void theControlCentreShowsItsItemsAndEachActsAndHidesIt() {
        Launcher launcher = startLauncher().get();
        Launcher.viewPager.setCurrentItem(1);
        settle(launcher);
        AllAppsFragment2.controlCenterButton.performClick();
        // Tapping the container outside the menu closes it.
        AppConfig.menuContainer.performClick();
        assertEquals(View.GONE, AppConfig.menuContainer.getVisibility());
        // Null entries are items whose started activity isn't checked. Items 1 and 4 keep the menu
        // open to show a seek bar or alignment options; all the others must hide it.
        Class<?>[] screens = { ThemeActivity.class, null, IconColorChangeActivity.class, LanguageActivity.class, null,
                HiddenAppsActivity.class, null, null, BindAppActivity.class, BackgroundColorChangeActivity.class };
        for (int item = 0; item < 10; item++) {
            AllAppsFragment2.controlCenterButton.performClick();
            assertEquals(View.VISIBLE, AppConfig.menuContainer.getVisibility());
            ViewGroup menu = (ViewGroup) ((ViewGroup) AppConfig.menuContainer.getChildAt(0)).getChildAt(0);
            assertEquals(10, menu.getChildCount());
            menu.getChildAt(item).performClick();
            // The intent is taken even for null entries so that the queue stays in step with the
            // item being clicked.
            Intent started = shadowOf(launcher).getNextStartedActivity();
            if (screens[item] != null) {
                assertEquals(screens[item].getName(), started.getComponent().getClassName());
            }
            if (item == 1) {
                assertTrue(Screens.find(AppConfig.menuContainer, SeekBar.class, null) != null);
            } else if (item == 4) {
                assertTrue(texts(AppConfig.menuContainer).contains(launcher.getString(R.string.center)));
            } else {
                assertEquals("item " + item, View.GONE, AppConfig.menuContainer.getVisibility());
            }
            // Items 1 and 4 leave the menu open, so it is hidden by force and each pass starts
            // from a closed menu.
            AppConfig.menuContainer.setVisibility(View.GONE);
        }
    }

    @Test
    public void theDefaultLauncherBannerShowsWhileAnotherAppIsHomeAndOpensTheChooser() {
        startLauncher();
        NewSettingActivity settings = openSettings();
        // With only this launcher able to handle HOME, the make-default banner stays hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.mkDeflau).getVisibility());

        android.content.pm.ResolveInfo other = new android.content.pm.ResolveInfo();
        other.activityInfo = new android.content.pm.ActivityInfo();
        other.activityInfo.packageName = "org.other.home";
        other.activityInfo.name = "org.other.home.Home";
        // Another app is registered as a HOME handler. Settings is then built again, because the
        // banner is decided when the activity is set up.
        shadowOf(settings.getPackageManager()).setResolveInfosForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), List.of(other));
        NewSettingActivity again = openSettings();
        View banner = again.findViewById(R.id.mkDeflau);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        assertEquals(Settings.ACTION_HOME_SETTINGS, shadowOf(again).getNextStartedActivity().getAction());
    }
}
