/*
 * Once the batch delete is confirmed, deletes each selected shelf book from the database, then has
 * the presenter reload the shelf and the fragment update its empty state.
 */
package app.ui.listener;

import com.garsatra.books.adapter.BookselfAdapter;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.fragment.BookselfFragment;

import app.reader.data.MainDbManager;
import d.c.a.dialog.DeleteBookDialog;

public final class BookselfDeleteCallback implements DeleteBookDialog.ConfirmCallback {

    public final BookselfFragment fragment;

    public BookselfDeleteCallback(BookselfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        BookselfAdapter adapter = fragment.adapter;

        //删除书籍
        for (int index = 0; index < adapter.books.size(); index++) {
            RecommendBook book = adapter.books.get(index);
            if (book.isSeleted) {
                // Entries flagged isAddMore are skipped even when selected, so they never reach
                // the DAO.
                if (!book.isAddMore) {
                    //从数据库中删除当前的书籍
                    MainDbManager.getDaoSession().recommendBookDao.delete(book);
                }
            }
        }
        // The loop does not edit the adapter's list; this reload is what removes deleted books
        // from view.
        fragment.presenter.reloadShelf();
        fragment.updateEmptyState();
    }
}
