/*
 * Reads two tags from the pressed row, the "##"-joined activity-and-package string and the app
 * label, and builds a vertical popup from them: a colored title bar holding the label, then rows
 * that each pair an icon box tinted with ICON_BACKGROUND_COLOR with a bold white caption. Each row
 * gets its own click listener. The pin row gets the label and the whole tag, uninstall and app
 * info both get the split tag with the arguments in opposite orders, and hide gets the tag with
 * mode 1. The host is cleared before the new popup is added, so only the latest popup shows.
 */
package allapps;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.launcher.ui.AppActionListener;
import app.launcher.ui.HiddenAppsClickListener;
import config.AppConfig;
import app.ui.LauncherClickListener;
import app.theme.db.ViewHelper;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;

/**
 * Builds a popup of four rows (pin, uninstall, hide, app info) for the long-pressed app and shows
 * it in AppConfig.menuContainer. Always returns true, so the press is consumed even when no popup
 * container exists.
 */
public final class AppLongPressListener implements AdapterView.OnItemLongClickListener {

    @Override
    public final boolean onItemLongClick(final AdapterView parent, final View clickedView, int position, long id) {

        // Every step of building the popup sits inside this check. The first child of the
        // container must be a RelativeLayout, or the cast below throws ClassCastException.
        if (AppConfig.menuContainer!=null){

            // The container's first child hosts the popup. Removing its views drops the popup left
            // by any earlier long press before the new one is added.
            RelativeLayout popupMenu = (RelativeLayout) AppConfig.menuContainer.getChildAt(0);
            popupMenu.removeAllViews();

            final Launcher instance = Launcher.instance;
            // String.valueOf turns a missing tag into the text "null" instead of null, so the
            // split and the listeners below always receive a string.
            final String tag = String.valueOf( clickedView.getTag(R.string.ACTIVITY_AND_PKG_STR_TAG) );
            final String label = String.valueOf(clickedView.getTag(R.string.ALL_APP_APP_NAME));
            SharedPreferences pref = Launcher.preferences;

            // Both sizes are whole-pixel fractions of the screen width. On a 1080 px screen
            // iconBoxSize is 154 px and width is 216 px, so the popup and each row are 1080 - 216
            // = 864 px wide.
            int iconBoxSize = Launcher.screenWidth / 7;
	    	int width  = Launcher.screenWidth / 5;

            // This one color string is parsed for the title bar and for all four icon boxes. A
            // stored value that Color.parseColor cannot read throws IllegalArgumentException at
            // the first of those calls.
            final String iconColor = pref.getString("ICON_BACKGROUND_COLOR", "#0050EF");

            // The same array object goes to both AppActionListener rows. A tag without "##" gives
            // a one-element array holding the whole string.
            final String[] pkgAndActivity = tag.split("##");

            LinearLayout popup = new LinearLayout( instance );
            // The popup height follows its rows.
            popup.setLayoutParams( new LinearLayout.LayoutParams(Launcher.screenWidth - width, LinearLayout.LayoutParams.WRAP_CONTENT) );
                 popup.setOrientation(LinearLayout.VERTICAL);


            GradientDrawable popupBackground =  new GradientDrawable();
                             // ViewHelper styles the drawable from the fixed black, the icon color
                             // and 4 before it becomes the popup background.
                             ViewHelper.styleBackground("#000000", popupBackground, iconColor, 4);

                 popup.setBackgroundDrawable( popupBackground );



            LinearLayout      title =  new LinearLayout( instance );

          // MATCH_PARENT lets the title bar span the full popup width, so its color band reaches
          // both edges.
          LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 0, 0);

                 title.setLayoutParams(  params );
                 title.setGravity(Gravity.CENTER);
                 title.setBackgroundColor( Color.parseColor( iconColor ) );
                 title.setOrientation(LinearLayout.HORIZONTAL);

                 popup.addView( title );


            TextView text = new TextView( instance );
                     text.setLayoutParams( new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT) );
                     // The title bar wraps this text in height, so the 15 px top and bottom
                     // padding sets how tall the colored band is around the label.
                     text.setPadding(0, 15, 0, 15);
                     text.setText( label );
                 ViewHelper.styleText(text, TypedValue.COMPLEX_UNIT_PX, Launcher.screenWidth / 20, "sans-serif", Typeface.NORMAL);
                     // With a null family and BOLD, setTypeface picks the default bold face, which
                     // replaces whatever face styleText applied. It must stay after styleText, or
                     // styleText would undo the bold. The same order is used for every caption
                     // below.
                     text.setTypeface(null, Typeface.BOLD);
                     text.setTextColor(Color.WHITE);
                     text.setGravity(Gravity.CENTER);

                     title.addView( text );


            LinearLayout pinApp = new LinearLayout( instance );

                 params = new LinearLayout.LayoutParams(Launcher.screenWidth - width, LinearLayout.LayoutParams.WRAP_CONTENT);
                 // Rows are indented 20 px; the icon inside each iconBoxSize box is half its size, 77
                 // px on a 1080 px screen.
                 params.setMargins(20, 20, 0, 0);

                 ViewHelper.setupRow(pinApp, params, Gravity.LEFT, LinearLayout.HORIZONTAL);

                 popup.addView( pinApp );


            LinearLayout pinIconBox = new LinearLayout( instance );
                         pinIconBox.setLayoutParams( new LinearLayout.LayoutParams(iconBoxSize, iconBoxSize) );
                         // The icon box takes the theme color while the row itself keeps the
                         // popup's background, so only the square behind each icon is tinted.
                         pinIconBox.setBackgroundColor( Color.parseColor( iconColor ) );
                         pinIconBox.setGravity(Gravity.CENTER);

                 pinApp.addView( pinIconBox );


            ImageView pinIconImg = new ImageView( instance );
                      pinIconImg.setLayoutParams( new LinearLayout.LayoutParams(iconBoxSize / 2, iconBoxSize / 2) );
                      pinIconImg.setImageResource(R.drawable.pin_white);

                 pinIconBox.addView( pinIconImg );


            TextView pinAppText = new TextView( instance );

                     pinAppText.setLayoutParams( new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT) );
                     // The 15 px left padding keeps the caption from touching its icon box. The
                     // caption text is 1080 / 25 = 43 px on a 1080 px screen, smaller than the 54
                     // px title.
                     pinAppText.setPadding(15, 0, 0, 0);
                     pinAppText.setText( instance.getResources().getString(R.string.pin) );

                 ViewHelper.styleText(pinAppText, TypedValue.COMPLEX_UNIT_PX, Launcher.screenWidth / 25, "sans-serif", Typeface.NORMAL);

                     pinAppText.setTypeface(null, Typeface.BOLD);
                     pinAppText.setTextColor(Color.WHITE);
                     // Keeps the text beside its icon.
                     pinAppText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

                 pinApp.addView( pinAppText );

                 // Pinning receives the label and the unsplit tag, unlike the uninstall and
                 // app-info rows, which receive the split array.
                 pinApp.setOnClickListener( new LauncherClickListener(instance, pref, label, tag) );




            LinearLayout uninstallApp = new LinearLayout( instance );

                 params = new LinearLayout.LayoutParams(Launcher.screenWidth - width, LinearLayout.LayoutParams.WRAP_CONTENT);
                 // These are the same margins as the pin row, so the 20 px gap between rows stays
                 // even.
                 params.setMargins(20, 20, 0, 0);

                 ViewHelper.setupRow(uninstallApp, params, Gravity.LEFT, LinearLayout.HORIZONTAL);

                 popup.addView( uninstallApp );


            LinearLayout uninstallIconBox = new LinearLayout( instance );
                         uninstallIconBox.setLayoutParams( new LinearLayout.LayoutParams(iconBoxSize, iconBoxSize) );
                         uninstallIconBox.setBackgroundColor( Color.parseColor(iconColor) );
                         uninstallIconBox.setGravity(Gravity.CENTER);
                 uninstallApp.addView( uninstallIconBox );


            ImageView uninstallImg = new ImageView( instance );
                      uninstallImg.setLayoutParams( new LinearLayout.LayoutParams(iconBoxSize / 2, iconBoxSize / 2) );
                      uninstallImg.setImageResource(R.drawable.uninstall_white);

                 uninstallIconBox.addView( uninstallImg );


            TextView uninstallAppText = new TextView( instance );

                     uninstallAppText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                     uninstallAppText.setPadding(15, 0, 0, 0);
                     uninstallAppText.setText( instance.getResources().getString(R.string.uninstall) );

                 ViewHelper.styleText(uninstallAppText, TypedValue.COMPLEX_UNIT_PX, Launcher.screenWidth / 25, "sans-serif", Typeface.NORMAL);

                     uninstallAppText.setTypeface(null, Typeface.BOLD);
                     uninstallAppText.setTextColor(Color.WHITE);
                     uninstallAppText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

                 uninstallApp.addView( uninstallAppText );
                 // The array comes first here and second on the app-info row, so the two rows call
                 // different AppActionListener constructors. Swapping the argument order swaps
                 // which constructor runs.
                 uninstallApp.setOnClickListener( new AppActionListener(pkgAndActivity, instance) );



            LinearLayout hideApp = new LinearLayout( instance );

                 params = new LinearLayout.LayoutParams(Launcher.screenWidth - width, LinearLayout.LayoutParams.WRAP_CONTENT);
                 // The hide row adds a 20 px bottom margin and the app-info row below has a top
                 // margin of 0. The gap between them is therefore 20 px, the same as between the
                 // other rows.
                 params.setMargins(20, 20, 0, 20);

                 ViewHelper.setupRow(hideApp, params, Gravity.LEFT, LinearLayout.HORIZONTAL);

                 popup.addView( hideApp );


            LinearLayout hideAppIconBox = new LinearLayout( instance );
                         hideAppIconBox.setLayoutParams( new LinearLayout.LayoutParams(iconBoxSize, iconBoxSize) );
                         hideAppIconBox.setBackgroundColor( Color.parseColor(iconColor) );
                         hideAppIconBox.setGravity(Gravity.CENTER);

                 hideApp.addView( hideAppIconBox );


            ImageView hideImg = new ImageView( instance );
                      hideImg.setLayoutParams( new LinearLayout.LayoutParams(iconBoxSize / 2, iconBoxSize / 2) );
                      hideImg.setImageResource(R.drawable.hideapp);

                 hideAppIconBox.addView( hideImg );


            TextView hideAppText = new TextView( instance );

                     hideAppText.setLayoutParams( new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT) );
                     hideAppText.setPadding(15, 0, 0, 0);
                     hideAppText.setText( instance.getResources().getString(R.string.hideApp) );

                 ViewHelper.styleText(hideAppText, TypedValue.COMPLEX_UNIT_PX, Launcher.screenWidth / 25, "sans-serif", Typeface.NORMAL);

                     hideAppText.setTypeface(null, Typeface.BOLD);
                     hideAppText.setTextColor(Color.WHITE);
                     hideAppText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

                 hideApp.addView( hideAppText );

                 // The hide action receives the raw tag string, not the split array, together with
                 // mode 1.
                 hideApp.setOnClickListener( new HiddenAppsClickListener(instance, tag, 1) );


                 // App info

            LinearLayout appInfo = new LinearLayout( instance );

                 params = new LinearLayout.LayoutParams(Launcher.screenWidth - width, LinearLayout.LayoutParams.WRAP_CONTENT);
                 // The 20 px bottom margin leaves space under the last row. Because the popup
                 // wraps its content in height, this margin extends the popup's bottom edge.
                 params.setMargins(20, 0, 0, 20);

                 ViewHelper.setupRow(appInfo, params, Gravity.LEFT, LinearLayout.HORIZONTAL);

                 popup.addView( appInfo );

            LinearLayout appInfoIconBox = new LinearLayout( instance );
                         appInfoIconBox.setLayoutParams( new LinearLayout.LayoutParams(iconBoxSize, iconBoxSize) );
                         appInfoIconBox.setBackgroundColor( Color.parseColor(iconColor) );
                         appInfoIconBox.setGravity(Gravity.CENTER);

                 appInfo.addView( appInfoIconBox );


            ImageView appInfoImg = new ImageView( instance );
                      appInfoImg.setLayoutParams( new LinearLayout.LayoutParams(iconBoxSize / 2, iconBoxSize / 2) );
                      appInfoImg.setImageResource(R.drawable.info_app);

                 appInfoIconBox.addView( appInfoImg );


            TextView appInfoText = new TextView( instance );

                     appInfoText.setLayoutParams( new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT) );
                     appInfoText.setPadding(15, 0, 0, 0);
                     appInfoText.setText( instance.getResources().getString(R.string.appInfo) );

                 ViewHelper.styleText(appInfoText, TypedValue.COMPLEX_UNIT_PX, Launcher.screenWidth / 25, "sans-serif", Typeface.NORMAL);

                     appInfoText.setTypeface(null, Typeface.BOLD);
                     appInfoText.setTextColor(Color.WHITE);
                     appInfoText.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

                 appInfo.addView( appInfoText );

                 // This is the context-first constructor, the reverse of the uninstall row's
                 // argument order.
                 appInfo.setOnClickListener( new AppActionListener(instance, pkgAndActivity) );


            // The popup is attached only after all four rows are built, and the container is shown
            // last, so it never appears half-filled.
            popupMenu.addView( popup );
            AppConfig.menuContainer.setVisibility(View.VISIBLE);
        }

        return true;
    }
}
