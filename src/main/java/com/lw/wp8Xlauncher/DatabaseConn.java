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

public class DatabaseConn {
	
	public static final String DATABASE_NAME="metro8-1launcher.db";
	public static final int VERSION=10;

	private SQLiteDatabase ourDatabase;
	private final Context ourContext;
	private DbHelper ourHelper;
	
	public DatabaseConn(Context c) {
		ourContext=c;   
	}
	
	/**
	 * Must be called before any other method, close included, since the helper and database are
	 * only created here.
	 */
	public DatabaseConn open() throws SQLException   {   
		ourHelper= new DbHelper(ourContext);
		ourDatabase= ourHelper.getWritableDatabase();
		return this;
	}
	
	public void close() {   
		ourHelper.close();   
	}
	
	public void getFrameInfosRows(){		
		Initialization.frameInfoMapRows.clear();		
		String[] columns = new String[]{"frameno","appname","apppackage","defaultappname","defaultmessageid","framecolor",
				"frametype","configurableflag", "themeno", "app_rowid", "row_type"};		
		// CURRENT_THEME_NO must already be loaded by getAppSetting and be numeric, or parseInt
		// throws. Rows come back in sno order, which decides both row grouping and tile order.
		Cursor c = ourDatabase.query(true, "frameinfo", columns,"themeno="+Integer.parseInt(Initialization.APP_SETTING.get("CURRENT_THEME_NO"))
																											+" ",null, null, null, "sno ASC", null);		
		// j is one more than the frames already in the open group; old_rows_type_count is the tile
		// count of the frame that opened it.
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
				// The count of every frame is kept by position, so a later group can look up the
				// frame that opened it.
				rows_type_count = getNoOfTilesForRow(row_type);
				rowsType.add(rows_type_count);
				if(isFirstTimeExec){
					if(generalCount > 0){
						isFirstTimeExec = false;
						// rowsType now also holds the current frame, so index generalCount - 1 is
						// the frame that opened this group.
						old_rows_type_count = rowsType.get(generalCount - 1);
					} else {
						isFirstTimeExec = false;
						old_rows_type_count = rows_type_count;
						frameInfoArr = new ArrayList<FrameInfo>();
					}
				}
				// A group closes only when it is full, never when row_type changes. With counts 2,
				// 2, 3, 3, 3, the frames map to {0:[1,2], 1:[3,4,5]}.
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
		
		// The last group is stored even when it is not full. An empty result still leaves key 0
		// holding an empty list.
		Initialization.frameInfoMapRows.put(row-1, frameInfoArr);
		c.close();
		rowsType.clear();
		
	}
	
	
	
	public void getFrameInfos(){
		
		Initialization.frameInfoMap.clear();
		
		String[] columns = new String[]{"frameno","appname","apppackage","defaultappname","defaultmessageid","framecolor",
				"frametype","configurableflag", "themeno", "app_rowid", "row_type"};		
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
			// Keys start at 1 and follow sno order.
			Initialization.frameInfoMap.put(row, frameInfo);
			row++;
		}	
		c.close();
		
	}
	
	public HashMap<Integer, String> getColorCodes(){
		
		HashMap<Integer, String> colorCodeMap = new HashMap<Integer, String>();
		String[] columns = new String[]{"colorcode"};
		// Distinct and unordered, so equal color codes collapse and the numbering follows whatever
		// order SQLite returns.
		Cursor c = ourDatabase.query(true, "colorscode", columns, null, null, null, null, null, null);
		int row_no = 1;
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {			
			colorCodeMap.put(row_no, c.getString(0));
			row_no++;
		}	
		c.close();
		return colorCodeMap;
		
	}
	
	public void getAppSetting(){
		
		
		String[] columns = new String[]{"app_key","app_val"};
		
		Cursor c = ourDatabase.query(true, "appsetting", columns, null, null, null, null, null, null);
		
		// The cache is emptied before it is refilled. If a key repeats, the last row read wins.
		Initialization.APP_SETTING.clear();
				
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			Initialization.APP_SETTING.put(c.getString(0), c.getString(1));
		}
		
		
	}
	
	public void setAppSetting(String app_key, String app_val){
		String[] columns = new String[]{"app_key","app_val"};
		// Update if the key exists, insert otherwise, so each key is written once per call.
		Cursor c = ourDatabase.query(true, "appsetting", columns, "app_key=?", new String[]{app_key}, null, null, null, null);
		String val = "NOT_FOUND";
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			val = c.getString(0);
		}
		ContentValues cv = new ContentValues();		
		
		if(val.equals("NOT_FOUND")){
			cv.put("app_key", app_key);
			cv.put("app_val",app_val);
			ourDatabase.insert("appsetting", null, cv);
		}else{			
			cv.put("app_val", app_val);
			ourDatabase.update("appsetting", cv, "app_key = ?", new String[]{app_key});
		}
		
		// Reloads the in-memory settings so they match what was just written.
		getAppSetting();
		
	}
	
	public void setControlSetting(String app_key, String app_val) 	{
		
		String[] columns = new String[]{"control_key","control_val"};
		Cursor c = ourDatabase.query(true, "controltable", columns, "control_key=?", new String[]{app_key}, null, null, null, null);
		String val = "NOT_FOUND";
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {
			val = c.getString(0);
		}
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
	 * Returns 0 when no theme matches. With several matching rows, the last one read wins.
	 */
	public int getThemeNo(String themeName, int iscustometheme){
		int themeNo=0;
		String[] columns = new String[]{"themeno"};		
		Cursor c = ourDatabase.query(true, "themeInfo", columns, "themename=? and iscustometheme ="+iscustometheme+" ", new String[]{themeName}, null, null, null, null);		
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {			
			themeNo = c.getInt(0);			
		}		
		return themeNo;
	}
	
	public void setFrameBackgroundColor(String frameNo, String strcolor){
		ContentValues cv = new ContentValues();		
		
		// "all" recolours every frame of every theme, not just the current one.
		if(frameNo.equals("all")){
			cv.put("backgroundcolor",strcolor);
			ourDatabase.update("frameinfo", cv,null,null);
		}else{
			cv.put("backgroundcolor", strcolor);
			ourDatabase.update("frameinfo", cv, "frameno = ?", new String[]{frameNo});
		}		
	}
	
	public void setFrameAppName(int sno, String strAppName, String strPkgName, String defaultappname){
		
		// Stored without spaces and in lower case, so "Phone Book" becomes "phonebook". A null
		// name throws here.
		defaultappname = defaultappname.replace(" ", "");
		defaultappname = defaultappname.toLowerCase();
		
		ContentValues cv = new ContentValues();		
		cv.put("appname",strAppName);
		cv.put("apppackage", strPkgName);
		cv.put("defaultappname", defaultappname);
		cv.put("configurableflag", "0");
		// Only sno is matched, so rows with this sno in every theme are changed.
		ourDatabase.update("frameinfo", cv, "sno = "+sno+" ",null);
			
	}
	
	public void setFrameBackgroundColor(int sno, String colorCode, int themeno){
		ContentValues cv = new ContentValues();		
		cv.put("framecolor", colorCode);
		// An sno of -1 recolours every frame of the given theme.
		if(sno == -1){
			ourDatabase.update("frameinfo", cv, "themeno ="+themeno+" ",null);
		} else {
			ourDatabase.update("frameinfo", cv, "sno = "+sno+" and themeno ="+themeno+" ",null);
		}		
	}
	
	public void insertFrameValues(int rowNo){
		String[] columns = new String[]{"nooftiles", "frametypes"};		
		Cursor c = ourDatabase.query(true, "rowdetails", columns, "rowno="+rowNo+" ", null, null, null, null, null);
		int noOfTiles;
		String frameType;
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {			
			noOfTiles = c.getInt(0);
			frameType = c.getString(1);
			// New frames continue after the highest frameno of the current theme.
			int frameNo = getBiggestInFrameInfo();
			int row_count=1;
			row_count++;
			// frametypes must hold at least nooftiles parts separated by "-", or the index below
			// runs past the array.
			String[] frameTypeArr = frameType.split("-");
			for(int i=0;i<noOfTiles;i++){				
				frameNo++;
				ContentValues cv = new ContentValues();
				// sno trails frameno by one. With a current maximum of 7 and 3 tiles, framenos are
				// 8, 9, 10 and snos are 7, 8, 9.
				cv.put("sno", frameNo-1);
				cv.put("themeno", Integer.parseInt(Initialization.APP_SETTING.get("CURRENT_THEME_NO")));
				cv.put("frameno",frameNo);
				cv.put("appname", "Add App");
				cv.put("apppackage", "com.android.contacts");
				cv.put("defaultappname", "add");
				cv.put("defaultmessageid", "PLEASE SELECT APP FROM LIST TO BIND THIS TILE");
				cv.put("framecolor", "#FF0000");
				cv.put("frametype", frameTypeArr[i].trim());
				if(Initialization.ROW_TYPE_SELECTED != -1){					
					cv.put("configurableflag", "1");
				} else {
					cv.put("configurableflag", "-1");
				}
				// row_count is always 2 at this point.
				cv.put("app_rowid", row_count);
				cv.put("row_type", rowNo);
				ourDatabase.insert("frameinfo", null, cv);
			}
		}
		c.close();
	}
	
	public void setThemeNo(int themeNo, int iscustomtheme){
	}
	
	
	public int getBiggestInFrameInfo(){
		// MAX over no rows is NULL, which getInt reads as 0, so an empty theme starts numbering at
		// 1.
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
	
	public void deleteFrameInfo(){

		ourDatabase.delete("frameinfo", null, null);

	}
	
	public long deleteRowFromFrameInfo(int rowid){

		// Deletes matching rows in every theme and returns how many were removed.
		long del = ourDatabase.delete("frameinfo", "app_rowid="+rowid, null);
		return del;

	}
	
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
		
		// Keys are 0-based as getFrameInfosRows builds them. containsKey skips any gap, and the
		// last pass finds no key.
		for(int i=0;i<=Initialization.frameInfoMapRows.size();i++){
			 if(Initialization.frameInfoMapRows.containsKey(i)){

				ArrayList<FrameInfo> frameInfo = Initialization.frameInfoMapRows.get(i);					
				for (Iterator<FrameInfo> iterator = frameInfo.iterator(); iterator.hasNext();) {
					FrameInfo fInfo =new FrameInfo(); 					
					fInfo = (FrameInfo) iterator.next();
					ContentValues cv = new ContentValues();
					// sno is renumbered from 0 in group order, while each frame keeps its own
					// theme number.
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
	
	public void doDefaultSetting(Context context, int iscustometheme){
		
			// The in-memory caches are cleared after the reset so the next reads reload them.
			// Because APP_SETTING is empty afterwards, getAppSetting must run before anything that
			// parses CURRENT_THEME_NO.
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
		
		// The first custom theme gets number 1, since MAX over no rows reads as 0.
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
					// Each frame becomes its own themeInfo row carrying the theme name, so one
					// theme spans many rows.
					ourDatabase.insert("themeInfo", null, cv);					
					sno++; 
				
				}
			 }
		}
		
		
		//------Store app settings without a control entry in the theme configuration------		
		
		for(Map.Entry<String,String> entry : Initialization.APP_SETTING.entrySet()) {
		  
		  String key = entry.getKey().toString();
		  String value = entry.getValue().toString();
		  int isExist = 0;
		  
		  String[] columns = new String[]{"control_val"};				
		  // Only existence matters here. Settings listed in controltable are left out of the theme
		  // configuration.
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
	
	public ArrayList<String> getCustomThemes(int iscustometheme){
		
		ArrayList<String> themes = new ArrayList<String>();
		
		String[] columns = new String[]{"themename"};		
		// Distinct names collapse the per-frame rows, giving one entry per theme in themeno order.
		Cursor c = ourDatabase.query(true, "themeInfo", columns, "iscustometheme="+iscustometheme+" ", null, null, null, "themeno ASC", null);
		for (c.moveToFirst(); !c.isAfterLast(); c.moveToNext()) {			
			themes.add(c.getString(0));
		}	
		
		c.close();
		return themes;
    
	}
	
	
}
