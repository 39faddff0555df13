/*
 * Hides the reading guide overlay when it is tapped, by setting it to GONE through the reader's
 * binding.
 */
package app.ui.handlers;

import android.view.View;

import com.garsatra.books.activity.ReadActivity;
import com.garsatra.books.view.ReadingGuide;

/**
 * Closes the first-run reading guide when it is tapped.
 */
public final class ReadGuideCallback implements ReadingGuide.Callback {
    public final ReadActivity activity;

    public ReadGuideCallback(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGuideClick() {
        // GONE also drops the guide from layout, so it no longer takes space or catches touches.
        activity.binding.readingGuide.setVisibility(View.GONE);
    }
}
