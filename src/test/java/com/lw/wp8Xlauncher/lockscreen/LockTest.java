/*
 * Robolectric tests of the hidden-apps list and the PIN lock in front of it. Each test starts a
 * fresh Launcher, so Launcher.preferences holds the preferences the lock screens read and write.
 * Robolectric records intents without starting activities, so each test takes the intent with
 * getNextStartedActivity and builds the named activity from it. setPassword writes the four keys
 * that make the lock count as configured, so a test can skip the setup flow.
 */
package com.lw.wp8Xlauncher.lockscreen;

import static com.lw.wp8Xlauncher.Screens.installApp;
import static com.lw.wp8Xlauncher.Screens.press;
import static com.lw.wp8Xlauncher.Screens.settle;
import static com.lw.wp8Xlauncher.Screens.startLauncher;
import static com.lw.wp8Xlauncher.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import app.launcher.ui2.SecurityAnswerFragment;
import app.ui.AppDataAccess;
import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.Screens;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Hidden apps and the PIN lock in front of them. */
@RunWith(RobolectricTestRunner.class)
public class LockTest {

    private Launcher launcher;
    private SharedPreferences prefs;

    /**
     * startLauncher also resets the all-apps statics, so every test begins from the same launcher
     * state.
     */
    @Before
    public void start() {
        launcher = startLauncher().get();
        prefs = Launcher.preferences;
    }

    /**
     * Each digit is found as a visible TextView showing that single character and clicked through
     * its nearest clickable ancestor. The decor view is searched again for every digit, so keys on
     * a page shown after an earlier digit are still found.
     */
    private static void pin(Activity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            press(activity.getWindow().getDecorView(), String.valueOf(digit));
        }
    }

    private static HiddenAppsActivity openHiddenApps() {
        HiddenAppsActivity hidden = Robolectric.buildActivity(HiddenAppsActivity.class).setup().get();
        settle(hidden);
        return hidden;
    }

    @Test
    public void hiddenAppsAreListedLaunchedAndUnhidden() throws Exception {
        ComponentName alpha = installApp("org.alpha", "org.alpha.Main", "Alpha");
        // Rows are written straight into the table, one for the installed Alpha and one for a
        // package never installed. The database must be opened before third is used, and it is
        // closed again before the screen reads it.
        AppDataAccess data = new AppDataAccess(launcher);
        data.openDatabase();
        ((SQLiteDatabase) data.third).execSQL("insert into TAB_HIDDEN_APPS(COL_HIDDEN_APPS_PACKG) values(?),(?)",
                new Object[] { "org.alpha.Main##org.alpha", "org.gone.Main##org.gone" });
        data.closeDatabase();
        HiddenAppsActivity hidden = openHiddenApps();
        ListView list = hidden.findViewById(R.id.listLockedApp);
        // An app uninstalled since it was hidden keeps a row of its own that unhides it.
        list.getAdapter().getView(1, null, list).findViewById(R.id.lock_unlock_img).performClick();
        // The count drops from 2 to 1, so the click removes that row from the list immediately.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // Clicking the name launches the hidden app, seen as the next started intent naming
        // Alpha's component.
        row.findViewById(R.id.appfolder_name_tv).performClick();
        assertEquals(alpha, shadowOf(hidden).getNextStartedActivity().getComponent());

        // Unhiding the last app empties the list, shows textView3, sets IS_PACKAGE_ADDED_REMOVED
        // and leaves no rows in the table.
        row.findViewById(R.id.lock_unlock_img).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, hidden.findViewById(R.id.textView3).getVisibility());
        assertTrue(prefs.getBoolean("IS_PACKAGE_ADDED_REMOVED", false));
        data.openDatabase();
        assertTrue(data.getHiddenApps().isEmpty());
        data.closeDatabase();
    }

    @Test
    public void settingAPasswordStoresPinQuestionAndAnswer() {
        HiddenAppsActivity hidden = openHiddenApps();
        hidden.findViewById(R.id.setPassIv).performClick();
        // dialogBack is a static field holding the dialog's view, which lets press search the
        // dialog for the button text.
        press(HiddenAppsActivity.dialogBack, hidden.getString(R.string.setPass));
        Intent configure = shadowOf(hidden).getNextStartedActivity();
        ActivityController<ConfigureActivity> controller = Robolectric.buildActivity(ConfigureActivity.class, configure).setup();
        ConfigureActivity setup = controller.get();
        settle(setup);

        // A first entry of 2050 and a confirmation of 5678 give a mismatch toast and stay on page
        // 0. One more entry of 2050 then saves the PIN.
        pin(setup, "2050");
        pin(setup, "5678");
        assertEquals(setup.getString(R.string.passDoesNotMatch), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ConfigureActivity.pager.getCurrentItem());
        pin(setup, "2050");
        assertEquals("2050", prefs.getString("SAVED_PASSWORD", null));
        // The pager is checked for page 1 only after settling lets its change of page run.
        settle(setup);
        assertEquals(1, ConfigureActivity.pager.getCurrentItem());

        RadioButton third = setup.findViewById(R.id.radio3);
        third.performClick();
        // Next is searched for only under the pager's child at index 1.
        press(ConfigureActivity.pager.getChildAt(1), setup.getString(R.string.next));
        settle(setup);
        assertEquals(2, ConfigureActivity.pager.getCurrentItem());
        assertEquals(third.getText().toString(), prefs.getString("SAVED_SECURITY_QUE", null));
        assertEquals(third.getText().toString(), SecurityAnswerFragment.securityQuestionView.getText().toString());

        // The root view reaches the whole window of the answer page, so press can find the Done
        // button there.
        View answerPage = SecurityAnswerFragment.securityQuestionView.getRootView();
        // Done with an empty answer shows a toast and leaves the configuration unfinished.
        press(answerPage, setup.getString(R.string.done));
        assertEquals(setup.getString(R.string.plsProvideAnswer), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.getBoolean("IS_CONFIGURATION_DONE", false));
        ((EditText) answerPage.findViewById(R.id.editTextAnswer)).setText("Rex");
        // With an answer given, Done stores it, marks the configuration done and finishes the
        // setup screen.
        press(answerPage, setup.getString(R.string.done));
        assertEquals("Rex", prefs.getString("SAVED_SECURITY_ANS", null));
        assertTrue(prefs.getBoolean("IS_CONFIGURATION_DONE", false));
        assertTrue(setup.isFinishing());
    }

    /**
     * commit writes synchronously, so the values are visible as soon as the screens read them.
     */
    private void setPassword() {
        prefs.edit().putString("SAVED_PASSWORD", "1234").putString("SAVED_SECURITY_QUE", "What is your pet's name?")
                .putString("SAVED_SECURITY_ANS", "Rex").putBoolean("IS_CONFIGURATION_DONE", true).commit();
    }

    @Test
    public void withAPasswordHiddenAppsShowTheLockThatOpensOnTheRightPin() {
        setPassword();
        // With IS_CONFIGURATION_DONE set, opening hidden apps starts the lock screen straight
        // away.
        HiddenAppsActivity hidden = openHiddenApps();
        Intent lock = shadowOf(hidden).getNextStartedActivity();
        assertEquals(LockScreenActivity.class.getName(), lock.getComponent().getClassName());
        LockScreenActivity screen = Robolectric.buildActivity(LockScreenActivity.class, lock).setup().get();
        // A wrong PIN of 9999 shows a toast and keeps the lock open. The stored 1234 finishes it.
        pin(screen, "9999");
        assertEquals(screen.getString(R.string.wrongPass), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        pin(screen, "1234");
        assertTrue(screen.isFinishing());

        // A second lock screen built from the same intent, when backed out, finishes both itself
        // and the hidden-apps screen behind it.
        LockScreenActivity again = Robolectric.buildActivity(LockScreenActivity.class, lock).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertTrue(hidden.isFinishing());
        // Restored on its own, before the hidden-apps screen exists again.
        HiddenAppsActivity.instance = null;
        LockScreenActivity restored = Robolectric.buildActivity(LockScreenActivity.class, lock).setup().get();
        // With instance null, the back press still finishes the lock screen.
        restored.onBackPressed();
        assertTrue(restored.isFinishing());
    }

    /**
     * The qualifiers give 720 x 1280 pixels, the size settle lays out, so every key, the clear
     * key, the reset link and the prompt must have a height and end inside the window.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void everyKeyAndTheResetLinkAreOnScreenAndAPinWithZeroOpens() {
        setPassword();
        // 2050 uses the 0 key, so the screen finishes only if that key registers along with the
        // others.
        prefs.edit().putString("SAVED_PASSWORD", "2050").commit();
        LockScreenActivity screen = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        settle(screen);
        View root = screen.getWindow().getDecorView();
        for (String text : new String[] { "0", "1", "5", "9", screen.getString(R.string.clr),
                screen.getString(R.string.forgotPass), screen.getString(R.string.pleaseEnterPass) }) {
            View view = Screens.find(root, TextView.class, text);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // at[1] plus the height is the view's bottom edge in window pixels. A key at y 1200
            // with height 90 ends at 1290 and fails the check.
            assertTrue(text + " ends at " + (at[1] + view.getHeight()), view.getHeight() > 0 && at[1] + view.getHeight() <= 1280);
        }
        pin(screen, "2050");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void forgottenPinIsReplacedAfterTheRightAnswer() {
        setPassword();
        LockScreenActivity screen = Robolectric.buildActivity(LockScreenActivity.class).setup().get();
        // The reset link records an intent for ResetPassword, which is built from it and shows the
        // stored question.
        press(screen.getWindow().getDecorView(), screen.getString(R.string.forgotPass));
        Intent forgot = shadowOf(screen).getNextStartedActivity();
        ResetPassword reset = Robolectric.buildActivity(ResetPassword.class, forgot).setup().get();
        assertTrue(texts(reset.getWindow().getDecorView()).contains("What is your pet's name?"));
        ((EditText) reset.findViewById(R.id.editText)).setText("Max");
        // The wrong answer Max makes the hint line visible. After a click, the hint ends with R,
        // the first letter of the stored answer Rex.
        reset.findViewById(R.id.doneBtn).performClick();
        TextView hint = reset.findViewById(R.id.hintTv);
        assertEquals(View.VISIBLE, hint.getVisibility());
        hint.performClick();
        assertTrue(hint.getText().toString().endsWith("R"));

        ((EditText) reset.findViewById(R.id.editText)).setText("rEX");
        // rEX is accepted for Rex, so the answer check ignores case. The next screen takes the new
        // PIN twice, stores it and finishes.
        reset.findViewById(R.id.doneBtn).performClick();
        Intent newPin = shadowOf(reset).getNextStartedActivity();
        ResetPasswordLockScreen repin = Robolectric.buildActivity(ResetPasswordLockScreen.class, newPin).setup().get();
        pin(repin, "4321");
        pin(repin, "4321");
        assertEquals("4321", prefs.getString("SAVED_PASSWORD", null));
        assertTrue(repin.isFinishing());
    }

    @Test
    public void removePasswordClearsTheLock() {
        setPassword();
        HiddenAppsActivity hidden = openHiddenApps();
        // Discards the lock intent this opening recorded, so the check at the end sees only what
        // the second opening starts.
        shadowOf(hidden).getNextStartedActivity();
        hidden.findViewById(R.id.setPassIv).performClick();
        press(HiddenAppsActivity.dialogBack, hidden.getString(R.string.removePass));
        // The default of true in this read means the test passes only if the key is stored as
        // false.
        assertFalse(prefs.getBoolean("IS_CONFIGURATION_DONE", true));
        openHiddenApps();
        // instance is the screen opened just before. It started nothing, so with the password
        // removed no lock appears.
        assertEquals(null, shadowOf(HiddenAppsActivity.instance).getNextStartedActivity());
    }
}
