/*
 * Single source that, when subscribed, loads the recent recommend books into the history
 * activity's list and then emits TRUE. Subscribers should read the result from the activity field,
 * because the emitted value carries no data.
 */
package app.ui.handlers;

import app.reader.data.BookDao;
import com.garsatra.books.activity.ReadHistoryActivity;

public final class ReadHistoryLoader implements io.reactivex.SingleOnSubscribe {
    public final ReadHistoryActivity activity;

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        activity.recommendBooks = BookDao.listRecentRecommendBooks();
        emitter.onSuccess(Boolean.TRUE);
    }

    public ReadHistoryLoader(ReadHistoryActivity activity) {
        this.activity = activity;
    }
}
