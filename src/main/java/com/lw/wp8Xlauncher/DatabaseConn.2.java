package com.lw.wp8Xlauncher;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import com.lw.wp8Xlauncher.downloadthemes.AppSettingInfo;
import com.lw.wp8Xlauncher.downloadthemes.DownLoadedThemeInfo;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Wraps the launcher's SQLite database: tile frames, per-theme settings, row layouts, plus backup,
 * restore and export of the current theme. Every method uses ourDatabase, which must be open
 * first.
 */
public class DatabaseConn {

	private static final String DATABASE_NAME = "metro8-1launcher.db";
	private static final int DATABASE_VERSION = 10;

	private SQLiteDatabase ourDatabase;

	private static class DbHelper extends SQLiteOpenHelper {
		public DbHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Any failure here is printed and swallowed, so a failure partway leaves only the
			// tables created before it. doSettings must stay after the CREATE statements because
			// it fills these tables.
			try {
				Log.i("create sql tables: ", "create");

				String controlTable = "CREATE TABLE [controltable] ([control_key] VARCHAR2(100), [control_val] VARCHAR2(200));";
				db.execSQL(controlTable);

				String themeInfo = "CREATE TABLE [themeInfo] ([sno] INTEGER, [themeno] INTEGER, [frameno] INTEGER, [appname] VARCHAR2(100),[apppackage] VARCHAR2(100),[defaultappname] VARCHAR2(100), [defaultmessageid] VARCHAR2(200), [framecolor] VARCHAR2(50),[frametype] VARCHAR2(50), [configurableflag] VARCHAR2(50), [app_rowid] INTEGER, [row_type] INTEGER, [iscustometheme] INTEGER, [themename] VARCHAR2(50));";
				db.execSQL(themeInfo);

				String themeConfigurations = "CREATE TABLE [themeconfiguration] ([themeno] INTEGER, [defaultconfname] VARCHAR2(200), [def_val] VARCHAR2(200), [iscustometheme] INTEGER);";
				db.execSQL(themeConfigurations);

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

	public void takeBackup() {
		// CREATE TABLE AS fails if the target exists, so each backup table is dropped first.
		// Repeated calls keep only the latest copy.
		ourDatabase.execSQL("DROP TABLE IF EXISTS frameinfobackup");
		ourDatabase
				.execSQL("create table frameinfobackup as select * from frameinfo");

		ourDatabase.execSQL("DROP TABLE IF EXISTS appsettingbackup");
		ourDatabase
				.execSQL("create table appsettingbackup as select * from appsetting");
	}

	public void loadFromBackup() {
		// Needs takeBackup to have run first. The live table is dropped before the copy, so a
		// missing backup table leaves frameinfo gone.
		ourDatabase.execSQL("DROP TABLE IF EXISTS frameinfo");
		// CREATE TABLE AS copies columns and rows only, so the restored frameinfo has no PRIMARY
		// KEY(themeno,frameno) from onCreate.
		ourDatabase
				.execSQL("create table frameinfo as select * from frameinfobackup");
		
		ourDatabase.execSQL("DROP TABLE IF EXISTS appsetting");
		ourDatabase
				.execSQL("create table appsetting as select * from appsettingbackup");
	}

	public void dropbackuptable() {
		ourDatabase.execSQL("DROP TABLE IF EXISTS frameinfobackup");
		ourDatabase.execSQL("DROP TABLE IF EXISTS appsettingbackup");
	}

	public int getNoOfTilesForRow(int rowNo) {
		int noOfTiles = 0;

		String[] columns = new String[] { "nooftiles" };

		Cursor c = ourDatabase.query(true, "rowdetails", columns, "rowno="
				+ rowNo + " ", null, null, null, null, null);

		c.moveToFirst();
		while (!c.isAfterLast()) {
			// If several rows share rowNo, the last one read wins. With no row the result is 0.
			noOfTiles = c.getInt(0);
			c.moveToNext();
		}
		c.close();

		return noOfTiles;
	}

	public String getFrameTypesForRow(int rowNo) {
		String frameType = "";

		String[] columns = new String[] { "frametypes" };

		Cursor c = ourDatabase.query(true, "rowdetails", columns, "rowno="
				+ rowNo + " ", null, null, null, null, null);

		c.moveToFirst();
		while (!c.isAfterLast()) {
			// "" when no row matches. A NULL column comes back as null.
			frameType = c.getString(0);
			c.moveToNext();
		}
		c.close();

		return frameType;
	}

	public ArrayList<Integer> getDefaultRowSequence() {
		ArrayList<Integer> rowSeq = new ArrayList<Integer>();

		// SQLite column names ignore case, so "rowNo" matches the rowno column. Rows are distinct
		// and in ascending row order.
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
		// Both tables are emptied and nothing here runs in a transaction. A row that fails partway
		// through, such as a duplicate themeno/frameno under the frameinfo key, leaves the rows
		// inserted before it and the ones after it missing.
		ourDatabase.execSQL("delete from frameinfo");
		ourDatabase.execSQL("delete from appsetting");
		// controltable rows go in first, as the base settings, and the downloaded settings are
		// added after them. select * relies on both tables having two text columns in the same
		// order. appsetting has no key, so a repeated app_key is stored twice.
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
		// Both caller lists are emptied once their rows are written.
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

	public void exportCurrentTheme(String themeNo) {
		String[] columns = new String[] { "sno", "frameno", "appname",
				"apppackage", "defaultappname", "defaultmessageid",
				"framecolor", "frametype", "configurableflag", "app_rowid",
				"row_type" };

		StringBuffer themeInfo = new StringBuffer();
		StringBuffer inserts = new StringBuffer();
		// Rows are picked by CURRENT_THEME_NO from APP_SETTING, not by the themeNo argument, which
		// only names the output files and fields. parseInt throws NumberFormatException if that
		// setting is absent or not numeric.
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
			themeInfo.append("          \"appname\": \"" + appName + "\",\n");
			themeInfo.append("          \"apppackage\": \"" + appPackage
					+ "\",\n");
			themeInfo.append("          \"defaultappname\": \""
					+ defaultAppName + "\",\n");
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

			// A comma only between objects keeps the array valid JSON. With no rows the result is
			// an empty "results" array.
			if (!c.isLast()) {
				themeInfo.append("      },\n");
			} else {
				themeInfo.append("      }\n");
			}

			// Builds Java source lines that recreate this theme in themeInfo as a non-custom theme
			// (iscustometheme 0) named "Theme N", with columns in schema order.
			inserts.append("db.execSQL(\"insert into themeInfo(sno,themeno,frameno,appname,apppackage,defaultappname,defaultmessageid,framecolor,frametype, configurableflag,app_rowid,row_type,iscustometheme,themename) values("
					+ sno
					+ ","
					+ themeNo
					+ ","
					+ frameNo
					+ ",'"
					+ appName
					+ "','"
					+ appPackage
					+ "','"
					+ defaultAppName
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
		// Last configuration object, so no trailing comma.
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

		// Three files land in the folder Theme<themeNo>: the frame rows as JSON, the six
		// configuration values as JSON, and the matching insert statements as text.
		generateNoteOnSD("Theme" + themeNo + ".txt", inserts.toString(),
				"Theme" + themeNo);
	}

	public void generateNoteOnSD(String sFileName, String sBody,
			String folderName) {
		try {
			File root = new File(Environment.getExternalStorageDirectory(),
					folderName);
			if (!root.exists()) {
				root.mkdirs();
			}
			File gpxfile = new File(root, sFileName);
			// FileWriter without the append flag replaces any existing file of the same name. An
			// IOException is only printed, so the caller gets no sign that the write failed.
			FileWriter writer = new FileWriter(gpxfile);
			writer.append(sBody);
			writer.flush();
			writer.close();
			Log.i("File written", sFileName);

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public boolean isSameNameThemeExist(String themeName) {
		boolean flag = false;
		Cursor c = ourDatabase.query(true, "themeInfo", null,
				"iscustometheme = 1 and themename=? ",
				new String[] { String.valueOf(themeName) },
				null, null, null, null);

		// Existence only, so any match count above 0 gives true.
		if (c.getCount() > 0)
			flag = true;

		c.close();
		return flag;
	}
}
