package com.lw.wp8Xlauncher;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.parse.ParseAnalytics;
import com.parse.ParseInstallation;
import com.parse.PushService;
import com.startapp.android.publish.StartAppSDK;

@SuppressLint("NewApi")
public class MainActivity extends FragmentActivity {
    static ViewPager mPager;
    MyAdapter mAdapter;
    LinearLayout mainBackground;

    /**
     * The body is empty and super is not called, so Back never finishes this activity.
     */
    @Override
	public void onBackPressed() {
		
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
        setContentView(R.layout.activity_main);
        ParseAnalytics.trackAppOpened(getIntent());
        PushService.setDefaultPushCallback(this, MainActivity.class);
		ParseInstallation.getCurrentInstallation().saveInBackground();

		// Get the view pager
		mAdapter = new MyAdapter(getSupportFragmentManager());
		mPager = (ViewPager) findViewById(R.id.pager);
		mPager.setAdapter(mAdapter);
		mPager.setCurrentItem(0);

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		mainBackground = (LinearLayout) findViewById(R.id.mainbackground);
		DatabaseConn db = new DatabaseConn(this);
    	db.open();
    	// This runs before the APP_SETTING reads below.
    	db.getAppSetting();
    	db.close();
		// CURRENT_BACKGROUND_COLOR takes one of three forms. A value starting with "#", such as
		// "#FF0000", is a colour for Color.parseColor. A value starting with "wallpaper" is a
		// drawable resource name. Anything else is a file name under external storage
		// /<APP_NAME>/.
		if(Initialization.APP_SETTING.get("CURRENT_BACKGROUND_COLOR").startsWith("#")){
			mainBackground.setBackgroundColor(Color.parseColor(Initialization.APP_SETTING.get("CURRENT_BACKGROUND_COLOR")));
		}else if(!Initialization.APP_SETTING.get("CURRENT_BACKGROUND_COLOR").startsWith("wallpaper")){
			String file_path =  Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+Initialization.APP_SETTING.get("APP_NAME")+"/"+Initialization.APP_SETTING.get("CURRENT_BACKGROUND_COLOR");
            Bitmap bitmap = BitmapFactory.decodeFile(file_path);
            Drawable background = new BitmapDrawable(getResources(), bitmap);
            mainBackground.setBackgroundDrawable(background);
		}
		else{
			// getIdentifier returns 0 when no drawable has this name, and setBackgroundResource(0)
			// removes the background.
			int ID = getResources().getIdentifier(Initialization.APP_SETTING.get("CURRENT_BACKGROUND_COLOR"), "drawable", getPackageName());
			mainBackground.setBackgroundResource(ID);
		}
    }

    @Override
	protected void onResume() {
		super.onResume();

		// Every resume returns the pager to page 0.
		mPager.setCurrentItem(0);

		// Undoes a theme preview: restores the backup, and puts back the theme number saved in
		// CURRENT_THEME_NO_BACKUP.
		if(Initialization.APP_SETTING.get("IS_OTHER_THEME_LOADED") != null && Initialization.APP_SETTING.get("IS_OTHER_THEME_LOADED").equals("1")){
			DatabaseConn db = new DatabaseConn(this);
			db.open();
			db.loadFromBackup();
			db.setControlSetting("IS_OTHER_THEME_LOADED", "0");
			db.setControlSetting("CURRENT_THEME_NO", Initialization.APP_SETTING.get("CURRENT_THEME_NO_BACKUP"));
			db.close();
		}

		// Because getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds every page.
		// The flags are cleared so this happens once per change.
		if (Initialization.isRowAdd || Initialization.isResetPerformed) {
			mAdapter.notifyDataSetChanged();
			Initialization.isRowAdd = false;
			Initialization.isResetPerformed = false;
		}
		// Uses the same three-way rule as onCreate for CURRENT_BACKGROUND_COLOR.
		if(Initialization.isBackgroundColorChange == 1)
		{
			if(Initialization.APP_SETTING.get("CURRENT_BACKGROUND_COLOR").startsWith("#")){
				mainBackground.setBackgroundColor(Color.parseColor(Initialization.APP_SETTING.get("CURRENT_BACKGROUND_COLOR")));
			}
			else if(!Initialization.APP_SETTING.get("CURRENT_BACKGROUND_COLOR").startsWith("wallpaper")){
				String file_path =  Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+Initialization.APP_SETTING.get("APP_NAME")+"/"+Initialization.APP_SETTING.get("CURRENT_BACKGROUND_COLOR");
	            Bitmap bitmap = BitmapFactory.decodeFile(file_path);
	            Drawable background = new BitmapDrawable(getResources(), bitmap);
	            mainBackground.setBackgroundDrawable(background);
			}
			else{
				int ID = getResources().getIdentifier(Initialization.APP_SETTING.get("CURRENT_BACKGROUND_COLOR"), "drawable", getPackageName());
				mainBackground.setBackgroundResource(ID);
			}
			Initialization.isBackgroundColorChange = -1;
		}
	}  
    
    
    
    public static class MyAdapter extends FragmentStatePagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }
        
        

        @Override
        public int getItemPosition(Object object){
          return POSITION_NONE;
        }
        
        @Override
        public void destroyItem(View collection, int position, Object view) {
            ((ViewPager) collection).removeView((View) view);
        }
		
       
        @Override
        public int getCount() {
            return ITEMS;
        }

        @Override
        public Fragment getItem(int position) {
        	
        	Fragment f;
        	// Position 0 is MainLauncher. Every other position, which is only 1 while ITEMS is 2,
        	// is AllAppsActivity.
        	switch(position){
        	case 0:
        		f = MainLauncher.init(position, mPager);
        		break;
        	default:
        		f = AllAppsActivity.init(position, mPager);
        		break;
        	}
        	return f;
        }
    }

    /**
     * Page count. Raising it adds positions that getItem maps to AllAppsActivity.
     */
    static final int ITEMS = 2;
}
