/*
 * Handles taps on the keypad of the password-reset lock screen, with one listener per key selected
 * by the action code. Digit keys forward their digit to ResetPasswordLockScreen.onDigitEntered,
 * play the image_click animation, and then call vibrateIfEnabled, which suggests vibration depends
 * on a setting there. Backspace blanks the latest filled digit view on the screen, and one code
 * closes the screen with finish.
 */
package app.launcher.ui2;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.theme.db.ViewHelper;

import com.lw.wp8Xlauncher.R;
import com.lw.wp8Xlauncher.lockscreen.ResetPasswordLockScreen;

public final class ResetPasswordKeyListener implements View.OnClickListener
{

    /**
     * Selects the onClick branch; values without their own case fall to the default and enter 8.
     */
    public final int action;

    /**
     * Reset screen whose digit views are cleared by backspace and whose static helpers receive
     * each digit.
     */
    public final ResetPasswordLockScreen screen;

    public ResetPasswordKeyListener(ResetPasswordLockScreen resetPasswordLockScreen, int action) {
        this.action = action;
        this.screen = resetPasswordLockScreen;
    }

    @Override
    public final void onClick(View view) {
        // Same layout as the lock screen keypad: codes 4 to 10 give digits 1 to 7, 0 gives 9, 1
        // gives 0 and any other unlisted code gives 8. Code 2 is backspace and code 3 closes the
        // screen.
        switch (action)
        {
            case 0:
                ResetPasswordLockScreen.onDigitEntered(screen, "9");
                // The animation is loaded through the static ResetPasswordLockScreen.instance
                // rather than the screen field, so that static has to be assigned before any key
                // is pressed.
                view.startAnimation(AnimationUtils.loadAnimation(ResetPasswordLockScreen.instance, R.anim.image_click));
                ResetPasswordLockScreen.vibrateIfEnabled(screen);
                break;
            case 1:
                ResetPasswordLockScreen.onDigitEntered(screen, "0");
                view.startAnimation(AnimationUtils.loadAnimation(ResetPasswordLockScreen.instance, R.anim.image_click));
                ResetPasswordLockScreen.vibrateIfEnabled(screen);
                break;
            case 2:
                view.startAnimation(AnimationUtils.loadAnimation(ResetPasswordLockScreen.instance, R.anim.image_click));
                ResetPasswordLockScreen.vibrateIfEnabled(screen);

                // Clears the last entered digit
                String digit = "_";
                // Clears from the fourth view toward the first and stops at the first view whose
                // text is not "_". With 7, 3, 5, _ the third view becomes "_" and the others are
                // kept. If every view already shows "_", the press only animates and vibrates.
                if(!ViewHelper.textEquals(screen.fourthDigitView, digit)) screen.fourthDigitView.setText(digit);
                else if(!ViewHelper.textEquals(screen.thirdDigitView, digit)) screen.thirdDigitView.setText(digit);
                else if(!ViewHelper.textEquals(screen.secondDigitView, digit)) screen.secondDigitView.setText(digit);
                else if(!ViewHelper.textEquals(screen.firstDigitView, digit)) screen.firstDigitView.setText(digit);
                break;
            case 3:
                // Closes the reset screen and returns to whatever activity started it; no
                // animation or vibration.
                screen.finish();
                break;
            case 4:
                ResetPasswordLockScreen.onDigitEntered(screen, "1");
                view.startAnimation(AnimationUtils.loadAnimation(ResetPasswordLockScreen.instance, R.anim.image_click));
                ResetPasswordLockScreen.vibrateIfEnabled(screen);
                break;
            case 5:
                ResetPasswordLockScreen.onDigitEntered(screen, "2");
                view.startAnimation(AnimationUtils.loadAnimation(ResetPasswordLockScreen.instance, R.anim.image_click));
                ResetPasswordLockScreen.vibrateIfEnabled(screen);
                break;
            case 6:
                ResetPasswordLockScreen.onDigitEntered(screen, "3");
                view.startAnimation(AnimationUtils.loadAnimation(ResetPasswordLockScreen.instance, R.anim.image_click));
                ResetPasswordLockScreen.vibrateIfEnabled(screen);
                break;
            case 7:
                ResetPasswordLockScreen.onDigitEntered(screen, "4");
                view.startAnimation(AnimationUtils.loadAnimation(ResetPasswordLockScreen.instance, R.anim.image_click));
                ResetPasswordLockScreen.vibrateIfEnabled(screen);
                break;
            case 8:
                ResetPasswordLockScreen.onDigitEntered(screen, "5");
                view.startAnimation(AnimationUtils.loadAnimation(ResetPasswordLockScreen.instance, R.anim.image_click));
                ResetPasswordLockScreen.vibrateIfEnabled(screen);
                break;
            case 9:
                ResetPasswordLockScreen.onDigitEntered(screen, "6");
                view.startAnimation(AnimationUtils.loadAnimation(ResetPasswordLockScreen.instance, R.anim.image_click));
                ResetPasswordLockScreen.vibrateIfEnabled(screen);
                break;
            case 10:
                ResetPasswordLockScreen.onDigitEntered(screen, "7");
                view.startAnimation(AnimationUtils.loadAnimation(ResetPasswordLockScreen.instance, R.anim.image_click));
                ResetPasswordLockScreen.vibrateIfEnabled(screen);
                break;
            // Reached for code 11 and for any other code missing from the list above.
            default:
                ResetPasswordLockScreen.onDigitEntered(screen, "8");
                view.startAnimation(AnimationUtils.loadAnimation(ResetPasswordLockScreen.instance, R.anim.image_click));
                ResetPasswordLockScreen.vibrateIfEnabled(screen);
                break;
        }
    }
}
