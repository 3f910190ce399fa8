/*
 * Runs a two-pass, four-digit PIN setup screen. onCreate builds a header, four masked digit slots
 * and a keypad of three-key rows plus a row with 0 and Clear, and gives each key a
 * ResetPasswordKeyListener with an integer code. Digits come back through the static
 * onDigitEntered, which fills the slots left to right. The first full PIN waits in savedEntry
 * while the user types it again, and a matching second PIN is stored in SharedPreferences under
 * SAVED_PASSWORD before the screen closes. Every size comes from the screen's pixel width or
 * height, and state sits in public fields that the static helpers reach through the instance
 * passed to them.
 */
package com.lw.wp8Xlauncher.lockscreen;

import app.theme.db.ViewHelper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lw.wp8Xlauncher.R;

import app.launcher.ui2.ResetPasswordKeyListener;

import app.tiles.TileUtils;

public class ResetPasswordLockScreen extends Activity {
    /**
     * Set in onCreate and used as the Context for every view and Toast this class creates, so none
     * of those calls work before onCreate has run.
     */
    public static ResetPasswordLockScreen instance;
    /**
     * Read in onCreate; margins, box size, key width and text sizes are all whole-number fractions
     * of it.
     */
    public static int screenWidth;
    public ResetPasswordLockScreen self;
    public SharedPreferences prefs;
    /**
     * Colour string from ICON_BACKGROUND_COLOR, default "#0050EF", parsed again each time it tints
     * the status bar, header, box border, slots and key faces.
     */
    public String iconBackgroundColor;
    public int sideMargin;
    public int topMargin;
    public int boxSize;
    public int keyWidth;
    public int keyHeight;
    public TextView headerText;
    public TextView firstDigitView;
    public TextView secondDigitView;
    public TextView thirdDigitView;
    public TextView fourthDigitView;
    /**
     * The real digits of the PIN being typed, one per slot; the slot views show only "*", so these
     * fields are the only place the digits are kept until they are joined.
     */
    public String firstDigit = "";
    public String secondDigit = "";
    public String thirdDigit = "";
    public String fourthDigit = "";
    /**
     * The first complete PIN, kept while isFirstEntry is false so the second entry can be compared
     * with it.
     */
    public String savedEntry = "";
    /**
     * True while the first entry is awaited; it becomes false after that entry and true again only
     * when the two entries match.
     */
    public boolean isFirstEntry = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.reset_psw_lockscreen);
        ResetPasswordLockScreen.instance = this;
        this.self = this;

        screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = this.getResources().getDisplayMetrics().heightPixels;

        // Worked example at 1080 x 1920 px: sideMargin 36, topMargin 108, boxSize 180, keyWidth
        // 360, keyHeight 240; three keys of keyWidth fill one 1080 px row.
        this.sideMargin = screenWidth / 30;
        this.topMargin = screenWidth / 10;
        this.boxSize = screenWidth / 6;
        this.keyWidth = screenWidth / 3;
        this.keyHeight = screenHeight / 8;

        this.prefs = this.getSharedPreferences("com.lw.wp8Xlauncher", Context.MODE_PRIVATE);
        this.iconBackgroundColor = prefs.getString("ICON_BACKGROUND_COLOR", "#0050EF");
        TileUtils.setTransparentSystemBars(this.self);
        final int STATUS_BAR_COLOR = Color.parseColor(this.iconBackgroundColor);
        this.getWindow().setStatusBarColor(STATUS_BAR_COLOR);

        LinearLayout nextLayResetUI = (LinearLayout) this.findViewById(R.id.nextLayResetUI);
        // Set the header
        TextView headerTextView = (TextView) this.findViewById(R.id.setPassTv);
        ViewHelper.styleText(headerTextView, TypedValue.COMPLEX_UNIT_PX, ResetPasswordLockScreen.screenWidth / 12, "sans-serif", Typeface.NORMAL);
        ImageView backIv = (ImageView) this.findViewById(R.id.settingBackIv);
        backIv.setOnClickListener(new ResetPasswordKeyListener(this, 3));

        // header text
        this.headerText = new TextView(ResetPasswordLockScreen.instance);
        LinearLayout.LayoutParams headerLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        headerLayoutParam.setMargins(0, this.topMargin / 2, 0, 0);
        this.headerText.setLayoutParams(headerLayoutParam);
        this.headerText.setGravity(Gravity.CENTER);
        this.headerText.setTextColor(Color.parseColor(this.iconBackgroundColor));
        // Header text is sized in raw pixels, e.g. 1080 / 20 = 54 px.
        this.headerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResetPasswordLockScreen.screenWidth / 20);
        this.headerText.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        this.headerText.setText(this.getResources().getString(R.string.enterNewPasstoset));
        this.headerText.setTypeface(Typeface.create("sans-serif-thin", Typeface.NORMAL));
        nextLayResetUI.addView(this.headerText);
        // Horizontal layout
        LinearLayout horizontalLayout = new LinearLayout(ResetPasswordLockScreen.instance);
        // The digit box is screenWidth minus one boxSize wide and half plus a third of boxSize
        // high; at 1080 px that is 900 by 90 + 60 = 150 px, with each part rounded down on its
        // own.
        LinearLayout.LayoutParams layParam = new LinearLayout.LayoutParams(screenWidth - this.boxSize, (this.boxSize / 3) + (this.boxSize / 2));
        // The bottom margin of twice topMargin (216 px at 1080) keeps the box clear of the keypad.
        layParam.setMargins(0, this.topMargin / 2, 0, this.topMargin * 2);
        horizontalLayout.setLayoutParams(layParam);

        horizontalLayout.setGravity(Gravity.CENTER);
        horizontalLayout.setOrientation(LinearLayout.HORIZONTAL);

        GradientDrawable boxBorder = new GradientDrawable();
        int iconBackgroundColorInt = Color.parseColor(this.iconBackgroundColor);
        // A 2 px outline in the theme colour with 10 px rounded corners and no fill, so the screen
        // background shows inside the box.
        boxBorder.setStroke(2, iconBackgroundColorInt);
        boxBorder.setShape(GradientDrawable.RECTANGLE);
        boxBorder.setCornerRadius(10.0f);
        horizontalLayout.setBackgroundDrawable(boxBorder);
        nextLayResetUI.addView(horizontalLayout);

        // first digit text view
        this.firstDigitView = new TextView(ResetPasswordLockScreen.instance);
        LinearLayout.LayoutParams txtParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.firstDigitView.setLayoutParams(txtParam);
        this.firstDigitView.setGravity(Gravity.CENTER);
        this.firstDigitView.setTextColor(Color.parseColor(this.iconBackgroundColor));
        this.firstDigitView.setTextSize(30);
        // "_" marks an empty slot; onDigitEntered looks for this exact text to find where the next
        // digit goes, so the placeholder must match the one used there.
        this.firstDigitView.setText("_");
        horizontalLayout.addView(this.firstDigitView);
        // second digit text view
        this.secondDigitView = new TextView(ResetPasswordLockScreen.instance);
        LinearLayout.LayoutParams txtParam2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The second slot gets margins on both sides and the third only on the right, giving equal
        // sideMargin gaps between the four slots (36 px at 1080).
        txtParam2.setMargins(this.sideMargin, 0, this.sideMargin, 0);
        this.secondDigitView.setLayoutParams(txtParam2);
        this.secondDigitView.setGravity(Gravity.CENTER);
        this.secondDigitView.setTextColor(Color.parseColor(this.iconBackgroundColor));
        this.secondDigitView.setTextSize(30);
        this.secondDigitView.setText("_");
        horizontalLayout.addView(this.secondDigitView);
        // third digit text view
        this.thirdDigitView = new TextView(ResetPasswordLockScreen.instance);
        LinearLayout.LayoutParams txtParam3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txtParam3.setMargins(0, 0, this.sideMargin, 0);
        this.thirdDigitView.setLayoutParams(txtParam3);
        this.thirdDigitView.setGravity(Gravity.CENTER);
        this.thirdDigitView.setTextColor(Color.parseColor(this.iconBackgroundColor));
        this.thirdDigitView.setTextSize(30);
        this.thirdDigitView.setText("_");
        horizontalLayout.addView(this.thirdDigitView);
        // fourth digit text view
        this.fourthDigitView = new TextView(ResetPasswordLockScreen.instance);
        LinearLayout.LayoutParams txtParam4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txtParam4.setMargins(0, 0, 0, 0);
        this.fourthDigitView.setLayoutParams(txtParam4);
        this.fourthDigitView.setGravity(Gravity.CENTER);
        this.fourthDigitView.setTextColor(Color.parseColor(this.iconBackgroundColor));
        this.fourthDigitView.setTextSize(30);
        this.fourthDigitView.setText("_");
        horizontalLayout.addView(this.fourthDigitView);
        // create virtual numeric keyboard
        // create first row
        LinearLayout keyRowLayout = new LinearLayout(ResetPasswordLockScreen.instance);
        ViewHelper.setupRow(keyRowLayout, new LinearLayout.LayoutParams(ResetPasswordLockScreen.screenWidth, this.keyHeight), Gravity.CENTER, LinearLayout.HORIZONTAL);
        nextLayResetUI.addView(keyRowLayout);

        LinearLayout key1 = this.createKey(keyRowLayout, "1", this.keyWidth, this.keyHeight);
        // The listener codes do not follow the key labels: keys 1 to 8 pass 4 to 11, key 9 passes
        // 0, key 0 passes 1, Clear passes 2 and the back arrow 3.
        key1.setOnClickListener(new ResetPasswordKeyListener(this, 4));
        LinearLayout key2 = this.createKey(keyRowLayout, "2", this.keyWidth, this.keyHeight);
        key2.setOnClickListener(new ResetPasswordKeyListener(this, 5));
        LinearLayout key3 = this.createKey(keyRowLayout, "3", this.keyWidth, this.keyHeight);
        key3.setOnClickListener(new ResetPasswordKeyListener(this, 6));

        // create second row
        LinearLayout keyRowLayout2 = new LinearLayout(ResetPasswordLockScreen.instance);
        ViewHelper.setupRow(keyRowLayout2, new LinearLayout.LayoutParams(ResetPasswordLockScreen.screenWidth, this.keyHeight), Gravity.CENTER, LinearLayout.HORIZONTAL);
        nextLayResetUI.addView(keyRowLayout2);
        LinearLayout key4 = this.createKey(keyRowLayout2, "4", this.keyWidth, this.keyHeight);
        key4.setOnClickListener(new ResetPasswordKeyListener(this, 7));
        LinearLayout key5 = this.createKey(keyRowLayout2, "5", this.keyWidth, this.keyHeight);
        key5.setOnClickListener(new ResetPasswordKeyListener(this, 8));
        LinearLayout key6 = this.createKey(keyRowLayout2, "6", this.keyWidth, this.keyHeight);
        key6.setOnClickListener(new ResetPasswordKeyListener(this, 9));

        // create third row
        LinearLayout keyRowLayout3 = new LinearLayout(ResetPasswordLockScreen.instance);
        // Sets up this row by hand with the same size, centring and orientation that
        // ViewHelper.setupRow receives for the other rows.
        keyRowLayout3.setLayoutParams(new LinearLayout.LayoutParams(ResetPasswordLockScreen.screenWidth, this.keyHeight));
        keyRowLayout3.setOrientation(LinearLayout.HORIZONTAL);
        keyRowLayout3.setGravity(Gravity.CENTER);
        nextLayResetUI.addView(keyRowLayout3);
        LinearLayout key7 = this.createKey(keyRowLayout3, "7", this.keyWidth, this.keyHeight);
        key7.setOnClickListener(new ResetPasswordKeyListener(this, 10));
        LinearLayout key8 = this.createKey(keyRowLayout3, "8", this.keyWidth, this.keyHeight);
        key8.setOnClickListener(new ResetPasswordKeyListener(this, 11));
        LinearLayout key9 = this.createKey(keyRowLayout3, "9", this.keyWidth, this.keyHeight);
        key9.setOnClickListener(new ResetPasswordKeyListener(this, 0));

        // create fourth row
        LinearLayout keyRowLayout4 = new LinearLayout(ResetPasswordLockScreen.instance);
        ViewHelper.setupRow(keyRowLayout4, new LinearLayout.LayoutParams(ResetPasswordLockScreen.screenWidth, this.keyHeight), Gravity.CENTER, LinearLayout.HORIZONTAL);
        nextLayResetUI.addView(keyRowLayout4);
        // Key 0 is twice as wide so that with Clear the last row also fills the screen: 720 + 360
        // = 1080 px.
        LinearLayout key0 = this.createKey(keyRowLayout4, "0", (this.keyWidth * 2), this.keyHeight);
        key0.setOnClickListener(new ResetPasswordKeyListener(this, 1));
        LinearLayout keyClr = this.createKey(keyRowLayout4, this.getResources().getString(R.string.clr), this.keyWidth, this.keyHeight);
        keyClr.setOnClickListener(new ResetPasswordKeyListener(this, 2));
    }

    /**
     * Builds one key as a wrapper LinearLayout, already added to parentLayout, that holds a
     * white-on-theme-colour TextView of the same width and height with 5 px padding inside the
     * wrapper; the wrapper is returned so the caller can attach the click listener to it.
     */
    public final LinearLayout createKey(LinearLayout parentLayout, String keyText, int width, int height) {
        LinearLayout keyLay = new LinearLayout(ResetPasswordLockScreen.instance);
        keyLay.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        keyLay.setGravity(Gravity.CENTER);
        keyLay.setOrientation(LinearLayout.VERTICAL);
        keyLay.setPadding(5, 5, 5, 5);
        parentLayout.addView(keyLay);
        TextView txt = new TextView(ResetPasswordLockScreen.instance);
        txt.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        txt.setText(keyText);
        txt.setTypeface(Typeface.create("sans-serif-thin", Typeface.NORMAL));
        txt.setGravity(Gravity.CENTER);
        txt.setTextSize(30);
        txt.setTextColor(Color.WHITE);
        txt.setBackgroundColor(Color.parseColor(this.iconBackgroundColor));
        keyLay.addView(txt);

        return keyLay;
    }

    @Override
    public final void onBackPressed() {
        // Finishing discards any half-typed digits and any first PIN still in savedEntry, since
        // they exist only in fields of this instance.
        this.finish();
    }

    /**
     * Trace: pressing 1, 2, 3, 4 fills the slots in order, "1234" becomes savedEntry, the slots
     * reset and the header asks again; typing 1, 2, 3, 4 once more matches and is saved, while 1,
     * 2, 3, 5 clears the slots but still compares the next attempt with "1234".
     */
    public static void onDigitEntered(ResetPasswordLockScreen self, String digit) {
        // set the entered digit in place of empty _
        if (ViewHelper.textEquals(self.firstDigitView, "_")) {
            // The first slot still showing "_" takes the digit; because slots fill strictly in
            // order, a filled fourth slot below means all four are filled.
            self.firstDigit = digit;
            self.firstDigitView.setText("*");
        } else if (ViewHelper.textEquals(self.secondDigitView, "_")) {
            self.secondDigit = digit;
            self.secondDigitView.setText("*");
        } else if (ViewHelper.textEquals(self.thirdDigitView, "_")) {
            self.thirdDigit = digit;
            self.thirdDigitView.setText("*");
        } else if (ViewHelper.textEquals(self.fourthDigitView, "_")) {
            self.fourthDigit = digit;
            self.fourthDigitView.setText("*");
        }
        // if all the views are filled - handle the entered pin
        if (!ViewHelper.textEquals(self.fourthDigitView, "_")) {
            // get the entered pin
            String enteredPin = self.firstDigit + self.secondDigit + self.thirdDigit + self.fourthDigit;
            // if first entry
            if (self.isFirstEntry) {
                // save the entered pin
                self.savedEntry = enteredPin;
                // clear all the field
                self.firstDigit = "";
                self.secondDigit = "";
                self.thirdDigit = "";
                self.fourthDigit = "";

                // Digit fields and slot views are reset together so the next press starts at slot
                // one with no old digits left over.
                self.firstDigitView.setText("_");
                self.secondDigitView.setText("_");
                self.thirdDigitView.setText("_");
                self.fourthDigitView.setText("_");
                // ask for the pin again
                self.headerText.setText(self.getResources().getString(R.string.enterAgain));
                // mark that the first entry completed
                self.isFirstEntry = false;
            }
            // if the second entry
            else {
                // if the pin-s match
                if (self.savedEntry.equals(enteredPin)) {
                    // save the pin to persistent saved preferences
                    self.prefs.edit().putString("SAVED_PASSWORD", enteredPin).apply();
                    // apply() on the line above updates the in-memory preferences at once and
                    // writes to disk in the background; the entry state then goes back to its
                    // starting values.
                    self.isFirstEntry = true;
                    self.savedEntry = "";
                    // clear all the field
                    self.firstDigit = "";
                    self.secondDigit = "";
                    self.thirdDigit = "";
                    self.fourthDigit = "";

                    self.firstDigitView.setText("_");
                    self.secondDigitView.setText("_");
                    self.thirdDigitView.setText("_");
                    self.fourthDigitView.setText("_");
                    // Uses the static instance as the Context, which is this same activity.
                    Toast.makeText(ResetPasswordLockScreen.instance, self.getResources().getString(R.string.passChanged), Toast.LENGTH_SHORT).show();
                    self.finish();
                    // Also finishes the activity held in ResetPassword.instance, so that field
                    // must be set whenever a PIN is confirmed here.
                    ResetPassword.instance.finish();

                }
                // if the pin-s dont match
                else {
                    // clear all the fields
                    self.firstDigit = "";
                    // On a mismatch only the digits and slots are cleared; isFirstEntry stays
                    // false and savedEntry keeps the first PIN, so the user does not have to start
                    // again from the first entry.
                    self.secondDigit = "";
                    self.thirdDigit = "";
                    self.fourthDigit = "";

                    self.firstDigitView.setText("_");
                    self.secondDigitView.setText("_");
                    self.thirdDigitView.setText("_");
                    self.fourthDigitView.setText("_");
                    Toast.makeText(ResetPasswordLockScreen.instance, self.getResources().getString(R.string.passDoesNotMatch), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Reads IS_APP_VIB, default true, from this screen's prefs and vibrates for 100 ms when it is
     * set; any exception, including prefs still being null before onCreate, is caught and only
     * printed.
     */
    public static void vibrateIfEnabled(ResetPasswordLockScreen vibe) {
        try {
            final SharedPreferences prefs = vibe.prefs;
            final boolean shouldVibrate = prefs.getBoolean("IS_APP_VIB", true);
            if (shouldVibrate) {
                final Vibrator v = (Vibrator) vibe.getSystemService(VIBRATOR_SERVICE);
                v.vibrate(100); // 0.1 seconds
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
