/*
 * Mutable bean of fourteen string fields with one getter and setter each, holding one
 * downloaded-theme row: theme number and name, frame number, type and colour, app name and package
 * with defaults, a message id, a row id and type, and flags. Nothing validates or converts, so
 * numbers stay text and every field is null until set.
 */
package com.lw.wp8Xlauncher.downloadthemes;

public class DownLoadedThemeInfo {
    /**
     * Package-private, so classes in this package can read or write them without the accessors.
     */
    String themeNo,sno, appRowID, frameNo, appName, appPackage, defaultAppName, defaultMessageID, frameColor, frameType, configurableFlag, row_type,isCustomeTheme,themeName;

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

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
     * Returned as text; to look it up in Initialization.frameTypePadding, whose keys are integers,
     * parse it first.
     */
    public String getFrameType() {
        return frameType;
    }

    public void setFrameType(String frameType) {
        this.frameType = frameType;
    }

    public String getConfigurableFlag() {
        return configurableFlag;
    }

    public void setConfigurableFlag(String configurableFlag) {
        this.configurableFlag = configurableFlag;
    }

    /**
     * Kept as a String here, while the theme list holds the number as an Integer and the adapter
     * turns it into text with String.valueOf for the preview extra.
     */
    public String getThemeNo() {
        return themeNo;
    }

    public void setThemeNo(String themeNo) {
        this.themeNo = themeNo;
    }

    public String getAppRowID() {
        return appRowID;
    }

    public void setAppRowID(String appRowID) {
        this.appRowID = appRowID;
    }

    public String getRow_type() {
        return row_type;
    }

    public void setRow_type(String row_type) {
        this.row_type = row_type;
    }

    public String getIsCustomeTheme() {
        return isCustomeTheme;
    }

    public void setIsCustomeTheme(String isCustomeTheme) {
        this.isCustomeTheme = isCustomeTheme;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }
}
