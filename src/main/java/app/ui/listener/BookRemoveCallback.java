/*
 * Runs when the user confirms removing one shelf book. It deletes the book's database row, drops
 * the book from the shelf adapter's list, redraws the list and passes the shortened list back to
 * the presenter.
 */
package app.ui.listener;

import com.garsatra.books.adapter.BookselfAdapter;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.fragment.BookselfFragment;

import app.reader.data.MainDbManager;
import d.c.a.dialog.DeleteBookDialog;

public final class BookRemoveCallback implements DeleteBookDialog.ConfirmCallback {

    public final BookselfFragment.BookOperateCallback bookItemOwner;
    public final RecommendBook book;
    public final int position;

    public BookRemoveCallback(BookselfFragment.BookOperateCallback bookItemOwner, RecommendBook book, int position) {
        this.bookItemOwner = bookItemOwner;
        this.book = book;
        this.position = position;
    }

    @Override
    public final void onConfirm() {

        BookselfFragment.BookOperateCallback owner = this.bookItemOwner;
        RecommendBook target = this.book;
        int index = this.position;

        //删除书籍
        MainDbManager.getDaoSession().recommendBookDao.delete(target);

        //从列表中移除
        BookselfAdapter adapter = owner.fragment.adapter;
        // List.remove(Object) finds the book by equals, but the removal notice uses the stored
        // position, so position must still be the book's index when the user confirms.
        adapter.books.remove(target);
        adapter.notifyItemRemoved(index);
        adapter.notifyDataSetChanged();

        BookselfFragment fragment = owner.fragment;
        // The presenter receives the same list reference the adapter shows, so both see the shelf
        // without the removed book.
        fragment.presenter.setBooks(fragment.adapter.books);
    }
}
