/*
 * Shows a 7×7 grid of color swatches and, when one is tapped, applies that color to the tile being
 * edited. onCreate builds each swatch, tags it with its hex string and records it in colorViews.
 * onClick matches the tapped view against that list and pushes the color into
 * TileSettingActivity's static views and into AppConfig.selectedTile. If the tile belongs to a
 * folder, it also updates the matching folder entry, then saves through TileUtils and finishes.
 * onClick needs TileSettingActivity's static views and AppConfig.selectedTile to be set before
 * this screen opens.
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

import allapps.AllAppsFragment;

import com.lw.wp8Xlauncher.R;

import app.tiles.TileUtils;

import java.util.ArrayList;
import java.util.LinkedList;

import config.AppConfig;

import model.FolderItem2;

public class ColorChangeActivity extends Activity implements OnClickListener
{
    /**
     * Holds this instance so it can be passed to TileUtils.setTransparentSystemBars at the end of
     * onCreate.
     */
    public ColorChangeActivity activity             = null;
    /**
     * Static, so every instance shares it and each onCreate reassigns it.
     */
    public static SharedPreferences prefs             = null;
    /**
     * unitSize is one sixtieth of the screen width, e.g. 1080 px gives 18, and it scales the title
     * padding.
     */
    public int                              screenWidth, screenHeight, unitSize;

    /**
     * Every clickable swatch in creation order; onClick finds the tapped view here by reference
     * equality.
     */
    public LinkedList                       colorViews              = null;

    /**
     * Raw list of ARGB hex strings, where index n feeds the nth swatch in row-major order.
     */
    public ArrayList                        colorList               = null;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        activity = this;
        // The "#FF0000" default on the reads below applies only when ICON_BACKGROUND_COLOR was
        // never saved in this preference file.
        prefs = getSharedPreferences("com.lw.wp8Xlauncher", Context.MODE_PRIVATE);

        screenWidth = getResources().getDisplayMetrics().widthPixels;
        unitSize = screenWidth / 60;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        colorViews = new LinkedList();

        LinearLayout rootLayout = new LinearLayout(this);
        // Height is screen height minus half the width, e.g. 1920 − 540 = 1380 px on a 1080×1920
        // display, while the width wraps its content.
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, screenHeight - (screenWidth / 2)));
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setGravity(Gravity.CENTER);
        rootLayout.setPadding(5, 5, 5, 5);

        String backgroundColor = prefs.getString("ICON_BACKGROUND_COLOR", "#FF0000");

        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(Color.BLACK);
        // An 8 px border in the saved color; Color.parseColor throws IllegalArgumentException if
        // the stored string is not a parsable color.
        shape.setStroke(8, Color.parseColor(backgroundColor));
        rootLayout.setBackgroundDrawable(shape);

        // Lets the title and the seven swatch rows scroll when together they are taller than the
        // root height.
        ScrollView scrollView = new ScrollView(this);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        rootLayout.addView(scrollView);

        LinearLayout wholeLayout = new LinearLayout(this);
        wholeLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        wholeLayout.setOrientation(LinearLayout.VERTICAL);
        wholeLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        wholeLayout.setBackgroundColor(Color.BLACK);
        scrollView.addView(wholeLayout);

        TextView txtColorTitle = new TextView(ColorChangeActivity.this);
        txtColorTitle.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        txtColorTitle.setText(getResources().getString(R.string.changeColor));
        txtColorTitle.setTextColor(Color.WHITE);
        // Text size is screenWidth / 18 in raw pixels, e.g. 60 px at 1080 px wide.
        ViewHelper.styleText(txtColorTitle, TypedValue.COMPLEX_UNIT_PX, screenWidth / 18, "sans-serif", Typeface.NORMAL);
        txtColorTitle.setGravity(Gravity.CENTER);
        txtColorTitle.setBackgroundColor(Color.parseColor(prefs.getString("ICON_BACKGROUND_COLOR", "#FF0000")));
        // Vertical padding of 2 * unitSize, e.g. 36 px at 1080 px wide.
        txtColorTitle.setPadding(0, 2 * unitSize, 0, 2 * unitSize);
        wholeLayout.addView(txtColorTitle);

        colorList = new ArrayList();

        // The list holds 49 entries, exactly one per cell of the 7×7 grid. The grid reads by
        // index, so fewer entries make get() throw IndexOutOfBoundsException and any extras are
        // never shown.
        colorList.add("#ff99b433");
        colorList.add("#ff00a300");
        colorList.add("#ff1e7145");
        colorList.add("#ffff0097");
        colorList.add("#ff9f00a7");
        colorList.add("#ff7e3878");
        colorList.add("#ff603cba");
        colorList.add("#FF000000"); // black

        colorList.add("#ff00aba9");
        colorList.add("#FFFA8072");
        colorList.add("#ff2d89ef");
        colorList.add("#ff2b5797");
        colorList.add("#ffffc40d");
        colorList.add("#ffe3a21a");
        colorList.add("#ffda532c");

        colorList.add("#ffee1111");
        colorList.add("#ffb91d47");
        colorList.add("#FFFFFFFF"); // white
        colorList.add("#ffFF2A68");
        colorList.add("#ffFF5E3A");
        colorList.add("#ffFFCD02");
        colorList.add("#ff0BD318");

        colorList.add("#ff5AC8FB");
        colorList.add("#ff1D62F0");
        colorList.add("#ff5856D6");
        colorList.add("#ffC643FC");
        colorList.add("#ff898C90");
        colorList.add("#ffFF3B30");
        colorList.add("#ffFF3B30");

        colorList.add("#ffFFCC00");
        colorList.add("#ff4CD964");
        colorList.add("#ff34AADC");
        colorList.add("#ff007AFF");
        colorList.add("#ff5856D6");
        colorList.add("#ffFF2D55");
        colorList.add("#ff8E8E93");

        colorList.add("#ffC7C7CC");
        colorList.add("#FF00897B");
        colorList.add("#ffC86EDF");
        colorList.add("#ffFF5B37");
        colorList.add("#ff1D77EF");
        colorList.add("#ffD6CEC3");
        colorList.add("#ffFF4981");

        colorList.add("#ffFFD3E0");
        colorList.add("#ffFF1300");
        colorList.add("#ffBDBEC2");
        colorList.add("#ffFF3A2D");
        colorList.add("#ffFF9500");
        colorList.add("#ff52EDC7");

        // colorCount goes up once per cell across both loops, so cell (i, j) shows index 7 * i +
        // j, e.g. row 2, column 3 shows index 17.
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
                // Each cell is a square one eighth of the screen width, e.g. 135 px at 1080 px, so
                // a row of seven spans seven eighths of the width.
                tempLayout.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth / 8, screenWidth / 8));
                // The 5 px padding on the outer cell leaves a gap between neighbouring swatches.
                tempLayout.setPadding(5, 5, 5, 5);
                colorRowLayout.addView(tempLayout);

                RelativeLayout colorLayout = new RelativeLayout(this);
                colorLayout.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth / 8, screenWidth / 8));
                GradientDrawable shape1 = new GradientDrawable();
                // The 1 px white outline keeps the black entry visible against the black layout
                // behind it.
                shape1.setStroke(1, Color.WHITE);
                shape1.setColor(Color.parseColor((String) colorList.get(colorCount++)));
                colorLayout.setBackgroundDrawable(shape1);
                colorLayout.setGravity(Gravity.CENTER);
                // colorCount was already incremented above, so colorCount - 1 is the same entry
                // used for the fill; onClick reads this tag back.
                colorLayout.setTag(R.string.COLOR, colorList.get(colorCount - 1));
                colorViews.add(colorLayout);
                colorLayout.setOnClickListener(this);
                tempLayout.addView(colorLayout);
            }
        }

        setContentView(rootLayout);

        // Applied after setContentView so it acts on the window that now holds the grid.
        TileUtils.setTransparentSystemBars(activity);
    }

    @Override
    public void onClick(View view)
    {
        // The loop only confirms the view is one of the swatches; the color itself comes from the
        // view's tag.
        for (int i = 0; i < colorViews.size(); i++)
        {
            if (view == colorViews.get(i))
            {
                String color = String.valueOf(view.getTag(R.string.COLOR));

                // The static fields are written directly, so TileSettingActivity's views must
                // already exist; colorSwatch and previewBackground are not null-checked.
                TileSettingActivity.tileColor = color;
                TileSettingActivity.colorSwatch.setBackgroundColor(Color.parseColor(color));
                TileSettingActivity.previewBackground.setBackgroundColor(Color.parseColor(color));

                // Every list entry has full alpha (ff), so the transparency controls are reset to
                // 100 to match the opaque color.
                TileSettingActivity.transparencySeekBar.setProgress(100);
                TileSettingActivity.transparencyValue.setText("100");

                // Each section border is redrawn as a 2 px stroke in the new color, and sections
                // whose static view is null are skipped.
                if (TileSettingActivity.positionSection != null)
                {
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setStroke(2, Color.parseColor(color));
                    TileSettingActivity.positionSection.setBackgroundDrawable(gd);
                }

                if (TileSettingActivity.bindSection != null)
                {
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setStroke(2, Color.parseColor(color));
                    TileSettingActivity.bindSection.setBackgroundDrawable(gd);
                }

                if (TileSettingActivity.folderSection != null)
                {
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setStroke(2, Color.parseColor(color));
                    TileSettingActivity.folderSection.setBackgroundDrawable(gd);
                }

                if (TileSettingActivity.colorSection != null)
                {
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setStroke(2, Color.parseColor(color));
                    TileSettingActivity.colorSection.setBackgroundDrawable(gd);
                }

                if (TileSettingActivity.transparencySection != null)
                {
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setStroke(2, Color.parseColor(color));
                    TileSettingActivity.transparencySection.setBackgroundDrawable(gd);
                }

                // The tile's first child carries both the visible color and the TILE_COLOR tag,
                // which are kept in step here before the save.
                AppConfig.selectedTile.getChildAt(0).setBackgroundColor(Color.parseColor(color));
                AppConfig.selectedTile.getChildAt(0).setTag(R.string.TILE_COLOR, color);

                // Folder handling runs only when the tile has a TILE_FOLDER_ID tag; otherwise the
                // tile is saved with a null folder id.
                if (AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_FOLDER_ID) != null)
                {
                    // Unboxing expects TILE_NO to be an Integer tag; a missing tag would throw
                    // NullPointerException here.
                    int appNo = (Integer) AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_NO);
                    String folderId = String.valueOf(AppConfig.selectedTile.getChildAt(0).getTag(R.string.TILE_FOLDER_ID));

                    // An empty folder id is treated the same as no folder and saved with null.
                    if (!"".equals(folderId))
                    {
                        // Find the folder tile holding this tile and update the color in its item list
                        for (int k = 0, l = AllAppsFragment.tileGrid.getChildCount(); k < l; k++)
                        {
                            // Only RelativeLayout children are inspected; the tile type and folder
                            // id are read from each one's first child.
                            if (AllAppsFragment.tileGrid.getChildAt(k) instanceof RelativeLayout)
                            {
                                RelativeLayout tempLayout = (RelativeLayout) AllAppsFragment.tileGrid.getChildAt(k);
                                tempLayout = (RelativeLayout) tempLayout.getChildAt(0);
                                if ("FOLDER".equals(tempLayout.getTag(R.string.TILE_TYPE)))
                                {
                                    // At the first folder tile whose id matches, the FolderItem2
                                    // with the same tileNo gets the new color, e.g. appNo 4
                                    // updates the item whose tileNo is 4. Both the item search and
                                    // the grid scan stop there.
                                    if (folderId.equals(tempLayout.getTag(R.string.TILE_FOLDER_ID)))
                                    {
                                        ArrayList list = (ArrayList) tempLayout.getTag(R.string.TILE_FOLDER_LIST);

                                        for (int m = 0; m < list.size(); m++)
                                        {
                                            if (appNo == ((FolderItem2) list.get(m)).tileNo)
                                            {
                                                ((FolderItem2) list.get(m)).color = color;
                                                break;
                                            }
                                        }
                                        // The same list object is stored back under
                                        // TILE_FOLDER_LIST on the folder tile.
                                        tempLayout.setTag(R.string.TILE_FOLDER_LIST, list);
                                        break;
                                    }
                                }
                            }
                        }
                        // The save runs whether or not a matching folder was found in the grid.
                        TileUtils.saveTileToDatabase(this, AppConfig.selectedTile, AllAppsFragment.folderOpen, folderId);
                    }
                    else
                    {
                        TileUtils.saveTileToDatabase(this, AppConfig.selectedTile, AllAppsFragment.folderOpen, null);
                    }

                }
                else
                {
                    TileUtils.saveTileToDatabase(this, AppConfig.selectedTile, AllAppsFragment.folderOpen, null);
                }

                // Closes the picker after the first match, and break stops the scan.
                this.finish();
                break;
            }
        }
    }
}
