/*
 * Lists the installed launchable apps as labels, with packages in a parallel list at the same
 * indexes. A tap writes the picked app into the tapped frame's database row, reloads settings and
 * frames, records frameNo in Initialization.isChnegeApplication and finishes.
 */
package com.lw.wp8Xlauncher;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Binds a frame of the older start page (extra "frameNo") to an installed app picked from the
 * list; the page then redraws that frame.
 */
public class BindApplicationDialog extends Activity {

	protected int frameNo;
	protected ArrayList<String> labels = new ArrayList<String>();
	protected ArrayList<String> packages = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing extra gives frame 0, which reads map key 1 in choose.
		frameNo = getIntent().getIntExtra("frameNo", 0);
		// listApps must run before the adapter is built, because the adapter shows labels as they
		// stand at that point.
		listApps();
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		TextView title = new TextView(this);
		title.setText(getTitleText());
		title.setPadding(20, 20, 20, 20);
		layout.addView(title);
		ListView list = new ListView(this);
		// The tapped position indexes both labels and packages, which were filled together in the
		// same loop.
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, labels));
		list.setOnItemClickListener((parent, view, position, id) -> choose(position));
		layout.addView(list);
		setContentView(layout);
	}

	protected String getTitleText() {
		return getResources().getString(R.string.choose_app);
	}

	/** The installed launchable apps. */
	protected void listApps() {
		for (FileListInfo app : Util.getInstalledAppsArryList(true, this)) {
			labels.add(app.appName);
			packages.add(app.packageName);
		}
	}

	/** Binds the frame to the app at position and reloads the frames. */
	protected void choose(int position) {
		DatabaseConn db = new DatabaseConn(this);
		db.open();
		// frameNo is the tapped frame's place on the page (key frameNo + 1 of the frames it shows);
		// a deleted row leaves gaps in the snos.
		db.setFrameAppName(Initialization.frameInfoMap.get(frameNo + 1).getSno(), labels.get(position), packages.get(position), labels.get(position));
		// Settings and frames are reloaded after the write and before close, while the connection
		// is still open.
		db.getAppSetting();
		db.getFrameInfos();
		db.close();
		Initialization.isChnegeApplication = frameNo;
		finish();
	}
}
