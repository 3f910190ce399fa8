/*
 * Builds a four-digit PIN setup screen and runs its enter-then-confirm flow. onCreateView sizes
 * every view from the display, reads the accent colour and preferences, and publishes the
 * activity, prompt and four box views through static fields. The keypad's DigitClickListener
 * instances then call the static enterDigit and vibrate. enterDigit fills the boxes left to right
 * and keeps the first full set of four as the candidate. On the second full set it either saves
 * the PIN under SAVED_PASSWORD and moves the ConfigureActivity pager to item 1, or clears the
 * boxes for another try. Because this state is static, every instance of the fragment shares it.
 */
package app.launcher.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.theme.db.ViewHelper;

import com.lw.wp8Xlauncher.lockscreen.ConfigureActivity;

public class PasswordFragment extends Fragment {
    /**
     * Hex colour string handed to Color.parseColor for the keys, boxes and prompt; a malformed
     * value makes those calls throw IllegalArgumentException.
     */
    public static String accentColor;
    public static FragmentActivity activity;
    public int rowSpacing;
    public static SharedPreferences prefs;
    /**
     * Holds the first complete PIN once awaitingFirstEntry turns false; each later full entry is
     * compared against it.
     */
    public static String firstEntry;
    /**
     * Each box shows "_" when empty and "*" when filled; enterDigit and the clear key choose which
     * box to act on only by comparing this text with "_".
     */
    public static TextView firstBox;
    public static TextView secondBox;
    public static TextView thirdBox;
    public static TextView fourthBox;
    public static TextView promptView;
    public int boxSpacing;
    public int pinRowInset;
    public int keyHeight;
    public int keyWidth;
    /**
     * True while the first four digits are being entered and false during confirmation; onCreate
     * sets it, and enterDigit clears it once the first four are in.
     */
    public static boolean awaitingFirstEntry;
    /**
     * The real digits of the current attempt, one per box, kept separately because the boxes show
     * only "*".
     */
    public static String firstDigit = "";
    public static String secondDigit = "";
    public static String thirdDigit = "";
    public static String fourthDigit = "";
    /**
     * Zero until onCreateView reads the display width.
     */
    public static int screenWidth = 0;

    /**
     * Stores the digit for the first box still showing "_" and masks that box, then checks for a
     * complete entry. After all four boxes are filled a press changes no box but still reaches the
     * completion check with the same four digits.
     */
    public static void enterDigit(String digit) {
        if (ViewHelper.textEquals(firstBox, "_")) {
            firstDigit = digit;
            firstBox.setText("*");
        } else if (ViewHelper.textEquals(secondBox, "_")) {
            secondDigit = digit;
            secondBox.setText("*");
        } else if (ViewHelper.textEquals(thirdBox, "_")) {
            thirdDigit = digit;
            thirdBox.setText("*");
        } else if (ViewHelper.textEquals(fourthBox, "_")) {
            fourthDigit = digit;
            fourthBox.setText("*");
        }
        if (!ViewHelper.textEquals(fourthBox, "_")) {
            String fullPassword = firstDigit + secondDigit + thirdDigit + fourthDigit;
            if (awaitingFirstEntry) {
                firstEntry = fullPassword;
                firstDigit = "";
                secondDigit = "";
                thirdDigit = "";
                fourthDigit = "";
                firstBox.setText("_");
                secondBox.setText("_");
                thirdBox.setText("_");
                fourthBox.setText("_");
                promptView.setText(activity.getResources().getString(com.lw.wp8Xlauncher.R.string.enterAgain));
                // The flag changes only after the reset, so the next four digits take the
                // comparison path below.
                awaitingFirstEntry = false;
                return;
            }
            // Worked through: entering 1234 stores it as firstEntry and asks again; entering 1243
            // then fails here and resets the boxes, but firstEntry and the flag stay as they are,
            // so the next four digits are again compared against 1234.
            if (firstEntry.equals(fullPassword)) {
                Toast.makeText(activity, activity.getResources().getString(com.lw.wp8Xlauncher.R.string.passSet), Toast.LENGTH_SHORT).show();
                // apply writes the preference asynchronously, and the boxes keep their stars, so a
                // further digit press repeats this save and page change.
                prefs.edit().putString("SAVED_PASSWORD", fullPassword).apply();
                // Moves ConfigureActivity's static pager to its item at index 1.
                ConfigureActivity.pager.setCurrentItem(1);
                return;
            }
            firstDigit = "";
            secondDigit = "";
            thirdDigit = "";
            fourthDigit = "";
            firstBox.setText("_");
            secondBox.setText("_");
            thirdBox.setText("_");
            fourthBox.setText("_");
            // Within this view nothing restores the accent colour, so later attempts stay grey.
            firstBox.setTextColor(Color.GRAY);
            secondBox.setTextColor(Color.GRAY);
            thirdBox.setTextColor(Color.GRAY);
            fourthBox.setTextColor(Color.GRAY);
            Toast.makeText(activity, activity.getResources().getString(com.lw.wp8Xlauncher.R.string.passDoesNotMatch), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Vibrates for 100 ms unless the IS_APP_VIB preference is false; it is on when the key is
     * absent. Any exception, including one from prefs or activity still being null, is printed and
     * swallowed so the key press goes on.
     */
    public static void vibrate(PasswordFragment fragment) {
        try {
            if (prefs.getBoolean("IS_APP_VIB", true)) {
                ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(100L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one keypad key: an outer box of keyWidth by keyHeight with 5 px padding, holding a
     * text view of the same size drawn on the accent background. The box is appended to row and
     * returned, and callers attach the click listener to it, so the whole key reacts to taps.
     * activity and accentColor must already be set.
     */
    public static LinearLayout createKey(LinearLayout row, String keyValue, int keyWidth, int keyHeight) {
        LinearLayout keyBox = new LinearLayout(activity);
        keyBox.setLayoutParams(new LinearLayout.LayoutParams(keyWidth, keyHeight));
        keyBox.setGravity(Gravity.CENTER);
        keyBox.setOrientation(LinearLayout.VERTICAL);
        keyBox.setPadding(5, 5, 5, 5);
        row.addView(keyBox);

        TextView keyText = new TextView(activity);
        keyText.setLayoutParams(new LinearLayout.LayoutParams(keyWidth, keyHeight));
        keyText.setText(keyValue);
        keyText.setTypeface(Typeface.create("sans-serif-thin", Typeface.NORMAL));
        keyText.setGravity(Gravity.CENTER);
        keyText.setTextSize(30.0f);
        keyText.setTextColor(Color.WHITE);
        keyText.setBackgroundColor(Color.parseColor(accentColor));
        keyBox.addView(keyText);

        return keyBox;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset for each new fragment because the static flag may still be false from an earlier
        // instance's confirmation pass.
        awaitingFirstEntry = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored statically so the listener and the static helpers can reach resources, system
        // services and a context for new views.
        activity = getActivity();
        View root = inflater.inflate(com.lw.wp8Xlauncher.R.layout.set_password_layout, container, false);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // All sizes are pixels derived from the display; on 1080 x 1920 they give boxSpacing 36,
        // rowSpacing 108, pinRowInset 180, keyWidth 360 and keyHeight 240, so three keys span the
        // full width.
        this.boxSpacing = screenWidth / 30;
        this.rowSpacing = screenWidth / 10;
        this.pinRowInset = screenWidth / 6;
        this.keyWidth = screenWidth / 3;
        this.keyHeight = screenHeight / 8;
        accentColor = "#0050EF";
        // prefs must be assigned before any key press, because vibrate and the save in enterDigit
        // read it.
        prefs = activity.getSharedPreferences("com.lw.wp8Xlauncher", Context.MODE_PRIVATE);
        // A saved icon background colour overrides the default, and the same hex is the fallback
        // when none is stored.
        accentColor = prefs.getString("ICON_BACKGROUND_COLOR", "#0050EF");
        LinearLayout headerLay = (LinearLayout) root.findViewById(com.lw.wp8Xlauncher.R.id.headerLay);
        TextView textView3 = (TextView) root.findViewById(com.lw.wp8Xlauncher.R.id.textView3);
        // Passes a pixel size of screenWidth / 15, which is 72 px on a 1080-wide screen.
        ViewHelper.styleText(textView3, TypedValue.COMPLEX_UNIT_PX, screenWidth / 15, "sans-serif", Typeface.NORMAL);
        LinearLayout backgroundHolder = (LinearLayout) root.findViewById(com.lw.wp8Xlauncher.R.id.backgroundImgApp);
        GradientDrawable drawable = new GradientDrawable();
        // Draws a 10 px accent-coloured oval outline as the background of backgroundImgApp.
        drawable.setStroke(10, Color.parseColor(accentColor));
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setCornerRadius(5.0f);
        backgroundHolder.setBackgroundDrawable(drawable);
        LinearLayout containerNum = (LinearLayout) root.findViewById(com.lw.wp8Xlauncher.R.id.nextLayoutUI);
        LinearLayout mainColumn = new LinearLayout(activity);
        LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The bottom margin of rowSpacing separates the prompt and PIN boxes from the keypad rows
        // added to containerNum after it.
        mainParams.setMargins(0, 0, 0, this.rowSpacing);
        ViewHelper.setupRow(mainColumn, mainParams, Gravity.CENTER, LinearLayout.VERTICAL);
        containerNum.addView(mainColumn);
        promptView = new TextView(activity);
        LinearLayout.LayoutParams promptParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        promptView.setLayoutParams(promptParams);
        promptView.setGravity(Gravity.CENTER);
        promptView.setTextColor(Color.parseColor(accentColor));
        // The prompt scales with screen width. For example, 1080 / 22 gives 49 px.
        promptView.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth / 22);
        promptView.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
        promptView.setText(activity.getResources().getString(com.lw.wp8Xlauncher.R.string.setPassword));
        // Replaces the sans-serif face set two lines above, so the prompt is drawn in thin bold.
        promptView.setTypeface(Typeface.create("sans-serif-thin", Typeface.BOLD));
        mainColumn.addView(promptView);
        LinearLayout boxesRow = new LinearLayout(getContext());
        // With pinRowInset 180 on a 1080 screen, the framed row is 900 px wide and 60 + 90 = 150
        // px tall, with 54 px of margin above and below.
        int pinRowWidth = screenWidth - this.pinRowInset;
        int pinRowHeight = (this.pinRowInset / 3) + (this.pinRowInset / 2);
        LinearLayout.LayoutParams boxesRowParams = new LinearLayout.LayoutParams(pinRowWidth, pinRowHeight);
        int halfRowSpacing = this.rowSpacing / 2;
        boxesRowParams.setMargins(0, halfRowSpacing, 0, halfRowSpacing);
        boxesRow.setLayoutParams(boxesRowParams);
        boxesRow.setGravity(Gravity.CENTER);
        boxesRow.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable boxesDrawable = new GradientDrawable();
        boxesDrawable.setStroke(2, Color.parseColor(accentColor));
        boxesDrawable.setShape(GradientDrawable.RECTANGLE);
        boxesDrawable.setCornerRadius(7.0f);
        boxesRow.setBackgroundDrawable(boxesDrawable);
        mainColumn.addView(boxesRow);
        // Each box starts as "_", the empty marker that enterDigit and the clear key look for.
        firstBox = new TextView(activity);
        LinearLayout.LayoutParams firstBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        firstBox.setLayoutParams(firstBoxParams);
        firstBox.setGravity(Gravity.CENTER);
        firstBox.setTextColor(Color.parseColor(accentColor));
        firstBox.setTextSize(30.0f);
        firstBox.setText("_");
        boxesRow.addView(firstBox);
        secondBox = new TextView(activity);
        LinearLayout.LayoutParams secondBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins on both sides of the second box and on the right of the third give each of the
        // three gaps exactly one boxSpacing.
        secondBoxParams.setMargins(this.boxSpacing, 0, this.boxSpacing, 0);
        secondBox.setLayoutParams(secondBoxParams);
        secondBox.setGravity(Gravity.CENTER);
        secondBox.setTextColor(Color.parseColor(accentColor));
        secondBox.setTextSize(30.0f);
        secondBox.setText("_");
        boxesRow.addView(secondBox);
        thirdBox = new TextView(activity);
        LinearLayout.LayoutParams thirdBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        thirdBoxParams.setMargins(0, 0, this.boxSpacing, 0);
        thirdBox.setLayoutParams(thirdBoxParams);
        thirdBox.setGravity(Gravity.CENTER);
        thirdBox.setTextColor(Color.parseColor(accentColor));
        thirdBox.setTextSize(30.0f);
        thirdBox.setText("_");
        boxesRow.addView(thirdBox);
        fourthBox = new TextView(activity);
        LinearLayout.LayoutParams fourthBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        fourthBoxParams.setMargins(0, 0, 0, 0);
        fourthBox.setLayoutParams(fourthBoxParams);
        fourthBox.setGravity(Gravity.CENTER);
        fourthBox.setTextColor(Color.parseColor(accentColor));
        fourthBox.setTextSize(30.0f);
        fourthBox.setText("_");
        boxesRow.addView(fourthBox);
        LinearLayout rowOne = new LinearLayout(getContext());
        ViewHelper.setupRow(rowOne, new LinearLayout.LayoutParams(screenWidth, this.keyHeight), Gravity.CENTER, LinearLayout.HORIZONTAL);
        containerNum.addView(rowOne);
        // Each listener position is the key's digit plus one, so "5" gets 6, following
        // DigitClickListener's numbering.
        createKey(rowOne, "1", this.keyWidth, this.keyHeight).setOnClickListener(new DigitClickListener(this, 2));
        createKey(rowOne, "2", this.keyWidth, this.keyHeight).setOnClickListener(new DigitClickListener(this, 3));
        createKey(rowOne, "3", this.keyWidth, this.keyHeight).setOnClickListener(new DigitClickListener(this, 4));
        LinearLayout rowTwo = new LinearLayout(getContext());
        ViewHelper.setupRow(rowTwo, new LinearLayout.LayoutParams(screenWidth, this.keyHeight), Gravity.CENTER, LinearLayout.HORIZONTAL);
        containerNum.addView(rowTwo);
        createKey(rowTwo, "4", this.keyWidth, this.keyHeight).setOnClickListener(new DigitClickListener(this, 5));
        createKey(rowTwo, "5", this.keyWidth, this.keyHeight).setOnClickListener(new DigitClickListener(this, 6));
        createKey(rowTwo, "6", this.keyWidth, this.keyHeight).setOnClickListener(new DigitClickListener(this, 7));
        LinearLayout rowThree = new LinearLayout(getContext());
        rowThree.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, this.keyHeight));
        rowThree.setOrientation(LinearLayout.HORIZONTAL);
        rowThree.setGravity(Gravity.CENTER);
        containerNum.addView(rowThree);
        createKey(rowThree, "7", this.keyWidth, this.keyHeight).setOnClickListener(new DigitClickListener(this, 8));
        createKey(rowThree, "8", this.keyWidth, this.keyHeight).setOnClickListener(new DigitClickListener(this, 9));
        createKey(rowThree, "9", this.keyWidth, this.keyHeight).setOnClickListener(new DigitClickListener(this, 10));
        LinearLayout rowFour = new LinearLayout(getContext());
        ViewHelper.setupRow(rowFour, new LinearLayout.LayoutParams(screenWidth, this.keyHeight), Gravity.CENTER, LinearLayout.HORIZONTAL);
        containerNum.addView(rowFour);
        // The 0 key is double width, so 720 + 360 px fills a 1080 row just as the three-key rows
        // do.
        createKey(rowFour, "0", this.keyWidth * 2, this.keyHeight).setOnClickListener(new DigitClickListener(this, 0));
        String clear = activity.getResources().getString(com.lw.wp8Xlauncher.R.string.clr);
        // The clear label comes from resources; position 1 makes this key blank the last filled
        // box instead of entering a digit.
        createKey(rowFour, clear, this.keyWidth, this.keyHeight).setOnClickListener(new DigitClickListener(this, 1));
        return root;
    }
}
