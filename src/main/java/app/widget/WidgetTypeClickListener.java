/*
 * Adds a widget to AllWidgetList for the type chosen at construction. Types 0 to 4 each map to a
 * label and a code one higher than the type. Any other type, including a negative one, adds the
 * calendar entry with code 6.
 */
package app.widget;

import android.view.View;

import com.lw.wp8Xlauncher.widget.AllWidgetList;

public final class WidgetTypeClickListener implements View.OnClickListener {
    public final AllWidgetList widgetList;
    public final int selectedType;

    public WidgetTypeClickListener(final AllWidgetList widgetList, final int widgetType) {
        this.selectedType = widgetType;
        this.widgetList = widgetList;
    }

    @Override
    public final void onClick(View view) {

        // For example, type 2 adds "Digital Clock" with code 3; the labels are passed exactly as
        // written.
        switch (selectedType) {
            case 0:
                AllWidgetList.addWidget(widgetList, "Favourite Contact", 1);
                return;
            case 1:
                AllWidgetList.addWidget(widgetList, "Recently Used App", 2);
                return;
            case 2:
                AllWidgetList.addWidget(widgetList, "Digital Clock", 3);
                return;
            case 3:
                AllWidgetList.addWidget(widgetList, "Analog Clock", 4);
                return;
            case 4:
                AllWidgetList.addWidget(widgetList, "Notes", 5);
                return;
            default:
                AllWidgetList.addWidget(widgetList, "Calender", 6);
        }
    }
}
