/*
 * Shows the same kind of 7×7 swatch grid, but a tap stores the chosen color as the
 * ICON_BACKGROUND_COLOR preference instead of recoloring a tile. onCreate builds and tags the
 * swatches, and onClick finds the tapped one in colorViews. onClick then saves the color, sets
 * IS_PACKAGE_ADDED_REMOVED to true, refreshes NewSettingActivity.settingsAdapter when it exists,
 * shows a toast and finishes. The same preference colors this screen's border and title bar, so
 * the next opening reflects the new choice.
 */
package com.lw.wp8Xlauncher.settings;

import app.theme.db.ViewHelper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.otheractivity.NewSettingActivity;

import app.tiles.TileUtils;

import java.util.ArrayList;
import java.util.LinkedList;

public class IconColorChangeActivity extends Activity implements OnClickListener
{
    public IconColorChangeActivity activity   = null;
    /**
     * Static and reassigned on every onCreate; onClick writes the chosen color through it.
     */
    public static SharedPreferences       prefs    = null;
    public int                              screenWidth, screenHeight, unitSize;

    public LinkedList                       colorViews = null;

    public ArrayList                        colorList  = null;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activity = this;
        prefs = getSharedPreferences("com.lw.wp8Xlauncher", Context.MODE_PRIVATE);

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // One sixtieth of the screen width, used for the title padding, e.g. 18 px at 1080 px
        // wide.
        unitSize = screenWidth / 60;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Here the system bars are set before the view tree is built and before setContentView.
        TileUtils.setTransparentSystemBars(activity);

        colorViews = new LinkedList();

        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, screenHeight - (screenWidth / 2)));
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setGravity(Gravity.CENTER);
        rootLayout.setPadding(5, 5, 5, 5);

        // Read with a "#FF0000" default, so the border is red until a color is first saved.
        String backgroundColor = prefs.getString("ICON_BACKGROUND_COLOR", "#FF0000");

        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(Color.BLACK);
        // Color.parseColor throws IllegalArgumentException if the stored value is not a parsable
        // color string.
        shape.setStroke(8, Color.parseColor(backgroundColor));
        rootLayout.setBackgroundDrawable(shape);

        ScrollView scrollView = new ScrollView(this);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        rootLayout.addView(scrollView);

        LinearLayout wholeLayout = new LinearLayout(this);
        wholeLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        wholeLayout.setOrientation(LinearLayout.VERTICAL);
        wholeLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        wholeLayout.setBackgroundColor(Color.BLACK);
        scrollView.addView(wholeLayout);

        TextView txtColorTitle = new TextView(IconColorChangeActivity.this);
        txtColorTitle.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        txtColorTitle.setText(getResources().getString(R.string.changeIconColor));
        txtColorTitle.setTextColor(Color.WHITE);
        ViewHelper.styleText(txtColorTitle, TypedValue.COMPLEX_UNIT_PX, screenWidth / 18, "sans-serif", Typeface.NORMAL);
        txtColorTitle.setGravity(Gravity.CENTER);
        txtColorTitle.setBackgroundColor(Color.parseColor(prefs.getString("ICON_BACKGROUND_COLOR", "#FF0000")));
        txtColorTitle.setPadding(0, 2 * unitSize, 0, 2 * unitSize);
        wholeLayout.addView(txtColorTitle);

        colorList = new ArrayList();

        // The grid below reads 49 entries by index, so the list must hold at least 49 or get()
        // throws. The entries come from three direct adds, eleven ViewHelper.addColors calls
        // passing four each, and two final adds.
        colorList.add("#ff99b433");
        colorList.add("#ff00a300");
        colorList.add("#ff1e7145");
        ViewHelper.addColors(colorList, "#ffff0097", "#ff9f00a7",
                "#ff7e3878", "#ff603cba");
        ViewHelper.addColors(colorList, "#FF000000", "#ff00aba9",
                "#FFFA8072", "#ff2d89ef"); // black

        ViewHelper.addColors(colorList, "#ff2b5797", "#ffffc40d",
                "#ffe3a21a", "#ffda532c");
        ViewHelper.addColors(colorList, "#ffee1111", "#ffb91d47",
                "#FFFFFFFF", "#ffFF2A68"); // white
        ViewHelper.addColors(colorList, "#ffFF5E3A", "#ffFFCD02",
                "#ff0BD318", "#ff5AC8FB");
        ViewHelper.addColors(colorList, "#ff1D62F0", "#ff5856D6",
                "#ffC643FC", "#ff898C90");
        ViewHelper.addColors(colorList, "#ffFF3B30", "#ffFF3B30",
                "#ffFFCC00", "#ff4CD964");
        ViewHelper.addColors(colorList, "#ff34AADC", "#ff007AFF",
                "#ff5856D6", "#ffFF2D55");
        ViewHelper.addColors(colorList, "#ff8E8E93", "#ffC7C7CC",
                "#FF00897B", "#ffC86EDF");
        ViewHelper.addColors(colorList, "#ffFF5B37", "#ff1D77EF",
                "#ffD6CEC3", "#ffFF4981");
        ViewHelper.addColors(colorList, "#ffFFD3E0", "#ffFF1300",
                "#ffBDBEC2", "#ffFF3A2D");

        colorList.add("#ffFF9500");
        colorList.add("#ff52EDC7");

        // Cell (i, j) shows list index 7 * i + j, because colorCount advances once per cell.
        int colorCount = 0;
        for (int i = 0; i < 7; i++)
        {
            LinearLayout colorRowLayout = new LinearLayout(this);
            colorRowLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            colorRowLayout.setOrientation(LinearLayout.HORIZONTAL);
            colorRowLayout.setGravity(Gravity.CENTER);
            wholeLayout.addView(colorRowLayout);

            for (int j = 0; j < 7; j++)
            {
                RelativeLayout tempLayout = new RelativeLayout(this);
                // Square cells one eighth of the screen width, e.g. 135 px at 1080 px wide.
                tempLayout.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth / 8, screenWidth / 8));
                tempLayout.setPadding(5, 5, 5, 5);
                colorRowLayout.addView(tempLayout);

                RelativeLayout colorLayout = new RelativeLayout(this);
                colorLayout.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth / 8, screenWidth / 8));
                GradientDrawable shape1 = new GradientDrawable();
                shape1.setStroke(1, Color.WHITE);
                shape1.setColor(Color.parseColor((String) colorList.get(colorCount++)));
                colorLayout.setBackgroundDrawable(shape1);
                colorLayout.setGravity(Gravity.CENTER);
                // colorCount - 1 matches the entry just used for the fill; onClick reads this tag
                // back as the chosen color.
                colorLayout.setTag(R.string.COLOR, colorList.get(colorCount - 1));
                colorViews.add(colorLayout);
                colorLayout.setOnClickListener(this);
                tempLayout.addView(colorLayout);
            }
        }

        setContentView(rootLayout);
    }

    @Override
    public void onClick(View view)
    {
        for (int i = 0; i < colorViews.size(); i++)
        {
            if (view == colorViews.get(i))
            {
                String color = String.valueOf(view.getTag(R.string.COLOR));

                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the next reader sees the new color.
                prefs.edit().putString("ICON_BACKGROUND_COLOR", color).apply();
                // Sets the IS_PACKAGE_ADDED_REMOVED flag through ViewHelper.putBoolean right after
                // the color change.
                ViewHelper.putBoolean(prefs, "IS_PACKAGE_ADDED_REMOVED", true);
                // The adapter is refreshed only when the static reference is set; otherwise this
                // step is skipped.
                if (NewSettingActivity.settingsAdapter != null)
                {
                    NewSettingActivity.settingsAdapter.notifyDataSetChanged();
                }
                Toast.makeText(this, getResources().getString(R.string.iconColorChange), Toast.LENGTH_SHORT).show();

                // Finishes on the first matching swatch, and break ends the loop.
                this.finish();
                break;
            }
        }
    }
}
