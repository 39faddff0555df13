/*
 * Sets the splash root's alpha on every animation frame to the animator's current value.
 */
package app.ui.handlers;

import android.animation.ValueAnimator;

import com.garsatra.books.activity.SplashActivity;

/**
 * Fades the splash content with the animator's value.
 */
public final class SplashAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SplashActivity activity;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Needs an animator of float values; any other value type throws ClassCastException here.
        activity.binding.getRoot().setAlpha((Float) animation.getAnimatedValue());
    }

    public SplashAlphaUpdateListener(SplashActivity activity) {
        this.activity = activity;
    }
}
