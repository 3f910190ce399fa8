/*
 * Drives the launcher's widgets page under Robolectric. Each test seeds TAB_WIDGET rows straight
 * into the database, starts Launcher, turns the pager to item 2, and then reads the cards out of
 * the static WidgetHomeFragment.widgetList. A card is found by the Integer widget type stored
 * under its TAG_WIDGET_ID tag; child 0 of the list is the date header, not a card. Screens that a
 * card starts (AllWidgetList, ShowNotes, AddNotes) are built by hand from the intents the launcher
 * records, and the launcher is then paused and resumed so it reloads. A small ContentProvider
 * registered under the contacts authority serves the starred contacts for the contacts card.
 */
package allapps;

import static com.lw.wp8Xlauncher.Screens.settle;
import static com.lw.wp8Xlauncher.Screens.startLauncher;
import static com.lw.wp8Xlauncher.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.CalendarView;
import android.widget.ListView;
import android.widget.TextClock;
import app.ui.AppDataAccess;
import app.ui.WidgetFactory;
import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.Screens;
import com.lw.wp8Xlauncher.widget.AddNotes;
import com.lw.wp8Xlauncher.widget.AllWidgetList;
import com.lw.wp8Xlauncher.widget.ShowNotes;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The widgets page (page 2 of Launcher) and its widgets. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsPageTest {

    /** Starred contacts, as the contacts provider gives them. */
    public static class Contacts extends ContentProvider {
        /**
         * Returns true so the provider counts as loaded once Robolectric sets it up.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Ann has two rows under contact_id 1 with two numbers, and Bob has one row under 2,
            // all without a photo. The contacts test expects only 2 list entries, so rows are
            // expected to be grouped per contact.
            MatrixCursor cursor = new MatrixCursor(new String[] { "contact_id", "display_name", "data1", "photo_thumb_uri" });
            cursor.addRow(new Object[] { 1, "Ann", "555-0101", null });
            cursor.addRow(new Object[] { 1, "Ann", "555-0102", null });
            cursor.addRow(new Object[] { 2, "Bob", "555-0200", null });
            return cursor;
        }

        /**
         * The remaining operations return null or 0 and store nothing.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Set by launch(). Tests pause and resume it to make Launcher reload its pages after another
     * screen has changed the database.
     */
    private ActivityController<Launcher> controller;

    /**
     * Writes widget rows before the launcher starts, so the page builds those cards on its first
     * show. Each id goes in as WIDGETS_ID with the name "w" plus the id; for example, 6 becomes
     * ("w6", 6).
     */
    private void addWidgetRows(int... ids) {
        AppDataAccess data = new AppDataAccess(RuntimeEnvironment.getApplication());
        data.openDatabase();
        for (int id : ids) {
            ((SQLiteDatabase) data.third).execSQL("insert into TAB_WIDGET(WIDGETS_NAME, WIDGETS_ID) values(?, ?)",
                    new Object[] { "w" + id, id });
        }
        data.closeDatabase();
    }

    /**
     * Starts Launcher and moves its pager to item 2, the widgets page. settle lets the page finish
     * building before the caller reads widgetList.
     */
    private Launcher launch() {
        controller = startLauncher();
        Launcher.viewPager.setCurrentItem(2);
        settle(controller.get());
        return controller.get();
    }

    /**
     * Lists the TAG_WIDGET_ID tag of every card in screen order. The loop starts at 1 because
     * child 0 is the date header.
     */
    private static List<Object> widgetTypes() {
        List<Object> types = new ArrayList<Object>();
        for (int i = 1; i < WidgetHomeFragment.widgetList.getChildCount(); i++) {
            types.add(WidgetHomeFragment.widgetList.getChildAt(i).getTag(R.string.TAG_WIDGET_ID));
        }
        return types;
    }

    /**
     * Returns the first child whose tag equals the boxed type, so the tag must be an Integer to
     * match. A missing card fails the test with an AssertionError.
     */
    private static View card(int type) {
        for (int i = 0; i < WidgetHomeFragment.widgetList.getChildCount(); i++) {
            View child = WidgetHomeFragment.widgetList.getChildAt(i);
            if (Integer.valueOf(type).equals(child.getTag(R.string.TAG_WIDGET_ID))) {
                return child;
            }
        }
        throw new AssertionError("no card " + type);
    }

    /** The gear of a card: the last child of its title bar. */
    private static View gear(int type) {
        // The casts assume that a card is a ViewGroup whose child 0 is the title bar.
        ViewGroup titleBar = (ViewGroup) ((ViewGroup) card(type)).getChildAt(0);
        return titleBar.getChildAt(titleBar.getChildCount() - 1);
    }

    @Test
    public void showsTheDateAndTheSavedWidgetsInOrderWithTheirClocksAndCalendar() {
        // The rows are inserted as 6, 3, 4 but expected back as 3, 4, 6, because the page orders
        // cards by widget type, not by insertion.
        addWidgetRows(6, 3, 4);
        launch();
        // The date header must carry the same text as dayText.
        assertTrue(texts(WidgetHomeFragment.widgetList.getChildAt(0)).contains(WidgetHomeFragment.dayText.getText().toString()));
        assertEquals(List.of(3, 4, 6), widgetTypes());
        assertEquals("#FFFFFF", WidgetHomeFragment.textColor);
        // Cards 3, 4 and 6 must each hold exactly one TextClock, AnalogClock or CalendarView,
        // counted through the whole card tree.
        assertEquals(1, count(card(3), TextClock.class));
        assertEquals(1, count(card(4), AnalogClock.class));
        assertEquals(1, count(card(6), CalendarView.class));
    }

    /**
     * Counts the view itself when it is an instance of type, then recurses into every child. For
     * example, a card holding one TextClock inside two nested layouts gives 1.
     */
    private static int count(View view, Class<?> type) {
        int n = type.isInstance(view) ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                n += count(((ViewGroup) view).getChildAt(i), type);
            }
        }
        return n;
    }

    @Test
    public void editAddsAPickedWidgetOnceAndTheGearRemovesIt() {
        Launcher launcher = launch();
        // The edit button only starts AllWidgetList; the test builds that activity itself from the
        // recorded intent.
        WidgetHomeFragment.editButton.performClick();
        Intent edit = shadowOf(launcher).getNextStartedActivity();
        assertEquals(AllWidgetList.class.getName(), edit.getComponent().getClassName());

        AllWidgetList list = Robolectric.buildActivity(AllWidgetList.class, edit).setup().get();
        ((ViewGroup) list.findViewById(R.id.widgetKinds)).getChildAt(2).performClick();
        assertTrue(list.isFinishing());
        // Pausing and resuming the launcher makes it reload its widget rows. The pager is set back
        // to 2 and settled before the cards are read.
        controller.pause().resume();
        Launcher.viewPager.setCurrentItem(2);
        settle(launcher);
        assertEquals(List.of(3), widgetTypes());

        // Picking the same kind again must not add a second card, so the list stays [3].
        AllWidgetList again = Robolectric.buildActivity(AllWidgetList.class, edit).setup().get();
        ((ViewGroup) again.findViewById(R.id.widgetKinds)).getChildAt(2).performClick();
        controller.pause().resume();
        settle(launcher);
        assertEquals(List.of(3), widgetTypes());

        // The gear opens an options dialog. Pressing its removeWidget text drops the card from the
        // page and the row named Digital Clock from the database.
        gear(3).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        Screens.press(options.getWindow().getDecorView(), launcher.getString(R.string.removeWidget));
        assertEquals(List.of(), widgetTypes());
        AppDataAccess data = new AppDataAccess(launcher);
        data.openDatabase();
        assertTrue(data.isWidgetAbsent("Digital Clock"));
        data.closeDatabase();
    }

    @Test
    public void notesAreCountedAddedEditedAndDeleted() {
        addWidgetRows(5);
        Launcher launcher = launch();
        // An empty notes card shows the noSavedNote and tapToAdd strings joined by a newline as
        // one text.
        assertTrue(texts(card(5)).contains(launcher.getString(R.string.noSavedNote) + "\n" + launcher.getString(R.string.tapToAdd)));
        ((ViewGroup) card(5)).getChildAt(1).performClick();
        Intent show = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ShowNotes.class.getName(), show.getComponent().getClassName());

        // Kept as a controller so the notes list can be paused and resumed, which reloads it after
        // AddNotes writes.
        ActivityController<ShowNotes> notes = Robolectric.buildActivity(ShowNotes.class, show).setup();
        notes.get().findViewById(R.id.addNote).performClick();
        Intent add = shadowOf(notes.get()).getNextStartedActivity();
        AddNotes writer = Robolectric.buildActivity(AddNotes.class, add).setup().get();
        ((android.widget.EditText) writer.findViewById(R.id.noteName)).setText("Shopping");
        ((android.widget.EditText) writer.findViewById(R.id.noteMessage)).setText("milk");
        // noteDone saves a new note and finishes AddNotes.
        writer.findViewById(R.id.noteDone).performClick();
        assertTrue(writer.isFinishing());
        notes.pause().resume();
        ListView list = ShowNotes.notesList;
        assertEquals(1, list.getAdapter().getCount());
        // The card's second text starts with the note count, here "1 ".
        assertTrue(texts(card(5)).get(1).startsWith("1 "));

        // The adapter row is built directly. Clicking its item layout opens AddNotes with the
        // saved text in the message extra, for editing.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.shownotesitemlayout).performClick();
        Intent edit = shadowOf(notes.get()).getNextStartedActivity();
        assertEquals("milk", edit.getStringExtra("message"));
        AddNotes editor = Robolectric.buildActivity(AddNotes.class, edit).setup().get();
        ((android.widget.EditText) editor.findViewById(R.id.noteMessage)).setText("milk, bread");
        // noteSave updates the existing note instead of adding one, so the count stays 1 and
        // savedNotes holds the new text.
        editor.findViewById(R.id.noteSave).performClick();
        notes.pause().resume();
        assertEquals(1, ShowNotes.notesList.getAdapter().getCount());
        assertEquals("milk, bread", ((app.widget.NoteEntry) WidgetHomeFragment.savedNotes.get(0)).message);

        // deleteBaseLL asks for confirmation and the positive button deletes. Idling the main
        // looper runs the posted work before the empty text is checked.
        ShowNotes.notesList.getAdapter().getView(0, null, list).findViewById(R.id.deleteBaseLL).performClick();
        android.app.AlertDialog ask = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, ShowNotes.emptyText.getVisibility());
        AppDataAccess data = new AppDataAccess(launcher);
        data.openDatabase();
        assertTrue(data.getSavedNotes().isEmpty());
        // Of two notes with one name, only the one deleted goes, from the list and the database.
        ((android.database.sqlite.SQLiteDatabase) data.third).execSQL("insert into TAB_SAVED_NOTES(NOTES_NAME, NOTES_CONTENT, NOTES_DATE) values('Todo','a','1'),('Todo','b','2')");
        data.closeDatabase();
        notes.pause().resume();
        ShowNotes.notesList.getAdapter().getView(0, null, list).findViewById(R.id.deleteBaseLL).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, ShowNotes.notesList.getAdapter().getCount());
        data.openDatabase();
        assertEquals(1, data.getSavedNotes().size());
        data.closeDatabase();
    }

    @Test
    public void recentAppsShowTheMostUsedAfterALaunchAndClearEmptiesThem() throws Exception {
        // Installs a launchable Phone app so the all-apps grid has a tile at position 0.
        Screens.installApp("com.android.dialer", "com.android.dialer.DialtactsActivity", "Phone");
        addWidgetRows(2);
        Launcher launcher = launch();
        assertTrue(texts(card(2)).contains(launcher.getString(R.string.noRecentApp)));
        // Opening the app from page 0 records a use. Paging to 1 and back to 0 lets the pages
        // refresh before the recent-apps card is read again.
        Launcher.viewPager.setCurrentItem(0);
        settle(launcher);
        Screens.tap(AllAppsFragment.tileGrid.getChildAt(0));
        Launcher.viewPager.setCurrentItem(1);
        Launcher.viewPager.setCurrentItem(0);
        settle(launcher);
        // Content child 0 is the first recent-app entry, tagged with its package under
        // PACKAGE_NAME; tapping it starts that package.
        ViewGroup content = (ViewGroup) ((ViewGroup) card(2)).getChildAt(1);
        assertEquals("com.android.dialer", content.getChildAt(0).getTag(R.string.PACKAGE_NAME));
        content.getChildAt(0).performClick();
        assertEquals("com.android.dialer", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());

        // The clr button in the card's title bar empties both the card and the most-used list in
        // the database.
        Screens.press(((ViewGroup) card(2)).getChildAt(0), launcher.getString(R.string.clr));
        assertTrue(texts(card(2)).contains(launcher.getString(R.string.noRecentApp)));
        AppDataAccess data = new AppDataAccess(launcher);
        data.openDatabase();
        assertTrue(data.getMostUsedApps().isEmpty());
        data.closeDatabase();
    }

    @Test
    public void favouriteContactsAskForThePermissionThenListStarredContactsAndDial() {
        addWidgetRows(1);
        Launcher launcher = launch();
        // Without READ_CONTACTS the card shows the allowContacts text, and tapping its first entry
        // requests that permission.
        assertTrue(texts(card(1)).contains(launcher.getString(R.string.allowContacts)));
        ((ViewGroup) ((ViewGroup) card(1)).getChildAt(1)).getChildAt(0).performClick();
        assertTrue(shadowOf(launcher).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.READ_CONTACTS));

        // CALL_PHONE is granted too, so a tap on a contact can start ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE);
        // Registers Contacts under the com.android.contacts authority, so the widget's contact
        // queries reach it.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        // Reports the grant by hand with request code 1, then pages away and back so the card
        // rebuilds with the permission.
        launcher.onRequestPermissionsResult(1, new String[] { Manifest.permission.READ_CONTACTS },
                new int[] { android.content.pm.PackageManager.PERMISSION_GRANTED });
        Launcher.viewPager.setCurrentItem(1);
        Launcher.viewPager.setCurrentItem(0);
        settle(launcher);
        // Two entries come from three rows, because Ann's two numbers fold into one entry.
        assertEquals(2, WidgetFactory.contactsList.getAdapter().getCount());
        assertEquals(View.VISIBLE, WidgetFactory.contactsList.getVisibility());
        // Position 1 is Bob, so the call goes to tel:555-0200.
        WidgetFactory.contactsList.performItemClick(null, 1, 1);
        Intent call = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:555-0200", call.getDataString());
    }
}
