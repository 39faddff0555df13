/*
 * Handles the save, delete and jump choices of a bookmark dialog opened for one bookmark in the
 * bookmark fragment. It writes through the bookmark DAO and refreshes the fragment's adapter.
 */
package app.ui.listener;

import com.garsatra.books.bean.BookMark;
import com.garsatra.books.fragment.BookmarkFragment;
import com.hwangjr.rxbus.RxBus;

import app.reader.data.BookDao;
import app.reader.data.MainDbManager;
import d.c.a.dialog.BookmarkDialog;

public class BookmarkOptionCallback implements BookmarkDialog.BookmarkDialogCallback {

    public final BookmarkFragment fragment;
    public final BookMark mark;

    public BookmarkOptionCallback(BookmarkFragment fragment, BookMark mark) {
        this.fragment = fragment;
        this.mark = mark;
    }

    @Override
    public void onSave(BookMark updatedBookMark) {

        //保存书签
        MainDbManager.getDaoSession().bookMarkDao.insertOrReplace(updatedBookMark);
        // This only redraws the list; the adapter's list is not reloaded from the database here.
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onDelete(BookMark bookMark) {

        MainDbManager.getDaoSession().bookMarkDao.delete(bookMark);
        // The list is reloaded by book name, so fragment.book must be non-null; afterwards the
        // fragment and the adapter share one list object.
        fragment.bookmarks = BookDao.getBookMarks(fragment.book.bookName);
        fragment.adapter.bookmarks = fragment.bookmarks;
        fragment.adapter.notifyDataSetChanged();

        //同时检测是否为空值
        fragment.showEmpty(fragment.adapter.getItemCount() == 0);
    }

    @Override
    public void onJump(int bookmarkChapter, int bookMarkPagePos) {
        // Posts the stored mark rather than the chapter and page arguments, then closes the
        // hosting activity if one is attached.
        RxBus.get().post("openBookMark", mark);

        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
