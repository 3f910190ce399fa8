/*
 * Puts a flipped tile back face up by resetting its rotationX to zero, whether the flip ends or is
 * cancelled.
 */
package config;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Ends the start page's one-off tile flip with the tile face up.
 */
public class TileFlipListener extends AnimatorListenerAdapter {

    /**
     * The animator must be an ObjectAnimator whose target is a View, or the casts throw.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        ((View) ((android.animation.ObjectAnimator) animation).getTarget()).setRotationX(0f);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        onAnimationEnd(animation);
    }
}
