package app.ui.listener;

import com.garsatra.books.fragment.BookmarkFragment;

import app.data.BookDao;
import e.a.x;
import e.a.z;

/**
 * Loads the current book's bookmarks into the fragment and reports through the emitter whether a
 * book was present to load them for.
 */
public final class BookmarkLoader implements z {

    public final BookmarkFragment fragment;

    public BookmarkLoader(BookmarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(x emitter) {
        BookmarkFragment owner = this.fragment;

        if (owner.book != null) {
            //加载当前书籍的书签
            owner.bookmarks = BookDao.getBookMarks(owner.book.bookName);
            // True means bookmarks were read; false means no book is set and the list was left
            // unchanged.
            emitter.onSuccess(true);
        } else {
            emitter.onSuccess(false);
        }
    }

}
