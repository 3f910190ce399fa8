package allapps;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

        if (AppConfig.menuContainer!=null){

            RelativeLayout popupMenu = (RelativeLayout) AppConfig.menuContainer.getChildAt(0);
            // Rows from an earlier long press are removed first so they do not pile up.
            popupMenu.removeAllViews();

            final Launcher     instance  = Launcher.instance;
            // String.valueOf turns a missing tag into the text "null" instead of throwing.
            final String tag = String.valueOf( clickedView.getTag(R.string.ACTIVITY_AND_PKG_STR_TAG) );
            final String label = String.valueOf(clickedView.getTag(R.string.ALL_APP_APP_NAME));
            SharedPreferences pref = Launcher.preferences;

            // Sizes scale with screen width: on a 1080 px screen the icon boxes are 154 px square
            // (1080 / 7) and rows are 864 px wide (1080 - 1080 / 5).
            int itemsH = Launcher.screenWidth / 7;
	    	int width  = Launcher.screenWidth / 5;

            // Color.parseColor throws IllegalArgumentException if the stored value is not a valid
            // color; it is parsed for the title and every icon box.
            final String backColor = pref.getString("ICON_BACKGROUND_COLOR", "#0050EF");

            // The tag holds two parts joined by "##"; without the separator, split returns a
            // one-element array.
            final String[] pkgAndActivity = tag.split("##");

            LinearLayout itemsView = new LinearLayout( instance );
            // -2 is WRAP_CONTENT, so the popup height follows its rows; orientation 1 is vertical.
            itemsView.setLayoutParams( new LinearLayout.LayoutParams(  Launcher.screenWidth - width, - 2) );
                 itemsView.setOrientation( 1 );


            GradientDrawable itemsViewDw =  new GradientDrawable();
                             ViewHelper.styleBackground("#000000", itemsViewDw, backColor, 4);

                 itemsView.setBackgroundDrawable( itemsViewDw );



            LinearLayout      title =  new LinearLayout( instance );

          // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, as in the other layout params below.
          LinearLayout.LayoutParams params = new LinearLayout.LayoutParams( - 1, - 2);
                    params.setMargins(0, 0, 0, 0);

                 title.setLayoutParams(  params );
                 // Gravity 17 is CENTER; orientation 0 is horizontal.
                 title.setGravity( 17 );
                 title.setBackgroundColor( Color.parseColor( backColor ) );
                 title.setOrientation( 0 );

                 itemsView.addView( title );


            TextView text = new TextView( instance );
                     text.setLayoutParams( new RelativeLayout.LayoutParams( - 1, - 2) );
                     text.setPadding(0, 15, 0, 15);
                     text.setText( label );
                 ViewHelper.styleText(text, 0, Launcher.screenWidth / 20, "sans-serif", 0);
                     // Style 1 is bold; color -1 is opaque white (0xFFFFFFFF).
                     text.setTypeface(null, 1);
                     text.setTextColor(-1);
                     text.setGravity(17);

                     title.addView( text );


            LinearLayout pinApp = new LinearLayout( instance );

                 params = new LinearLayout.LayoutParams(Launcher.screenWidth - width, - 2);
                 // Rows are indented 20 px; the icon inside each itemsH box is half its size, 77
                 // px on a 1080 px screen.
                 params.setMargins(20, 20, 0, 0);

                 ViewHelper.setupRow(pinApp, params, 3, 0);

                 itemsView.addView( pinApp );


            LinearLayout pinIconBox = new LinearLayout( instance );
                         pinIconBox.setLayoutParams( new LinearLayout.LayoutParams(itemsH, itemsH) );
                         pinIconBox.setBackgroundColor( Color.parseColor( backColor ) );
                         pinIconBox.setGravity( 17 );

                 pinApp.addView( pinIconBox );


            ImageView pinIconImg = new ImageView( instance );
                      pinIconImg.setLayoutParams( new LinearLayout.LayoutParams(itemsH / 2, itemsH / 2) );
                      pinIconImg.setImageResource(R.drawable.pin_white);

                 pinIconBox.addView( pinIconImg );


            TextView pinAppText = new TextView( instance );

                     pinAppText.setLayoutParams( new RelativeLayout.LayoutParams(- 2, - 1) );
                     pinAppText.setPadding(15, 0, 0, 0);
                     pinAppText.setText( instance.getResources().getString(R.string.pin) );

                 ViewHelper.styleText(pinAppText, 0, Launcher.screenWidth / 25, "sans-serif", 0);

                     pinAppText.setTypeface(null, 1);
                     pinAppText.setTextColor(-1);
                     // Gravity 19 is CENTER_VERTICAL | LEFT (16 + 3), keeping the text beside its
                     // icon.
                     pinAppText.setGravity(19);

                 pinApp.addView( pinAppText );

                 pinApp.setOnClickListener( new LauncherClickListener(instance, pref, label, tag) );




            LinearLayout uninstallApp = new LinearLayout( instance );

                 params = new LinearLayout.LayoutParams( Launcher.screenWidth - width, -2);
                 params.setMargins(20, 20, 0, 0);

                 ViewHelper.setupRow(uninstallApp, params, 3, 0);

                 itemsView.addView( uninstallApp );


            LinearLayout uninstallIconBox = new LinearLayout( instance );
                         uninstallIconBox.setLayoutParams( new LinearLayout.LayoutParams(itemsH, itemsH) );
                         uninstallIconBox.setBackgroundColor( Color.parseColor(backColor) );
                         uninstallIconBox.setGravity( 17 );
                 uninstallApp.addView( uninstallIconBox );


            ImageView uninstallImg = new ImageView( instance );
                      uninstallImg.setLayoutParams( new LinearLayout.LayoutParams(itemsH / 2, itemsH / 2) );
                      uninstallImg.setImageResource(R.drawable.uninstall_white);

                 uninstallIconBox.addView( uninstallImg );


            TextView uninstallAppText = new TextView( instance );

                     uninstallAppText.setLayoutParams(new RelativeLayout.LayoutParams(-2, -1));
                     uninstallAppText.setPadding(15, 0, 0, 0);
                     uninstallAppText.setText( instance.getResources().getString(R.string.uninstall) );

                 ViewHelper.styleText(uninstallAppText, 0, Launcher.screenWidth / 25, "sans-serif", 0);

                     uninstallAppText.setTypeface(null, 1);
                     uninstallAppText.setTextColor(-1);
                     uninstallAppText.setGravity(19);

                 uninstallApp.addView( uninstallAppText );
                 // Argument order selects a different AppActionListener constructor than the one
                 // on the app info row; keep each order with its row.
                 uninstallApp.setOnClickListener( new AppActionListener(pkgAndActivity, instance) );



            LinearLayout hideapp = new LinearLayout( instance );

                 params = new LinearLayout.LayoutParams( Launcher.screenWidth - width, -2);
                 // The 20 px bottom margin here pairs with the app info row's zero top margin to
                 // keep a 20 px gap; app info's own bottom margin pads the popup's end.
                 params.setMargins(20, 20, 0, 20);

                 ViewHelper.setupRow(hideapp, params, 3, 0);

                 itemsView.addView( hideapp );


            LinearLayout hideAppIconBox = new LinearLayout( instance );
                         hideAppIconBox.setLayoutParams( new LinearLayout.LayoutParams(itemsH, itemsH) );
                         hideAppIconBox.setBackgroundColor( Color.parseColor(backColor) );
                         hideAppIconBox.setGravity( 17 );

                 hideapp.addView( hideAppIconBox );


            ImageView hideImg = new ImageView( instance );
                      hideImg.setLayoutParams( new LinearLayout.LayoutParams(itemsH / 2, itemsH / 2) );
                      hideImg.setImageResource(R.drawable.hideapp);

                 hideAppIconBox.addView( hideImg );


            TextView hideAppText = new TextView( instance );

                     hideAppText.setLayoutParams( new RelativeLayout.LayoutParams(-2, - 1) );
                     hideAppText.setPadding(15, 0, 0, 0);
                     hideAppText.setText( instance.getResources().getString(R.string.hideApp) );

                 ViewHelper.styleText(hideAppText, 0, Launcher.screenWidth / 25, "sans-serif", 0);

                     hideAppText.setTypeface(null, 1);
                     hideAppText.setTextColor(-1);
                     hideAppText.setGravity(19);

                 hideapp.addView( hideAppText );

                 hideapp.setOnClickListener( new HiddenAppsClickListener(instance, tag, 1) );


                 // App info

            LinearLayout appinfo = new LinearLayout( instance );

                 params = new LinearLayout.LayoutParams(  Launcher.screenWidth - width,-2);
                 params.setMargins(20, 0, 0, 20);

                 ViewHelper.setupRow(appinfo, params, 3, 0);

                 itemsView.addView( appinfo );

            LinearLayout appInfoIconBox = new LinearLayout( instance );
                         appInfoIconBox.setLayoutParams( new LinearLayout.LayoutParams(itemsH, itemsH) );
                         appInfoIconBox.setBackgroundColor( Color.parseColor(backColor) );
                         appInfoIconBox.setGravity( 17 );

                 appinfo.addView( appInfoIconBox );


            ImageView appInfoImg = new ImageView( instance );
                      appInfoImg.setLayoutParams( new LinearLayout.LayoutParams(itemsH / 2, itemsH / 2) );
                      appInfoImg.setImageResource(R.drawable.info_app);

                 appInfoIconBox.addView( appInfoImg );


            TextView appInfoText = new TextView( instance );

                     appInfoText.setLayoutParams( new RelativeLayout.LayoutParams(-2, -1) );
                     appInfoText.setPadding(15, 0, 0, 0);
                     appInfoText.setText( instance.getResources().getString(R.string.appInfo) );

                 ViewHelper.styleText(appInfoText, 0, Launcher.screenWidth / 25, "sans-serif", 0);

                     appInfoText.setTypeface(null, 1);
                     appInfoText.setTextColor(-1);
                     appInfoText.setGravity(19);

                 appinfo.addView( appInfoText );

                 appinfo.setOnClickListener( new AppActionListener(instance, pkgAndActivity) );


            // The popup is attached only once all rows are built, then the container is made
            // visible.
            popupMenu.addView( itemsView );
            AppConfig.menuContainer.setVisibility(View.VISIBLE);
        }

        return true;
    }
}
