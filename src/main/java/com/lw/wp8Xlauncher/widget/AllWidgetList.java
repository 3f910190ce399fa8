/*
 * Lists widget kinds as the children of one layout group and gives each a click listener carrying
 * its index, which serves as the widget type id. addWidget opens the app database and inserts a
 * TAB_WIDGET row only when no row of that name exists. On insert it raises the AppConfig flags
 * that the widgets page reads later; a duplicate only shows a toast.
 */
package com.lw.wp8Xlauncher.widget;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import app.tiles.TileUtils;
import app.ui.AppDataAccess;
import app.widget.WidgetTypeClickListener;
import config.AppConfig;

import com.lw.wp8Xlauncher.R;

/**
 * The widget kinds that can be added to the widgets page; a kind already there isn't added again.
 */
public class AllWidgetList extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TileUtils.setTransparentSystemBars(this);
        setContentView(R.layout.all_widget_list);
        ViewGroup list = (ViewGroup) findViewById(R.id.widgetKinds);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The index is the child's place in the layout, so reordering the children changes
            // which type id each kind reports.
            list.getChildAt(i).setOnClickListener(new WidgetTypeClickListener(this, i));
        }
    }

    /** Adds the widget of type id to TAB_WIDGET for the widgets page, then closes the list. */
    public static void addWidget(AllWidgetList activity, String name, int id) {
        AppDataAccess data = new AppDataAccess(activity);
        data.openDatabase();
        if (data.isWidgetAbsent(name)) {
            ((android.database.sqlite.SQLiteDatabase) data.third).execSQL(
                    "insert into TAB_WIDGET(WIDGETS_NAME, WIDGETS_ID) values(?, ?)", new Object[] { name, id });
            AppConfig.widgetAdded = true;
            AppConfig.addedWidgetType = id;
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.widgetAlreadyAdded), Toast.LENGTH_SHORT).show();
        }
        data.closeDatabase();
        activity.finish();
    }
}
