/*
 * Builds the list cards of the widgets page in code. Both public builders start from card, which
 * returns a vertical card with a title bar (title and gear) as child 0 and a content row as child
 * 1, then reach those children by index to add their own views. The recent-apps card fills its
 * content at once from the list it is given. The contacts card shows a progress view and starts a
 * SearchLoaderTask with this factory. Its static fields are replaced on each build made with the
 * contacts permission, so they hold the views of the last such card.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.LinkedList;

import app.launcher.ui2.AppListAdapter;
import app.search.SearchLoaderTask;
import app.theme.db.ViewHelper;
import app.tiles.TileUtils;
import app.widget.DeleteClickListener;
import app.widget.LauncherDialogClickListener;
import app.widget.ViewTagClickListener;
import models.RecentApp;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

/**
 * Builds the cards of the widgets page that list things: mode 26 the recent apps, mode 27 the
 * favourite contacts. A card is a title bar in the icon colour with its buttons, then the content.
 */
public final class WidgetFactory {
    public final int mode;

    /** The favourite contacts card's "none" text, its list and its progress view. */
    public static View noFavouritesText;
    public static ListView contactsList;
    public static View progressView;
    /** The favourite contacts card's list adapter. */
    public AppListAdapter contactsAdapter;

    public WidgetFactory(int mode) {
        this.mode = mode;
    }

    /**
     * Callers find the title bar with getChildAt(0) and the content row with getChildAt(1), so
     * adding any child to the card ahead of these two would change what those lookups return.
     */
    private LinearLayout card(Context context, int rowHeight, String textColor, int titleId, View.OnClickListener settings) {
        LinearLayout card = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Each side margin is a twentieth of the screen width, for example 54 px on a 1080 px
        // screen, with a fixed 10 px above and below.
        params.setMargins(Launcher.screenWidth / 20, 10, Launcher.screenWidth / 20, 10);
        card.setLayoutParams(params);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable drawable = new GradientDrawable();
        // Only the prefix is tested: white text such as "#FFFFFFFF" gets a translucent white
        // background, and any other colour gets grey. "#FFF000" also counts as white here.
        if (textColor.startsWith("#FFF")) {
            ViewHelper.styleBackground("#8CFFFFFF", drawable, "#99FFFFFF", 1);
        } else {
            ViewHelper.styleBackground("#bdbdbd", drawable, "#7e7e7e", 1);
        }
        card.setBackground(drawable);
        LinearLayout titleBar = new LinearLayout(context);
        // The title bar is a third of rowHeight tall, for example 60 px for rowHeight 180. The
        // content row below it is a full rowHeight.
        titleBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight / 3));
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        // The bar uses the stored icon colour and falls back to "#0050EF" when none is stored.
        // Color.parseColor throws IllegalArgumentException on a stored value it cannot parse.
        titleBar.setBackgroundColor(Color.parseColor(Launcher.preferences.getString("ICON_BACKGROUND_COLOR", "#0050EF")));
        TextView title = new TextView(context);
        // Width 0 with weight 1 gives the title all the space the gear leaves, which pushes the
        // gear to the right end of the bar.
        title.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        title.setText(context.getResources().getString(titleId));
        title.setPadding(20, 5, 5, 5);
        title.setTextColor(Color.WHITE);
        title.setTextSize(16);
        titleBar.addView(title);
        ImageView gear = new ImageView(context);
        // The gear is a square of a fifth of rowHeight, 36 px for rowHeight 180, with 20 px of
        // space on its right.
        LinearLayout.LayoutParams gearParams = new LinearLayout.LayoutParams(rowHeight / 5, rowHeight / 5);
        gearParams.setMargins(0, 0, 20, 0);
        gear.setLayoutParams(gearParams);
        gear.setBackgroundResource(R.drawable.setting_simple);
        gear.setOnClickListener(settings);
        titleBar.addView(gear);
        card.addView(titleBar);
        LinearLayout content = new LinearLayout(context);
        content.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
        content.setGravity(Gravity.CENTER);
        card.addView(content);
        return card;
    }

    /**
     * The text comes from a string resource and is centred. textColor must be a string
     * Color.parseColor accepts, or this throws.
     */
    private static TextView message(Context context, int textId, String textColor) {
        TextView text = new TextView(context);
        text.setText(context.getResources().getString(textId));
        text.setTextColor(Color.parseColor(textColor));
        text.setTextSize(16);
        text.setGravity(Gravity.CENTER);
        return text;
    }

    /**
     * The recent-apps card: an icon per app that launches it, and a clear button that empties the
     * list.
     */
    public View createRecentAppsWidget(int rowHeight, String textColor, LinkedList<RecentApp> apps) {
        // Views are built on Launcher.instance rather than on a passed context, so that field must
        // be set before either builder runs.
        Context context = Launcher.instance;
        LinearLayout card = card(context, rowHeight, textColor, R.string.recentApps, new ViewTagClickListener(0));
        LinearLayout titleBar = (LinearLayout) card.getChildAt(0);
        TextView clear = message(context, R.string.clr, "#FFFFFFFF");
        clear.setPadding(20, 5, 20, 5);
        clear.setOnClickListener(new DeleteClickListener(this, Launcher.screenWidth, textColor));
        // Index 1 puts the clear text between the title and the gear, so the bar reads title,
        // clear, gear.
        titleBar.addView(clear, 1);
        LinearLayout content = (LinearLayout) card.getChildAt(1);
        // A null or empty list leaves the title bar with its clear button and shows only the
        // "none" message in the content row.
        if (apps == null || apps.isEmpty()) {
            content.addView(message(context, R.string.noRecentApp, textColor));
            return card;
        }
        for (RecentApp app : apps) {
            ImageView icon = new ImageView(context);
            // Each icon is a square of two thirds of rowHeight, 120 px for rowHeight 180, with 10
            // px on each side.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(rowHeight * 2 / 3, rowHeight * 2 / 3);
            params.setMargins(10, 0, 10, 0);
            icon.setLayoutParams(params);
            TileUtils.setIconFromName(context, icon, app.packageName);
            icon.setContentDescription(app.appName);
            // The package name travels on the view under the PACKAGE_NAME tag key, and every icon
            // shares the same kind of listener.
            icon.setTag(R.string.PACKAGE_NAME, app.packageName);
            icon.setOnClickListener(new ViewTagClickListener(1));
            content.addView(icon);
        }
        return card;
    }

    /**
     * The favourite-contacts card: the starred contacts, loaded in the background; a tap dials.
     * Without the contacts permission it offers to ask for it.
     */
    public View createContactsWidget(int rowHeight, String textColor) {
        Context context = Launcher.instance;
        LinearLayout card = card(context, rowHeight, textColor, R.string.favouriteContacts, new LauncherDialogClickListener(0));
        LinearLayout content = (LinearLayout) card.getChildAt(1);
        // The content row drops card's fixed rowHeight and stacks vertically, so the text, list
        // and progress view sit one under another and the card grows to fit them.
        content.getLayoutParams().height = LinearLayout.LayoutParams.WRAP_CONTENT;
        content.setOrientation(LinearLayout.VERTICAL);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            TextView ask = message(context, R.string.allowContacts, textColor);
            // The prompt is at least rowHeight tall, so the card keeps the same size as the card
            // built with content.
            ask.setMinHeight(rowHeight);
            ask.setOnClickListener(new LauncherDialogClickListener(1));
            content.addView(ask);
            return card;
        }
        // The text and the list start as GONE, so they take no space; only the progress view shows
        // until something changes their visibility.
        noFavouritesText = message(context, R.string.noFavourites, textColor);
        noFavouritesText.setVisibility(View.GONE);
        content.addView(noFavouritesText);
        contactsList = new ListView(context);
        // The list is two rows tall, for example 360 px for rowHeight 180.
        contactsList.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight * 2));
        contactsList.setVisibility(View.GONE);
        content.addView(contactsList);
        progressView = new ProgressBar(context);
        content.addView(progressView);
        // The task starts only after the static views above are set, so they already exist when it
        // runs. An empty Void array is passed as its parameters.
        new SearchLoaderTask(this).execute((Object[]) new Void[0]);
        return card;
    }
}
