/*
 * Static fields that the launcher's activities, fragments and listeners read and write to pass
 * state between screens; nothing here resets them.
 */
package config;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Shared state of the launcher's screens.
 */
public final class AppConfig {
    /** The tile being selected or edited (its frame; child 0 carries the tags). */
    public static RelativeLayout selectedTile;
    /** The launcher's full-screen popup layer; its child 0 is a RelativeLayout holding the popup. */
    public static ViewGroup menuContainer;
    /** The text size of tile labels, in pixels. */
    public static int textSize;
    /** Set by the widget list when a widget was added; the widgets page then adds its card. */
    public static boolean widgetAdded;
    /**
     * The type id given to AllWidgetList.addWidget, read together with widgetAdded.
     */
    public static int addedWidgetType;
    /** Set when an app was launched, so the recent-apps widget is rebuilt. */
    public static boolean refreshRecentWidget;

    private AppConfig() {
    }
}
