package app.ui.handlers;

import com.garsatra.books.activity.ReadActivity;

/**
 * Turns to the next page once reading aloud has spoken the current one.
 */
public final class NoAnimationPageTask implements Runnable {
    public final ReadActivity activity;

    public NoAnimationPageTask(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.readerLoader != null) {
            activity.readerLoader.skipToNextPage();
        }
    }
}
