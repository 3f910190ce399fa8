/*
 * Holds one row of the download list in boxed fields, each with a getter and a setter; nothing is
 * checked, and every field is null until set. A getter of the Integer fields that is unboxed into
 * an int before its setter ran therefore throws NullPointerException.
 */
package com.lw.wp8Xlauncher.downloadthemes;

/**
 * One theme offered for download: its number, name, date, picture and download count.
 */
public class DowloadedThemeListInfo {

    private Integer themeNo;
    private String themeName;
    private String createdDate;
    /**
     * Kept as a URL string, the form that ImageLoader.DisplayImage takes.
     */
    private String themeImageURL;
    private Integer noOfDownloads;

    public Integer getThemeNo() {
        return themeNo;
    }

    public void setThemeNo(Integer themeNo) {
        this.themeNo = themeNo;
    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getThemeImageURL() {
        return themeImageURL;
    }

    public void setThemeImageURL(String themeImageURL) {
        this.themeImageURL = themeImageURL;
    }

    public Integer getNoOfDownloads() {
        return noOfDownloads;
    }

    public void setNoOfDownloads(Integer noOfDownloads) {
        this.noOfDownloads = noOfDownloads;
    }
}
