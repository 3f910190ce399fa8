/*
 * Lists the page's current rows, each with a Delete button, then every default row layout with an
 * Add button. ROW_SEQUENCE in APP_SETTING holds the layout numbers of the rows, joined by "-".
 * Every change writes a new sequence through setRowSequence, which reloads frame info, sets
 * Initialization.isRowAdd and calls show to rebuild the list, so the positions in the buttons
 * always match the stored sequence.
 */
package com.lw.wp8Xlauncher;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The rows of the older start page: a row is removed with its frames, and a row layout is added
 * at the end with new frames to bind. The start page redraws when it shows again.
 */
public class CustomizeRows extends Activity {

	private LinearLayout content;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScrollView scroll = new ScrollView(this);
		content = new LinearLayout(this);
		content.setOrientation(LinearLayout.VERTICAL);
		scroll.addView(content);
		setContentView(scroll);
		show();
	}

	private void show() {
		content.removeAllViews();
		DatabaseConn db = new DatabaseConn(this);
		db.open();
		db.getAppSetting();
		db.getFrameInfos();
		String[] rows = Initialization.APP_SETTING.get("ROW_SEQUENCE").split("-");
		// frame is the 1-based frameInfoMap key of each row's first frame. It advances by the
		// row's tile count, so with sequence "3-5" and four tiles in layout 3, row 3 reads key 1
		// and row 5 reads key 5.
		int frame = 1;
		for (int i = 0; i < rows.length; i++) {
			int rowId = Initialization.frameInfoMap.get(frame).getAppRowID();
			frame += db.getNoOfTilesForRow(Integer.parseInt(rows[i]));
			addLine("Row " + rows[i] + ": " + db.getFrameTypesForRow(Integer.parseInt(rows[i])), "Delete", i, rowId);
		}
		for (int rowNo : db.getDefaultRowSequence()) {
			addLine("Row " + rowNo + ": " + db.getFrameTypesForRow(rowNo), "Add", -1, rowNo);
		}
		db.close();
	}

	/**
	 * position -1 marks an Add line, and then id is a row layout number. Otherwise position is the
	 * row's index in the sequence and id the row id its frames carry.
	 */
	private void addLine(String text, String action, final int position, final int id) {
		LinearLayout line = new LinearLayout(this);
		TextView label = new TextView(this);
		label.setText(text);
		label.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
		line.addView(label);
		Button button = new Button(this);
		button.setText(action);
		button.setOnClickListener(view -> {
			if (position < 0) {
				addRow(id);
			} else {
				deleteRow(position, id);
			}
		});
		line.addView(button);
		content.addView(line);
	}

	/** Adds row layout rowNo at the end. */
	private void addRow(int rowNo) {
		DynamicUI.insertRowInDataBase(this, rowNo);
		// The new layout number always goes at the end of the sequence, for example "3-5" becomes
		// "3-5-7".
		setRowSequence(Initialization.APP_SETTING.get("ROW_SEQUENCE") + "-" + rowNo);
	}

	/** Removes the row at position, whose frames carry rowId. */
	private void deleteRow(int position, int rowId) {
		ArrayList<String> rows = new ArrayList<String>(Arrays.asList(Initialization.APP_SETTING.get("ROW_SEQUENCE").split("-")));
		// The last remaining row is never deleted; a one-entry sequence returns unchanged.
		if (rows.size() < 2) {
			return;
		}
		// position is the row's index as show listed it. This holds only because every change
		// rebuilds the list through show.
		rows.remove(position);
		DatabaseConn db = new DatabaseConn(this);
		db.open();
		db.deleteRowFromFrameInfo(rowId);
		db.close();
		setRowSequence(TextUtils.join("-", rows));
	}

	private void setRowSequence(String sequence) {
		DatabaseConn db = new DatabaseConn(this);
		db.open();
		db.setAppSetting("ROW_SEQUENCE", sequence);
		db.getFrameInfos();
		db.close();
		Initialization.isRowAdd = true;
		show();
	}
}
