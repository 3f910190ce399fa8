package app.apps;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.launcher.ui.ActionClickListener;
import app.launcher.ui.TileMenuClickListener;
import app.theme.db.ViewHelper;

import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.settings.BindAppActivity;
import com.lw.wp8Xlauncher.settings.ColorChangeActivity;
import com.lw.wp8Xlauncher.settings.TileSettingActivity;

/**
 * Tile settings menu. Action 0 opens the rename dialog in the overlay, 1 the app binding screen
 * and 2 the colour screen. Any other value hides the overlay.
 */
public final class MenuClickListener implements View.OnClickListener {

    public final int action;
    public final TileSettingActivity activity;

    public MenuClickListener(TileSettingActivity activity, int i) {
        super();
        action = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LinearLayout linearlayout;
        switch (action) {
            default:
                // 8 is View.GONE.
                TileSettingActivity.overlay.setVisibility(8);
                break;

            case 2:
                Intent intent = new Intent(activity, ColorChangeActivity.class);
                activity.startActivity(intent);
                break;

            case 1:
                Intent intent1 = new Intent(activity, BindAppActivity.class);
                activity.startActivity(intent1);
                break;

            // Nothing happens when the overlay is null.
            case 0:
                // Builds the rename dialog inside the overlay
                if (TileSettingActivity.overlay != null) {
                    int i = TileSettingActivity.screenWidth;
                    String s1 = TileSettingActivity.tileName;
                    // The dialog is the screen width less a fifth; at 1080 that is 864 px. A
                    // height of -2 is WRAP_CONTENT.
                    int k = i / 5;
                    String s2 = TileSettingActivity.tileColor;
                    linearlayout = new LinearLayout(activity);
                    android.widget.LinearLayout.LayoutParams layoutparams = new android.widget.LinearLayout.LayoutParams(i - k, -2);
                    linearlayout.setLayoutParams(layoutparams);
                    // 1 is vertical orientation.
                    linearlayout.setOrientation(1);
                    GradientDrawable shape = new GradientDrawable();
                    shape.setCornerRadius(0.0F);
                    ViewHelper.styleBackground("#151515", shape, s2, 4);
                    linearlayout.setBackgroundDrawable(shape);

                    TextView textview = new TextView(activity);
                    android.widget.LinearLayout.LayoutParams layoutparams1 = new android.widget.LinearLayout.LayoutParams(i - k, -2);
                    textview.setLayoutParams(layoutparams1);
                    textview.setText(activity.getResources().getString(R.string.changeFolderName));
                    // 17 is Gravity.CENTER.
                    textview.setGravity(17);
                    ViewHelper.styleText(textview, 0, i / 18, "sans-serif", 0);
                    textview.setTextColor(Color.WHITE);
                    textview.setBackgroundColor(Color.parseColor(s2));
                    textview.setPadding(0, 15, 0, 15);
                    linearlayout.addView(textview);

                    EditText edittext2 = new EditText(activity);
                    // The field height is a screen eighth; at 1080 that is 135 px.
                    android.widget.LinearLayout.LayoutParams layoutparams2 = new android.widget.LinearLayout.LayoutParams(i - k, i / 8);
                    edittext2.setLayoutParams(layoutparams2);
                    edittext2.setText(s1);
                    // At 1080, k is 216, so the side padding is 21 px. Text size i / 25 gives 43
                    // px, in pixel units (0).
                    int padding = k / 10;
                    edittext2.setPadding(padding, 0, padding, 0);
                    edittext2.setTextColor(Color.WHITE);
                    edittext2.setTextSize(0, i / 25);
                    edittext2.setTypeface(Typeface.create("sans-serif", 0));
                    edittext2.requestFocus();
                    linearlayout.addView(edittext2);
                    LinearLayout linearlayout2 = new LinearLayout(activity);
                    android.widget.LinearLayout.LayoutParams layoutparams3 = new android.widget.LinearLayout.LayoutParams(i - k, -2);
                    // At 1080, j is 36 px. It sets both the vertical margins of the button row and
                    // the width of the spacer between Save and Cancel.
                    int j = i / 30;
                    layoutparams3.setMargins(0, j, 0, j);
                    linearlayout2.setLayoutParams(layoutparams3);
                    // 0 is horizontal orientation.
                    linearlayout2.setOrientation(0);
                    linearlayout2.setGravity(17);
                    linearlayout.addView(linearlayout2);


                    Button button2 = new Button(activity);
                    button2.setText(activity.getResources().getString(R.string.save));
                    button2.setTextColor(Color.WHITE);
                    button2.setTextSize(0, i / 25);
                    button2.setTypeface(Typeface.create("sans-serif", 0));
                    button2.setBackgroundColor(Color.parseColor(s2));
                    linearlayout2.addView(button2);
                    // Save is handed the edit field that holds the new name.
                    button2.setOnClickListener(new ActionClickListener(edittext2, activity));

                    LinearLayout linearlayout1 = new LinearLayout(activity);
                    android.widget.LinearLayout.LayoutParams layoutparams5 = new android.widget.LinearLayout.LayoutParams(j, -2);
                    linearlayout1.setLayoutParams(layoutparams5);
                    linearlayout2.addView(linearlayout1);

                    Button button3 = new Button(activity);
                    button3.setText(activity.getResources().getString(R.string.cancel));
                    button3.setTextColor(Color.WHITE);
                    button3.setTextSize(0, i / 25);
                    button3.setTypeface(Typeface.create("sans-serif", 0));
                    button3.setBackgroundColor(Color.parseColor(s2));
                    linearlayout2.addView(button3);
                    button3.setOnClickListener(new TileMenuClickListener(1));

                    TileSettingActivity.overlay.addView(linearlayout);
                    // 0 is View.VISIBLE.
                    TileSettingActivity.overlay.setVisibility(0);
                    break;
                }
                break;
        }

    }
}
