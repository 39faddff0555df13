/*
 * Posts the reading presenter's current book on RxBus under the update_book_progress tag, for any
 * subscriber of that tag.
 */
package app.mvp.presenter;

import com.hwangjr.rxbus.RxBus;

public final class UpdateProgressRunnable implements Runnable {
    public final ReadPresenter presenter;

    public UpdateProgressRunnable(ReadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        RxBus.get().post("update_book_progress", this.presenter.book);
    }
}
