/*
 * Handles taps on the lock screen keypad, with one listener instance per key and the key chosen by
 * the action code given at construction. Digit keys pass their digit to
 * LockScreenActivity.onDigitEntered, vibrate, and play the image_click animation on the tapped
 * view. The backspace key blanks the most recently filled digit slot on the activity. One further
 * code opens the ResetPassword activity.
 */
package app.launcher.ui2;

import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.theme.db.ViewHelper;

import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.lockscreen.LockScreenActivity;
import com.lw.wp8Xlauncher.lockscreen.ResetPassword;

public final class LockScreenKeyListener implements View.OnClickListener
{

    /**
     * Fixed at construction and only read in onClick; any value without its own case is handled as
     * the 8 key.
     */
    public final int action;

    /**
     * Lock screen whose four digit views and static helpers each key acts on.
     */
    public final LockScreenActivity activity;

    public LockScreenKeyListener(LockScreenActivity lockScreenActivity, int action) {
        this.action = action;
        this.activity = lockScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 4 to 10 enter digits 1 to 7, code 0 enters 9 and code 1 enters 0; any other
        // unlisted code enters 8. Code 2 is backspace and code 3 opens password reset.
        switch (action){
            case 0:
                LockScreenActivity.onDigitEntered(activity, "9");
                LockScreenActivity.vibrate(activity);
                // The animation is loaded with the static LockScreenActivity.instance, not the
                // activity field, so keys rely on that static being set.
                view.startAnimation(AnimationUtils.loadAnimation(LockScreenActivity.instance, R.anim.image_click));
                break;
            case 1:
                LockScreenActivity.onDigitEntered(activity, "0");
                view.startAnimation(AnimationUtils.loadAnimation(LockScreenActivity.instance, R.anim.image_click));
                LockScreenActivity.vibrate(activity);
                break;
            case 2:
                view.startAnimation(AnimationUtils.loadAnimation(LockScreenActivity.instance, R.anim.image_click));
                LockScreenActivity.vibrate(activity);

                // Clears the last entered digit
                String digit = "_";

                // Walks from the fourth slot back to the first and blanks the first one that does
                // not already show "_". For slots showing 1, 2, _, _, the fourth and third match
                // and the second is reset. When all four already show "_", nothing changes.
                if(!ViewHelper.textEquals(activity.digitView4, digit)) activity.digitView4.setText(digit);
                else if(!ViewHelper.textEquals(activity.digitView3, digit)) activity.digitView3.setText(digit);
                else if(!ViewHelper.textEquals(activity.digitView2, digit)) activity.digitView2.setText(digit);
                else if(!ViewHelper.textEquals(activity.digitView1, digit)) activity.digitView1.setText(digit);
                break;
            case 3:
                // Unlike the other keys, this one neither vibrates nor animates. The intent is
                // built from the activity field but started through the static instance.
                LockScreenActivity.instance.startActivity(new Intent(activity, ResetPassword.class));
                break;
            case 4:
                LockScreenActivity.onDigitEntered(activity, "1");
                LockScreenActivity.vibrate(activity);
                view.startAnimation(AnimationUtils.loadAnimation(LockScreenActivity.instance, R.anim.image_click));
                break;
            case 5:
                LockScreenActivity.onDigitEntered(activity, "2");
                LockScreenActivity.vibrate(activity);
                view.startAnimation(AnimationUtils.loadAnimation(LockScreenActivity.instance, R.anim.image_click));
                break;
            case 6:
                LockScreenActivity.onDigitEntered(activity, "3");
                LockScreenActivity.vibrate(activity);
                view.startAnimation(AnimationUtils.loadAnimation(LockScreenActivity.instance, R.anim.image_click));
                break;
            case 7:
                LockScreenActivity.onDigitEntered(activity, "4");
                LockScreenActivity.vibrate(activity);
                view.startAnimation(AnimationUtils.loadAnimation(LockScreenActivity.instance, R.anim.image_click));
                break;
            case 8:
                LockScreenActivity.onDigitEntered(activity, "5");
                LockScreenActivity.vibrate(activity);
                view.startAnimation(AnimationUtils.loadAnimation(LockScreenActivity.instance, R.anim.image_click));
                break;
            case 9:
                LockScreenActivity.onDigitEntered(activity, "6");
                LockScreenActivity.vibrate(activity);
                view.startAnimation(AnimationUtils.loadAnimation(LockScreenActivity.instance, R.anim.image_click));
                break;
            case 10:
                LockScreenActivity.onDigitEntered(activity, "7");
                LockScreenActivity.vibrate(activity);
                view.startAnimation(AnimationUtils.loadAnimation(LockScreenActivity.instance, R.anim.image_click));
                break;
            // Also catches code 11 and any other code not listed above.
            default:
                LockScreenActivity.onDigitEntered(activity, "8");
                LockScreenActivity.vibrate(activity);
                view.startAnimation(AnimationUtils.loadAnimation(LockScreenActivity.instance, R.anim.image_click));
                break;

        }

    }

}
