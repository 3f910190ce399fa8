package app.apps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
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
 * List adapter for the bind screen. apps is what is shown. filteredApps is the full list the
 * filter searches.
 */
public final class AppAdapter extends BaseAdapter implements Filterable {
    public Typeface typeface;
    public ArrayList apps;
    public ArrayList filteredApps;
    public String colorHex;
    public int iconSize;
    public Context context;

    @Override
    public final int getCount() {
        return apps.size();
    }

    @Override
    public final Filter getFilter() {
        return new AppFilter(this);
    }

    /**
     * Returns the position, not the AppInfo. Callers read apps directly.
     */
    @Override
    public final Object getItem(int i) {
        return Integer.valueOf(i);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    /**
     * All sizes derive from iconSize. With 1080: text 49 px, a 180 px square frame and 36 px icon
     * padding.
     */
    @Override
    public final View getView(int i, View view1, ViewGroup viewgrp) {
        AppViewHolder appViewHolder;
        int i1;
        i1 = iconSize;
        if (view1 == null) {
            view1 = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.listitem, null);
            appViewHolder = new AppViewHolder();
            appViewHolder.container = (LinearLayout) view1.findViewById(R.id.llContainer);
            appViewHolder.title = (TextView) view1.findViewById(R.id.authorlistitem_authorName);
            appViewHolder.icon = (ImageView) view1.findViewById(R.id.authorlistitem_pic);
            appViewHolder.frame = (FrameLayout) view1.findViewById(R.id.allappsframe);
            view1.setTag(appViewHolder);
        } else {
            // A recycled row reuses its holder from the tag.
            appViewHolder = (AppViewHolder) view1.getTag();
        }
        // Any exception while binding, such as a colorHex that will not parse, leaves the row
        // partly bound without failing the list.
        try {

            appViewHolder.title.setSingleLine(true);
            appViewHolder.title.setEllipsize(TextUtils.TruncateAt.END);
            appViewHolder.title.setText(((AppInfo) apps.get(i)).label);
            appViewHolder.title.setTextColor(Color.WHITE);
            // Unit 0 is pixels.
            appViewHolder.title.setTextSize(0, i1 / 22);
            appViewHolder.title.setTypeface(typeface);
            int j1 = i1 / 6;
            appViewHolder.frame.getLayoutParams().width = j1;
            appViewHolder.frame.getLayoutParams().height = j1;
            int k1 = j1 / 5;
            appViewHolder.icon.setPadding(k1, k1, k1, k1);
            TileUtils.setIconFromName(context, appViewHolder.icon, ((AppInfo) apps.get(i)).activityName + "##" + ((AppInfo) apps.get(i)).appInfo.packageName);
            appViewHolder.frame.setBackgroundColor(Color.parseColor(colorHex));
            // A new listener on each bind, so a recycled row points at its current position.
            appViewHolder.container.setOnClickListener(new AppClickListener(this, i));
        } catch (Exception exception) {
        }
        return view1;
    }
}
