/*
 * Handles taps on the password keypad: each instance is bound to one key position and, on click,
 * either passes a digit to PasswordFragment's static PIN state or, for the clear key, blanks the
 * last filled box. Every press also vibrates and plays the click animation on the tapped view. All
 * the state it touches is static in PasswordFragment, so that fragment's onCreateView must have
 * run before any key is pressed.
 */
package app.launcher.ui2;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.theme.db.ViewHelper;

// Position 0 is the "0" key, 1 is the clear key, 2..10 are the keys "1".."9".
public final class DigitClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and switched on at every click, so one instance always acts as the
     * same key.
     */
    public final int position;
    /**
     * Only passed on to vibrate; the boxes, digits and activity are reached through
     * PasswordFragment's static fields.
     */
    public final PasswordFragment owner;

    public DigitClickListener(PasswordFragment owner, int position) {
        this.position = position;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Each digit case calls enterDigit before the vibration and animation, so any completion
        // handling (reset, retry or save) has already run when the feedback starts.
        switch (position) {
            case 0:
                PasswordFragment.enterDigit("0");
                PasswordFragment.vibrate(owner);
                // The animation is loaded through the static activity field, which stays null
                // until the fragment's onCreateView assigns it.
                view.startAnimation(AnimationUtils.loadAnimation(PasswordFragment.activity, com.lw.wp8Xlauncher.R.anim.image_click));
                break;
            case 1:
                PasswordFragment.vibrate(owner);
                view.startAnimation(AnimationUtils.loadAnimation(PasswordFragment.activity, com.lw.wp8Xlauncher.R.anim.image_click));
                // Boxes fill left to right, so scanning from the fourth back finds the last filled
                // one; with "*", "*", "_", "_" only the second box is blanked, and with all four
                // showing "_" nothing changes. The digit strings are left alone because enterDigit
                // overwrites the one for whichever box it refills.
                if (!ViewHelper.textEquals(PasswordFragment.fourthBox, "_")) {
                    PasswordFragment.fourthBox.setText("_");
                } else if (!ViewHelper.textEquals(PasswordFragment.thirdBox, "_")) {
                    PasswordFragment.thirdBox.setText("_");
                } else if (!ViewHelper.textEquals(PasswordFragment.secondBox, "_")) {
                    PasswordFragment.secondBox.setText("_");
                } else if (!ViewHelper.textEquals(PasswordFragment.firstBox, "_")) {
                    PasswordFragment.firstBox.setText("_");
                }
                break;
            case 2:
                PasswordFragment.enterDigit("1");
                PasswordFragment.vibrate(owner);
                view.startAnimation(AnimationUtils.loadAnimation(PasswordFragment.activity, com.lw.wp8Xlauncher.R.anim.image_click));
                break;
            case 3:
                PasswordFragment.enterDigit("2");
                PasswordFragment.vibrate(owner);
                view.startAnimation(AnimationUtils.loadAnimation(PasswordFragment.activity, com.lw.wp8Xlauncher.R.anim.image_click));
                break;
            case 4:
                PasswordFragment.enterDigit("3");
                PasswordFragment.vibrate(owner);
                view.startAnimation(AnimationUtils.loadAnimation(PasswordFragment.activity, com.lw.wp8Xlauncher.R.anim.image_click));
                break;
            case 5:
                PasswordFragment.enterDigit("4");
                PasswordFragment.vibrate(owner);
                view.startAnimation(AnimationUtils.loadAnimation(PasswordFragment.activity, com.lw.wp8Xlauncher.R.anim.image_click));
                break;
            case 6:
                PasswordFragment.enterDigit("5");
                PasswordFragment.vibrate(owner);
                view.startAnimation(AnimationUtils.loadAnimation(PasswordFragment.activity, com.lw.wp8Xlauncher.R.anim.image_click));
                break;
            case 7:
                PasswordFragment.enterDigit("6");
                PasswordFragment.vibrate(owner);
                view.startAnimation(AnimationUtils.loadAnimation(PasswordFragment.activity, com.lw.wp8Xlauncher.R.anim.image_click));
                break;
            case 8:
                PasswordFragment.enterDigit("7");
                PasswordFragment.vibrate(owner);
                view.startAnimation(AnimationUtils.loadAnimation(PasswordFragment.activity, com.lw.wp8Xlauncher.R.anim.image_click));
                break;
            case 9:
                PasswordFragment.enterDigit("8");
                PasswordFragment.vibrate(owner);
                view.startAnimation(AnimationUtils.loadAnimation(PasswordFragment.activity, com.lw.wp8Xlauncher.R.anim.image_click));
                break;
            // Position 10, and any value the cases above do not match, enters 9.
            default:
                PasswordFragment.enterDigit("9");
                PasswordFragment.vibrate(owner);
                view.startAnimation(AnimationUtils.loadAnimation(PasswordFragment.activity, com.lw.wp8Xlauncher.R.anim.image_click));
                break;
        }
    }
}
