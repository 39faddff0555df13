package app.ui.handlers;

import com.garsatra.books.activity.SplashActivity;

/**
 * Closes the splash shown over a running task (on a return from the background).
 */
public final class SplashFinishTask implements Runnable {
    public final SplashActivity activity;

    @Override
    public final void run() {
        activity.finish();
    }

    public SplashFinishTask(SplashActivity activity) {
        this.activity = activity;
    }
}
