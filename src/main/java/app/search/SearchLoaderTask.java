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

import app.theme.db.ViewHelper;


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
     * Holds whatever the constructor received; each case casts it back, so the object type must
     * match the taskType set beside it.
     */
    public final Object target;
    public final int taskType;

    public SearchLoaderTask(WidgetFactory fragment) {
        this.taskType = 2;
        this.target = fragment;
    }

    public SearchLoaderTask(Context context) {
        this.taskType = 1;
        this.target = context;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        int i;
        Bitmap bitmap;
        switch (this.taskType) {
            case 1: {
                // The hidden list is read once and the database closed before the slower package
                // scan.
                AppDataAccess _DatabaseHelper = new AppDataAccess((Context) Launcher.instance);
                _DatabaseHelper.openDatabase();
                ArrayList<String> hiddenApps = _DatabaseHelper.getHiddenApps();
                _DatabaseHelper.closeDatabase();
                PackageManager packageManager = Launcher.instance.getPackageManager();
                Intent intent = new Intent("android.intent.action.MAIN", null);
                intent.addCategory("android.intent.category.LAUNCHER");
                // Matches launchable activities, not packages, so a package with two launcher
                // activities yields two entries.
                List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, 0);
                ArrayList arrayList = new ArrayList();
                for (ResolveInfo resolveInfo : queryIntentActivities) {
                    try {
                        // 128 is PackageManager.GET_META_DATA. A package removed mid-scan throws
                        // NameNotFoundException and only that entry is skipped.
                        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(resolveInfo.activityInfo.packageName, 128);
                        AppInfo appInfo = new AppInfo(Launcher.instance, applicationInfo, resolveInfo);
                        appInfo.loadLabel();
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
                            for (i = 0; i < hiddenApps.size(); i++) {
                                // Hidden entries must use the "activityName##packageName" form, or
                                // the app stays visible.
                                if (((String) hiddenApps.get(i)).equals(appInfo.activityName + "##" + appInfo.appInfo.packageName)) {
                                    hidden = true;
                                }
                            }
                            if (!hidden) {
                                arrayList.add(appInfo);
                            }
                        } else {
                            arrayList.add(appInfo);
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                }
                Collections.sort(arrayList, AllAppsFragment2.placeholderHandler);
                // Replaces the static list wholesale; onPostExecute reads it from there, not from
                // the return value.
                AllAppsFragment2.allAppEntries = arrayList;
                return null;
            }
            default: {
                Void[] voidArr = (Void[]) objArr;
                HashSet seenNames = new HashSet();
                WidgetHomeFragment.pendingItems = new ArrayList();
                // Phone rows, so a contact with several numbers gives several rows; the name check
                // below keeps one.
                Cursor query = Launcher.instance.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "starred=?", new String[]{"1"}, null);
                if (query != null) {
                    query.getCount();
                    int count = 0;
                    // Up to four starred contacts, one entry per display name
                    while (query.moveToNext() && count < 4 && !isCancelled()) {
                        query.getLong(query.getColumnIndex("contact_id"));
                        String name = query.getString(query.getColumnIndex("display_name"));
                        String number = query.getString(query.getColumnIndex("data1"));
                        query.getString(query.getColumnIndex("data1"));
                        String photoUri = query.getString(query.getColumnIndex("photo_thumb_uri"));
                        if (photoUri != null) {
                            try {
                                // A thumbnail that fails to load leaves the entry without an icon
                                // rather than dropping it.
                                bitmap = MediaStore.Images.Media.getBitmap(Launcher.instance.getContentResolver(), Uri.parse(photoUri));
                            } catch (IOException e) {
                                e.printStackTrace();
                                bitmap = null;
                            }
                        } else {
                            bitmap = null;
                        }
                        // HashSet.add returns false for a name already seen, so only the first row
                        // per name is kept and counted toward the four.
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
                if (query != null) {
                    query.close();
                }
                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        WidgetFactory fragment;
        switch (this.taskType) {
            case 1: {
                String str = (String) obj;
                ArrayList arrayList = new ArrayList();
                Pattern compile = Pattern.compile("[0-9]");
                Iterator it = AllAppsFragment2.allAppEntries.iterator();
                String lastLetter = null;
                int i = 0;
                // Group the apps under a header per first letter, digits under "#"
                while (it.hasNext()) {
                    String letter;
                    AppInfo appInfo = (AppInfo) it.next();
                    // An empty label forms its own "." section.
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
                    // matches() requires the whole one-character string to be a digit.
                    lastLetter = compile.matcher(letter).matches() ? "#" : letter;
                    if (!(previousLetter == null || lastLetter.toUpperCase().equals(previousLetter))) {
                        AllAppsFragment2.sectionItems.add(new Object[]{previousLetter.toUpperCase(Locale.UK), i, arrayList.size() - 1});
                        i = arrayList.size();
                    }
                    if (!lastLetter.toUpperCase().equals(previousLetter)) {
                        arrayList.add(new SectionHeader());
                        AllAppsFragment2.sectionPositions.put(lastLetter.toUpperCase(), i);
                    }
                    arrayList.add(new AppListItem(appInfo));
                }
                // lastLetter stays null only for an empty list, and then no section is added.
                if (lastLetter != null) {
                    AllAppsFragment2.sectionItems.add(new Object[]{lastLetter.toUpperCase(Locale.UK), i, arrayList.size() - 1});
                }
                // 8 is View.GONE.
                AllAppsFragment2.progressBarLayout.setVisibility(8);
                AllAppsFragment2.searchResults.items = arrayList;
                AllAppsFragment2.appListView.setAdapter(AllAppsFragment2.searchResults);
                AllAppsFragment2.searchResults.notifyDataSetChanged();
                AllAppsFragment2.rebuildSideIndex();
                return;
            }
            default: {
                super.onPostExecute((Void) obj);
                // With no starred contacts g is shown and h, the view that gets the adapter, is
                // hidden.
                if (WidgetHomeFragment.pendingItems.size() <= 0) {
                    WidgetFactory.g.setVisibility(0);
                    WidgetFactory.h.setVisibility(8);
                    WidgetFactory.j.setVisibility(8);
                } else {
                    WidgetFactory.g.setVisibility(8);
                    WidgetFactory.j.setVisibility(8);
                    WidgetFactory.h.setVisibility(0);
                    fragment = (WidgetFactory) this.target;
                    fragment.f = new AppListAdapter(Launcher.instance, WidgetHomeFragment.pendingItems);
                    WidgetFactory.h.setAdapter((AppListAdapter) ((WidgetFactory) this.target).f);
                }
                // Set in both branches, even while h is hidden.
                WidgetFactory.h.setOnItemClickListener(new SettingsClickListener(this, 3));
                return;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.taskType) {
            case 1:
                // Section state is static and only appended to in onPostExecute, so it must be
                // cleared before each load or sections repeat.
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
                Void[] voidArr = (Void[]) objArr;
                return;
            default: {
                super.onProgressUpdate(objArr);
                return;
            }
        }
    }
}
