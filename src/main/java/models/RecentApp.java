/*
 * Holds one recent app's label and package as plain public fields.
 */
package models;

/**
 * One app of the recent-apps widget, from RECENT_USED.
 */
public class RecentApp {
    public String appName;
    public String packageName;
}
