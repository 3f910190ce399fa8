/*
 * Binds a list of AppInfo entries to rows of the bind screen, and hands out an AppFilter that
 * narrows the shown list by label prefix. getView reuses rows through an AppViewHolder kept in the
 * view tag. It sizes every element from screenWidth and attaches an AppClickListener that carries
 * the row position. The fields are public and must be set before the adapter is attached, and apps
 * is read on every bind.
 */
package app.apps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tiles.TileUtils;

import com.lw.wp8Xlauncher.R;

import java.util.ArrayList;

/**
 * List adapter for the bind screen. apps is what is shown. allApps is the full list the
 * filter searches.
 */
public final class AppAdapter extends BaseAdapter implements Filterable {
    /**
     * Applied to every row title, and through AppClickListener to the label of a rebound tile.
     */
    public Typeface typeface;
    public ArrayList apps;
    public ArrayList allApps;
    /**
     * Passed to Color.parseColor for every icon frame. If the string can't be parsed, the
     * exception is caught in getView and that row gets no click listener.
     */
    public String colorHex;
    public int screenWidth;
    public Context context;

    @Override
    public final int getCount() {
        return apps.size();
    }

    @Override
    public final Filter getFilter() {
        // Each call makes a new filter bound to this adapter, so its results replace apps
        // directly.
        return new AppFilter(this);
    }

    @Override
    public final Object getItem(int i) {
        // Returns the boxed position rather than the AppInfo, so callers that need the entry must
        // read apps.
        return Integer.valueOf(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    /**
     * All sizes derive from screenWidth. With 1080: text 49 px, a 180 px square frame and 36 px icon
     * padding.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        AppViewHolder appViewHolder;
        // Inflation and view lookups run only for a new row. A recycled row gets its holder back
        // from the tag, so the tag and the holder must stay paired.
        if (convertView == null) {
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.listitem, null);
            appViewHolder = new AppViewHolder();
            appViewHolder.container = (LinearLayout) convertView.findViewById(R.id.llContainer);
            appViewHolder.title = (TextView) convertView.findViewById(R.id.authorlistitem_authorName);
            appViewHolder.icon = (ImageView) convertView.findViewById(R.id.authorlistitem_pic);
            appViewHolder.frame = (FrameLayout) convertView.findViewById(R.id.allappsframe);
            convertView.setTag(appViewHolder);
        } else {
            appViewHolder = (AppViewHolder) convertView.getTag();
        }
        // Any exception while binding ends binding for this row, and the partly bound view is
        // still returned.
        try {
            appViewHolder.title.setSingleLine(true);
            appViewHolder.title.setEllipsize(TextUtils.TruncateAt.END);
            appViewHolder.title.setText(((AppInfo) apps.get(position)).label);
            appViewHolder.title.setTextColor(Color.WHITE);
            appViewHolder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth / 22);
            appViewHolder.title.setTypeface(typeface);
            // Integer division rounds down: a width of 720 gives a 120 px frame and 24 px padding.
            int frameSide = screenWidth / 6;
            appViewHolder.frame.getLayoutParams().width = frameSide;
            appViewHolder.frame.getLayoutParams().height = frameSide;
            int iconPadding = frameSide / 5;
            appViewHolder.icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
            // The icon key is activityName + "##" + packageName, the same form AppClickListener
            // stores in the tile tag.
            TileUtils.setIconFromName(context, appViewHolder.icon, ((AppInfo) apps.get(position)).activityName + "##" + ((AppInfo) apps.get(position)).appInfo.packageName);
            appViewHolder.frame.setBackgroundColor(Color.parseColor(colorHex));
            // A new listener is made on each bind, so a recycled row always carries its current
            // position in the current apps list.
            appViewHolder.container.setOnClickListener(new AppClickListener(this, position));
        } catch (Exception exception) {
        }
        return convertView;
    }
}
