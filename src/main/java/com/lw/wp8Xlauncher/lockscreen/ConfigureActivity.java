package com.lw.wp8Xlauncher.lockscreen;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import allapps.UiUpdateTask;

import app.tiles.TileUtils;

import app.launcher.ui2.FragmentListAdapter;
import app.launcher.ui2.PasswordFragment;
import app.launcher.ui2.SecurityAnswerFragment;
import app.launcher.ui2.SecurityQuestionFragment;

import com.lw.wp8Xlauncher.R;

/**
 * Hosts three setup steps in order (password, security question, security answer) in a pager that
 * opens on step 0.
 */
public class ConfigureActivity extends FragmentActivity {
    public static ConfigureActivity instance = null;
    public static NonSwipableViewPager pager = null;
    public static SharedPreferences preferences;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        preferences = getSharedPreferences("com.lw.wp8Xlauncher", 0);
        // Feature 1 is FEATURE_NO_TITLE and must be requested before setContentView, or the
        // framework throws. Flag 1024 is FLAG_FULLSCREEN.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.configuration_activity);
        pager = (NonSwipableViewPager) findViewById(R.id.configure_pager);
        FragmentListAdapter fm = new FragmentListAdapter(getSupportFragmentManager());
        PasswordFragment fragmentPass = new PasswordFragment();
        Bundle bundle1 = new Bundle();
        // Each fragment's "val" argument equals its position in the pager: 0, 1 and 2.
        bundle1.putInt("val", 0);
        fragmentPass.setArguments(bundle1);
        // Fragments and titles are appended in pairs, so index i refers to the same step in both
        // lists. Keep the pairs together when adding or reordering steps.
        fm.fragments.add(fragmentPass);
        fm.titles.add("zero");
        SecurityQuestionFragment fragmentQuestion = new SecurityQuestionFragment();
        Bundle b = new Bundle();
        b.putInt("val", 1);
        fragmentQuestion.setArguments(b);
        fm.fragments.add(fragmentQuestion);
        fm.titles.add("One");
        SecurityAnswerFragment fragmentAnswer = new SecurityAnswerFragment();
        Bundle b2 = new Bundle();
        b2.putInt("val", 2);
        fragmentAnswer.setArguments(b2);
        fm.fragments.add(fragmentAnswer);
        fm.titles.add("Two");
        pager.setAdapter(fm);
        pager.setCurrentItem(0);
        pager.addOnPageChangeListener(new UiUpdateTask(this, 2));
        TileUtils.setTransparentSystemBars(instance);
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
