/*
 * Supplies the launcher's all-apps list from a mixed list of SectionHeader markers and AppListItem
 * rows. getItemViewType sorts each position into type 0 or 1. That value drives view recycling,
 * makes headers untappable through isEnabled and selects the branch in getView. Colours come from
 * the shared Launcher.preferences and sizes from Launcher.screenWidth, both read again on every
 * bind.
 */
package allapps;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import app.apps.AppInfo;
import app.tiles.TileUtils;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

/**
 * The all-apps list: letter headers (not clickable) and app rows, each row tagged with its
 * "activity##package" and its label.
 */
public final class SectionAdapter extends BaseAdapter {

    /** SectionHeader and AppListItem rows. */
    public ArrayList items = new ArrayList();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a header and 1 an app row; getViewTypeCount's 2 must cover both, because a
        // recycled view is only offered to positions of its own type.
        return items.get(position) instanceof SectionHeader ? 0 : 1;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) == 1;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The check compares exact strings, so only "#FFFFFFFF" yields black text; every other
        // stored value yields white.
        String textColor = Launcher.preferences.getString("BACKGROUND_COLOR", "#000000").equals("#FFFFFFFF") ? "#FF000000" : "#FFFFFFFF";
        if (items.get(position) instanceof SectionHeader) {
            TextView header = view instanceof TextView ? (TextView) view : new TextView(parent.getContext());
            // A header must be followed by an app row, since the next item is cast to AppListItem;
            // a header in last place gets an empty label and shows ".".
            String label = position + 1 < items.size() ? ((AppListItem) items.get(position + 1)).app.label : "";
            String letter = label.isEmpty() ? "." : label.substring(0, 1).toUpperCase();
            header.setText(Character.isDigit(letter.charAt(0)) ? "#" : letter);
            header.setTextColor(Color.parseColor(Launcher.preferences.getString("ICON_BACKGROUND_COLOR", "#0050EF")));
            // On a 1080-pixel-wide screen, headers get 90 px text and 27 px left padding, and app
            // names below get 54 px text.
            header.setTextSize(TypedValue.COMPLEX_UNIT_PX, Launcher.screenWidth / 12);
            header.setPadding(Launcher.screenWidth / 40, 0, 0, 0);
            return header;
        }
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem, parent, false);
        }
        AppInfo app = ((AppListItem) items.get(position)).app;
        // The tag joins activity and package with "##" and serves both to look up the icon and as
        // the view tag under ACTIVITY_AND_PKG_STR_TAG.
        String tag = app.activityName + "##" + app.appInfo.packageName;
        TextView name = (TextView) view.findViewById(R.id.authorlistitem_authorName);
        name.setText(app.label);
        name.setTextColor(Color.parseColor(textColor));
        name.setTextSize(TypedValue.COMPLEX_UNIT_PX, Launcher.screenWidth / 20);
        ImageView icon = (ImageView) view.findViewById(R.id.authorlistitem_pic);
        TileUtils.setIconFromName(parent.getContext(), icon, tag);
        view.findViewById(R.id.allappsframe).setBackgroundColor(
                Color.parseColor(Launcher.preferences.getString("ICON_BACKGROUND_COLOR", "#0050EF")));
        view.setTag(R.string.ACTIVITY_AND_PKG_STR_TAG, tag);
        view.setTag(R.string.ALL_APP_APP_NAME, app.label);
        return view;
    }
}
