/*
 * Hosts the launcher's three-page pager and fills the static state the pages read: screen size,
 * grid metrics, the settings file and the current theme's tiles. onCreate measures the screen,
 * loads tiles and app settings, builds the pager and applies the saved background. onResume undoes
 * a theme preview, rebuilds every page after a row add or reset, and reapplies a changed
 * background. Choosing a custom background runs as a gallery pick followed by a crop, both
 * answered in onActivityResult, and the contacts permission answer is kept in preferences.
 */
package com.lw.wp8Xlauncher;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import allapps.AllAppsFragment;
import allapps.AllAppsFragment2;
import allapps.WidgetHomeFragment;
import app.tiles.TileUtils;
import app.ui.AppDataAccess;
import config.AppConfig;
import eu.janmuller.android.simplecropimage.CropImage;
import model.FolderItem2;

import com.parse.ParseAnalytics;
import com.parse.ParseInstallation;
import com.parse.PushService;
import com.lw.wp8Xlauncher.otheractivity.CropImageMessage;
import com.startapp.android.publish.StartAppSDK;

@SuppressLint("NewApi")
public class Launcher extends FragmentActivity {
    /**
     * These two codes tell apart the two chained results in onActivityResult: the gallery pick
     * comes first and starts the crop.
     */
    private static final int REQUEST_CODE_GALLERY = 1;
    private static final int REQUEST_CODE_CROP_IMAGE = 2;

    /**
     * Reassigned on every onCreate, so it points at the most recently created launcher.
     */
    public static Launcher instance;
    /** The settings file "com.lw.wp8Xlauncher" that every screen reads. */
    public static SharedPreferences preferences;
    /**
     * Static so that fragments, such as AllAppsFragment2 through init, can move the pager;
     * onCreate replaces it each time the activity is created.
     */
    public static ViewPager viewPager;
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Example: 1080 px at density 3.0 gives 360, with the fraction cut off by the int cast.
     */
    public static int widthDp;
    /** The grid unit: a small tile is one unit square, a medium one 2 x 2, a wide one 4 x 2. */
    public static int cellSize;
    /** The grid's left and top margin. */
    public static int tileSpacing;
    /** The inner padding of a tile. */
    public static int tilePadding;
    /** The gaps between the icons and text inside a tile; the same size as tilePadding, set apart from the tile's border. */
    public static int spacing;
    public static int extraHeight;
    /** The current theme's tiles, which the start page builds once and then clears. */
    public static ArrayList<FolderItem2> pendingTiles;
    /** The tiles of the older folder screens. */
    public static ArrayList<TileItem> folderItems = new ArrayList<TileItem>();
    /**
     * Kept so that onResume can call notifyDataSetChanged on the same adapter the pager uses.
     */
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
        // instance and preferences are set first, so the later steps and the fragments the pager
        // creates can already use them.
        instance = this;
        preferences = getSharedPreferences("com.lw.wp8Xlauncher", Context.MODE_PRIVATE);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        widthDp = (int) (screenWidth / metrics.density);
        Initialization.width = screenWidth;
        // Example for a 1080 px wide screen: tileSpacing 30, cellSize (1080 - 60) / 6 = 170, and
        // tilePadding and spacing 170 / 20 = 8 after integer division. Six cells and two margins
        // fill the width.
        tileSpacing = screenWidth / 36;
        cellSize = (screenWidth - tileSpacing * 2) / 6;
        tilePadding = cellSize / 20;
        spacing = cellSize / 20;
        // Text size also follows the width: 1080 px gives 1080 / 28 = 38.
        AppConfig.textSize = screenWidth / 28;
        // The tiles are read before the pager is built, so they are already in pendingTiles when
        // the start page fragment is created.
        AppDataAccess data = new AppDataAccess(this);
        data.openDatabase();
        pendingTiles = data.getCurrentTiles();
        data.closeDatabase();
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
        // requestWindowFeature has to come before setContentView; Android throws if a feature is
        // requested after content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE); 
        setContentView(R.layout.activity_main);
        // Records the app open from the starting intent, makes this activity the target of push
        // notifications, and saves this device's installation in the background.
        ParseAnalytics.trackAppOpened(getIntent());
        PushService.setDefaultPushCallback(this, Launcher.class);
		ParseInstallation.getCurrentInstallation().saveInBackground();

		// Get the view pager
		mAdapter = new MyAdapter(getSupportFragmentManager());
		viewPager = (ViewPager) findViewById(R.id.pager);
		// setAdapter comes after viewPager is assigned because getItem passes the static viewPager
		// to AllAppsFragment2.
		viewPager.setAdapter(mAdapter);
		viewPager.setCurrentItem(0);
		// Kept in AppConfig so that the pages can show their popups and menus inside this
		// container.
		AppConfig.menuContainer = (ViewGroup) findViewById(R.id.menuContainer);
		// A tap beside a popup or menu closes it.
		AppConfig.menuContainer.setOnClickListener(view -> view.setVisibility(View.GONE));

		// Keeps the soft keyboard hidden whenever the launcher window shows.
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
			// Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
			// IllegalArgumentException on other text after the "#".
			mainBackground.setBackgroundColor(Color.parseColor(Initialization.APP_SETTING.get("CURRENT_BACKGROUND_COLOR")));
		}else if(!Initialization.APP_SETTING.get("CURRENT_BACKGROUND_COLOR").startsWith("wallpaper")){
			// Example: APP_NAME "Tiles" and the value "bg.jpg" give <external
			// storage>/Tiles/bg.jpg.
			String file_path =  Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+Initialization.APP_SETTING.get("APP_NAME")+"/"+Initialization.APP_SETTING.get("CURRENT_BACKGROUND_COLOR");
            // decodeFile returns null when the file is missing or can't be decoded; a
            // BitmapDrawable made from null draws nothing, so the background is then empty.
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
		// The pager shows the background that the settings name over the older one.
		TileUtils.applyBackgroundColor(this);
    }

    @Override
	protected void onResume() {
		// The steps below run on every return to the launcher, including the first start, which
		// comes right after onCreate.
		super.onResume();

		// Every resume returns the pager to page 0.
		viewPager.setCurrentItem(0);

		// Undoes a theme preview: restores the backup, and puts back the theme number saved in
		// CURRENT_THEME_NO_BACKUP.
		if(Initialization.APP_SETTING.get("IS_OTHER_THEME_LOADED") != null && Initialization.APP_SETTING.get("IS_OTHER_THEME_LOADED").equals("1")){
			DatabaseConn db = new DatabaseConn(this);
			db.open();
			db.loadFromBackup();
			db.setControlSetting("IS_OTHER_THEME_LOADED", "0");
			// Both settings are written on one open connection, which is closed only after the
			// second write.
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
			// Setting -1 marks the change as applied, so later resumes skip this block until
			// something sets the flag to 1 again.
			Initialization.isBackgroundColorChange = -1;
		}
	}  
    
    
    
    /**
     * Static, so it holds no reference to the activity; getItem reaches the pager only through the
     * static viewPager field.
     */
    public static class MyAdapter extends FragmentStatePagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }
        
        

        @Override
        public int getItemPosition(Object object){
          // POSITION_NONE reports every page as gone, so on notifyDataSetChanged the pager drops
          // each page and asks getItem for a new fragment instead of keeping the old one.
          return POSITION_NONE;
        }
        
        @Override
        public void destroyItem(View collection, int position, Object view) {
            ((ViewPager) collection).removeView((View) view);
        }
		
       
        @Override
        public int getCount() {
            // Must match the positions getItem handles: 0 and 1 by name, and everything else
            // falling to the widgets page.
            return ITEMS;
        }

        @Override
        public Fragment getItem(int position) {
        	
        	Fragment f;
        	// Position 0 is the tile start page, 1 the all-apps list and 2 the widgets page.
        	switch(position){
        	case 0:
        		f = new AllAppsFragment();
        		break;
        	case 1:
        		f = AllAppsFragment2.init(position, viewPager);
        		break;
        	default:
        		f = new WidgetHomeFragment();
        		break;
        	}
        	return f;
        }
    }

    /**
     * Picks a picture from the gallery and crops it; the crop is then offered as the background
     * by CropImageMessage.
     */
    public void startImageCrop() {
        Intent pick = new Intent(Intent.ACTION_PICK);
        pick.setType("image/*");
        startActivityForResult(pick, REQUEST_CODE_GALLERY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop ends here, with nothing copied and no screen started.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_GALLERY) {
            // The file is named after the current time in milliseconds, as in <millis>.jpg, so
            // each pick gets a new file. The name stays in Initialization.fileName for the later
            // steps.
            Initialization.fileName = System.currentTimeMillis() + ".jpg";
            // The folder is named after the package; mkdirs leaves an existing folder as it is.
            File folder = new File(Environment.getExternalStorageDirectory(), getPackageName());
            folder.mkdirs();
            File image = new File(folder, Initialization.fileName);
            // The picked content is copied to a real file because the crop screen receives a file
            // path; if opening or copying fails, the method returns and no crop is started.
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 FileOutputStream out = new FileOutputStream(image)) {
                SetBackgroundImage.copyStream(in, out);
            } catch (Exception e) {
                return;
            }
            Intent crop = new Intent(this, CropImage.class);
            crop.putExtra("image-path", image.getPath());
            crop.putExtra("scale", true);
            // Passing the screen's pixel size as aspectX and aspectY keeps the crop at the
            // screen's proportions, for example 1080 x 1920, which is 9:16.
            crop.putExtra("aspectX", screenWidth);
            crop.putExtra("aspectY", screenHeight);
            startActivityForResult(crop, REQUEST_CODE_CROP_IMAGE);
        } else if (requestCode == REQUEST_CODE_CROP_IMAGE) {
            // Reached only after a successful crop, since a cancelled one already returned at the
            // resultCode check.
            startActivity(new Intent(this, CropImageMessage.class));
        }
    }

    /**
     * The favourite contacts widget asks for the contacts permission with request code 1; once it
     * is granted, the widget is rebuilt with the contacts when the start page shows again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was interrupted; the stored flag is then left as
        // it was.
        if (requestCode == 1 && grantResults.length > 0) {
            // Stores true only when the first permission was granted, and false on a denial.
            preferences.edit().putBoolean("FAV_WIDGET_PERMISSION",
                    grantResults[0] == PackageManager.PERMISSION_GRANTED).apply();
        }
    }

    /**
     * Page count: the start page, the all-apps list and the widgets page.
     */
    static final int ITEMS = 3;
}
