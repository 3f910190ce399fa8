/*
 * Opens or dismisses a small popup on the hidden-apps screen, depending on the action code. For
 * code 0 it builds a half-width white panel with one centred label. The label offers to set or to
 * remove the password, depending on a stored flag, and tapping it is handled by MenuClickListener.
 * The panel goes into the static HiddenAppsActivity.dialogBack container, which is then shown.
 * Every other code hides that container.
 */
package app.launcher.ui2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.menu.click.MenuClickListener;
import app.theme.db.ViewHelper;
import app.tiles.TileUtils;

import com.lw.wp8Xlauncher.Launcher;
import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.lockscreen.HiddenAppsActivity;

public final class PasswordMenuClickListener implements View.OnClickListener
{
    /**
     * 0 builds and shows the popup; any other value hides dialogBack.
     */
    public final int action;
    public final HiddenAppsActivity activity;

    public PasswordMenuClickListener(HiddenAppsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Context context = activity.context;
                int screenWidth = activity.screenWidth;
                LinearLayout containerLayout = new LinearLayout(context);

                // The panel and label are half the screen wide, and the panel sits at x =
                // screenWidth / 2, y = screenWidth / 6. On a 1080 px screen that is 540 px wide at
                // (540, 180), so it covers the right half.
                int width = screenWidth / 2;
                containerLayout.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
                containerLayout.setOrientation(LinearLayout.VERTICAL);

                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(0.0f);
                ViewHelper.styleBackground("#FFFFFF", background, "#000000", 4);
                containerLayout.setBackgroundDrawable(background);

                // Uses the launcher's preferences when they are loaded, otherwise opens the same
                // named file. The result goes into the static TileUtils.preferences, so other code
                // reading that field sees this choice.
                if (Launcher.preferences == null) {
                    TileUtils.preferences = context.getSharedPreferences("com.lw.wp8Xlauncher", Context.MODE_PRIVATE);
                } else {
                    TileUtils.preferences = Launcher.preferences;
                }

                TextView textView = new TextView(context);
                textView.setLayoutParams(new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));

                // The flag defaults to false when absent, so the label offers setup until
                // IS_CONFIGURATION_DONE is stored as true, and removal afterwards.
                if (TileUtils.preferences.getBoolean("IS_CONFIGURATION_DONE", false)) {
                    textView.setText(context.getResources().getString(R.string.removePass));
                } else {
                    textView.setText(context.getResources().getString(R.string.setPass));
                }

                textView.setGravity(Gravity.CENTER);
                // One unit serves for padding and is also passed to ViewHelper.styleText: 1080 / 25 = 43
                // px.
                int padding = screenWidth / 25;
                ViewHelper.styleText(textView, TypedValue.COMPLEX_UNIT_PX, padding, "sans-serif", Typeface.NORMAL);

                textView.setTextColor(Color.BLACK);
                textView.setPadding(padding, padding, padding, padding);
                containerLayout.addView(textView);

                // Taps on the label are handled by MenuClickListener with code 10 and the
                // activity's context.
                textView.setOnClickListener(new MenuClickListener(context, 10));
                containerLayout.setX(activity.screenWidth / 2);
                containerLayout.setY(activity.screenWidth / 6);
                // dialogBack is a static field of HiddenAppsActivity, shared by every listener; it
                // is made visible only after the panel has been added.
                HiddenAppsActivity.dialogBack.addView(containerLayout);
                HiddenAppsActivity.dialogBack.setVisibility(View.VISIBLE);
                break;
            default:
                HiddenAppsActivity.dialogBack.setVisibility(View.GONE);
                break;
        }
    }
}
