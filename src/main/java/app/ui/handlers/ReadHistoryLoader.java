package app.ui.handlers;

import app.reader.books.data.BookDao;
import com.garsatra.books.activity.ReadHistoryActivity;

/**
 * Loads the read history into the activity, then signals success to the emitter.
 */
public final class ReadHistoryLoader implements e.a.z {
    public final ReadHistoryActivity activity;

    @Override
    public final void a(e.a.x emitter) {
        activity.mHistoryList = BookDao.getReadHistoryList();
        emitter.onSuccess(Boolean.TRUE);
    }

    public ReadHistoryLoader(ReadHistoryActivity activity) {
        this.activity = activity;
    }
}
