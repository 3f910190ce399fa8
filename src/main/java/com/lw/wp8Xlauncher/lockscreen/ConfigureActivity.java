/*
 * Runs a three-step setup in a NonSwipableViewPager: a password page, a security question page and
 * a security answer page, added in that order. Each fragment gets a "val" argument equal to its
 * position, 0 to 2. The activity and pager are kept in static fields so other code can reach them.
 */
package com.lw.wp8Xlauncher.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import allapps.UiUpdateTask;

import app.tiles.TileUtils;

import app.launcher.ui2.FragmentListAdapter;
import app.launcher.ui2.PasswordFragment;
import app.launcher.ui2.SecurityAnswerFragment;
import app.launcher.ui2.SecurityQuestionFragment;

import com.lw.wp8Xlauncher.R;

public class ConfigureActivity extends FragmentActivity {
    public static ConfigureActivity instance = null;
    public static NonSwipableViewPager pager = null;
    public static SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        preferences = getSharedPreferences("com.lw.wp8Xlauncher", Context.MODE_PRIVATE);
        // The title feature must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar; the same flag is passed as the mask, so no other window flag
        // changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.configuration_activity);
        pager = (NonSwipableViewPager) findViewById(R.id.configure_pager);
        FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager());
        PasswordFragment fragmentPass = new PasswordFragment();
        Bundle passwordArgs = new Bundle();
        passwordArgs.putInt("val", 0);
        fragmentPass.setArguments(passwordArgs);
        // The fragments and titles lists are appended in step so that the same index pairs a
        // fragment with its title, here 0 with "zero".
        adapter.fragments.add(fragmentPass);
        adapter.titles.add("zero");
        SecurityQuestionFragment fragmentQuestion = new SecurityQuestionFragment();
        Bundle questionArgs = new Bundle();
        questionArgs.putInt("val", 1);
        fragmentQuestion.setArguments(questionArgs);
        adapter.fragments.add(fragmentQuestion);
        adapter.titles.add("One");
        SecurityAnswerFragment fragmentAnswer = new SecurityAnswerFragment();
        Bundle answerArgs = new Bundle();
        answerArgs.putInt("val", 2);
        fragmentAnswer.setArguments(answerArgs);
        adapter.fragments.add(fragmentAnswer);
        adapter.titles.add("Two");
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        // Same listener class as the help screen, built here with code 2 instead of 1.
        pager.addOnPageChangeListener(new UiUpdateTask(this, 2));
        TileUtils.setTransparentSystemBars(instance);
    }
}
