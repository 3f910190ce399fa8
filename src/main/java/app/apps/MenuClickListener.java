/*
 * Routes a tap on a tile settings menu entry by its action code. Code 2 opens ColorChangeActivity
 * and code 1 opens BindAppActivity. Code 0 builds a rename dialog in code, adds it to
 * TileSettingActivity.overlay and shows the overlay. Any other code hides that overlay. Save hands
 * the text field to ActionClickListener, and Cancel uses TileMenuClickListener built with 1. The
 * dialog reads the screen width, tile name and tile color from static TileSettingActivity fields,
 * which must be set before a tap.
 */
package app.apps;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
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

public final class MenuClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so each menu entry needs its own listener.
     */
    public final int action;
    public final TileSettingActivity activity;

    public MenuClickListener(TileSettingActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The default branch takes every code other than 0, 1 and 2, such as 3 or -1.
        switch (action) {
            default:
                TileSettingActivity.overlay.setVisibility(View.GONE);
                break;

            case 2:
                Intent intent = new Intent(activity, ColorChangeActivity.class);
                activity.startActivity(intent);
                break;

            case 1:
                Intent intent1 = new Intent(activity, BindAppActivity.class);
                activity.startActivity(intent1);
                break;

            case 0:
                // Builds the rename dialog inside the overlay
                if (TileSettingActivity.overlay != null) {
                    int screenWidth = TileSettingActivity.screenWidth;
                    String tileName = TileSettingActivity.tileName;
                    // The dialog is the screen width less a fifth; at 1080 that is 864 px.
                    int margin = screenWidth / 5;
                    // Passed to Color.parseColor for the title and both buttons, so it must be a
                    // string that method accepts.
                    String tileColor = TileSettingActivity.tileColor;
                    LinearLayout dialog = new LinearLayout(activity);
                    LinearLayout.LayoutParams dialogParams = new LinearLayout.LayoutParams(screenWidth - margin, LinearLayout.LayoutParams.WRAP_CONTENT);
                    dialog.setLayoutParams(dialogParams);
                    dialog.setOrientation(LinearLayout.VERTICAL);
                    GradientDrawable shape = new GradientDrawable();
                    shape.setCornerRadius(0.0F);
                    ViewHelper.styleBackground("#151515", shape, tileColor, 4);
                    dialog.setBackgroundDrawable(shape);

                    TextView title = new TextView(activity);
                    LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(screenWidth - margin, LinearLayout.LayoutParams.WRAP_CONTENT);
                    title.setLayoutParams(titleParams);
                    title.setText(activity.getResources().getString(R.string.changeFolderName));
                    title.setGravity(Gravity.CENTER);
                    // Title text is screenWidth / 18, which is 60 px at 1080.
                    ViewHelper.styleText(title, TypedValue.COMPLEX_UNIT_PX, screenWidth / 18, "sans-serif", Typeface.NORMAL);
                    title.setTextColor(Color.WHITE);
                    title.setBackgroundColor(Color.parseColor(tileColor));
                    // The vertical padding is a fixed 15 px and does not scale with the screen.
                    title.setPadding(0, 15, 0, 15);
                    dialog.addView(title);

                    EditText nameField = new EditText(activity);
                    // The field height is screenWidth / 8, which is 135 px at 1080.
                    LinearLayout.LayoutParams fieldParams = new LinearLayout.LayoutParams(screenWidth - margin, screenWidth / 8);
                    nameField.setLayoutParams(fieldParams);
                    nameField.setText(tileName);
                    // At 1080, margin is 216, so the side padding is 21 px. Text size
                    // screenWidth / 25 gives 43 px.
                    int padding = margin / 10;
                    nameField.setPadding(padding, 0, padding, 0);
                    nameField.setTextColor(Color.WHITE);
                    nameField.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth / 25);
                    nameField.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    // Focus is requested before the dialog is added to the overlay.
                    nameField.requestFocus();
                    dialog.addView(nameField);
                    LinearLayout buttonRow = new LinearLayout(activity);
                    LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(screenWidth - margin, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // At 1080, spacing is 36 px. It sets both the vertical margins of the button row and
                    // the width of the spacer between Save and Cancel.
                    int spacing = screenWidth / 30;
                    rowParams.setMargins(0, spacing, 0, spacing);
                    buttonRow.setLayoutParams(rowParams);
                    buttonRow.setOrientation(LinearLayout.HORIZONTAL);
                    buttonRow.setGravity(Gravity.CENTER);
                    dialog.addView(buttonRow);


                    Button saveButton = new Button(activity);
                    saveButton.setText(activity.getResources().getString(R.string.save));
                    saveButton.setTextColor(Color.WHITE);
                    saveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth / 25);
                    saveButton.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    saveButton.setBackgroundColor(Color.parseColor(tileColor));
                    buttonRow.addView(saveButton);
                    // ActionClickListener gets the field itself, so the text it uses is whatever
                    // the field holds when it acts.
                    saveButton.setOnClickListener(new ActionClickListener(nameField, activity));

                    LinearLayout spacer = new LinearLayout(activity);
                    // The spacer uses the same width as the row's vertical margin, 36 px at 1080.
                    LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(spacing, LinearLayout.LayoutParams.WRAP_CONTENT);
                    spacer.setLayoutParams(spacerParams);
                    buttonRow.addView(spacer);

                    Button cancelButton = new Button(activity);
                    cancelButton.setText(activity.getResources().getString(R.string.cancel));
                    cancelButton.setTextColor(Color.WHITE);
                    cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth / 25);
                    cancelButton.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    cancelButton.setBackgroundColor(Color.parseColor(tileColor));
                    buttonRow.addView(cancelButton);
                    cancelButton.setOnClickListener(new TileMenuClickListener(1));

                    // The dialog is added only once all its children are in place, and the overlay
                    // is made visible after that.
                    TileSettingActivity.overlay.addView(dialog);
                    TileSettingActivity.overlay.setVisibility(View.VISIBLE);
                }
                break;
        }

    }
}
