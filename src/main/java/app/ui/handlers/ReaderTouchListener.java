/*
 * Touch callback for the reading page. A center tap toggles the reader menu, and any touch sets
 * the activity's canAddToShelf flag.
 */
package app.ui.handlers;

import com.garsatra.books.activity.ReadActivity;
import com.garsatra.books.view.page.GarsaTraPage;

public class ReaderTouchListener implements GarsaTraPage.TouchListener {
    public final ReadActivity activity;

    public ReaderTouchListener(ReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void center() {
        this.activity.toggleMenu();
    }

    @Override
    public void onLongPress() {
        ReadActivity readActivity = this.activity;
        readActivity.binding.pageView.isRunning();
    }

    @Override
    public void onTouch() {
        ReadActivity readActivity = this.activity;
        // Set on every touch; this class never clears it.
        readActivity.canAddToShelf = true;
    }

    @Override
    public void onTouchClearCursor() {
    }
}
