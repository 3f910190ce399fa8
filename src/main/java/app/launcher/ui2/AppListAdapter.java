/*
 * Backs four kinds of list and grid with one BaseAdapter whose getView branches on mode.
 * Hidden-app rows are bound from "class##package" strings, and their lock controls trigger
 * removeHiddenApp. That method deletes the matching TAB_HIDDEN_APPS row, drops the entry and, once
 * the list is empty, switches HiddenAppsActivity to its empty message. The settings and theme
 * grids size cells from Launcher.screenWidth and tilePadding and pick images by position, and the
 * last mode shows AppEntry contacts. holder is shared state overwritten by every getView call, and
 * removeHiddenApp reads it as SharedPreferences, so a mode 0 getView must run first.
 */
package app.launcher.ui2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import allapps.WidgetHomeFragment;
import app.menu.click.ThemeClickListener;
import app.settings.SettingItemHolder;
import app.settings.ThemeItemHolder;
import app.tiles.TileUtils;
import app.theme.db.ThemeDbHelper;
import app.theme.db.ViewHelper;
import app.ui.AppDataAccess;
import app.widget.AppEntry;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.lockscreen.HiddenAppsActivity;

import java.util.ArrayList;

public final class AppListAdapter extends BaseAdapter {
    /**
     * The element type follows mode: "class##package" Strings for mode 0, CharSequence labels for
     * modes 1 and 2, AppEntry objects otherwise. getView casts to match.
     */
    public final ArrayList items;
    public final Context context;

    /**
     * Every getView call rebinds it: SharedPreferences in mode 0, SettingItemHolder in mode 1,
     * ThemeItemHolder in mode 2, AppDataAccess otherwise. It therefore reflects only the last row
     * bound.
     */
    public Object holder;
    // 0: hidden apps, 1: settings grid, 2: themes grid, otherwise: favourite contacts
    public final int mode;

    /**
     * Mode 0 keeps the caller's list itself, so removals made by removeHiddenApp also shrink that
     * list.
     */
    public AppListAdapter(Context context, ArrayList items) {
        super();
        this.mode = 0;
        this.context = context;
        this.items = items;
    }

    /**
     * The general constructor, where mode picks which getView branch binds rows and which element
     * type items must hold.
     */
    public AppListAdapter(Context context, ArrayList items, int mode) {
        super();
        this.mode = mode;
        this.context = context;
        this.items = items;
    }

    /**
     * Mode 3 reaches getView's default favourites branch and works on a shallow copy, so later
     * changes to list are not seen here.
     */
    public AppListAdapter(Launcher context, ArrayList list) {
        super();
        this.mode = 3;
        this.items = new ArrayList();
        this.items.addAll(list);
        this.context = context;
    }

    /**
     * The view's tag must be an Integer index into items, as getView sets it. holder must already
     * be SharedPreferences from a mode 0 getView, or the casts throw. The stored row is matched by
     * the tagged entry, while the list entry removed is at position.
     */
    public static void removeHiddenApp(AppListAdapter adapter, View view, int position, String name) {
        // Unboxing throws NullPointerException when the clicked view has no tag. In mode 0,
        // getView tags both lock controls with their row position.
        int id = (int) view.getTag();
        // The helper is opened on each call and closed once the delete is done. Both the query and
        // the delete match on the tagged entry string.
        ThemeDbHelper dbHelper = new ThemeDbHelper(adapter.context, "metro8-1launcher2.db", null, 25);
        String value = null;
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        String entry = (String) adapter.items.get(id);
        Cursor resultSet = db.query(true, "TAB_HIDDEN_APPS", new String[]{"COL_HIDDEN_APPS_PACKG"}, "COL_HIDDEN_APPS_PACKG=?", new String[]{entry}, null, null, null, null);
        resultSet.moveToFirst();
        // The loop keeps the last matching value, so value stays null when no row matched and the
        // delete is skipped.
        while (!resultSet.isAfterLast()) {
            value = resultSet.getString(0);
            resultSet.moveToNext();
        }
        if (value != null) {
            // execSQL binds entry as a parameter, so entries containing quotes need no escaping.
            db.execSQL("delete from TAB_HIDDEN_APPS where COL_HIDDEN_APPS_PACKG =?", new Object[]{entry});
            Log.e("value deleted", "deleted");
        }
        resultSet.close();
        dbHelper.close();
        // position is an int, so this removes by index rather than by value. A position at or past
        // the list size throws IndexOutOfBoundsException.
        adapter.items.remove(position);
        adapter.notifyDataSetChanged();
        // Only removing the last remaining entry swaps the list for the empty message.
        if (position == 0 && adapter.items.size() == 0) {
            // These are static views on HiddenAppsActivity, so that screen must have set them
            // before the last entry is removed.
            HiddenAppsActivity.lockedAppsList.setVisibility(View.GONE);
            HiddenAppsActivity.emptyMessage.setVisibility(View.VISIBLE);
        }
        ViewHelper.putBoolean((SharedPreferences) adapter.holder, "IS_PACKAGE_ADDED_REMOVED", true);
        Toast.makeText(adapter.context, name+ " "+adapter.context.getResources().getString(R.string.appVisible), Toast.LENGTH_LONG).show();
    }

    @Override
    public int getCount() {
        // Every mode reports the full size of items.
        switch (this.mode) {

            default:
                return this.items.size();
        }
    }

    @Override
    public Object getItem(int position) {
        switch (this.mode) {
            case 0:
                // Mode 0 returns the boxed position rather than the entry, while every other mode
                // returns the element itself.
                return position;
            case 1:
            case 2:
            default:
                return items.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            default:
                // Ids equal the position in every mode, so after a removal an id names whichever
                // entry moved into that slot.
                return position;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        switch (this.mode) {
            case 0:
                // Launcher.preferences is used when set, otherwise the preferences file is opened
                // by name. Keeping it in holder is what lets removeHiddenApp cast it later.
                if (Launcher.preferences == null) {
                    this.holder = context.getSharedPreferences("com.lw.wp8Xlauncher", Context.MODE_PRIVATE);
                } else {
                    this.holder = Launcher.preferences;
                }
                // The colour string is only parsed inside the try below, so an unparsable value
                // ends in the catch instead of crashing the list.
                String bgColor = ((SharedPreferences) this.holder).getString("ICON_BACKGROUND_COLOR", "#3F51B5");
                FolderItemHolder itemHolder = null;
                // A null convertView is inflated and tagged with a new FolderItemHolder, and a
                // recycled one reuses the holder already in its tag.
                if (convertView == null) {
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = inflater.inflate(R.layout.listitem_folder_apps, null);
                    itemHolder = new FolderItemHolder();
                    LinearLayout listItem = (LinearLayout) convertView.findViewById(R.id.listItemFolder);
                    itemHolder.titleView = (TextView) convertView.findViewById(R.id.appfolder_name_tv);

                    itemHolder.iconView = (ImageView) convertView.findViewById(R.id.allappfolder_icon_iv);
                    itemHolder.lockLabelView=(TextView)convertView.findViewById(R.id.tVLockUnlock);
                    itemHolder.frameView = (FrameLayout) convertView.findViewById(R.id.allappsFolderframe);
                    itemHolder.lockIconView = (ImageView) convertView.findViewById(R.id.lock_unlock_img);
                    convertView.setTag(itemHolder);
                } else {
                    itemHolder = (FolderItemHolder) convertView.getTag();
                }
                // Any exception during binding is dropped by the empty catch, and the row is
                // returned with whatever it already showed.
                try {
                    // entries are stored as "className##packageName"
                    String[] parts = ((String) items.get(position)).split("##");
                    itemHolder.titleView.setSingleLine(true);
                    itemHolder.titleView.setEllipsize(TextUtils.TruncateAt.END);
                    Intent intent = new Intent();
                    // parts[1] is the package and parts[0] the class. An entry without "##" throws
                    // here, so none of the binding below is applied.
                    intent.setComponent(new ComponentName(parts[1], parts[0]));

                    // resolveActivity returns null when the component no longer resolves; the
                    // package then stands for the name, so the row is still bound to this entry.
                    ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
                    String appName = resolveInfo == null ? parts[1] : resolveInfo.loadLabel(context.getPackageManager()) + "";
                    itemHolder.titleView.setText(appName);
                    // Sizes are in pixels scaled to screen width: at 1080 px the title is 43 px and
                    // the lock label 36 px.
                    itemHolder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Launcher.screenWidth / 25);
                    itemHolder.titleView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    // These tags let removeHiddenApp read which entry the clicked lock control
                    // belongs to.
                    itemHolder.lockIconView.setTag(position);
                    itemHolder.lockLabelView.setTag(position);
                    itemHolder.lockIconView.setColorFilter(Color.parseColor(bgColor));
                    itemHolder.lockLabelView.setVisibility(View.VISIBLE);
                    itemHolder.lockLabelView.setTextColor(Color.parseColor(bgColor));
                    itemHolder.lockLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Launcher.screenWidth / 30);
                    itemHolder.lockLabelView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    itemHolder.frameView.setBackgroundColor(Color.parseColor(bgColor));
                    // At 1080 px the frame is 180 px square, and the icon is padded 36 px on each
                    // side, leaving 108 px for the image.
                    int frameSide = Launcher.screenWidth / 6;
                    itemHolder.frameView.getLayoutParams().width = frameSide;
                    itemHolder.frameView.getLayoutParams().height = frameSide;
                    itemHolder.iconView.setPadding(frameSide / 5,frameSide / 5, frameSide / 5,frameSide / 5);
                    TileUtils.setIconFromName(context,itemHolder.iconView,(String) items.get(position));
                    // Listeners are rebuilt on each bind, so a recycled row never keeps an earlier
                    // row's position or name. Modes 0 and 1 act alike.
                    itemHolder.lockIconView.setOnClickListener(new RemoveAppClickListener(this, position, appName, 0));
                    itemHolder.lockLabelView.setOnClickListener(new RemoveAppClickListener(this, position, appName, 1));

                    itemHolder.titleView.setOnClickListener(new AppClickListener(this, position, 0));
                    itemHolder.frameView.setOnClickListener(new AppClickListener(this, position, 1));
                } catch (Exception e) {}
                return convertView;
            case 1:
                // This new holder is filled only when a row is inflated. For a recycled view it is
                // replaced by the holder stored in the view's tag.
                this.holder = new SettingItemHolder();
                if (convertView == null) {
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = inflater.inflate(R.layout.setting_grid_item, null);
                    ((SettingItemHolder) this.holder).mainLayout = (LinearLayout) convertView.findViewById(R.id.mainLayGrid);
                    ((SettingItemHolder) this.holder).subBackLayout = (LinearLayout) convertView.findViewById(R.id.subBackLAy);
                    ((SettingItemHolder) this.holder).imageBackLayout = (LinearLayout) convertView.findViewById(R.id.imgBackLay);
                    ((SettingItemHolder) this.holder).textBackLayout = (LinearLayout) convertView.findViewById(R.id.textViewBackLay);
                    ((SettingItemHolder) this.holder).imageView = (ImageView) convertView.findViewById(R.id.imgView);
                    ((SettingItemHolder) this.holder).textView = (TextView) convertView.findViewById(R.id.textView);
                    convertView.setTag(this.holder);
                } else {
                    holder = convertView.getTag();
                }
                // At screenWidth 1080 and tilePadding 10, the outer cell is 360 x 216 and the
                // coloured block 350 x 206. That leaves tilePadding of spacing, and the block is
                // centred.
                int totalWidth = (Launcher.screenWidth / 3) - Launcher.tilePadding;
                int totalHeight = (Launcher.screenWidth / 5) - Launcher.tilePadding;
                AbsListView.LayoutParams mainParams = new AbsListView.LayoutParams(totalWidth + Launcher.tilePadding, totalHeight + Launcher.tilePadding);
                ((SettingItemHolder) this.holder).mainLayout.setLayoutParams(mainParams);
                ((SettingItemHolder) this.holder).mainLayout.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams subBackParams = new LinearLayout.LayoutParams(totalWidth, totalHeight);
                ((SettingItemHolder) this.holder).subBackLayout.setLayoutParams(subBackParams);
                // Without Launcher.preferences the block keeps whatever background it already had.
                if (Launcher.preferences != null) {
                    ((SettingItemHolder) this.holder).subBackLayout.setBackgroundColor(Color.parseColor(Launcher.preferences.getString("ICON_BACKGROUND_COLOR", "#FF0000")));
                }
                // The icon is a square one third of the block height, e.g. 68 px for 206, inset by
                // the tile padding from top and left. Its container is that padding plus the icon
                // tall, aligned top.
                int iconSide = totalHeight / 3;
                int imageRowHeight = Launcher.tilePadding + iconSide;
                LinearLayout.LayoutParams imageBackParams = new LinearLayout.LayoutParams(totalWidth, imageRowHeight);
                ((SettingItemHolder) this.holder).imageBackLayout.setLayoutParams(imageBackParams);
                ((SettingItemHolder) this.holder).imageBackLayout.setGravity(Gravity.TOP);
                ViewGroup.MarginLayoutParams imgParams = new LinearLayout.LayoutParams(iconSide, iconSide);
                imgParams.setMargins(Launcher.tilePadding, Launcher.tilePadding, 0, 0);
                ((SettingItemHolder) this.holder).imageView.setLayoutParams(imgParams);
                // Positions 0 to 14 each get their own icon. With no default case, any other
                // position keeps the image already in the view.
                switch (position) {
                    case 0:
                        ((SettingItemHolder) this.holder).imageView.setImageResource(R.drawable.themes);
                        break;
                    case 1:
                        ((SettingItemHolder) this.holder).imageView.setImageResource(R.drawable.bg_color);
                        break;
                    case 2:
                        ((SettingItemHolder) this.holder).imageView.setImageResource(R.drawable.transparency_icon);
                        break;
                    case 3:
                        ((SettingItemHolder) this.holder).imageView.setImageResource(R.drawable.icon_color);
                        break;
                    case 4:
                        ((SettingItemHolder) this.holder).imageView.setImageResource(R.drawable.langauge);
                        break;
                    case 5:
                        ((SettingItemHolder) this.holder).imageView.setImageResource(R.drawable.text_align);
                        break;
                    case 6:
                        ((SettingItemHolder) this.holder).imageView.setImageResource(R.drawable.hideapp);
                        break;
                    case 7:
                        ((SettingItemHolder) this.holder).imageView.setImageResource(R.drawable.share);
                        break;
                    case 8:
                        ((SettingItemHolder) this.holder).imageView.setImageResource(R.drawable.rateus);
                        break;
                    case 9:
                        ((SettingItemHolder) this.holder).imageView.setImageResource(R.drawable.feedback);
                        break;
                    case 10:
                        ((SettingItemHolder) this.holder).imageView.setImageResource(R.drawable.moreapps);
                        break;
                    case 11:
                        ((SettingItemHolder) this.holder).imageView.setImageResource(R.drawable.no_advertisement);
                        break;
                    case 12:
                        ((SettingItemHolder) this.holder).imageView.setImageResource(R.drawable.help);
                        break;
                    case 13:
                        ((SettingItemHolder) this.holder).imageView.setImageResource(R.drawable.set_privacy);
                        break;
                    case 14:
                        ((SettingItemHolder) this.holder).imageView.setImageResource(R.drawable.set_terms_cond);
                        break;
                }
                // Text takes the remaining weight and sits at the bottom, capped at two
                // ellipsized lines.
                LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(totalWidth, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                ((SettingItemHolder) this.holder).textBackLayout.setLayoutParams(textParams);
                ((SettingItemHolder) this.holder).textView.setLayoutParams(textParams);
                ((SettingItemHolder) this.holder).textView.setGravity(Gravity.BOTTOM);
                ((SettingItemHolder) this.holder).textView.setText((CharSequence) this.items.get(position));
                ((SettingItemHolder) this.holder).textView.setEllipsize(TextUtils.TruncateAt.END);
                ((SettingItemHolder) this.holder).textView.setMaxLines(2);
                ((SettingItemHolder) this.holder).textView.setPadding(5, 0, 5, 5);
                ((SettingItemHolder) this.holder).textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Launcher.screenWidth / 30);
                ((SettingItemHolder) this.holder).textView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                return convertView;
            case 2:
                // This follows the same holder pattern as mode 1: the fresh holder is kept only
                // when the row is inflated.
                this.holder = new ThemeItemHolder();
                if (convertView == null) {
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = inflater.inflate(R.layout.theme_grid_items, null);
                    ((ThemeItemHolder) this.holder).layout = (LinearLayout) convertView.findViewById(R.id.mainLayTheme);
                    ((ThemeItemHolder) this.holder).imageView = (ImageView) convertView.findViewById(R.id.imageTheme);
                    ((ThemeItemHolder) this.holder).nameView = (TextView) convertView.findViewById(R.id.themeNameTv);
                    convertView.setTag(this.holder);
                } else {
                    holder = convertView.getTag();
                }
                // Positions 0 to 19 map to theme1 through theme20, and any later position falls
                // back to theme1. The name text then uses screenWidth / 30, which is 36 px at
                // 1080.
                switch (position) {
                    case 0:
                        ((ThemeItemHolder) this.holder).imageView.setImageResource(R.drawable.theme1);
                        break;
                    case 1:
                        ((ThemeItemHolder) this.holder).imageView.setImageResource(R.drawable.theme2);
                        break;
                    case 2:
                        ((ThemeItemHolder) this.holder).imageView.setImageResource(R.drawable.theme3);
                        break;
                    case 3:
                        ((ThemeItemHolder) this.holder).imageView.setImageResource(R.drawable.theme4);
                        break;
                    case 4:
                        ((ThemeItemHolder) this.holder).imageView.setImageResource(R.drawable.theme5);
                        break;
                    case 5:
                        ((ThemeItemHolder) this.holder).imageView.setImageResource(R.drawable.theme6);
                        break;
                    case 6:
                        ((ThemeItemHolder) this.holder).imageView.setImageResource(R.drawable.theme7);
                        break;
                    case 7:
                        ((ThemeItemHolder) this.holder).imageView.setImageResource(R.drawable.theme8);
                        break;
                    case 8:
                        ((ThemeItemHolder) this.holder).imageView.setImageResource(R.drawable.theme9);
                        break;
                    case 9:
                        ((ThemeItemHolder) this.holder).imageView.setImageResource(R.drawable.theme10);
                        break;
                    case 10:
                        ((ThemeItemHolder) this.holder).imageView.setImageResource(R.drawable.theme11);
                        break;
                    case 11:
                        ((ThemeItemHolder) this.holder).imageView.setImageResource(R.drawable.theme12);
                        break;
                    case 12:
                        ((ThemeItemHolder) this.holder).imageView.setImageResource(R.drawable.theme13);
                        break;
                    case 13:
                        ((ThemeItemHolder) this.holder).imageView.setImageResource(R.drawable.theme14);
                        break;
                    case 14:
                        ((ThemeItemHolder) this.holder).imageView.setImageResource(R.drawable.theme15);
                        break;
                    case 15:
                        ((ThemeItemHolder) this.holder).imageView.setImageResource(R.drawable.theme16);
                        break;
                    case 16:
                        ((ThemeItemHolder) this.holder).imageView.setImageResource(R.drawable.theme17);
                        break;
                    case 17:
                        ((ThemeItemHolder) this.holder).imageView.setImageResource(R.drawable.theme18);
                        break;
                    case 18:
                        ((ThemeItemHolder) this.holder).imageView.setImageResource(R.drawable.theme19);
                        break;
                    case 19:
                        ((ThemeItemHolder) this.holder).imageView.setImageResource(R.drawable.theme20);
                        break;
                    default:
                        ((ThemeItemHolder) this.holder).imageView.setImageResource(R.drawable.theme1);
                        break;
                }
                ((ThemeItemHolder) this.holder).nameView.setText((CharSequence) this.items.get(position));
                ((ThemeItemHolder) this.holder).nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Launcher.screenWidth / 30);
                ((ThemeItemHolder) this.holder).nameView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                ((ThemeItemHolder) this.holder).layout.setOnClickListener(new ThemeClickListener(this, position));
                return convertView;
            default:
                // Recycled rows are reused, but no holder is stored in their tag, so the three
                // child views are looked up again on every call.
                View rowView = convertView;
                if (rowView == null) {
                    rowView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.frag_favourite_list_item, null);
                }
                // holder is replaced here by a new AppDataAccess, whose first, second and third
                // slots take the picture, name and picture base views.
                AppDataAccess userFolder = new AppDataAccess(17);
                this.holder = userFolder;

                // The name's text colour is parsed from WidgetHomeFragment.textColor on every
                // bind.
                userFolder.second = (TextView) rowView.findViewById(R.id.nameFavUser);
                userFolder.third = (RelativeLayout) rowView.findViewById(R.id.userPicBase);
                userFolder.first = (ImageView) rowView.findViewById(R.id.picUserFav);
                ((TextView) ((AppDataAccess) this.holder).second).setTextColor(Color.parseColor(WidgetHomeFragment.textColor));

                final AppEntry picUser = (AppEntry) this.items.get(position);
                // A null or empty name falls back to the entry's description.
                if (picUser.name == null || picUser.name.isEmpty()) {
                    ((TextView) ((AppDataAccess) this.holder).second).setText(picUser.description);
                } else {
                    ((TextView) ((AppDataAccess) this.holder).second).setText(picUser.name);
                }
                // The entry's bitmap is shown when present, otherwise the contacts drawable. Every
                // exit, including an OutOfMemoryError while setting the bitmap, tags the row with
                // its AppEntry before returning.
                try {
                    if (((AppEntry) this.items.get(position)).icon != null) {
                        ((ImageView) ((AppDataAccess) this.holder).first).setImageBitmap(((AppEntry) this.items.get(position)).icon);
                        rowView.setTag(picUser);
                        return rowView;
                    }
                    ((ImageView) ((AppDataAccess) this.holder).first).setImageResource(R.drawable.contacts);
                    rowView.setTag(picUser);
                    return rowView;
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();

                    rowView.setTag(picUser);
                    return rowView;
                }
        }
    }
}
