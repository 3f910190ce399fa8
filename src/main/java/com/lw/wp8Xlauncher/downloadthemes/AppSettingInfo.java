/*
 * Mutable bean of four string fields with a getter and setter each; nothing validates or converts,
 * so numbers and flags stay text and any field is null until set.
 */
package com.lw.wp8Xlauncher.downloadthemes;

public class AppSettingInfo {
    /**
     * Package-private, so same-package code can use them directly.
     */
    String defaultConfName, themeNo, defValue,isCustomeTheme;

    public String getThemeNo() {
        return themeNo;
    }

    public void setThemeNo(String themeNo) {
        this.themeNo = themeNo;
    }

    public String getDefaultConfName() {
        return defaultConfName;
    }

    public void setDefaultConfName(String defaultConfName) {
        this.defaultConfName = defaultConfName;
    }

    public String getDefValue() {
        return defValue;
    }

    public void setDefValue(String defValue) {
        this.defValue = defValue;
    }

    public String getIsCustomeTheme() {
        return isCustomeTheme;
    }

    public void setIsCustomeTheme(String isCustomeTheme) {
        this.isCustomeTheme = isCustomeTheme;
    }

}
