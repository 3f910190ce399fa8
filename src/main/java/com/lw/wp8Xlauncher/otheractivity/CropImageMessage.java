/*
 * Previews a cropped picture file and offers a yes-or-no choice on it. onCreate sizes the texts
 * from the screen width, turns the status bar black, decodes the file into the ImageView and
 * paints the two button areas and the image frame with the stored icon colour. Yes gets an
 * ActionClickListener that carries the same path used for the preview, so the accepted file is the
 * one shown. The static instance and prefs are replaced on each onCreate.
 */
package com.lw.wp8Xlauncher.otheractivity;

import app.theme.db.ViewHelper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.launcher.ui.ActionClickListener;

import com.lw.wp8Xlauncher.Initialization;
import com.lw.wp8Xlauncher.R;

import app.tiles.TileUtils;

import app.ui.ClickDispatcher;

/**
 * Shows the cropped picture (Initialization.fileName in the app's external-storage folder). Yes
 * hands that path to ActionClickListener, and No goes through ClickDispatcher with code 5.
 */
public class CropImageMessage extends Activity {
    public static CropImageMessage instance;
    public static SharedPreferences prefs;
    public int screenWidth;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before the listeners are built, since ClickDispatcher below is given this static
        // field.
        instance = this;
        prefs = getSharedPreferences("com.lw.wp8Xlauncher", Context.MODE_PRIVATE);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        TileUtils.setTransparentSystemBars(this);
        // Window features have to be requested before setContentView adds content, or Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.cropimagemessage);

        TextView textViewHeadWall = (TextView) this.findViewById(R.id.textViewHeadWall);
        TextView themepreviewbackarrow = (TextView) this.findViewById(R.id.themepreviewbackarrow);
        TextView textView1 = (TextView) this.findViewById(R.id.textView1);
        final TextView tvYes = (TextView) this.findViewById(R.id.textViewYes);
        final TextView tvNo = (TextView) this.findViewById(R.id.textViewNo);
        // Text sizes in raw pixels; at 1080 px wide: heading 135, back arrow and message 72, Yes
        // and No 49.
        ViewHelper.styleText(textViewHeadWall, TypedValue.COMPLEX_UNIT_PX, screenWidth / 8, "sans-serif", Typeface.NORMAL);
        ViewHelper.styleText(themepreviewbackarrow, TypedValue.COMPLEX_UNIT_PX, screenWidth / 15, "sans-serif", Typeface.NORMAL);
        ViewHelper.styleText(textView1, TypedValue.COMPLEX_UNIT_PX, screenWidth / 15, "sans-serif", Typeface.NORMAL);
        ViewHelper.styleText(tvYes, TypedValue.COMPLEX_UNIT_PX, screenWidth / 22, "sans-serif", Typeface.NORMAL);
        ViewHelper.styleText(tvNo, TypedValue.COMPLEX_UNIT_PX, screenWidth / 22, "sans-serif", Typeface.NORMAL);

        String iconBackgroundColor = prefs.getString("ICON_BACKGROUND_COLOR", "#0050EF");

        Window window = this.getWindow();
        // This flag lets the window draw its own status bar background, which setStatusBarColor
        // needs; the bar is fixed black here, not the theme colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);// used for displaying the custom color on statusbar.
        window.setStatusBarColor(Color.parseColor("#000000"));
        final String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.lw.wp8Xlauncher/" + Initialization.fileName;
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded,
        // which leaves the ImageView blank.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ImageView imageView = (ImageView) this.findViewById(R.id.cropedImage);
        imageView.setImageBitmap(bitmap);

        View.OnClickListener listener = new ClickDispatcher(instance, 5);


        LinearLayout yesButtonLayout = (LinearLayout) this.findViewById(R.id.buttonYesLay);
        LinearLayout noButtonLayout = (LinearLayout) this.findViewById(R.id.buttonNoLay);
        // One drawable is the background of both buttons; its stroke and fill share the theme
        // colour, so each button looks like a solid block, and any change to it shows on both.
        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setShape(GradientDrawable.RECTANGLE);
        buttonBackground.setStroke(2, Color.parseColor(iconBackgroundColor));
        buttonBackground.setColor(Color.parseColor(iconBackgroundColor));
        yesButtonLayout.setBackgroundDrawable(buttonBackground);
        noButtonLayout.setBackgroundDrawable(buttonBackground);

        // Outline only and no fill, so the frame draws a theme-coloured border around the picture.
        GradientDrawable imageFrame = new GradientDrawable();
        imageFrame.setShape(GradientDrawable.RECTANGLE);
        imageFrame.setStroke(2, Color.parseColor(iconBackgroundColor));
        LinearLayout imgBackgroundLay = (LinearLayout) this.findViewById(R.id.imgBackgroundLay);
        imgBackgroundLay.setBackgroundDrawable(imageFrame);

        yesButtonLayout.setOnClickListener(new ActionClickListener(2, this, path));

        noButtonLayout.setOnClickListener(listener);
    }
}
