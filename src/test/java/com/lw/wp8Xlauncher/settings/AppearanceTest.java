/*
 * Robolectric tests for the background colour, a cropped gallery picture as the background, the
 * icon colour, the language, the help pages and the theme export. Native graphics mode is used so
 * that bitmaps hold real pixels. Each test starts the launcher, builds the settings screens
 * directly and clicks the views they expose as fields, such as colorViews. It then checks static
 * launcher state and Launcher.preferences, and several tests restart the launcher to show the
 * choice was kept.
 */
package com.lw.wp8Xlauncher.settings;

import static com.lw.wp8Xlauncher.Screens.settle;
import static com.lw.wp8Xlauncher.Screens.startLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import allapps.AllAppsFragment2;
import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.helpscreen.HelpActivity;
import com.lw.wp8Xlauncher.otheractivity.CropImageMessage;
import com.lw.wp8Xlauncher.otheractivity.LanguageActivity;
import com.lw.wp8Xlauncher.otheractivity.NewSettingActivity;
import com.lw.wp8Xlauncher.otheractivity.ThemeExport;
import eu.janmuller.android.simplecropimage.CropImage;
import java.io.ByteArrayOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.LinkedList;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Background, icon colour, language, help and the theme export. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppearanceTest {

    /**
     * Finds the swatch whose COLOR tag matches without regard to case, so "#ffffffff" matches
     * "#FFFFFFFF". If none matches it throws an AssertionError naming the colour, which fails the
     * test with a clear message.
     */
    private static View swatch(LinkedList<?> swatches, String color) {
        for (Object view : swatches) {
            if (color.equalsIgnoreCase(String.valueOf(((View) view).getTag(R.string.COLOR)))) {
                return (View) view;
            }
        }
        throw new AssertionError("no swatch " + color);
    }

    @Test
    public void aPickedBackgroundColourRepaintsTheLauncherAndStays() {
        Launcher launcher = startLauncher().get();
        Launcher.viewPager.setCurrentItem(1);
        settle(launcher);
        // Settings is built before the picker because picking a colour must also finish the
        // settings screen.
        NewSettingActivity settings = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        BackgroundColorChangeActivity picker = Robolectric.buildActivity(BackgroundColorChangeActivity.class).setup().get();
        swatch(picker.colorViews, "#FFFFFFFF").performClick();
        assertTrue(picker.isFinishing());
        assertTrue(settings.isFinishing());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) Launcher.viewPager.getBackground()).getColor());
        // A white background switches the all-apps back arrow to the black drawable, which is
        // checked by its resource id.
        assertEquals(R.drawable.arrow_left_black, shadowOf(AllAppsFragment2.backButton.getDrawable()).getCreatedFromResId());

        startLauncher();
        assertEquals(0xFFFFFFFF, ((ColorDrawable) Launcher.viewPager.getBackground()).getColor());
    }

    @Test
    public void aCroppedGalleryPictureBecomesTheBackgroundAndStays() throws Exception {
        ActivityController<Launcher> controller = startLauncher();
        Launcher launcher = controller.get();
        // A 400x300 solid green PNG is served for the content Uri, so the crop flow reads real
        // image bytes.
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF00FF00);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri chosen = Uri.parse("content://media/external/images/1");
        shadowOf(launcher.getContentResolver()).registerInputStream(chosen, new ByteArrayInputStream(png.toByteArray()));

        launcher.startImageCrop();
        Intent pick = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked Uri is returned as the pick result, and the launcher answers by starting the
        // crop activity.
        shadowOf(launcher).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(chosen));
        Intent crop = shadowOf(launcher).getNextStartedActivity();
        ActivityController<CropImage> cropper = Robolectric.buildActivity(CropImage.class, crop).setup();
        // The cropper's own result intent is fed back to the launcher, which then starts the
        // confirmation screen.
        shadowOf(launcher).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper.get()).getResultIntent());
        Intent confirm = shadowOf(launcher).getNextStartedActivity();

        CropImageMessage message = Robolectric.buildActivity(CropImageMessage.class, confirm).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) message.findViewById(R.id.cropedImage)).getDrawable()).getBitmap();
        assertNotNull(shown);
        message.findViewById(R.id.buttonYesLay).performClick();
        assertTrue(message.isFinishing());
        // A picture background is stored under BACKGROUND_COLOR as the marker "galleryWallpaper"
        // instead of a colour.
        assertEquals("galleryWallpaper", Launcher.preferences.getString("BACKGROUND_COLOR", null));

        startLauncher();
        Bitmap background = ((BitmapDrawable) Launcher.viewPager.getBackground()).getBitmap();
        int pixel = background.getPixel(1, 1);
        // The pixel is checked with a margin rather than for exactly 0xFF00FF00, so rescaling of
        // the stored picture still passes while a background that isn't green fails.
        assertTrue(android.graphics.Color.green(pixel) > 240 && android.graphics.Color.red(pixel) < 16);
    }

    @Test
    public void theIconColourIsStoredAndUsedBySettings() {
        startLauncher();
        NewSettingActivity settings = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        IconColorChangeActivity picker = Robolectric.buildActivity(IconColorChangeActivity.class).setup().get();
        View first = (View) picker.colorViews.get(0);
        String color = String.valueOf(first.getTag(R.string.COLOR));
        first.performClick();
        assertTrue(picker.isFinishing());
        // The preference holds the swatch's tag string itself, not a parsed int.
        assertEquals(color, Launcher.preferences.getString("ICON_BACKGROUND_COLOR", null));
        android.widget.GridView grid = settings.findViewById(R.id.gridView);
        // The item view is made fresh from the adapter after the pick, so its subBackLAy
        // background shows the new icon colour.
        View item = grid.getAdapter().getView(0, null, grid);
        assertEquals(android.graphics.Color.parseColor(color),
                ((ColorDrawable) item.findViewById(R.id.subBackLAy).getBackground()).getColor());
    }

    @Test
    public void aChosenLanguageSetsTheLocaleAndIsKept() {
        startLauncher();
        LanguageActivity languages = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ListView list = languages.findViewById(R.id.listViewLanguage);
        // The list position of German is its index in languageCodes; performItemClick takes no
        // view.
        int german = java.util.Arrays.asList(languages.languageCodes).indexOf("de");
        list.performItemClick(null, german, german);
        assertEquals("de", Launcher.preferences.getString("LANGUAGE_CODE", null));
        // The language choice changes the JVM-wide default locale, not only the stored code.
        assertEquals("de", Locale.getDefault().getLanguage());
        assertTrue(languages.isFinishing());
        // The default locale is reset to English so that later tests in the same JVM don't run in
        // German.
        Locale.setDefault(Locale.ENGLISH);
    }

    @Test
    public void nextWalksTheFourHelpPagesAndTheLastCloses() {
        startLauncher();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // The help screen opens on the home-screen page; three next clicks walk through the other
        // three pages.
        assertEquals(help.getString(R.string.homeScreen), HelpActivity.mainHeading.getText().toString());
        String[] titles = { help.getString(R.string.allApps), help.getString(R.string.longPressTile), help.getString(R.string.controlCenter) };
        for (String title : titles) {
            HelpActivity.nextButton.performClick();
            settle(help);
            assertEquals(title, HelpActivity.mainHeading.getText().toString());
        }
        // On the fourth page the next button reads gotIt, and one more click closes the screen.
        assertEquals(help.getString(R.string.gotIt), HelpActivity.nextButton.getText().toString());
        HelpActivity.nextButton.performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void theExportWritesTheCurrentThemeAsInsertLinesEvenWithoutFolderEntries() throws Exception {
        Launcher launcher = startLauncher().get();
        app.ui.AppDataAccess data = new app.ui.AppDataAccess(launcher);
        data.openDatabase();
        ((android.database.sqlite.SQLiteDatabase) data.third).execSQL("delete from CURRENT_THEME_FOLDER");
        data.closeDatabase();
        ThemeExport export = Robolectric.buildActivity(ThemeExport.class).setup().get();
        export.exportButton.performClick();
        // Exporting with an empty name only raises the enterThemeNumber toast.
        assertEquals(export.getString(R.string.enterThemeNumber), ShadowToast.getTextOfLatestToast());
        export.nameInput.setText("7");
        export.exportButton.performClick();
        // Theme number 7 gives the file Theme7.txt in Win_Launcher under external storage.
        File file = new File(Environment.getExternalStorageDirectory(), "Win_Launcher/Theme7.txt");
        String text = new String(Files.readAllBytes(file.toPath()));
        assertTrue(text.contains("insert into TAB_THEME(THEME_NO, THEME_NAME, TILE_NO"));
        // The row uses the entered number for THEME_NO and 'Theme 7' as its name, and the first
        // tile is Phone.
        assertTrue(text.contains("values(7,'Theme 7',1,'SIMPLE',0,0,2,2,1,1,1,'#FF1BA1E2','Phone'"));
        assertTrue(text.contains("insert into TAB_THEME_CONFIG"));
    }
}
