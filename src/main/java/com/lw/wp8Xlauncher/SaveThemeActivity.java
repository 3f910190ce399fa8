/*
 * Builds its form in code as a name field and a save button, with no layout file. Saving trims the
 * name and ignores an empty one. It refuses a name an existing theme already has; otherwise it
 * loads the app settings and start page rows, writes the new theme and closes the screen.
 */
package com.lw.wp8Xlauncher;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * Saves the older start page's rows and settings as a custom theme under a name; the theme list
 * (FROM "userthemesSetting") then offers it.
 */
public class SaveThemeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		final EditText name = new EditText(this);
		name.setHint("Theme name");
		layout.addView(name);
		Button save = new Button(this);
		save.setText(R.string.save);
		save.setOnClickListener(view -> save(name.getText().toString().trim()));
		layout.addView(save);
		setContentView(layout);
	}

	private void save(String themeName) {
		if (themeName.isEmpty()) {
			return;
		}
		DatabaseConn db = new DatabaseConn(this);
		db.open();
		// The duplicate check runs on the connection already opened, and that connection is closed
		// before the warning is shown.
		if (db.isSameNameThemeExist(themeName)) {
			db.close();
			Toast.makeText(this, "A theme with this name exists", Toast.LENGTH_SHORT).show();
			return;
		}
		// Settings and rows are read on the same open connection before insertNewCustomTheme runs.
		db.getAppSetting();
		db.getFrameInfosRows();
		db.insertNewCustomTheme(themeName);
		db.close();
		Toast.makeText(this, R.string.savedSuccessfully, Toast.LENGTH_SHORT).show();
		finish();
	}
}
