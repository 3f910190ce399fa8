/*
 * Loads, off the main thread, either the launcher's app list or the user's starred phone contacts,
 * and then hands the results to static UI state. For the app list, it reads the hidden-app keys
 * from the database, queries launcher activities, drops hidden ones, sorts the rest and stores
 * them in a static list. The main-thread step then groups that list into letter sections with
 * header rows, fills the static section tables and attaches the adapter. For contacts, a static
 * pending list is rebuilt with up to four entries, and the main-thread step chooses between
 * showing the list and the empty message. The AsyncTask order of pre-execute, background work and
 * post-execute matters, because the section tables are cleared before they are refilled.
 */
package app.search;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;

import allapps.AllAppsFragment2;
import allapps.AppListItem;
import allapps.SectionHeader;
import allapps.WidgetHomeFragment;

import com.lw.wp8Xlauncher.Launcher;

import app.ui.AppDataAccess;
import app.ui.WidgetFactory;

import app.launcher.ui2.AppListAdapter;

import app.apps.AppInfo;

import app.widget.AppEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import ui.settings.SettingsClickListener;

/**
 * One AsyncTask serving two jobs chosen by taskType: 1 loads the app list, and 2 (the default
 * branches) loads starred contacts. Each callback switches on the same value, so a new job needs a
 * case in every one.
 */
public final class SearchLoaderTask extends AsyncTask {

    /**
     * Holds either a Context or a WidgetFactory. Only the contacts path casts it, to
     * WidgetFactory, so the constructor used decides which cast is valid.
     */
    public final Object target;
    public final int taskType;

    public SearchLoaderTask(WidgetFactory fragment) {
        this.taskType = 2;
        this.target = fragment;
    }

    /**
     * The context is stored, but the app-list path fetches its package manager and database
     * through Launcher.instance, not through this context.
     */
    public SearchLoaderTask(Context context) {
        this.taskType = 1;
        this.target = context;
    }

    /**
     * Runs on a worker thread. Results are written into static fields rather than returned, so the
     * result is always null.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        Bitmap bitmap;
        switch (this.taskType) {
            case 1: {
                AppDataAccess dataAccess = new AppDataAccess(Launcher.instance);
                dataAccess.openDatabase();
                // The hidden list is read once, before the scan, and the database is closed before
                // any package lookups run.
                ArrayList<String> hiddenApps = dataAccess.getHiddenApps();
                dataAccess.closeDatabase();
                PackageManager packageManager = Launcher.instance.getPackageManager();
                Intent intent = new Intent(Intent.ACTION_MAIN, null);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // Only activities that answer the main launcher intent are listed, so each
                // launchable activity in a package becomes its own entry.
                List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
                ArrayList apps = new ArrayList();
                for (ResolveInfo resolveInfo : activities) {
                    try {
                        // A package removed mid-scan throws NameNotFoundException and only that
                        // entry is skipped.
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(resolveInfo.activityInfo.packageName, PackageManager.GET_META_DATA);
                        AppInfo appInfo = new AppInfo(Launcher.instance, applicationInfo, resolveInfo);
                        appInfo.loadLabel();
                        // The activity name is part of the hidden-app key checked below and must
                        // be set before that check.
                        appInfo.activityName = resolveInfo.activityInfo.name;
                        // Apps without a label sort to the end
                        if (appInfo.label.isEmpty() || appInfo.label.equals("")) {
                            appInfo.sortLabel = "zzzzzzzzzzzzzzzzzzzzyyyyxxxwwwvvvuuutttsss";
                        } else {
                            appInfo.sortLabel = appInfo.label;
                        }
                        // Leave out apps the user has hidden
                        if (hiddenApps.size() > 0) {
                            boolean hidden = false;
                            for (int i = 0; i < hiddenApps.size(); i++) {
                                // A hidden key is the activity name, then "##", then the package
                                // name, for example "com.a.Main##com.a", so hiding one activity
                                // leaves the package's other launcher activities visible.
                                if (hiddenApps.get(i).equals(appInfo.activityName + "##" + appInfo.appInfo.packageName)) {
                                    hidden = true;
                                }
                            }
                            if (!hidden) {
                                apps.add(appInfo);
                            }
                        } else {
                            apps.add(appInfo);
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                }
                // The list is sorted before it is published, and the grouping on the main thread
                // depends on that order to put apps that share a first letter next to each other.
                Collections.sort(apps, AllAppsFragment2.appNameComparator);
                // The static reference is replaced, not added to, so each load discards the
                // previous list.
                AllAppsFragment2.allAppEntries = apps;
                return null;
            }
            default: {
                HashSet seenNames = new HashSet();
                // The pending list is reset before the query, so a null cursor leaves it empty and
                // the main-thread step shows the empty message.
                WidgetHomeFragment.pendingItems = new ArrayList();
                // The selection argument "1" matches only phone rows whose contact is starred. A
                // contact with several numbers can therefore return several rows.
                Cursor cursor = Launcher.instance.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "starred=?", new String[]{"1"}, null);
                if (cursor != null) {
                    int count = 0;
                    // Up to four starred contacts, one entry per display name
                    while (cursor.moveToNext() && count < 4 && !isCancelled()) {
                        String name = cursor.getString(cursor.getColumnIndex("display_name"));
                        String number = cursor.getString(cursor.getColumnIndex("data1"));
                        String photoUri = cursor.getString(cursor.getColumnIndex("photo_thumb_uri"));
                        if (photoUri != null) {
                            try {
                                // If the photo fails to load, the icon is null, but the contact is
                                // still added.
                                bitmap = MediaStore.Images.Media.getBitmap(Launcher.instance.getContentResolver(), Uri.parse(photoUri));
                            } catch (IOException e) {
                                e.printStackTrace();
                                bitmap = null;
                            }
                        } else {
                            bitmap = null;
                        }
                        // HashSet.add returns false for a name already seen, so only the first row
                        // for each name is kept, and only added entries count toward the limit of
                        // four.
                        if (seenNames.add(name)) {
                            AppEntry appEntry = new AppEntry();
                            appEntry.icon = bitmap;
                            appEntry.name = name;
                            appEntry.description = number;
                            WidgetHomeFragment.pendingItems.add(appEntry);
                            count++;
                        }
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                return null;
            }
        }
    }

    /**
     * Runs on the main thread after the background work, so it may touch views and the adapters.
     */
    @Override
    public final void onPostExecute(Object obj) {
        WidgetFactory factory;
        switch (this.taskType) {
            case 1: {
                ArrayList rows = new ArrayList();
                // Matches a single digit, which is why only one-character letters are tested
                // against it.
                Pattern digitPattern = Pattern.compile("[0-9]");
                Iterator it = AllAppsFragment2.allAppEntries.iterator();
                String lastLetter = null;
                int sectionStart = 0;
                // Group the apps under a header per first letter, digits under "#"
                while (it.hasNext()) {
                    String letter;
                    AppInfo appInfo = (AppInfo) it.next();
                    // An empty label uses "." as its letter, so such apps form their own section.
                    if (appInfo.label.isEmpty()) {
                        letter = ".";
                    } else {
                        letter = appInfo.label.substring(0, 1);
                    }
                    String previousLetter;
                    if (lastLetter != null) {
                        previousLetter = lastLetter.toUpperCase();
                    } else {
                        previousLetter = lastLetter;
                    }
                    // Digits fold into "#". Letters are compared in upper case, so "apple" and
                    // "Axe" fall in the same section.
                    lastLetter = digitPattern.matcher(letter).matches() ? "#" : letter;
                    // When the letter changes, the previous section is closed as {letter, first
                    // row, last row}. For "Apple", "Axe" and "Bee", reaching "Bee" adds {"A", 0,
                    // 2} and sets the start to 3.
                    if (!(previousLetter == null || lastLetter.toUpperCase().equals(previousLetter))) {
                        AllAppsFragment2.sectionItems.add(new Object[]{previousLetter.toUpperCase(Locale.UK), sectionStart, rows.size() - 1});
                        sectionStart = rows.size();
                    }
                    // A header row starts each new section, and the letter maps to the section's
                    // start index. In that example, B maps to 3, with the header at row 3 and
                    // "Bee" at row 4.
                    if (!lastLetter.toUpperCase().equals(previousLetter)) {
                        rows.add(new SectionHeader());
                        AllAppsFragment2.sectionPositions.put(lastLetter.toUpperCase(), sectionStart);
                    }
                    rows.add(new AppListItem(appInfo));
                }
                // The last section is closed after the loop, giving {"B", 3, 4} in the example.
                // lastLetter stays null only when there are no apps, and then no section is added.
                if (lastLetter != null) {
                    AllAppsFragment2.sectionItems.add(new Object[]{lastLetter.toUpperCase(Locale.UK), sectionStart, rows.size() - 1});
                }
                AllAppsFragment2.progressBarLayout.setVisibility(View.GONE);
                AllAppsFragment2.searchResults.items = rows;
                // The rows and the side index are set only after both section tables are complete,
                // so the index sees every letter.
                AllAppsFragment2.appListView.setAdapter(AllAppsFragment2.searchResults);
                AllAppsFragment2.searchResults.notifyDataSetChanged();
                AllAppsFragment2.rebuildSideIndex();
                return;
            }
            default: {
                super.onPostExecute((Void) obj);
                // With no starred contacts the "none" text is shown and the list, the view that
                // gets the adapter, is hidden.
                if (WidgetHomeFragment.pendingItems.size() <= 0) {
                    WidgetFactory.noFavouritesText.setVisibility(View.VISIBLE);
                    WidgetFactory.contactsList.setVisibility(View.GONE);
                    WidgetFactory.progressView.setVisibility(View.GONE);
                } else {
                    WidgetFactory.noFavouritesText.setVisibility(View.GONE);
                    WidgetFactory.progressView.setVisibility(View.GONE);
                    WidgetFactory.contactsList.setVisibility(View.VISIBLE);
                    // The adapter is kept on the target fragment as well as set on the shared
                    // static list view.
                    factory = (WidgetFactory) this.target;
                    factory.contactsAdapter = new AppListAdapter(Launcher.instance, WidgetHomeFragment.pendingItems);
                    WidgetFactory.contactsList.setAdapter(factory.contactsAdapter);
                }
                // Set in both branches, even while the list is hidden.
                WidgetFactory.contactsList.setOnItemClickListener(new SettingsClickListener(this, 3));
                return;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.taskType) {
            case 1:
                AllAppsFragment2.sectionItems.clear();
                AllAppsFragment2.sectionPositions.clear();
                return;
            case 2: {
                super.onPreExecute();
                return;
            }
            default: {
                super.onPreExecute();
                return;
            }
        }
    }

    @Override
    public final void onProgressUpdate(Object[] objArr) {
        switch (this.taskType) {
            case 1:
                return;
            default: {
                super.onProgressUpdate(objArr);
                return;
            }
        }
    }
}
