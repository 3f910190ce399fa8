/*
 * Binds one row per DowloadedThemeListInfo: the theme name, the download count and a picture
 * fetched by URL through ImageLoader. Tapping the row or its download label calls itemClick, then
 * shows an ad and loads the next one; only the row tap also sets Initialization.isResetPerformed.
 * While the in-memory IS_OTHER_THEME_LOADED setting reads "0", itemClick first has DatabaseConn
 * back up the current state and record the flag. It then opens ThemePreviewDownloaded for the
 * chosen theme number.
 */
package com.lw.wp8Xlauncher.downloadthemes;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lw.wp8Xlauncher.DatabaseConn;
import com.lw.wp8Xlauncher.Initialization;
import com.lw.wp8Xlauncher.R;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class ListViewAdapter extends BaseAdapter {

    // Declare Variables
    Context context;
    LayoutInflater inflater;

    ImageLoader imageLoader;

    private StartAppAd startAppAd;

    /**
     * The caller's list object itself; count, items and rows all read it.
     */
    private List<DowloadedThemeListInfo> dowloadedThemeListInfo = null;

    private ArrayList<DowloadedThemeListInfo> arraylist;

    public ListViewAdapter(Context context,
                           List<DowloadedThemeListInfo> dowloadedThemeListInfo, StartAppAd startAppAd) {
        this.context = context;
        this.dowloadedThemeListInfo = dowloadedThemeListInfo;
        inflater = LayoutInflater.from(context);
        this.arraylist = new ArrayList<DowloadedThemeListInfo>();
        this.arraylist.addAll(dowloadedThemeListInfo);
        imageLoader = new ImageLoader(context);
        this.startAppAd = startAppAd;
    }

    /**
     * Child views found once per inflated row and kept in its tag, so recycled rows skip
     * findViewById.
     */
    public class ViewHolder {
        TextView themeName;
        TextView noOfDownlaod;
        TextView population;
        TextView itemlistitemdownload;
        ImageView themeImage;
        LinearLayout listViewItem;
    }

    @Override
    public int getCount() {
        return dowloadedThemeListInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return dowloadedThemeListInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;
        // A null view means there is nothing to recycle; inflating with a null parent ignores the
        // root's layout_ attributes from the XML.
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.downloadlistview_item, null);
            // Locate the TextViews in downloadlistview_item.xml
            holder.themeName = (TextView) view.findViewById(R.id.themenamelistitem);
            holder.noOfDownlaod = (TextView) view.findViewById(R.id.noofdownloadlistitem);
            // Locate the ImageView in downloadlistview_item.xml
            holder.themeImage = (ImageView) view.findViewById(R.id.themeimagedownloadlistitem);
            holder.listViewItem = (LinearLayout) view.findViewById(R.id.itemlistitem);
            holder.itemlistitemdownload = (TextView) view.findViewById(R.id.itemlistitemdownload);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Set the results into TextViews
        holder.themeName.setText(dowloadedThemeListInfo.get(position).getThemeName());
        holder.noOfDownlaod.setText(String.valueOf(dowloadedThemeListInfo.get(position).getNoOfDownloads()));
        // Set the results into ImageView
        imageLoader.DisplayImage(dowloadedThemeListInfo.get(position).getThemeImageURL(), holder.themeImage);
        // Listen for ListView Item Click
        holder.listViewItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Initialization.isResetPerformed = true;
                itemClick(position);
                // Shows the ad already loaded, then starts loading one for the next click.
                startAppAd.showAd();
                // Preload the next ad
                startAppAd.loadAd();
            }
        });
        holder.itemlistitemdownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick(position);
                startAppAd.showAd();
                // Preload the next ad
                startAppAd.loadAd();
            }
        });
        return view;
    }

    /**
     * The backup runs only while the setting reads "0". It copies the current state, saves
     * CURRENT_THEME_NO under a backup key, and writes the flag as "1" to both app and control
     * settings before closing the connection. The preview opens in every case.
     */
    private void itemClick(int position) {
        if (Initialization.APP_SETTING.get("IS_OTHER_THEME_LOADED").equals("0")) {
            DatabaseConn db = new DatabaseConn(context);
            db.open();
            db.takeBackup();
            db.setAppSetting("CURRENT_THEME_NO_BACKUP", String.valueOf(Initialization.APP_SETTING.get("CURRENT_THEME_NO")));
            db.setAppSetting("IS_OTHER_THEME_LOADED", "1");
            db.setControlSetting("IS_OTHER_THEME_LOADED", "1");
            db.close();
        }

        // The theme number travels as a string extra named themeNo.
        Intent intent = new Intent(context, ThemePreviewDownloaded.class);
        // Pass the theme number
        intent.putExtra("themeNo", String.valueOf(dowloadedThemeListInfo.get(position).getThemeNo()));
        // Start the theme preview
        context.startActivity(intent);

    }

}
