/*
 * A plain mutable record describing one launcher tile frame: its position in a row, the theme it
 * belongs to, the app it is tied to and how it is drawn. It has no logic of its own. Each setter
 * stores its argument unchanged, with no checks, so nulls and any int value are accepted. Every
 * field is package-private behind a public getter and setter, except appName.
 */
package com.lw.wp8Xlauncher;

public class FrameInfo {

	    int sno;
		public int getSno() {
		return sno;
	}
	public void setSno(int sno) {
		this.sno = sno;
	}
		int row_type;
	    /**
	     * Kept as an int rather than a boolean, so any value passed to the setter is stored as is.
	     */
	    int isCustomeTheme;
		public int getIsCustomeTheme() {
			return isCustomeTheme;
		}
		public void setIsCustomeTheme(int isCustomeTheme) {
			this.isCustomeTheme = isCustomeTheme;
		}
		public String getThemeName() {
			return themeName;
		}
		public void setThemeName(String themeName) {
			this.themeName = themeName;
		}
		String themeName;
		public int getRow_type() {
			return row_type;
		}
		public void setRow_type(int row_type) {
			this.row_type = row_type;
		}
		int appRowID;
		public int getAppRowID() {
			return appRowID;
		}
		public void setAppRowID(int appRowID) {
			this.appRowID = appRowID;
		}
		int themeNo;
		/**
		 * Frame type is held as free text, unlike the int theme and frame numbers around it.
		 */
		String frameType;
		public int getThemeNo() {
			return themeNo;
		}
		public void setThemeNo(int themeNo) {
			this.themeNo = themeNo;
		}
		public String getFrameType() {
			return frameType;
		}
		public void setFrameType(String frameType) {
			this.frameType = frameType;
		}
		
	    int frameNo;
		public int getFrameNo() {
			return frameNo;
		}
		public void setFrameNo(int frameNo) {
			this.frameNo = frameNo;
		}
		/**
		 * Public as well as having accessors, so code can assign it directly; the setter adds
		 * nothing beyond that assignment, so both routes give the same result.
		 */
		public String appName;
		String appPackage;
		String defaultAppName;
		String defaultMessageID;
		public String getAppName() {
			return appName;
		}
		public void setAppName(String appName) {
			this.appName = appName;
		}
		public String getAppPackage() {
			return appPackage;
		}
		public void setAppPackage(String appPackage) {
			this.appPackage = appPackage;
		}
		public String getDefaultAppName() {
			return defaultAppName;
		}
		public void setDefaultAppName(String defaultAppName) {
			this.defaultAppName = defaultAppName;
		}
		public String getDefaultMessageID() {
			return defaultMessageID;
		}
		public void setDefaultMessageID(String defaultMessageID) {
			this.defaultMessageID = defaultMessageID;
		}
		public String getFrameColor() {
			return frameColor;
		}
		public void setFrameColor(String frameColor) {
			this.frameColor = frameColor;
		}
		/**
		 * Color is stored as a String, so any parsing into a color value happens wherever it is
		 * read.
		 */
		String frameColor;
		public String getConfigurableFlag() {
			return configurableFlag;
		}
		public void setConfigurableFlag(String configurableFlag) {
			this.configurableFlag = configurableFlag;
		}
		String configurableFlag;
	
}
