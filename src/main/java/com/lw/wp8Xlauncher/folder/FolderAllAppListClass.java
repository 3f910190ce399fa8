/*
 * Lets the user tick launchable apps and adds them as square tiles to a folder. onCreate starts
 * AppLoadTask, which shows a progress dialog and builds the sorted app list into apps on a
 * background thread. It then binds that list to the ListView through a two-column AppListAdapter
 * and drops the dialog. showResult turns the selected entries into TileItems appended to
 * Launcher.folderItems, saves that list for the first folder whose type is 2, redraws its preview
 * and finishes. apps and progressDialog are shared by the task, showResult and onDestroy.
 */
package com.lw.wp8Xlauncher.folder;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.Toast;

import com.lw.wp8Xlauncher.AppEntry;
import com.lw.wp8Xlauncher.AppSettings;
import com.lw.wp8Xlauncher.FolderLayouts;
import com.lw.wp8Xlauncher.FolderSaver;
import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.TileItem;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Picker listing launchable apps. Selected apps become square tiles in Launcher.folderItems
 * and are saved to a folder.
 */
public class FolderAllAppListClass extends Activity {

	Context context;
	ProgressDialog progressDialog;
	
	ArrayList<AppEntry> apps;
	ListView appListView;
	AppListAdapter adapter;
	int columns = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.folder_all_apps_list_layout);
		context = this;
		
		appListView = (ListView) findViewById(R.id.folderAppListView);
		
		new AppLoadTask(this).execute();
	}
	
	@Override
	protected void onDestroy() {
		// Dismissing here keeps the dialog from outliving the activity when it closes during
		// loading; any exception is ignored.
		try {
			if (progressDialog != null && progressDialog.isShowing())
				progressDialog.dismiss();
		} catch (Exception e) {
		}
		super.onDestroy();
	}
	
	public void showResult(View view) {
		
		String name = "";
		String packageName = "";
		
		// Selected labels and packages are joined with a trailing '|'. For picks "Mail" and
		// "Maps", name becomes "Mail|Maps|", and split below gives ["Mail","Maps"] because
		// trailing empty strings are dropped.
		for(AppEntry app : apps) {
			if(app.isSelected()) {
				name = name + app.getLabel() + "|";
				packageName = packageName + app.getPackageName() + "|";
			}
		}
		
		String[] nameArr = name.split("\\|");
		String[] packageNameArr = packageName.split("\\|");
		
		// With nothing selected, only a toast is shown and the picker stays open.
		if(name.equals("")) {
			Toast.makeText(context, context.getResources().getString(R.string.choose_app), Toast.LENGTH_SHORT).show();
		} else {
		
		if(packageNameArr.length > 0) {
			String packageNameStr = "";
			String nameStr = "";
			for (int i = 0; i < packageNameArr.length; i++) {
				if(FolderApps.isPackageInstalled(packageNameArr[i], context)) {
					packageNameStr = packageNameArr[i];
					nameStr = nameArr[i];
				}
				TileItem item = new TileItem();
				item.setAppName(nameStr);
				item.setPackageName(packageNameStr);
				item.setType("SQUARE");
				item.setTileColor("#FFE51400");
				Launcher.folderItems.add(item);
			}
			
			Toast.makeText(FolderAllAppListClass.this, context.getResources().getString(R.string.successful), Toast.LENGTH_SHORT).show();
			
	
			}
		
		if (Build.VERSION.SDK_INT >= 11) {
			// FolderApps.activityInstance must be non-null here, since it is dereferenced without
			// a check.
			FolderApps.activityInstance.recreate();
		}
		
		for (int i = 0; i < AppSettings.folders
				.size(); i++) {
			// The loop stops at the first folder entry whose type parses to 2, so at most one save
			// and one preview redraw happen.
			if (Integer.parseInt(AppSettings.folders.get(i+1).getType()) == 2) {
				FolderSaver fs1 = new FolderSaver(FolderAllAppListClass.this);
				fs1.open();
				// The whole folderItems list is written, not only the tiles added just now.
				fs1.save(Launcher.folderItems);
				fs1.close();
				
				FolderLayouts.layouts.get(i).removeAllViews();
				// The preview is square with side screenWidth / 3 - margin; with width 1080 and
				// margin 10 that is 350.
				FolderLayouts.layouts.get(i)
				.addView(
						FolderPreview
								.createView(context,
										AppSettings.screenWidth / 3 - AppSettings.margin,
										AppSettings.screenWidth / 3 - AppSettings.margin, "#00000000"));
				break;
			}
		}
		
		
		finish();
		}
	}

	/**
	 * Collator.getInstance runs once, when the class loads, so sorting follows the default locale
	 * of that moment even after a later language change.
	 */
	public static final Comparator<AppEntry> labelComparator = new Comparator<AppEntry>() {

		private final Collator	sCollator	= Collator.getInstance();

		@Override
		public int compare(AppEntry object1, AppEntry object2) {
			return sCollator.compare(object1.getLabel(), object2.getLabel());
		}
	};

	/**
	 * Keeps only packages that have a launch intent, with label and icon loaded for each; a null
	 * install list gives an empty result.
	 */
	public static ArrayList<AppEntry> loadLaunchableApps(Context context) {

		// get the installed applications in the device (list)
		List<ApplicationInfo> infos = context.getPackageManager().getInstalledApplications(0);

		if (infos == null)
			infos = new ArrayList();

		// create a list of type AppEntry and add every launchable app.
		ArrayList<AppEntry> entries = new ArrayList<AppEntry>(infos.size());

		for (ApplicationInfo info : infos) {
			if (!(context.getPackageManager().getLaunchIntentForPackage(info.packageName) == null)) {
				AppEntry entry = new AppEntry(context, info);
				entry.loadLabel();
				entry.loadIcon();
				entries.add(entry);

			}
		}

		Collections.sort(entries, labelComparator);

		return entries;

	}

	// =============== AppLoadTask ==================================
	private class AppLoadTask extends AsyncTask<String, Void, String> {

		Context	context;

		public AppLoadTask(Context context) {
			this.context = context;
		}

		@Override
		protected void onPreExecute() {
			progressDialog = ProgressDialog.show(context, context.getResources().getString(R.string.loading_apps), "", true);
			progressDialog.show();
		}

		@Override
		protected String doInBackground(String... pathNames) {
			// This function loads all launchable apps in the device
			apps = loadLaunchableApps(context);

			return null;
		}

		@Override
		protected void onProgressUpdate(Void... values) {

		}

		@Override
		protected void onPostExecute(String result) {
			showAdapter(result);
		}

		protected void showAdapter(String result) {
			
			adapter = new AppListAdapter(apps, context, 0, columns);
			
			appListView.setAdapter(adapter);
			try {
				if (progressDialog != null && progressDialog.isShowing())
					progressDialog.dismiss();
			} catch (final IllegalArgumentException e) {
			} catch (final Exception e) {
			} finally {
				// Cleared in finally so onDestroy finds no dialog left to dismiss.
				progressDialog = null;
			}
		}
	}
}
