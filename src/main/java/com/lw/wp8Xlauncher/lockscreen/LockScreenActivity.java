/*
 * Builds a four-digit PIN lock screen in code and checks the digits entered against the PIN stored
 * in shared preferences. onCreate works out sizes from the screen's pixel dimensions and reads the
 * theme colour. It then fills the layout with a prompt, four digit placeholders, a forgot-password
 * link and a 3-3-3-2 keypad, and gives each key a LockScreenKeyListener with its own code.
 * onDigitEntered treats the placeholder texts as its state, so the views and the digit fields must
 * always change together. The static instance must be set before onDigitEntered shows its toast or
 * createKeyButton builds views.
 */
package com.lw.wp8Xlauncher.lockscreen;

import app.launcher.ui2.LockScreenKeyListener;
import app.tiles.TileUtils;
import app.theme.db.ViewHelper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lw.wp8Xlauncher.R;

public class LockScreenActivity extends Activity {
	
	public LockScreenActivity selfRef;
	/**
	 * Last created activity, set in onCreate. It is used as the Context for the views built here
	 * and for resource lookups in onDigitEntered.
	 */
	public static LockScreenActivity instance;
	/**
	 * Pixel size of the display, read in onCreate. Being static, it holds the values of the most
	 * recently created instance.
	 */
	public static int screenWidth;
	public static int screenHeight;
	/**
	 * Layout sizes derived in onCreate from the screen pixels. On a 1080x1920 screen, padding is
	 * 36, keyHeight 240, margin 108, keyWidth 360 and headerSize 180.
	 */
	public int padding;
	public int keyHeight;
	public int margin;
	public int keyWidth;
	public int headerSize ;

	public TextView promptView;
	/**
	 * Entered digits in order. Each stays empty until its slot is filled and is cleared again
	 * after a wrong PIN.
	 */
	public String digit1 = "";
	public String digit2 = "";
	public String digit3 = "";
	public String digit4 = "";

	/**
	 * Placeholder views, where "_" marks an empty slot and "*" a filled one; onDigitEntered reads
	 * these texts to decide which slot to fill.
	 */
	public TextView digitView1;
	public TextView digitView2;
	public TextView digitView3;
	public TextView digitView4;

	// Fills the next empty digit slot; once all four are set, checks the PIN.
	public static void onDigitEntered(LockScreenActivity activity, String digit) {
		// Only the first slot still showing "_" takes the digit, so one call fills at most one
		// slot.
		if (ViewHelper.textEquals(activity.digitView1, "_")) {

			activity.digit1 = digit;
			activity.digitView1.setText("*");

		} else if (ViewHelper.textEquals(activity.digitView2, "_")) {
			activity.digit2 = digit;
			activity.digitView2.setText("*");

		} else if (ViewHelper.textEquals(activity.digitView3, "_")) {
			activity.digit3 = digit;
			activity.digitView3.setText("*");

		}

		else if (ViewHelper.textEquals(activity.digitView4, "_")) {
			activity.digit4 = digit;
			activity.digitView4.setText("*");
		}

		// Runs on the call that fills the fourth slot. The four digits are joined, so 1,2,3,4
		// gives "1234", and compared with SAVED_PASSWORD, which defaults to "0000" when none was
		// saved.
		if (!ViewHelper.textEquals(activity.digitView4, "_")) {
			String password = activity.prefs.getString("SAVED_PASSWORD", "0000");
			if (password.equals(activity.digit1 + activity.digit2 + activity.digit3 + activity.digit4)) {

				// A match ends this activity.
				activity.finish();

			} else {

				// A mismatch clears both the digit strings and the placeholders, so the next entry
				// starts again at slot one. Resetting only one of them would put the slot search
				// above out of step with the stored digits.
				activity.digit1 = "";
				activity.digit2 = "";
				activity.digit3 = "";
				activity.digit4 = "";
				activity.digitView1.setText("_");
				activity.digitView2.setText("_");
				activity.digitView3.setText("_");
				activity.digitView4.setText("_");

				// The message text is looked up through the static instance, which onCreate sets.
				Toast.makeText(activity.getApplicationContext(),
						instance.getResources().getString(R.string.wrongPass),
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Vibrates for 100 ms. Any exception from getting or using the vibrator is printed and
	 * ignored, so input handling carries on.
	 */
	public static void vibrate(LockScreenActivity activity) {
		Vibrator vibrator;

		try {
			vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(100);
		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	/**
	 * Adds a padded vertical cell of the given size to layout, holding one centred white label on
	 * the theme colour. It returns the cell so the caller can attach a click listener. themeColor
	 * and instance must already be set.
	 */
	public final LinearLayout createKeyButton(LinearLayout layout, String key,
			int width, int height) {
		LinearLayout keyLayout = new LinearLayout(instance);
		LayoutParams buttonLayout = new LinearLayout.LayoutParams(width, height);
		keyLayout.setLayoutParams(buttonLayout);
		keyLayout.setGravity(Gravity.CENTER);
		keyLayout.setOrientation(LinearLayout.VERTICAL);
		keyLayout.setPadding(5, 5, 5, 5);
		layout.addView(keyLayout);

		TextView keyText = new TextView(instance);
		LayoutParams btn2Ly = new LinearLayout.LayoutParams(width, height);
		keyText.setLayoutParams(btn2Ly);
		keyText.setText(key);
		keyText.setTypeface(Typeface.create("sans-serif-thin", Typeface.NORMAL));
		keyText.setGravity(Gravity.CENTER);
		keyText.setTextSize(30);
		keyText.setTextColor(Color.WHITE);
		keyText.setBackgroundColor(Color.parseColor(themeColor));
		keyLayout.addView(keyText);
		return keyLayout;

	}

	public SharedPreferences prefs;
	public String themeColor;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lock_activity);
		// instance is set before any view is built, because the views below and createKeyButton
		// use it as their Context.
		instance = this;
		selfRef = this;
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;
		padding = screenWidth / 30;
		// keyHeight splits the lower half of the screen among the four keypad rows.
		keyHeight = screenHeight / 2 / 4;
		margin = screenWidth / 10;
		headerSize = screenWidth / 6;
		keyWidth = screenWidth / 3;

		// This is the same preferences file ResetPassword reads. The stored ICON_BACKGROUND_COLOR
		// is passed to Color.parseColor throughout, so it must be a colour string that method
		// accepts.
		prefs = LockScreenActivity.instance.getSharedPreferences(
				"com.lw.wp8Xlauncher", Context.MODE_PRIVATE);
		themeColor = prefs.getString("ICON_BACKGROUND_COLOR", "#0050EF");

		TileUtils.setTransparentSystemBars(selfRef);

		getWindow().setStatusBarColor(Color.parseColor(themeColor));

		TextView appName = (TextView) findViewById(R.id.textViewApp);
		appName.setText(getResources().getString(R.string.openLock));
		ViewHelper.styleText(appName, TypedValue.COMPLEX_UNIT_PX, screenWidth / 15, "sans-serif", Typeface.NORMAL); 

		ImageView lockIcon = (ImageView) findViewById(R.id.iVloclApp);
		lockIcon.setImageResource(R.drawable.open_key);

		// The keypad area takes half the screen plus margin and the upper area half minus margin,
		// so together they fill the height; 1920 px with margin 108 gives 1068 and 852.
		LinearLayout nextLayResetUi = (LinearLayout) findViewById(R.id.nextLayResetUI);
		LinearLayout.LayoutParams layP = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, screenHeight / 2 + margin);
		layP.setMargins(0, 0, 0, 0);
		nextLayResetUi.setLayoutParams(layP);

		LinearLayout subLayout = (LinearLayout) findViewById(R.id.subLayout1);

		LinearLayout.LayoutParams layP2 = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, screenHeight / 2 - margin);
		layP2.setMargins(0, 0, 0, 0);
		subLayout.setLayoutParams(layP2);

		LinearLayout imageLayou = (LinearLayout) findViewById(R.id.imgBackLay);
		// Draws a ring around the lock icon with a 10 px theme-coloured stroke.
		GradientDrawable shape = new GradientDrawable();
		shape.setStroke(10, Color.parseColor(themeColor));
		shape.setShape(GradientDrawable.OVAL);
		shape.setCornerRadius(10);
		imageLayou.setBackgroundDrawable(shape);

		promptView = new TextView(LockScreenActivity.instance);

		LinearLayout.LayoutParams textV2ndLayP = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		textV2ndLayP.setMargins(0, 0, 0, 0);
		promptView.setLayoutParams(textV2ndLayP);

		promptView.setGravity(Gravity.CENTER);
		promptView.setTextColor(Color.parseColor(themeColor));
		promptView.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth / 20);
		promptView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
		promptView.setText(LockScreenActivity.instance.getResources()
				.getString(R.string.pleaseEnterPass));
		promptView.setPadding(0, padding, 0, padding);
		promptView.setTypeface(Typeface.create("sens-serif-thin",
				Typeface.NORMAL));
		subLayout.addView(promptView);

		// boxK holds the four placeholders. With headerSize 180 on a 1080 px screen it is 900 wide
		// and 90+60=150 high.
		LinearLayout boxK = new LinearLayout(LockScreenActivity.instance);
		LinearLayout.LayoutParams boxKParamss = new LinearLayout.LayoutParams(
				screenWidth - headerSize, headerSize / 2 + headerSize / 3);
		boxKParamss.setMargins(0, 0, 0, 0);
		boxK.setLayoutParams(boxKParamss);
		boxK.setGravity(Gravity.CENTER);
		boxK.setOrientation(LinearLayout.HORIZONTAL);

		GradientDrawable shapeBg = new GradientDrawable();
		shapeBg.setStroke(2, Color.parseColor(themeColor));
		shapeBg.setShape(GradientDrawable.RECTANGLE);
		shapeBg.setCornerRadius(10);
		boxK.setBackgroundDrawable(shapeBg);
		subLayout.addView(boxK);

		// The placeholders start as "_" so that onDigitEntered sees all four slots as free. The
		// margins on the second and third placeholders space them apart.
		digitView1 = new TextView(LockScreenActivity.instance);
		LinearLayout.LayoutParams textV1Params = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		digitView1.setLayoutParams(textV1Params);
		digitView1.setGravity(Gravity.CENTER);
		digitView1.setTextColor(Color.parseColor(themeColor));
		digitView1.setTextSize(30);
		digitView1.setText("_");
		boxK.addView(digitView1);

		digitView2 = new TextView(LockScreenActivity.instance);
		LinearLayout.LayoutParams textV2Params = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		textV2Params.setMargins(padding, 0, padding, 0);
		digitView2.setLayoutParams(textV2Params);
		digitView2.setGravity(Gravity.CENTER);
		digitView2.setTextColor(Color.parseColor(themeColor));
		digitView2.setTextSize(30);
		digitView2.setText("_");
		boxK.addView(digitView2);

		digitView3 = new TextView(LockScreenActivity.instance);
		LinearLayout.LayoutParams textV3Params = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		textV3Params.setMargins(0, 0, padding, 0);

		digitView3.setLayoutParams(textV3Params);
		digitView3.setGravity(Gravity.CENTER);
		digitView3.setTextColor(Color.parseColor(themeColor));
		digitView3.setTextSize(30);
		digitView3.setText("_");
		boxK.addView(digitView3);

		digitView4 = new TextView(LockScreenActivity.instance);
		LinearLayout.LayoutParams textV4Params = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		textV4Params.setMargins(0, 0, 0, 0);

		digitView4.setLayoutParams(textV4Params);
		digitView4.setGravity(Gravity.CENTER);
		digitView4.setTextColor(Color.parseColor(themeColor));

		digitView4.setTextSize(30);
		digitView4.setText("_");
		boxK.addView(digitView4);
		
		// Forgot-password link, right-aligned across the full width and handled by
		// LockScreenKeyListener with code 3.
		TextView v = new TextView(LockScreenActivity.instance);
		LinearLayout.LayoutParams forgotPasswordlyProperties = new LinearLayout.LayoutParams(
				screenWidth, LayoutParams.WRAP_CONTENT);
		forgotPasswordlyProperties.setMargins(0, padding * 2, 0, 0);
		v.setLayoutParams(forgotPasswordlyProperties);
		v.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
		v.setText(LockScreenActivity.instance.getResources().getString(
				R.string.forgotPass));
		ViewHelper.styleText(v, TypedValue.COMPLEX_UNIT_PX, screenWidth / 25, "sans-serif", Typeface.NORMAL); 

		v.setTextColor(Color.parseColor("#FFFFFF"));
		subLayout.addView(v);
		v.setOnClickListener(new LockScreenKeyListener(this,3));

		// Each keypad row is screenWidth by keyHeight and holds three keys of keyWidth. Each key
		// passes its own code to LockScreenKeyListener, and that code is not the key's digit: "9"
		// uses 0 and "0" uses 1.
		LinearLayout k1 = new LinearLayout(LockScreenActivity.instance);
		LinearLayout.LayoutParams ly = new LinearLayout.LayoutParams(
				screenWidth, keyHeight);
		
		ViewHelper.setupRow(k1, ly, Gravity.CENTER, LinearLayout.HORIZONTAL);
		nextLayResetUi.addView(k1);

		createKeyButton(k1, "1", keyWidth, keyHeight).setOnClickListener(
				new LockScreenKeyListener(this,4));
		createKeyButton(k1, "2", keyWidth, keyHeight).setOnClickListener(
				new LockScreenKeyListener(this,5));
		createKeyButton(k1, "3", keyWidth, keyHeight).setOnClickListener(
				new LockScreenKeyListener(this,6));

		LinearLayout k2 = new LinearLayout(LockScreenActivity.instance);
		LinearLayout.LayoutParams ly2 = new LinearLayout.LayoutParams(
				screenWidth, keyHeight);
		
		ViewHelper.setupRow(k2, ly2, Gravity.CENTER, LinearLayout.HORIZONTAL);

		nextLayResetUi.addView(k2);
		createKeyButton(k2, "4", keyWidth, keyHeight).setOnClickListener(
				new LockScreenKeyListener(this,7));
		createKeyButton(k2, "5", keyWidth, keyHeight).setOnClickListener(
				new LockScreenKeyListener(this,8));
		createKeyButton(k2, "6", keyWidth, keyHeight).setOnClickListener(
				new LockScreenKeyListener(this,9));

		LinearLayout k3 = new LinearLayout(LockScreenActivity.instance);
		LinearLayout.LayoutParams ly3 = new LinearLayout.LayoutParams(
				screenWidth, keyHeight);
		k3.setLayoutParams(ly3);
		k3.setOrientation(LinearLayout.HORIZONTAL);
		k3.setGravity(Gravity.CENTER);
		nextLayResetUi.addView(k3);
		createKeyButton(k3, "7", keyWidth, keyHeight).setOnClickListener(
				new LockScreenKeyListener(this,10)); 
		createKeyButton(k3, "8", keyWidth, keyHeight).setOnClickListener(
				new LockScreenKeyListener(this,11));
		createKeyButton(k3, "9", keyWidth, keyHeight).setOnClickListener(
				new LockScreenKeyListener(this,0));

		LinearLayout k4 = new LinearLayout(LockScreenActivity.instance);
		LinearLayout.LayoutParams ly4 = new LinearLayout.LayoutParams(
				screenWidth, keyHeight);
		
		ViewHelper.setupRow(k4, ly4, Gravity.CENTER, LinearLayout.HORIZONTAL);
		nextLayResetUi.addView(k4);
		// In the last row "0" spans two key widths and the clear key one, so the row stays three
		// key widths wide.
		createKeyButton(k4, "0", keyWidth * 2, keyHeight)
				.setOnClickListener(
						new LockScreenKeyListener(this,1));
		createKeyButton(k4, LockScreenActivity.instance.getResources().getString(R.string.clr), keyWidth,
				keyHeight)
				.setOnClickListener(
						new LockScreenKeyListener(this,2));

	}

	/**
	 * Back also closes HiddenAppsActivity when it has an instance, then closes this screen.
	 */
	@Override
	public final void onBackPressed() {
		
		// The hidden-apps screen may not exist yet in this process, e.g. after a restore.
		if (HiddenAppsActivity.instance != null) HiddenAppsActivity.instance.finish();
		finish();

	}
}
