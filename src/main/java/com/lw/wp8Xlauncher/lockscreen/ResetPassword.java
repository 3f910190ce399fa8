/*
 * Recovers a forgotten PIN with a security question. onCreate styles the layout in the theme
 * colour and shows the question stored under SAVED_SECURITY_QUE, and onClick handles the hint,
 * back and done views. A correct answer, compared ignoring case with SAVED_SECURITY_ANS, opens
 * ResetPasswordLockScreen; a wrong one reveals the hint link and shows a toast. It reads the same
 * preferences file as LockScreenActivity.
 */
package com.lw.wp8Xlauncher.lockscreen;

import app.tiles.TileUtils;
import app.theme.db.ViewHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lw.wp8Xlauncher.R;

public class ResetPassword extends Activity implements View.OnClickListener {
	
	/**
	 * Last created instance, set in onCreate.
	 */
	public static ResetPassword instance;
	public EditText answerInput;
	public TextView questionView;
	public TextView doneButton;
	public TextView hintView;
	public SharedPreferences prefs;
	public ImageView backButton;
	public int screenWidth;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reset_password);
		instance = this;
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		prefs = getSharedPreferences("com.lw.wp8Xlauncher",
				Context.MODE_PRIVATE);
		// Theme colour with the same key and default as the lock screen, so both screens match.
		String themeColor = prefs.getString("ICON_BACKGROUND_COLOR", "#0050EF");

		TileUtils.setTransparentSystemBars(instance);

		getWindow().setStatusBarColor(Color.parseColor(themeColor));

		TextView appName = (TextView) findViewById(R.id.textView);
		ViewHelper.styleText(appName, TypedValue.COMPLEX_UNIT_PX, screenWidth / 10, "sans-serif", Typeface.NORMAL);
		answerInput = (EditText) findViewById(R.id.editText);

		answerInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth / 20);
		answerInput.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
		questionView = (TextView) findViewById(R.id.textView4);

		doneButton = (TextView) findViewById(R.id.doneBtn);

		backButton = (ImageView) findViewById(R.id.imageView);

		hintView = (TextView) findViewById(R.id.hintTv);

		hintView.setTextColor(Color.parseColor(themeColor));

		hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth / 20);
		hintView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

		doneButton.setOnClickListener(this);

		doneButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth / 20);
		doneButton.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
		backButton.setOnClickListener(this);
		hintView.setOnClickListener(this);
		hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth / 20);
		hintView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));

		TextView textView = (TextView) findViewById(R.id.textView2);
		textView.setTextColor(Color.parseColor(themeColor));
		ViewHelper.styleText(textView, TypedValue.COMPLEX_UNIT_PX, screenWidth / 20, "sans-serif", Typeface.NORMAL); 

		TextView textView32 = (TextView) findViewById(R.id.textView5);
		textView32.setTextColor(Color.parseColor(themeColor));
		textView32.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth / 20);
		textView32.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
		
		GradientDrawable questionBorder = new GradientDrawable();
		questionBorder.setShape(GradientDrawable.RECTANGLE);
		questionBorder.setCornerRadius(10);
		questionBorder.setStroke(2, Color.parseColor(themeColor));
		questionView.setBackgroundDrawable(questionBorder);

		GradientDrawable answerBorder = new GradientDrawable();
		answerBorder.setShape(GradientDrawable.RECTANGLE);
		answerBorder.setCornerRadius(10);
		answerBorder.setStroke(2, Color.parseColor(themeColor));
		answerInput.setBackgroundDrawable(answerBorder);

		GradientDrawable doneBorder = new GradientDrawable();
		doneBorder.setShape(GradientDrawable.RECTANGLE);
		doneBorder.setCornerRadius(10);
		doneBorder.setStroke(2, Color.parseColor(themeColor));
		doneButton.setBackgroundDrawable(doneBorder);

		// Shows "no question" when no question has been saved.
		String savedQuestion = prefs.getString("SAVED_SECURITY_QUE",
				"no question");
		questionView.setText(savedQuestion);

		questionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth / 20);
		questionView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
	}

	@Override
	public void onClick(View view) {

		// Dispatches on view id. Only the hint, back and done views are registered with this
		// listener in onCreate.
		switch (view.getId()) {

		case R.id.hintTv:

			// The hint reveals only the first character of the stored answer. With no saved
			// answer, the default "none" gives "n".
			String savedAnswer = prefs.getString("SAVED_SECURITY_ANS", "none");

			hintView.setText(getResources().getString(R.string.answerHint)+" "
					+ savedAnswer.charAt(0));
			break;
		case R.id.imageView:
			finish();
			break;
		case R.id.doneBtn:
			String savedAns = prefs.getString("SAVED_SECURITY_ANS", "none");
			String answerInputByUser = answerInput.getText().toString();
			// equalsIgnoreCase makes "Paris" match "paris". This activity is not finished here, so
			// it stays beneath ResetPasswordLockScreen.
			if (savedAns.equalsIgnoreCase(answerInputByUser)) {

				Intent passwordIntent = new Intent(this,
						ResetPasswordLockScreen.class);
				startActivity(passwordIntent);

			} else {
				// Makes the hint link visible after a wrong answer so the user can ask for the
				// first letter.
				hintView.setVisibility(View.VISIBLE);
				Toast.makeText(this,
						getResources().getString(R.string.answerDoesnotMAtch),
						Toast.LENGTH_LONG).show();

			}
			break;
		default:
			break;
		}
	}
}
