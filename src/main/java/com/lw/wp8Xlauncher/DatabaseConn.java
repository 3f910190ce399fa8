/*
 * Keeps a tile launcher's layout and settings in one SQLite database. frameinfo holds the tiles of
 * the loaded theme, themeInfo and themeconfiguration hold stored themes, controltable and
 * appsetting hold key-value settings, rowdetails holds row layouts and colorscode holds a palette.
 * open() must run before any other instance method, because it sets ourDatabase. Many readers fill
 * static maps in Initialization instead of returning values. Queries on the loaded theme read
 * CURRENT_THEME_NO from Initialization.APP_SETTING, so getAppSetting (or setAppSetting) must have
 * filled it first. DbHelper creates and seeds the tables on first open, and its
 * themeChangedOrReset copies a stored theme into frameinfo and rebuilds appsetting from
 * controltable plus that theme's configuration.
 */
package com.lw.wp8Xlauncher;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.view.Gravity;
import com.lw.wp8Xlauncher.downloadthemes.AppSettingInfo;
import com.lw.wp8Xlauncher.downloadthemes.DownLoadedThemeInfo;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import org.json.JSONObject;

public class DatabaseConn {
	
	/**
	 * File name and schema version handed to DbHelper; raising VERSION runs onUpgrade, which
	 * leaves existing tables and data as they are.
	 */
	public static final String DATABASE_NAME="metro8-1launcher.db";
	public static final int VERSION=10;

	/**
	 * Null until open() runs; every query method below dereferences it.
	 */
	private SQLiteDatabase ourDatabase;
	private final Context ourContext;
	/**
	 * Set by open(); close() dereferences it, so close() needs open() to have run first.
	 */
	private DbHelper ourHelper;
	
	public DatabaseConn(Context c) {
		ourContext=c;   
	}
	
	/**
	 * getWritableDatabase runs DbHelper.onCreate the first time the file is created, which builds
	 * and seeds every table. Returning this allows new DatabaseConn(ctx).open() in one expression.
	 */
	public DatabaseConn open() throws SQLException   {   
		ourHelper= new DbHelper(ourContext);
		ourDatabase= ourHelper.getWritableDatabase();
		return this;
	}
	
	public void close() {   
		ourHelper.close();   
	}
	
	/**
	 * Groups the loaded theme's tiles, in sno order, into rows stored in
	 * Initialization.frameInfoMapRows under keys 0, 1, 2 and so on. Each row takes as many tiles
	 * as rowdetails lists for the row_type of the row's first tile. For example, three tiles of
	 * row type 3 (3 tiles) followed by two of row type 4 (2 tiles) give key 0 holding three tiles
	 * and key 1 holding two.
	 */
	public void getFrameInfosRows(){		
		Initialization.frameInfoMapRows.clear();		
		String[] columns = new String[]{"frameno","appname","apppackage","defaultappname","defaultmessageid","framecolor",
				"frametype","configurableflag", "themeno", "app_rowid", "row_type"};		
		// parseInt throws NumberFormatException if APP_SETTING lacks CURRENT_THEME_NO or holds a
		// non-number there.
		Cursor c = ourDatabase.query(true, "frameinfo", columns,"themeno="+Integer.parseInt(Initialization.APP_SETTING.get("CURRENT_THEME_NO"))
																											+" ",null, null, null, "sno ASC", null);		
		// row is the 1-based number of the row being filled and is stored as row-1. j is one more
		// than the number of tiles already in that row. generalCount counts every tile seen so
		// far, and rowsType records each tile's row size by that position.
		int row = 1, j = 1, rows_type_count=0, old_rows_type_count=0, generalCount = 0;
		ArrayList<FrameInfo> frameInfoArr = new ArrayList<FrameInfo>();
		boolean isFirstTimeExec = true;
		ArrayList<Integer> rowsType = new ArrayList<Integer>();
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			FrameInfo frameInfo = new FrameInfo();    		
				frameInfo.setFrameNo(c.getInt(0));
				frameInfo.setAppName(c.getString(1));
				frameInfo.setAppPackage(c.getString(2));
				frameInfo.setDefaultAppName(c.getString(3));
				frameInfo.setDefaultMessageID(c.getString(4));
				frameInfo.setFrameColor(c.getString(5));
				frameInfo.setFrameType(c.getString(6));
				frameInfo.setConfigurableFlag(c.getString(7));
				frameInfo.setThemeNo(c.getInt(8));
				frameInfo.setAppRowID(c.getInt(9));
				int row_type = c.getInt(10);
				frameInfo.setRow_type(row_type);
				// Runs one rowdetails query per tile. A row_type with no rowdetails entry gives 0.
				rows_type_count = getNoOfTilesForRow(row_type);
				rowsType.add(rows_type_count);
				// Set when a new row starts. The size of the new row is taken from the tile that
				// opened it. That tile was stored at index generalCount-1 on the previous pass, so
				// the lookup happens one tile late. The first tile overall has no earlier entry,
				// so it uses its own count.
				if(isFirstTimeExec){
					if(generalCount > 0){
						isFirstTimeExec = false;
						old_rows_type_count = rowsType.get(generalCount - 1);
					} else {
						isFirstTimeExec = false;
						old_rows_type_count = rows_type_count;
						frameInfoArr = new ArrayList<FrameInfo>();
					}
				}
				// Once j passes the row size, the finished row is stored and a new list starts
				// with the current tile. In the example above, the fourth tile finds j=4 > 3,
				// closes key 0 and opens key 1.
				if(j > old_rows_type_count){
					Initialization.frameInfoMapRows.put(row-1, frameInfoArr);
					row++;
					frameInfoArr = new ArrayList<FrameInfo>();
					isFirstTimeExec = true;
					j=1;
				}
				j++;
				generalCount ++;
				frameInfoArr.add(frameInfo);
		}	
		
		// Stores the row still being filled. With no tiles at all, key 0 maps to an empty list.
		Initialization.frameInfoMapRows.put(row-1, frameInfoArr);
		c.close();
		rowsType.clear();
		
	}
	
	
	
	/**
	 * Builds a flat view of the loaded theme in Initialization.frameInfoMap, keyed 1 to n in sno
	 * order. Unlike the row grouping, it also carries sno.
	 */
	public void getFrameInfos(){
		
		Initialization.frameInfoMap.clear();
		
		String[] columns = new String[]{"frameno","appname","apppackage","defaultappname","defaultmessageid","framecolor",
				"frametype","configurableflag", "themeno", "app_rowid", "row_type", "sno"};		
		Cursor c = ourDatabase.query(true, "frameinfo", columns,"themeno="+Integer.parseInt(Initialization.APP_SETTING.get("CURRENT_THEME_NO"))
																			+" ",null, null, null, "sno ASC", null);		
		int row = 1;
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			FrameInfo frameInfo = new FrameInfo();			
			frameInfo.setFrameNo(c.getInt(0));
			frameInfo.setAppName(c.getString(1));
			frameInfo.setAppPackage(c.getString(2));
			frameInfo.setDefaultAppName(c.getString(3));
			frameInfo.setDefaultMessageID(c.getString(4));
			frameInfo.setFrameColor(c.getString(5));
			frameInfo.setFrameType(c.getString(6));
			frameInfo.setConfigurableFlag(c.getString(7));
			frameInfo.setThemeNo(c.getInt(8));
			frameInfo.setAppRowID(c.getInt(9));
			frameInfo.setRow_type(c.getInt(10));
			frameInfo.setSno(c.getInt(11));
			Initialization.frameInfoMap.put(row, frameInfo);
			row++;
		}	
		c.close();
		
	}
	
	/**
	 * Keys the palette 1, 2, 3 and so on in cursor order. There is no ORDER BY clause, and the
	 * distinct query merges equal colour codes into one entry.
	 */
	public HashMap<Integer, String> getColorCodes(){
		
		HashMap<Integer, String> colorCodeMap = new HashMap<Integer, String>();
		String[] columns = new String[]{"colorcode"};
		Cursor c = ourDatabase.query(true, "colorscode", columns, null, null, null, null, null, null);
		int row_no = 1;
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {			
			colorCodeMap.put(row_no, c.getString(0));
			row_no++;
		}	
		c.close();
		return colorCodeMap;
		
	}
	
	/**
	 * Reloads the cache from the table. If a key appears with two values, the map keeps whichever
	 * row the cursor returns last.
	 */
	public void getAppSetting(){
		
		
		String[] columns = new String[]{"app_key","app_val"};
		
		Cursor c = ourDatabase.query(true, "appsetting", columns, null, null, null, null, null, null);
		
		Initialization.APP_SETTING.clear();
				
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			Initialization.APP_SETTING.put(c.getString(0), c.getString(1));
		}
		c.close();
		
		
	}
	
	/**
	 * Inserts or updates one setting. val picks up the stored key column, so it only records
	 * whether a matching row exists. The reload at the end keeps Initialization.APP_SETTING in
	 * step with the table.
	 */
	public void setAppSetting(String app_key, String app_val){
		String[] columns = new String[]{"app_key","app_val"};
		Cursor c = ourDatabase.query(true, "appsetting", columns, "app_key=?", new String[]{app_key}, null, null, null, null);
		String val = "NOT_FOUND";
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			val = c.getString(0);
		}
		c.close();
		ContentValues cv = new ContentValues();		
		
		if(val.equals("NOT_FOUND")){
			cv.put("app_key", app_key);
			cv.put("app_val",app_val);
			ourDatabase.insert("appsetting", null, cv);
		}else{			
			cv.put("app_val", app_val);
			ourDatabase.update("appsetting", cv, "app_key = ?", new String[]{app_key});
		}
		
		getAppSetting();
		
	}
	
	/**
	 * Same insert-or-update rule for controltable. It does not touch appsetting or the cache.
	 * Control values reach appsetting only through themeChangedOrReset or insertDownloadedTheme.
	 */
	public void setControlSetting(String app_key, String app_val) 	{
		
		String[] columns = new String[]{"control_key","control_val"};
		Cursor c = ourDatabase.query(true, "controltable", columns, "control_key=?", new String[]{app_key}, null, null, null, null);
		String val = "NOT_FOUND";
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			val = c.getString(0);
		}
		c.close();
		ContentValues cv = new ContentValues();		
		
		if(val.equals("NOT_FOUND")){
			cv.put("control_key", app_key);
			cv.put("control_val",app_val);
			ourDatabase.insert("controltable", null, cv);
		}else{			
			cv.put("control_val", app_val);
			ourDatabase.update("controltable", cv, "control_key = ?", new String[]{app_key});
		}
		
	}
	
	
	/**
	 * themeInfo has one row per tile, so several rows match. They share one themeno, and the last
	 * one read wins. The result is 0 when no theme has that name and flag.
	 */
	public int getThemeNo(String themeName, int iscustometheme){
		int themeNo=0;
		String[] columns = new String[]{"themeno"};		
		Cursor c = ourDatabase.query(true, "themeInfo", columns, "themename=? and iscustometheme ="+iscustometheme+" ", new String[]{themeName}, null, null, null, null);		
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {			
			themeNo = c.getInt(0);			
		}		
		c.close();
		return themeNo;
	}
	
	/**
	 * "all" recolours every frameinfo row of every theme. Otherwise it recolours every row whose
	 * frameno matches, again across themes.
	 */
	public void setFrameBackgroundColor(String frameNo, String strcolor){
		ContentValues cv = new ContentValues();		
		
		if(frameNo.equals("all")){
			cv.put("framecolor",strcolor);
			ourDatabase.update("frameinfo", cv,null,null);
		}else{
			cv.put("framecolor", strcolor);
			ourDatabase.update("frameinfo", cv, "frameno = ?", new String[]{frameNo});
		}		
	}
	
	/**
	 * Binds an app to the tile with this sno. The default name is normalised first, so "My App" is
	 * stored as "myapp". A null defaultappname throws before any update runs.
	 */
	public void setFrameAppName(int sno, String strAppName, String strPkgName, String defaultappname){
		
		defaultappname = defaultappname.replace(" ", "");
		defaultappname = defaultappname.toLowerCase();
		
		ContentValues cv = new ContentValues();		
		cv.put("appname",strAppName);
		cv.put("apppackage", strPkgName);
		cv.put("defaultappname", defaultappname);
		cv.put("configurableflag", "0");
		ourDatabase.update("frameinfo", cv, "sno = "+sno+" ",null);
			
	}
	
	/**
	 * An sno of -1 recolours every tile of the given theme. Any other value recolours just that
	 * sno within that theme.
	 */
	public void setFrameBackgroundColor(int sno, String colorCode, int themeno){
		ContentValues cv = new ContentValues();		
		cv.put("framecolor", colorCode);
		if(sno == -1){
			ourDatabase.update("frameinfo", cv, "themeno ="+themeno+" ",null);
		} else {
			ourDatabase.update("frameinfo", cv, "sno = "+sno+" and themeno ="+themeno+" ",null);
		}		
	}
	
	/**
	 * Appends one row of placeholder tiles with layout rowNo to the loaded theme. frameno
	 * continues from the theme's highest frameno, and sno is frameno-1. For example, with a
	 * highest frameno of 10 and row 4 ("1-1"), two tiles get frameno 11 and 12, sno 10 and 11, and
	 * frametype "1" each.
	 */
	public void insertFrameValues(int rowNo){
		String[] columns = new String[]{"nooftiles", "frametypes"};		
		Cursor c = ourDatabase.query(true, "rowdetails", columns, "rowno="+rowNo+" ", null, null, null, null, null);
		int noOfTiles;
		String frameType;
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {			
			noOfTiles = c.getInt(0);
			frameType = c.getString(1);
			int frameNo = getBiggestInFrameInfo();
			// The new row gets its own id, one above the highest row id of the current theme.
			Cursor rowIds = ourDatabase.rawQuery("select MAX(app_rowid) from frameinfo where themeno=?",
					new String[] { Initialization.APP_SETTING.get("CURRENT_THEME_NO") });
			rowIds.moveToFirst();
			int row_count = rowIds.getInt(0) + 1;
			rowIds.close();
			// nooftiles must not exceed the number of dash-separated types, or frameTypeArr[i]
			// goes out of bounds. doSettings seeds it as exactly that count.
			String[] frameTypeArr = frameType.split("-");
			for(int i=0;i<noOfTiles;i++){				
				frameNo++;
				ContentValues cv = new ContentValues();
				cv.put("sno", frameNo-1);
				cv.put("themeno", Integer.parseInt(Initialization.APP_SETTING.get("CURRENT_THEME_NO")));
				cv.put("frameno",frameNo);
				cv.put("appname", "Add App");
				cv.put("apppackage", "com.android.contacts");
				cv.put("defaultappname", "add");
				cv.put("defaultmessageid", "PLEASE SELECT APP FROM LIST TO BIND THIS TILE");
				cv.put("framecolor", "#FF0000");
				cv.put("frametype", frameTypeArr[i].trim());
				// Tiles get flag "1" unless no row type is selected (-1), in which case they get
				// "-1".
				if(Initialization.ROW_TYPE_SELECTED != -1){					
					cv.put("configurableflag", "1");
				} else {
					cv.put("configurableflag", "-1");
				}
				cv.put("app_rowid", row_count);
				cv.put("row_type", rowNo);
				ourDatabase.insert("frameinfo", null, cv);
			}
		}
		c.close();
	}
	
	public void setThemeNo(int themeNo, int iscustomtheme){
	}
	
	
	/**
	 * Returns the highest frameno in the loaded theme. The finally block closes the cursor even if
	 * reading the value throws.
	 */
	public int getBiggestInFrameInfo(){
		Cursor c =ourDatabase.query(true, "frameinfo", new String[]{"MAX(frameno)"}, "themeno="+Integer.parseInt(Initialization.APP_SETTING.get("CURRENT_THEME_NO"))+" ", null, null, null, null, null);
	    int cnt;
	    try {
	        c.moveToFirst();
	        cnt = (int) c.getInt(0);
	    } finally {
	        c.close();
	    }
	    return cnt;
	}
	
	/**
	 * Empties frameinfo for every theme, not only the loaded one.
	 */
	public void deleteFrameInfo(){

		ourDatabase.delete("frameinfo", null, null);

	}
	
	/**
	 * Removes a whole row of tiles by its app_rowid, across every theme. It returns the number of
	 * tiles deleted.
	 */
	public long deleteRowFromFrameInfo(int rowid){

		long del = ourDatabase.delete("frameinfo", "app_rowid="+rowid, null);
		return del;

	}
	
	/**
	 * Writes the tiles of Initialization.frameInfoMapRows back into frameinfo in row order and
	 * renumbers sno from 0. Each tile keeps its own themeno. A (themeno, frameno) pair that
	 * already exists hits frameinfo's primary key, and insert() then returns -1 instead of
	 * throwing. The old rows therefore have to be gone before the new order takes effect.
	 */
	public void updateFrameInfoSequence(){
				
		Cursor c =ourDatabase.query(true, "themeInfo", new String[]{"MAX(themeno)"}, "iscustometheme = 0 ", null, null, null, null, null);
	    int cnt;
	    try {
	        c.moveToFirst();
	        cnt = (int) c.getInt(0);
	    } finally {
	        c.close();
	    }
		
	    cnt++;
		int sno = 0;		
		
		// Keys run from 0 to size-1. The extra step at i == size finds no key and is skipped by
		// containsKey, as is any gap.
		for(int i=0;i<=Initialization.frameInfoMapRows.size();i++){
			 if(Initialization.frameInfoMapRows.containsKey(i)){

				ArrayList<FrameInfo> frameInfo = Initialization.frameInfoMapRows.get(i);					
				for (Iterator<FrameInfo> iterator = frameInfo.iterator(); iterator.hasNext();) {
					FrameInfo fInfo =new FrameInfo(); 					
					fInfo = (FrameInfo) iterator.next();
					ContentValues cv = new ContentValues();
					cv.put("sno", sno);
					cv.put("themeno", fInfo.getThemeNo());
					cv.put("frameno", fInfo.getFrameNo());
					cv.put("appname", fInfo.getAppName());
					cv.put("apppackage", fInfo.getAppPackage());
					cv.put("defaultappname", fInfo.getDefaultAppName());
					cv.put("defaultmessageid", fInfo.getDefaultMessageID());
					cv.put("framecolor", fInfo.getFrameColor());
					cv.put("frametype", fInfo.getFrameType());
					cv.put("configurableflag", fInfo.getConfigurableFlag());
					cv.put("app_rowid", fInfo.getAppRowID());
					cv.put("row_type", fInfo.getRow_type());
					
					ourDatabase.insert("frameinfo", null, cv);					
					sno++; 
				
				}
			 }
		 }	
		
		
	}
	
	/**
	 * Reloads the theme named in controltable and empties every Initialization cache. Afterwards
	 * APP_SETTING is empty, so getAppSetting must run again before anything reads
	 * CURRENT_THEME_NO. The context argument is not used.
	 */
	public void doDefaultSetting(Context context, int iscustometheme){
		
			ourHelper.themeChangedOrReset(ourDatabase,iscustometheme);
			
			Initialization.frameInfoMap.clear();
			Initialization.frameInfoMapRows.clear();
			Initialization.rowsBitmap.clear();			
			Initialization.APP_SETTING.clear();
			Initialization.defaultRowsBitmap.clear();
	}
	
	//--------------------------------------
	//-------Insert new Custome Theme-------
	//--------------------------------------
	public void insertNewCustomTheme(String themeName){
		
		// Custom themes are numbered apart from built-in ones. The new one takes the next number
		// above the highest custom themeno. A theme is identified by the pair of themeno and
		// iscustometheme, as in themeChangedOrReset.
		Cursor c =ourDatabase.query(true, "themeInfo", new String[]{"MAX(themeno)"}, "iscustometheme = 1 ", null, null, null, null, null);
	    int cnt;
	    try {
	        c.moveToFirst();
	        cnt = (int) c.getInt(0);
	    } finally {
	        c.close();
	    }
	    cnt++;
		int sno = 0;
		Log.i("theme no : ", String.valueOf(cnt));
		// Saves the tiles of the row cache as the new theme, with sno renumbered from 0 in row
		// order.
		for(int i=0;i<=Initialization.frameInfoMapRows.size();i++){
			 if(Initialization.frameInfoMapRows.containsKey(i)){

				ArrayList<FrameInfo> frameInfo = Initialization.frameInfoMapRows.get(i);					
				for (Iterator<FrameInfo> iterator = frameInfo.iterator(); iterator.hasNext();) {
					FrameInfo fInfo =new FrameInfo(); 					
					fInfo = (FrameInfo) iterator.next();
					ContentValues cv = new ContentValues();
					cv.put("sno", sno);
					cv.put("themeno", cnt);
					cv.put("frameno", fInfo.getFrameNo());
					cv.put("appname", fInfo.getAppName());
					cv.put("apppackage", fInfo.getAppPackage());
					cv.put("defaultappname", fInfo.getDefaultAppName());
					cv.put("defaultmessageid", fInfo.getDefaultMessageID());
					cv.put("framecolor", fInfo.getFrameColor());
					cv.put("frametype", fInfo.getFrameType());
					cv.put("configurableflag", fInfo.getConfigurableFlag());
					cv.put("app_rowid", fInfo.getAppRowID());
					cv.put("row_type", fInfo.getRow_type());
					cv.put("iscustometheme", 1);
					cv.put("themename", themeName);
					ourDatabase.insert("themeInfo", null, cv);					
					sno++; 
				
				}
			 }
		}
		
		
		//------Store app settings without a control entry in the theme configuration------		
		
		for(Map.Entry<String,String> entry : Initialization.APP_SETTING.entrySet()) {
		  
		  // Keys that exist in controltable, such as CURRENT_THEME_NO, are skipped.
		  // themeChangedOrReset later restores them from controltable, so only per-theme settings
		  // are saved here.
		  String key = entry.getKey().toString();
		  String value = entry.getValue().toString();
		  int isExist = 0;
		  
		  String[] columns = new String[]{"control_val"};				
		  Cursor c1 = ourDatabase.query(true, "controltable", columns, "control_key=?", new String[]{key}, null, null, null, null);
		  for (c1.moveToFirst(); !c1.isAfterLast(); c1.moveToNext()) {									
				isExist = 1;
			}
		  c1.close();		 
		  if(isExist == 0){
			  
			  Log.i("insert key is :", key+"-->"+value);
			  
			    ContentValues cv = new ContentValues();
				cv.put("themeno", cnt);
				cv.put("defaultconfname", key);
				cv.put("def_val", value);
				cv.put("iscustometheme", 1);
				
				ourDatabase.insert("themeconfiguration", null, cv);	
		  }
		  
		}
		
				
	}
	
	/**
	 * Returns names ordered by themeno. The distinct query collapses a theme's many tile rows into
	 * one name.
	 */
	public ArrayList<String> getCustomThemes(int iscustometheme){
		
		ArrayList<String> themes = new ArrayList<String>();
		
		String[] columns = new String[]{"themename"};		
		Cursor c = ourDatabase.query(true, "themeInfo", columns, "iscustometheme="+iscustometheme+" ", null, null, null, "themeno ASC", null);
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {			
			themes.add(c.getString(0));
		}	
		
		c.close();
		return themes;
    
	}
	
	




	/**
	 * Opens the database file and, on first creation, builds and seeds the schema.
	 */
	private static class DbHelper extends SQLiteOpenHelper {
		public DbHelper(Context context) {
			super(context, DATABASE_NAME, null, VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Any exception is caught and printed. open() then still returns, even if creating the
			// tables or seeding them stopped part way.
			try {
				Log.i("create sql tables: ", "create");

				String controlTable = "CREATE TABLE [controltable] ([control_key] VARCHAR2(100), [control_val] VARCHAR2(200));";
				db.execSQL(controlTable);

				String themeInfo = "CREATE TABLE [themeInfo] ([sno] INTEGER, [themeno] INTEGER, [frameno] INTEGER, [appname] VARCHAR2(100),[apppackage] VARCHAR2(100),[defaultappname] VARCHAR2(100), [defaultmessageid] VARCHAR2(200), [framecolor] VARCHAR2(50),[frametype] VARCHAR2(50), [configurableflag] VARCHAR2(50), [app_rowid] INTEGER, [row_type] INTEGER, [iscustometheme] INTEGER, [themename] VARCHAR2(50));";
				db.execSQL(themeInfo);

				String themeConfigurations = "CREATE TABLE [themeconfiguration] ([themeno] INTEGER, [defaultconfname] VARCHAR2(200), [def_val] VARCHAR2(200), [iscustometheme] INTEGER);";
				db.execSQL(themeConfigurations);

				// The primary key (themeno, frameno) lets the same frameno be used in different
				// themes but not twice within one theme.
				String frameinfo = "CREATE TABLE [frameinfo] ([sno] INTEGER, [themeno] INTEGER, [frameno] INTEGER, [appname] VARCHAR2(100),[apppackage] VARCHAR2(100),[defaultappname] VARCHAR2(100), [defaultmessageid] VARCHAR2(200), [framecolor] VARCHAR2(50),[frametype] VARCHAR2(50), [configurableflag] VARCHAR2(50), [app_rowid] INTEGER, [row_type] INTEGER, PRIMARY KEY(themeno,frameno));";
				db.execSQL(frameinfo);

				String appsetting = "CREATE TABLE [appsetting] ([app_key] VARCHAR2(100), [app_val] VARCHAR2(200));";
				db.execSQL(appsetting);

				String colorscode = "CREATE TABLE [colorscode] ([colorcode] VARCHAR2(200));";
				db.execSQL(colorscode);

				String rowDetails = "CREATE TABLE [rowdetails] ([rowno] INTEGER, [nooftiles] INTEGER, [frametypes] VARCHAR2(200), [rows_columns] INTEGER);";
				db.execSQL(rowDetails);

				// inserting the table values
				doSettings(db);
			} catch (Exception e) {
				System.out.println(e.getMessage());
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// No schema migration between versions.
		}

		// Frame types of rows 1 to 34, in the order DynamicUI.rowN appends the frames.
		private static final String[] ROW_FRAME_TYPES = { "1-2-2-2-2", "2-2-2-2", "3-2-2", "1-1",
				"2-2-2-2-1", "1-1", "3", "5-5-5", "8-5", "5-8", "5-5-7-7-7-7", "5-7-7-7-7-5",
				"7-7-7-7-5-5", "8", "7-7-7-7-7-7-7-7-5", "8-7-7-7-7", "7-7-7-7-8", "7-7-7-7-5-7-7-7-7",
				"7-7-7-7-7-7-7-7-7-7-7-7", "7-7-5-5-7-7", "7-7-5-7-7-5", "7-7-5-8", "8-5-7-7", "8-8",
				"8-8-7-7-5-7-7", "5-7-7-7-7-5-5-7-7", "5-5-10", "2-2-1-2-2", "2-2-3", "2-2-1-1-2-2",
				"8", "3", "3", "8" };

		/**
		 * Twenty colours, seeded into colorscode in this order.
		 */
		private static final String[] COLORS = { "#1BA1E2", "#A4C400", "#60A917", "#008A00",
				"#00ABA9", "#0050EF", "#6A00FF", "#AA00FF", "#F472D0", "#D80073", "#A20025",
				"#E51400", "#FA6800", "#F0A30A", "#E3C800", "#825A2C", "#6D8764", "#647687",
				"#76608A", "#87794E" };

		/**
		 * Twelve name and package pairs, handed out to seeded tiles in turn by sno.
		 */
		private static final String[][] APPS = { { "Phone", "com.android.dialer" },
				{ "Messaging", "com.android.mms" }, { "Browser", "com.android.browser" },
				{ "Camera", "com.android.camera" }, { "Settings", "com.android.settings" },
				{ "Contacts", "com.android.contacts" }, { "Gallery", "com.android.gallery3d" },
				{ "Calculator", "com.android.calculator2" }, { "Calendar", "com.android.calendar" },
				{ "Clock", "com.android.deskclock" }, { "Email", "com.android.email" },
				{ "Music", "com.android.music" } };

		/** Seeds a new database: settings, row layouts, the colour palette and the built-in themes. */
		void doSettings(SQLiteDatabase db) {
			// Initial control values. CURRENT_THEME_NO "1" makes the final themeChangedOrReset
			// call load Theme 1.
			String[][] control = { { "CURRENT_THEME_NO", "1" }, { "IS_OTHER_THEME_LOADED", "0" },
					{ "CURRENT_THEME_NO_BACKUP", "1" }, { "APP_NAME", "com.lw.wp8Xlauncher" },
					{ "IS_FIRST_TIME_INITIALIZATION", "0" }, { "FRAME_COUNT", "0" } };
			for (String[] setting : control) {
				db.execSQL("insert into controltable(control_key,control_val) values(?,?)", setting);
			}
			// Row r stores entry r-1. Its tile count is the number of dash-separated parts, so
			// "1-2-2-2-2" gives 5. Every row records the ROW_TYPE_SELECTED value current at
			// creation, which getDefaultRowSequence later filters on.
			for (int row = 1; row <= ROW_FRAME_TYPES.length; row++) {
				db.execSQL("insert into rowdetails(rowno,nooftiles,frametypes,rows_columns) values(?,?,?,?)",
						new Object[] { row, ROW_FRAME_TYPES[row - 1].split("-").length,
								ROW_FRAME_TYPES[row - 1], Initialization.ROW_TYPE_SELECTED });
			}
			for (String color : COLORS) {
				db.execSQL("insert into colorscode(colorcode) values(?)", new Object[] { color });
			}
			// Theme 1 uses rows 1, 11, 4 and 15, giving 5+6+2+9 = 22 tiles. Theme 2 uses rows 7,
			// 2, 8 and 28, giving 1+4+3+5 = 13 tiles. The gravity is stored as its integer
			// constant in text form.
			insertBuiltInTheme(db, 1, "1-11-4-15", "#1BA1E2", "#000000", Gravity.LEFT);
			insertBuiltInTheme(db, 2, "7-2-8-28", "#E51400", "#1D1D1D", Gravity.CENTER_HORIZONTAL);
			// Seeding ends by loading Theme 1 into frameinfo and appsetting, so the first open
			// already has a populated layout.
			themeChangedOrReset(db, 0);
		}

		/** Stores built-in theme "Theme N": its tiles in themeInfo and its settings in themeconfiguration. */
		private void insertBuiltInTheme(SQLiteDatabase db, int themeNo, String rowSequence,
				String tileColor, String backgroundColor, int textGravity) {
			// sno counts tiles across the whole theme and frameno is sno+1. The app wraps around
			// after twelve tiles, so sno 12 gets Phone again. app_rowid is the 1-based position of
			// the row in the sequence, and row_type is the row number.
			int sno = 0;
			String[] rows = rowSequence.split("-");
			for (int r = 0; r < rows.length; r++) {
				for (String frameType : ROW_FRAME_TYPES[Integer.parseInt(rows[r]) - 1].split("-")) {
					String[] app = APPS[sno % APPS.length];
					db.execSQL("insert into themeInfo(sno,themeno,frameno,appname,apppackage,defaultappname,defaultmessageid,framecolor,frametype,configurableflag,app_rowid,row_type,iscustometheme,themename) values(?,?,?,?,?,?,?,?,?,?,?,?,0,?)",
							new Object[] { sno, themeNo, sno + 1, app[0], app[1], app[0].toLowerCase(), "",
									tileColor, frameType, "0", r + 1, rows[r], "Theme " + themeNo });
					sno++;
				}
			}
			// These six keys are the per-theme settings. exportCurrentTheme writes out the same
			// six.
			String[][] config = { { "ROW_SEQUENCE", rowSequence }, { "CURRENT_ALL_TILES_COLOR", tileColor },
					{ "CURRENT_BACKGROUND_COLOR", backgroundColor }, { "ROW_SPACING", "10" },
					{ "TILES_SPACING", "35" }, { "TEXT_GRAVITY", String.valueOf(textGravity) } };
			for (String[] setting : config) {
				db.execSQL("insert into themeconfiguration(themeno,defaultconfname,def_val,iscustometheme) values(?,?,?,0)",
						new Object[] { themeNo, setting[0], setting[1] });
			}
		}

		/**
		 * Loads the theme that controltable's CURRENT_THEME_NO names into frameinfo and rebuilds
		 * appsetting from controltable plus that theme's configuration. The preview keys
		 * CURRENT_THEME_NO_BACKUP and IS_OTHER_THEME_LOADED keep their appsetting values.
		 */
		void themeChangedOrReset(SQLiteDatabase db, int iscustometheme) {
			Cursor c = db.rawQuery("select control_val from controltable where control_key=?",
					new String[] { "CURRENT_THEME_NO" });
			// The theme number comes from controltable, not from appsetting. It falls back to "1"
			// when the key is missing.
			String themeNo = c.moveToFirst() ? c.getString(0) : "1";
			c.close();
			Object[] theme = { themeNo, iscustometheme };
			// frameinfo is emptied before the copy, so tiles of the previous theme never mix with
			// the new ones.
			db.execSQL("delete from frameinfo");
			db.execSQL("insert into frameinfo(sno,themeno,frameno,appname,apppackage,defaultappname,defaultmessageid,framecolor,frametype,configurableflag,app_rowid,row_type) select sno,themeno,frameno,appname,apppackage,defaultappname,defaultmessageid,framecolor,frametype,configurableflag,app_rowid,row_type from themeInfo where themeno=? and iscustometheme=?",
					theme);
			db.execSQL("delete from appsetting where app_key not in ('CURRENT_THEME_NO_BACKUP','IS_OTHER_THEME_LOADED')");
			// Only control keys not already present are added, so the two kept preview keys are
			// not duplicated. The theme's own settings are added last.
			db.execSQL("insert into appsetting(app_key,app_val) select control_key,control_val from controltable where control_key not in (select app_key from appsetting)");
			db.execSQL("insert into appsetting(app_key,app_val) select defaultconfname,def_val from themeconfiguration where themeno=? and iscustometheme=?",
					theme);
		}

	}

	public void printFrameInfoTable() {
		String[] columns = new String[] { "sno", "frameno", "appname",
				"apppackage", "defaultappname", "defaultmessageid",
				"framecolor", "frametype", "configurableflag", "themeno",
				"app_rowid", "row_type" };

		Cursor c = ourDatabase.query(true, "frameinfo", columns, "themeno=1",
				null, null, null, "sno ASC", null);

		c.moveToFirst();
		while (!c.isAfterLast()) {
			c.moveToNext();
		}
		c.close();

	}

	/**
	 * Snapshots frameinfo and appsetting. Dropping first means each call replaces the previous
	 * snapshot.
	 */
	public void takeBackup() {
		ourDatabase.execSQL("DROP TABLE IF EXISTS frameinfobackup");
		ourDatabase
				.execSQL("create table frameinfobackup as select * from frameinfo");

		ourDatabase.execSQL("DROP TABLE IF EXISTS appsettingbackup");
		ourDatabase
				.execSQL("create table appsettingbackup as select * from appsetting");
	}

	/**
	 * Replaces both live tables with the snapshots, which must exist from takeBackup. Without them
	 * the CREATE fails after the live table has already been dropped. CREATE TABLE AS copies
	 * columns and rows but not the primary key declared in onCreate.
	 */
	public void loadFromBackup() {
		ourDatabase.execSQL("DROP TABLE IF EXISTS frameinfo");
		ourDatabase
				.execSQL("create table frameinfo as select * from frameinfobackup");
		
		ourDatabase.execSQL("DROP TABLE IF EXISTS appsetting");
		ourDatabase
				.execSQL("create table appsetting as select * from appsettingbackup");
	}

	/**
	 * IF EXISTS lets this run whether or not a snapshot was taken.
	 */
	public void dropbackuptable() {
		ourDatabase.execSQL("DROP TABLE IF EXISTS frameinfobackup");
		ourDatabase.execSQL("DROP TABLE IF EXISTS appsettingbackup");
	}

	/**
	 * Returns the tile count of a row layout, or 0 if rowdetails has no such row. For example, row
	 * 11 gives 6.
	 */
	public int getNoOfTilesForRow(int rowNo) {
		int noOfTiles = 0;

		String[] columns = new String[] { "nooftiles" };

		Cursor c = ourDatabase.query(true, "rowdetails", columns, "rowno="
				+ rowNo + " ", null, null, null, null, null);

		c.moveToFirst();
		while (!c.isAfterLast()) {
			noOfTiles = c.getInt(0);
			c.moveToNext();
		}
		c.close();

		return noOfTiles;
	}

	/**
	 * Returns the dash-separated frame types of a row layout, or "" if the row is unknown. For
	 * example, row 11 gives "5-5-7-7-7-7".
	 */
	public String getFrameTypesForRow(int rowNo) {
		String frameType = "";

		String[] columns = new String[] { "frametypes" };

		Cursor c = ourDatabase.query(true, "rowdetails", columns, "rowno="
				+ rowNo + " ", null, null, null, null, null);

		c.moveToFirst();
		while (!c.isAfterLast()) {
			frameType = c.getString(0);
			c.moveToNext();
		}
		c.close();

		return frameType;
	}

	/**
	 * Returns row numbers in ascending order whose rows_columns equals the current
	 * ROW_TYPE_SELECTED. SQLite matches "rowNo" to the rowno column because column names ignore
	 * case. Rows seeded by doSettings all share one value, so the result is either rows 1 to 34 or
	 * nothing.
	 */
	public ArrayList<Integer> getDefaultRowSequence() {
		ArrayList<Integer> rowSeq = new ArrayList<Integer>();

		String[] columns = new String[] { "rowNo" };

		Cursor c = ourDatabase.query(true, "rowdetails", columns,
				"rows_columns=" + Initialization.ROW_TYPE_SELECTED + " ", null,
				null, null, "rowNo ASC", null);

		c.moveToFirst();
		while (!c.isAfterLast()) {
			rowSeq.add(c.getInt(0));
			c.moveToNext();
		}
		c.close();

		return rowSeq;
	}

	public void insertDownloadedTheme(
			ArrayList<DownLoadedThemeInfo> downLoadedThemeInfo,
			ArrayList<AppSettingInfo> appSettingInfo) {
		// Replaces the live layout and settings with a downloaded theme. appsetting first receives
		// every controltable pair. The select * relies on both tables having two columns, key then
		// value, in the same order.
		ourDatabase.execSQL("delete from frameinfo");
		ourDatabase.execSQL("delete from appsetting");
		ourDatabase
				.execSQL("insert into appsetting select * from controltable");

		for (int i = 0; i < appSettingInfo.size(); i++) {

			// Quoted values are bound as text, so a null value is stored as "null"
			String inserQuery = "insert into appsetting(app_key,app_val) values(?,?);";

			Log.i("Generated SQLs Appsetting : ", inserQuery);
			ourDatabase.execSQL(inserQuery, new Object[] {
					String.valueOf(appSettingInfo.get(i).getDefaultConfName()),
					String.valueOf(appSettingInfo.get(i).getDefValue()) });
		}
		// Both argument lists are emptied, so the caller gets them back empty.
		// Initialization.APP_SETTING is not reloaded here.
		appSettingInfo.clear();

		for (int i = 0; i < downLoadedThemeInfo.size(); i++) {

			String insertStr = "insert into frameinfo(sno,themeno,frameno,appname,apppackage,defaultappname,defaultmessageid,framecolor,frametype, configurableflag,app_rowid,row_type) values(?,?,?,?,?,?,?,?,?,?,?,?);";

			Log.i("Generated SQLs : ", insertStr);
			ourDatabase.execSQL(insertStr, new Object[] {
					downLoadedThemeInfo.get(i).getSno(),
					downLoadedThemeInfo.get(i).getThemeNo(),
					downLoadedThemeInfo.get(i).getFrameNo(),
					String.valueOf(downLoadedThemeInfo.get(i).getAppName()),
					String.valueOf(downLoadedThemeInfo.get(i).getAppPackage()),
					String.valueOf(downLoadedThemeInfo.get(i).getDefaultAppName()),
					String.valueOf(downLoadedThemeInfo.get(i).getDefaultMessageID()),
					String.valueOf(downLoadedThemeInfo.get(i).getFrameColor()),
					String.valueOf(downLoadedThemeInfo.get(i).getFrameType()),
					String.valueOf(downLoadedThemeInfo.get(i).getConfigurableFlag()),
					downLoadedThemeInfo.get(i).getAppRowID(),
					downLoadedThemeInfo.get(i).getRow_type() });
		}
		downLoadedThemeInfo.clear();
	}

	/**
	 * Exports the loaded theme as two JSON files and one text file of insert statements, all in
	 * folder "Theme" plus themeNo. For example, "3" gives Theme3/Theme3_ThemeInfo.json,
	 * Theme3_ThemeConfiguration.json and Theme3.txt. Tiles are read for CURRENT_THEME_NO from
	 * APP_SETTING, while the themeNo argument is written into every record.
	 */
	public void exportCurrentTheme(String themeNo) {
		String[] columns = new String[] { "sno", "frameno", "appname",
				"apppackage", "defaultappname", "defaultmessageid",
				"framecolor", "frametype", "configurableflag", "app_rowid",
				"row_type" };

		StringBuffer themeInfo = new StringBuffer();
		StringBuffer inserts = new StringBuffer();
		Cursor c = ourDatabase.query(true, "frameinfo", columns, "themeno="
				+ Integer
						.parseInt(Initialization.APP_SETTING
								.get("CURRENT_THEME_NO")) + " ", null, null,
				null, "sno ASC", null);

		themeInfo.append("{ \"results\":\n");
		themeInfo.append("\t[\n");
		c.moveToFirst();
		while (!c.isAfterLast()) {

			String sno = String.valueOf(c.getInt(0));
			String frameNo = String.valueOf(c.getInt(1));
			String appName = c.getString(2);
			String appPackage = c.getString(3);
			String defaultAppName = c.getString(4);
			String defaultmessageID = c.getString(5);
			String frameColor = c.getString(6);
			String frameType = c.getString(7);
			String configurableFlag = c.getString(8);
			String approwID = String.valueOf(c.getInt(9));
			String rowType = String.valueOf(c.getInt(10));

			themeInfo.append("      {\n");
			themeInfo.append("          \"sno\": \"" + sno + "\",\n");
			themeInfo.append("          \"themeno\": \"" + themeNo + "\",\n");
			themeInfo.append("          \"frameno\": \"" + frameNo + "\",\n");
			// Only appname and defaultappname go through JSONObject.quote, which adds quotes and
			// escapes special characters. The other fields are placed between quotes as they are.
			themeInfo.append("          \"appname\": " + JSONObject.quote(appName) + ",\n");
			themeInfo.append("          \"apppackage\": \"" + appPackage
					+ "\",\n");
			themeInfo.append("          \"defaultappname\": "
					+ JSONObject.quote(defaultAppName) + ",\n");
			themeInfo.append("          \"defaultmessageid\": \""
					+ defaultmessageID + "\",\n");
			themeInfo.append("          \"framecolor\": \"" + frameColor
					+ "\",\n");
			themeInfo.append("          \"frametype\": \"" + frameType + "\",\n");
			themeInfo.append("          \"configurableflag\": \""
					+ configurableFlag + "\",\n");
			themeInfo.append("          \"app_rowid\": \"" + approwID + "\",\n");
			themeInfo.append("          \"row_type\": \"" + rowType + "\",\n");
			themeInfo.append("          \"iscustometheme\": \"0\",\n");
			themeInfo.append("          \"themename\": \"Theme " + themeNo
					+ "\"\n");

			// Every record except the last is followed by a comma, so the array stays valid JSON.
			// With no tiles, the array is empty.
			if (!c.isLast()) {
				themeInfo.append("      },\n");
			} else {
				themeInfo.append("      }\n");
			}

			// Writes a statement that inserts the tile into themeInfo as built-in theme "Theme N".
			// Single quotes in the two names are doubled so the SQL string literal stays intact.
			inserts.append("db.execSQL(\"insert into themeInfo(sno,themeno,frameno,appname,apppackage,defaultappname,defaultmessageid,framecolor,frametype, configurableflag,app_rowid,row_type,iscustometheme,themename) values("
					+ sno
					+ ","
					+ themeNo
					+ ","
					+ frameNo
					+ ",'"
					+ String.valueOf(appName).replace("'", "''")
					+ "','"
					+ appPackage
					+ "','"
					+ String.valueOf(defaultAppName).replace("'", "''")
					+ "','"
					+ defaultmessageID
					+ "','"
					+ frameColor
					+ "','"
					+ frameType
					+ "', '"
					+ configurableFlag
					+ "',"
					+ approwID
					+ ","
					+ rowType
					+ ",0,'Theme " + themeNo + "')\");\n");

			c.moveToNext();
		}

		themeInfo.append("  ]\n");
		themeInfo.append("}");

		c.close();

		generateNoteOnSD("Theme" + themeNo + "_ThemeInfo.json",
				themeInfo.toString(), "Theme" + themeNo);

		StringBuffer appSetting = new StringBuffer();
		appSetting.append("{ \"results\":\n");
		appSetting.append("\t  [\n");

		appSetting.append("\t     {\n");
		appSetting.append("          \"themeno\": \"" + themeNo + "\",\n");
		appSetting
				.append("          \"defaultconfname\": \"ROW_SEQUENCE\",\n");
		// A key missing from APP_SETTING is concatenated as the text null, both here and in the
		// statements below.
		appSetting.append("          \"def_val\": \""
				+ Initialization.APP_SETTING.get("ROW_SEQUENCE") + "\",\n");
		appSetting.append("          \"iscustometheme\": \"0\"\n");
		appSetting.append("\t     },\n");

		inserts.append("db.execSQL(\"insert into themeconfiguration(themeno,defaultconfname,def_val,iscustometheme) values("
				+ themeNo
				+ ",'ROW_SEQUENCE','"
				+ Initialization.APP_SETTING.get("ROW_SEQUENCE")
				+ "',"
				+ 0
				+ ");\");\n");

		appSetting.append("\t     {\n");
		appSetting.append("          \"themeno\": \"" + themeNo + "\",\n");
		appSetting
				.append("          \"defaultconfname\": \"CURRENT_ALL_TILES_COLOR\",\n");
		appSetting
				.append("          \"def_val\": \""
						+ Initialization.APP_SETTING
								.get("CURRENT_ALL_TILES_COLOR") + "\",\n");
		appSetting.append("          \"iscustometheme\": \"0\"\n");
		appSetting.append("\t     },\n");

		inserts.append("db.execSQL(\"insert into themeconfiguration(themeno,defaultconfname,def_val,iscustometheme) values("
				+ themeNo
				+ ",'CURRENT_ALL_TILES_COLOR','"
				+ Initialization.APP_SETTING.get("CURRENT_ALL_TILES_COLOR")
				+ "',"
				+ 0 + ");\");\n");

		appSetting.append("\t     {\n");
		appSetting.append("          \"themeno\": \"" + themeNo + "\",\n");
		appSetting
				.append("          \"defaultconfname\": \"CURRENT_BACKGROUND_COLOR\",\n");
		appSetting.append("          \"def_val\": \""
				+ Initialization.APP_SETTING.get("CURRENT_BACKGROUND_COLOR")
				+ "\",\n");
		appSetting.append("          \"iscustometheme\": \"0\"\n");
		appSetting.append("\t     },\n");

		inserts.append("db.execSQL(\"insert into themeconfiguration(themeno,defaultconfname,def_val,iscustometheme) values("
				+ themeNo
				+ ",'CURRENT_BACKGROUND_COLOR','"
				+ Initialization.APP_SETTING.get("CURRENT_BACKGROUND_COLOR")
				+ "',"
				+ 0 + ");\");\n");

		appSetting.append("\t     {\n");
		appSetting.append("          \"themeno\": \"" + themeNo + "\",\n");
		appSetting.append("          \"defaultconfname\": \"ROW_SPACING\",\n");
		appSetting.append("          \"def_val\": \""
				+ Initialization.APP_SETTING.get("ROW_SPACING") + "\",\n");
		appSetting.append("          \"iscustometheme\": \"0\"\n");
		appSetting.append("\t     },\n");

		inserts.append("db.execSQL(\"insert into themeconfiguration(themeno,defaultconfname,def_val,iscustometheme) values("
				+ themeNo
				+ ",'ROW_SPACING','"
				+ Initialization.APP_SETTING.get("ROW_SPACING")
				+ "',"
				+ 0 + ");\");\n");

		appSetting.append("\t     {\n");
		appSetting.append("          \"themeno\": \"" + themeNo + "\",\n");
		appSetting.append("          \"defaultconfname\": \"TILES_SPACING\",\n");
		appSetting.append("          \"def_val\": \""
				+ Initialization.APP_SETTING.get("TILES_SPACING") + "\",\n");
		appSetting.append("          \"iscustometheme\": \"0\"\n");
		appSetting.append("\t     },\n");

		inserts.append("db.execSQL(\"insert into themeconfiguration(themeno,defaultconfname,def_val,iscustometheme) values("
				+ themeNo
				+ ",'TILES_SPACING','"
				+ Initialization.APP_SETTING.get("TILES_SPACING")
				+ "',"
				+ 0 + ");\");\n");

		appSetting.append("\t     {\n");
		appSetting.append("          \"themeno\": \"" + themeNo + "\",\n");
		appSetting.append("          \"defaultconfname\": \"TEXT_GRAVITY\",\n");
		appSetting.append("          \"def_val\": \""
				+ Initialization.APP_SETTING.get("TEXT_GRAVITY") + "\",\n");
		appSetting.append("          \"iscustometheme\": \"0\"\n");
		appSetting.append("\t     }\n");

		inserts.append("db.execSQL(\"insert into themeconfiguration(themeno,defaultconfname,def_val,iscustometheme) values("
				+ themeNo
				+ ",'TEXT_GRAVITY','"
				+ Initialization.APP_SETTING.get("TEXT_GRAVITY")
				+ "',"
				+ 0 + ");\");\n");

		appSetting.append("   ]\n");
		appSetting.append("}");

		generateNoteOnSD("Theme" + themeNo + "_ThemeConfiguration.json",
				appSetting.toString(), "Theme" + themeNo);

		generateNoteOnSD("Theme" + themeNo + ".txt", inserts.toString(),
				"Theme" + themeNo);
	}

	/**
	 * Writes sBody to a file in folderName under external storage, creating the folder when
	 * needed. FileWriter replaces any existing file of that name. An IOException is printed and
	 * not passed on, so the caller cannot tell whether the write succeeded.
	 */
	public void generateNoteOnSD(String sFileName, String sBody,
			String folderName) {
		try {
			File root = new File(Environment.getExternalStorageDirectory(),
					folderName);
			if (!root.exists()) {
				root.mkdirs();
			}
			File gpxfile = new File(root, sFileName);
			try (FileWriter writer = new FileWriter(gpxfile)) {
				writer.append(sBody);
				writer.flush();
				writer.close();
			}
			Log.i("File written", sFileName);

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Checks custom themes only, so a name equal to a built-in "Theme N" is not reported. A null
	 * name is searched as the text "null".
	 */
	public boolean isSameNameThemeExist(String themeName) {
		boolean flag = false;
		Cursor c = ourDatabase.query(true, "themeInfo", null,
				"iscustometheme = 1 and themename=? ",
				new String[] { String.valueOf(themeName) },
				null, null, null, null);

		if (c.getCount() > 0)
			flag = true;

		c.close();
		return flag;
	}
}
