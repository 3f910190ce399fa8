package com.lw.wp8Xlauncher.helpscreen;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import allapps.UiUpdateTask;

import com.lw.wp8Xlauncher.R;

import ui.help.HelpNavigationListener;

import pager.HelpPagerAdapter;

/**
 * Onboarding screen: a view pager over a bottom strip of four page dots plus Skip and Next
 * buttons. The views sit in static fields that every onCreate overwrites, so they always refer to
 * the most recently created instance.
 */
public class HelpActivity extends FragmentActivity {
    public static SharedPreferences preferences = null;
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static int sideMargin = 0;
    public static ViewPager viewPager = null;
    public static TextView mainHeading = null;
    public static TextView subHeading = null;
    public static TextView activeDot = null;
    public static TextView nextButton = null;
    public static TextView dotOne = null;
    public static TextView dotTwo = null;
    public static TextView dotThree = null;
    public static HelpActivity instance = null;
    public static int displayWidth = 0;
    public static int displayHeight = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_activity);
        instance = this;
        preferences = instance.getSharedPreferences("com.lw.wp8Xlauncher", 0);
        screenWidth = instance.getResources().getDisplayMetrics().widthPixels;
        screenHeight = instance.getResources().getDisplayMetrics().heightPixels;
        // Spacing unit for the dots and buttons; a 1080-px-wide screen gives 18 px.
        sideMargin = screenWidth / 60;
        displayWidth = getResources().getDisplayMetrics().widthPixels;
        displayHeight = getResources().getDisplayMetrics().heightPixels;
        Window window = getWindow();
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS; without it the status bar color
        // set next has no effect.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(Color.parseColor("#000000"));
        viewPager = (ViewPager) findViewById(R.id.viewPagerHelp);
        // The stored icon background color also tints the strip and both panels below it.
        String color = preferences.getString("ICON_BACKGROUND_COLOR", "#FF1565C0");
        mainHeading = (TextView) findViewById(R.id.mainHeadingTv);
        subHeading = (TextView) findViewById(R.id.subHeadTv);
        LinearLayout subLayout = (LinearLayout) findViewById(R.id.subLayoutHelp);
        // The bottom strip is one eighth of the screen height, e.g. 240 px when the height is
        // 1920.
        subLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenHeight / 8));
        subLayout.setBackgroundColor(Color.parseColor(color));
        // Orientation 1 is vertical, so the dot panel sits above the button panel; gravity 85 is
        // bottom|right.
        subLayout.setOrientation(1);
        subLayout.setGravity(85);
        LinearLayout dotPannel = new LinearLayout(instance);
        // Dot row, one sixteenth of the height (120 px at 1920). Orientation 0 is horizontal and
        // gravity 17 centers the dots.
        dotPannel.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenHeight / 16));
        dotPannel.setBackgroundColor(Color.parseColor(color));
        dotPannel.setOrientation(0);
        dotPannel.setGravity(17);
        subLayout.addView(dotPannel);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 1 is an oval and color -1 is opaque white; this drawable marks the current page.
        gradientDrawable.setShape(1);
        gradientDrawable.setColor(-1);
        activeDot = new TextView(instance);
        // The active dot is 30 px square against 20 px for the others, so the current page stands
        // out. Sizes are raw pixels, not dp.
        LinearLayout.LayoutParams td = new LinearLayout.LayoutParams(30, 30);
        td.setMargins(sideMargin, 0, sideMargin, 0);
        activeDot.setLayoutParams(td);
        activeDot.setGravity(17);
        dotPannel.addView(activeDot);
        activeDot.setBackgroundDrawable(gradientDrawable);
        // One gray oval (-7829368 is 0xFF888888) backs all three inactive dots, so changing this
        // drawable changes all three.
        GradientDrawable gradientDrawable1 = new GradientDrawable();
        gradientDrawable1.setShape(1);
        gradientDrawable1.setColor(-7829368);
        dotOne = new TextView(instance);
        LinearLayout.LayoutParams tdo = new LinearLayout.LayoutParams(20, 20);
        tdo.setMargins(sideMargin, 0, sideMargin, 0);
        dotOne.setLayoutParams(tdo);
        dotOne.setBackgroundDrawable(gradientDrawable1);
        dotOne.setGravity(17);
        dotPannel.addView(dotOne);
        dotTwo = new TextView(instance);
        LinearLayout.LayoutParams d2t = new LinearLayout.LayoutParams(20, 20);
        d2t.setMargins(sideMargin, 0, sideMargin, 0);
        dotTwo.setLayoutParams(d2t);
        dotTwo.setBackgroundDrawable(gradientDrawable1);
        dotTwo.setGravity(17);
        dotPannel.addView(dotTwo);
        dotThree = new TextView(instance);
        LinearLayout.LayoutParams d3t = new LinearLayout.LayoutParams(20, 20);
        d3t.setMargins(sideMargin, 0, sideMargin, 0);
        dotThree.setLayoutParams(d3t);
        dotThree.setBackgroundDrawable(gradientDrawable1);
        dotThree.setGravity(17);
        dotPannel.addView(dotThree);
        LinearLayout btnPannel = new LinearLayout(instance);
        // Button row, one fourteenth of the height (about 137 px at 1920).
        btnPannel.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenHeight / 14));
        btnPannel.setBackgroundColor(Color.parseColor(color));
        btnPannel.setOrientation(0);
        btnPannel.setGravity(17);
        subLayout.addView(btnPannel);
        TextView skipBtn = new TextView(instance);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Weight 1 gives Skip the spare width, which
        // pushes Next to the right edge.
        skipBtn.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 1.0f));
        skipBtn.setTextColor(-1);
        skipBtn.setGravity(16);
        skipBtn.setText(getResources().getString(R.string.skip));
        skipBtn.setTextSize(20.0f);
        int padding = sideMargin * 2;
        skipBtn.setPadding(padding, sideMargin, padding, padding);
        btnPannel.addView(skipBtn);
        // Mode 0 is wired to Skip and mode 1, below, to Next.
        skipBtn.setOnClickListener(new HelpNavigationListener(instance, 0));
        nextButton = new TextView(instance);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-2, -2);
        nextButton.setLayoutParams(lp);
        nextButton.setTextColor(-1);
        nextButton.setGravity(17);
        nextButton.setText(getResources().getString(R.string.next));
        nextButton.setTextSize(20.0f);
        int npadding = sideMargin * 2;
        nextButton.setPadding(npadding, sideMargin, npadding, npadding);
        btnPannel.addView(nextButton);
        HelpPagerAdapter helpPagerAdapter = new HelpPagerAdapter(getSupportFragmentManager(), 1);
        viewPager.setAdapter(helpPagerAdapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new UiUpdateTask(instance, 1));
        nextButton.setOnClickListener(new HelpNavigationListener(instance, 1));
    }

    /**
     * Redraws the dots with activeDotPos as the current page: a 30 px white oval for it and 20 px
     * gray ovals for the other three. Fresh drawables are built on every call.
     */
    public static void styleDots(HelpActivity que, TextView activeDotPos, TextView dotOnePos, TextView dotTwoPos, TextView dotThreePos) {
        LinearLayout.LayoutParams td = new LinearLayout.LayoutParams(30, 30);
        td.setMargins(sideMargin, 0, sideMargin, 0);
        activeDotPos.setLayoutParams(td);
        GradientDrawable otherDraw = new GradientDrawable();
        otherDraw.setShape(1);
        otherDraw.setColor(-1);
        activeDotPos.setBackgroundDrawable(otherDraw);
        // One LayoutParams instance and one drawable are shared by the three inactive dots, so
        // editing either affects all three.
        LinearLayout.LayoutParams tdo = new LinearLayout.LayoutParams(20, 20);
        tdo.setMargins(sideMargin, 0, sideMargin, 0);
        dotOnePos.setLayoutParams(tdo);
        GradientDrawable inactiveDraw = new GradientDrawable();
        inactiveDraw.setShape(1);
        inactiveDraw.setColor(-7829368);
        dotOnePos.setBackgroundDrawable(inactiveDraw);
        dotTwoPos.setLayoutParams(tdo);
        dotTwoPos.setBackgroundDrawable(inactiveDraw);
        dotThreePos.setLayoutParams(tdo);
        dotThreePos.setBackgroundDrawable(inactiveDraw);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }
}
