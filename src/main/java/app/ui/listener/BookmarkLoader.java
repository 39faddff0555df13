/*
 * Loads the open book's bookmarks, looked up by book name, into the fragment's bookmarks field,
 * and reports through the Single whether a book was present.
 */
package app.ui.listener;

import com.garsatra.books.fragment.BookmarkFragment;

import app.reader.data.BookDao;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class BookmarkLoader implements SingleOnSubscribe {

    public final BookmarkFragment fragment;

    public BookmarkLoader(BookmarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        BookmarkFragment owner = this.fragment;

        if (owner.book != null) {
            //加载当前书籍的书签
            owner.bookmarks = BookDao.getBookMarks(owner.book.bookName);
            // true means fragment.bookmarks now holds the loaded list; false means no book is open
            // and the field is left as it was.
            emitter.onSuccess(true);
        } else {
            emitter.onSuccess(false);
        }
    }

}
