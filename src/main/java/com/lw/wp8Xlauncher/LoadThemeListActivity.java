/*
 * Shows a list of saved theme names and opens a preview of the one picked. The FROM extra chooses
 * which themes to load from the database and sets the custom-theme flag, 1 or 0, that is forwarded
 * to the preview. Ads are shown at startup, on the image back button and after each pick. When a
 * theme is picked, the current layout may first be backed up. Then ThemePreviewActivity is started
 * with the theme name and the flag.
 */
package com.lw.wp8Xlauncher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;

public class LoadThemeListActivity extends Activity {
	ArrayList<String> themes;
	ListView lv;
	boolean isThemeSaved=false;
	int iscustomtheme;
	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// FROM must be set to one of the two values. If it is missing, equals throws on null. If
		// it holds any other value, themes stays null and the size check below throws.
		if(getIntent().getStringExtra("FROM").equals("userthemesSetting")){
			DatabaseConn db = new DatabaseConn(this);
			db.open();
			// The argument matches the iscustomtheme value set next, and the database stays open
			// only for this single read.
			themes = db.getCustomThemes(1);
			db.close();
			iscustomtheme =1;
		}else if(getIntent().getStringExtra("FROM").equals("themesSetting")){
			DatabaseConn db = new DatabaseConn(this);
			db.open();
			themes = db.getCustomThemes(0);
			db.close();
			iscustomtheme =0;
		}
		StartAppAd.showSplash(this, savedInstanceState);
		// Must run before setContentView, which Android requires for window features.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loadthemelist_activity);
		StartAppAd.showSlider(this);
		
		
		// When the list is empty, the no-themes message keeps whatever visibility the layout gives
		// it.
		if(themes.size() != 0){
			LinearLayout llnoThemes = (LinearLayout) findViewById(R.id.noThemesFoundMsg);
			llnoThemes.setVisibility(View.GONE);
		}
		
		lv = (ListView) findViewById(R.id.themeslistView);
		  ArrayAdapter<String> arrayAdapter =      
		  new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, themes);
		  lv.setAdapter(arrayAdapter);
		  
		  ImageView arrowBackImage = (ImageView) findViewById(R.id.savethemearrowback);
		  arrowBackImage.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					// Shows the loaded ad, then loads the next one for a later call.
					startAppAd.showAd();
			        startAppAd.loadAd();
					finish();
				}});
		  
		 
		TextView arrowBack = (TextView) findViewById(R.id.savethemebackarrow);
		arrowBack.setOnClickListener(new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			// Unlike the arrow image above, this text back button closes without showing an ad.
			finish();
		}});
		
		
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> a, View v, int i, long id) {
			   
				// The current layout is backed up and the current theme number saved only while
				// IS_OTHER_THEME_LOADED reads "0". Launcher.onResume restores from this backup
				// when the flag is "1". The key must exist in APP_SETTING, or equals throws.
				if(Initialization.APP_SETTING.get("IS_OTHER_THEME_LOADED").equals("0")){
					DatabaseConn db = new DatabaseConn(LoadThemeListActivity.this);
					db.open();
					db.takeBackup();
					// String.valueOf turns a missing CURRENT_THEME_NO into the text "null" rather
					// than throwing.
					db.setAppSetting("CURRENT_THEME_NO_BACKUP", String.valueOf(Initialization.APP_SETTING.get("CURRENT_THEME_NO")));
					db.setAppSetting("IS_OTHER_THEME_LOADED", "1");
					db.setControlSetting("IS_OTHER_THEME_LOADED", "1");
					db.close();
				}
				// On return, Launcher.onResume sees this flag and rebuilds its pages.
				Initialization.isResetPerformed= true;
				Intent intent = new Intent(LoadThemeListActivity.this,ThemePreviewActivity.class);
				intent.putExtra("themeName", themes.get(i));
				intent.putExtra("isCustomeTheme", iscustomtheme);
				startActivity(intent);
				startAppAd.showAd();
		        startAppAd.loadAd();
			}
			
	    });
		
		
	}
	
	@Override
	public void onBackPressed(){
		// StartAppAd gets the back press before the default handling finishes the activity.
		startAppAd.onBackPressed();
		super.onBackPressed();
	}
	
}
