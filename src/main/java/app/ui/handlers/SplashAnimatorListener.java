/*
 * When the splash animation ends, this starts the main screen with a fade and closes the splash.
 */
package app.ui.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;

import com.garsatra.books.activity.MainActivity;
import com.garsatra.books.activity.SplashActivity;

/**
 * Opens the main screen when the splash fade ends.
 */
public final class SplashAnimatorListener extends AnimatorListenerAdapter {
    public final SplashActivity activity;

    @Override
    public final void onAnimationEnd(Animator animation) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Called right after startActivity, so the fade pair replaces the default transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Finishing removes the splash from the back stack, so Back on the main screen does not
        // return to it.
        activity.finish();
    }

    public SplashAnimatorListener(SplashActivity activity) {
        this.activity = activity;
    }
}
