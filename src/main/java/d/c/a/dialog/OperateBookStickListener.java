/*
 * Toggles a shelf book's pin. It reads isTop from the BookselfFragment.BookOperateCallback and
 * logs "stick" or "cancel_stick". It then loads the stored RecommendBook by _id through greenDAO,
 * sets or clears its topTime and updates the row. Finally it asks the fragment's presenter to
 * reload the shelf and dismisses. The change is made to the database row, not to the callback's
 * book object.
 */
package d.c.a.dialog;

import android.view.View;

import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.dao.RecommendBookDao;
import com.garsatra.books.fragment.BookselfFragment;

import java.util.Date;

import org.greenrobot.greendao.query.QueryBuilder;

import app.glide.options.AppUtils;
import app.reader.data.MainDbManager;
import d.c.a.util.TimeFormatter;

public final class OperateBookStickListener implements View.OnClickListener {
    public final OperateBookDialog dialog;
    public final OperateBookDialog.Callback callback;

    public OperateBookStickListener(OperateBookDialog dialog, OperateBookDialog.Callback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        BookselfFragment.BookOperateCallback operateCallback = (BookselfFragment.BookOperateCallback) this.callback;
        AppUtils.trackEventWithOneParam("dh_store_touch_tips_click", "type", operateCallback.isTop ? "cancel_stick" : "stick");
        RecommendBook book = operateCallback.book;
        // top is the new state: a book currently pinned (isTop true) becomes unpinned, and the
        // reverse.
        boolean top = !operateCallback.isTop;
        RecommendBookDao recommendBookDao = MainDbManager.getDaoSession().recommendBookDao;
        QueryBuilder<RecommendBook> builder = recommendBookDao.queryBuilder();
        builder.where(RecommendBookDao.Properties._id.eq(book._id));
        // greenDAO's unique() returns null when no row matches and throws when more than one does.
        // When it is null, nothing is written, but the shelf still reloads below.
        RecommendBook savedBook = builder.build().unique();
        // Pinned books carry the time they were pinned; unpinned ones an empty string
        if (savedBook != null) {
            if (top) {
                // The pattern is applied just before formatting instead of relying on what the
                // shared formatter holds, and it stays applied after this call. The result is a
                // 24-hour timestamp down to seconds.
                TimeFormatter.DATE_FORMAT.applyPattern("yyyy-MM-dd HH:mm:ss");
                savedBook.topTime = TimeFormatter.DATE_FORMAT.format(new Date());
            } else {
                savedBook.topTime = "";
            }
            recommendBookDao.update(savedBook);
        }
        operateCallback.fragment.presenter.reloadShelf();
        this.dialog.dismiss();
    }
}
