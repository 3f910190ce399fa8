/*
 * Builds a help screen: a ViewPager of help pages above a footer strip tinted with the
 * ICON_BACKGROUND_COLOR preference, holding a row of four page dots above Skip and Next buttons.
 * onCreate measures the display, derives every size from it, builds the footer views in code and
 * stores them in static fields, so code outside the class can reach them without a reference to
 * the activity. styleDots reads the static sideMargin, so it depends on onCreate having run; it
 * makes the first dot it is given the large white one and the other three small gray ones.
 * Listeners are attached last, once the adapter and first page are in place.
 */
package com.lw.wp8Xlauncher.helpscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import allapps.UiUpdateTask;

import com.lw.wp8Xlauncher.R;

import ui.help.HelpNavigationListener;

import pager.HelpPagerAdapter;

public class HelpActivity extends FragmentActivity {
    /**
     * Every static field here is reassigned in onCreate, so after a second creation they all refer
     * to the newest activity and its views.
     */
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
        preferences = instance.getSharedPreferences("com.lw.wp8Xlauncher", Context.MODE_PRIVATE);
        screenWidth = instance.getResources().getDisplayMetrics().widthPixels;
        screenHeight = instance.getResources().getDisplayMetrics().heightPixels;
        // Gap used for dot margins and button padding; integer division, so a 1080 px wide screen
        // gives 18 px.
        sideMargin = screenWidth / 60;
        // Same metrics as screenWidth and screenHeight, kept under a second pair of names.
        displayWidth = getResources().getDisplayMetrics().widthPixels;
        displayHeight = getResources().getDisplayMetrics().heightPixels;
        Window window = getWindow();
        // Without this flag the status bar color set next has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#000000"));
        viewPager = (ViewPager) findViewById(R.id.viewPagerHelp);
        // The default applies only when the key is absent; the one string colors the strip, the
        // dot row and the button row, and Color.parseColor throws IllegalArgumentException if a
        // stored value is malformed.
        String color = preferences.getString("ICON_BACKGROUND_COLOR", "#FF1565C0");
        mainHeading = (TextView) findViewById(R.id.mainHeadingTv);
        subHeading = (TextView) findViewById(R.id.subHeadTv);
        LinearLayout subLayout = (LinearLayout) findViewById(R.id.subLayoutHelp);
        // The footer strip is an eighth of the screen height, 240 px at 1920.
        subLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenHeight / 8));
        subLayout.setBackgroundColor(Color.parseColor(color));
        // The dot panel sits above the button panel.
        subLayout.setOrientation(LinearLayout.VERTICAL);
        subLayout.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        LinearLayout dotPanel = new LinearLayout(instance);
        // Dot row, one sixteenth of the height (120 px at 1920), with the dots centred.
        dotPanel.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenHeight / 16));
        dotPanel.setBackgroundColor(Color.parseColor(color));
        dotPanel.setOrientation(LinearLayout.HORIZONTAL);
        dotPanel.setGravity(Gravity.CENTER);
        subLayout.addView(dotPanel);
        GradientDrawable activeDotBackground = new GradientDrawable();
        // This drawable marks the current page.
        activeDotBackground.setShape(GradientDrawable.OVAL);
        activeDotBackground.setColor(Color.WHITE);
        activeDot = new TextView(instance);
        // Fixed pixel sizes, not density-scaled: the active dot is 30 px against 20 px for the
        // others, which is what makes it stand out.
        LinearLayout.LayoutParams activeDotParams = new LinearLayout.LayoutParams(30, 30);
        activeDotParams.setMargins(sideMargin, 0, sideMargin, 0);
        activeDot.setLayoutParams(activeDotParams);
        activeDot.setGravity(Gravity.CENTER);
        dotPanel.addView(activeDot);
        activeDot.setBackgroundDrawable(activeDotBackground);
        // One gray oval backs all three inactive dots, so changing this drawable changes all
        // three.
        GradientDrawable inactiveDotBackground = new GradientDrawable();
        inactiveDotBackground.setShape(GradientDrawable.OVAL);
        inactiveDotBackground.setColor(Color.GRAY);
        dotOne = new TextView(instance);
        LinearLayout.LayoutParams dotOneParams = new LinearLayout.LayoutParams(20, 20);
        dotOneParams.setMargins(sideMargin, 0, sideMargin, 0);
        dotOne.setLayoutParams(dotOneParams);
        dotOne.setBackgroundDrawable(inactiveDotBackground);
        dotOne.setGravity(Gravity.CENTER);
        dotPanel.addView(dotOne);
        dotTwo = new TextView(instance);
        LinearLayout.LayoutParams dotTwoParams = new LinearLayout.LayoutParams(20, 20);
        dotTwoParams.setMargins(sideMargin, 0, sideMargin, 0);
        dotTwo.setLayoutParams(dotTwoParams);
        dotTwo.setBackgroundDrawable(inactiveDotBackground);
        dotTwo.setGravity(Gravity.CENTER);
        dotPanel.addView(dotTwo);
        dotThree = new TextView(instance);
        LinearLayout.LayoutParams dotThreeParams = new LinearLayout.LayoutParams(20, 20);
        dotThreeParams.setMargins(sideMargin, 0, sideMargin, 0);
        dotThree.setLayoutParams(dotThreeParams);
        dotThree.setBackgroundDrawable(inactiveDotBackground);
        dotThree.setGravity(Gravity.CENTER);
        dotPanel.addView(dotThree);
        LinearLayout buttonPanel = new LinearLayout(instance);
        // The button row is a fourteenth of the height, 137 px at 1920 after integer division.
        buttonPanel.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenHeight / 14));
        buttonPanel.setBackgroundColor(Color.parseColor(color));
        buttonPanel.setOrientation(LinearLayout.HORIZONTAL);
        buttonPanel.setGravity(Gravity.CENTER);
        subLayout.addView(buttonPanel);
        TextView skipBtn = new TextView(instance);
        // Weight 1 gives Skip the spare width, which pushes Next to the right edge.
        skipBtn.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        skipBtn.setTextColor(Color.WHITE);
        skipBtn.setGravity(Gravity.CENTER_VERTICAL);
        skipBtn.setText(getResources().getString(R.string.skip));
        skipBtn.setTextSize(20.0f);
        // Horizontal and bottom padding are twice sideMargin (36 px at 1080 wide), while top
        // padding is sideMargin alone.
        int padding = sideMargin * 2;
        skipBtn.setPadding(padding, sideMargin, padding, padding);
        buttonPanel.addView(skipBtn);
        // Skip and Next use the same listener class and are told apart only by the second
        // argument, 0 here and 1 for Next.
        skipBtn.setOnClickListener(new HelpNavigationListener(instance, 0));
        nextButton = new TextView(instance);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        nextButton.setLayoutParams(lp);
        nextButton.setTextColor(Color.WHITE);
        nextButton.setGravity(Gravity.CENTER);
        nextButton.setText(getResources().getString(R.string.next));
        nextButton.setTextSize(20.0f);
        int npadding = sideMargin * 2;
        nextButton.setPadding(npadding, sideMargin, npadding, npadding);
        buttonPanel.addView(nextButton);
        HelpPagerAdapter helpPagerAdapter = new HelpPagerAdapter(getSupportFragmentManager(), 1);
        viewPager.setAdapter(helpPagerAdapter);
        viewPager.setCurrentItem(0);
        // Registered after setCurrentItem(0), so that initial selection is not reported to this
        // listener; later page changes are.
        viewPager.addOnPageChangeListener(new UiUpdateTask(instance, 1));
        nextButton.setOnClickListener(new HelpNavigationListener(instance, 1));
    }

    /**
     * Restyles four dots in place so the first argument becomes the 30 px white active dot and the
     * rest 20 px gray dots; passing the same views in a different order moves the highlight. It
     * reads the static sideMargin, which is 0 until onCreate runs, so calling it earlier gives the
     * dots no margins.
     */
    public static void styleDots(HelpActivity activity, TextView activeDotPos, TextView dotOnePos, TextView dotTwoPos, TextView dotThreePos) {
        LinearLayout.LayoutParams activeDotParams = new LinearLayout.LayoutParams(30, 30);
        activeDotParams.setMargins(sideMargin, 0, sideMargin, 0);
        activeDotPos.setLayoutParams(activeDotParams);
        GradientDrawable activeDotBackground = new GradientDrawable();
        activeDotBackground.setShape(GradientDrawable.OVAL);
        activeDotBackground.setColor(Color.WHITE);
        activeDotPos.setBackgroundDrawable(activeDotBackground);
        // One LayoutParams instance and one gray drawable are shared by all three inactive dots,
        // unlike onCreate, which gives each dot its own params.
        LinearLayout.LayoutParams inactiveDotParams = new LinearLayout.LayoutParams(20, 20);
        inactiveDotParams.setMargins(sideMargin, 0, sideMargin, 0);
        dotOnePos.setLayoutParams(inactiveDotParams);
        GradientDrawable inactiveDotBackground = new GradientDrawable();
        inactiveDotBackground.setShape(GradientDrawable.OVAL);
        inactiveDotBackground.setColor(Color.GRAY);
        dotOnePos.setBackgroundDrawable(inactiveDotBackground);
        dotTwoPos.setLayoutParams(inactiveDotParams);
        dotTwoPos.setBackgroundDrawable(inactiveDotBackground);
        dotThreePos.setLayoutParams(inactiveDotParams);
        dotThreePos.setBackgroundDrawable(inactiveDotBackground);
    }
}
