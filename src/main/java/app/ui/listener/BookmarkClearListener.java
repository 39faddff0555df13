/*
 * Clears bookmarks when the clear control is tapped. It logs an analytics event if a book is open,
 * empties the bookmark table, clears the fragment's and the adapter's lists, and switches to the
 * empty view.
 */
package app.ui.listener;

import android.view.View;

import com.garsatra.books.adapter.BookmarkAdapter;
import com.garsatra.books.fragment.BookmarkFragment;

import app.reader.data.MainDbManager;
import app.glide.options.AppUtils;

public final class BookmarkClearListener implements View.OnClickListener {

    public final BookmarkFragment fragment;

    public BookmarkClearListener(BookmarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BookmarkFragment instance = this.fragment;

        if (instance.book != null) {
            // 上报清空书签事件
            AppUtils.trackEventWithThreeParams(
                    "reader_mark_click", "book_id", instance.book._id,
                    "book_name", instance.book.bookName, "type", "clean");
        }
        // deleteAll removes every row in the bookmark table, not only the rows of instance.book.
        MainDbManager.getDaoSession().bookMarkDao.deleteAll();

        if (instance.bookmarks != null) instance.bookmarks.clear();

        BookmarkAdapter adapter = instance.adapter;
        // If the adapter has not been created yet, neither the list redraw nor the empty state
        // runs.
        if(adapter != null) {

            adapter.bookmarks.clear();
            adapter.notifyDataSetChanged();

            //显示空状态
            instance.showEmpty(true);
        }
    }
}
