package app.mvp.view;

import app.mvp.BasePresenter;
import app.mvp.presenter.ReadPresenter;

import com.garsatra.books.activity.ReadActivity;
import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.bean.BookMark;
import com.garsatra.books.bean.RecommendBook;

import java.util.List;

/**
 * Reader contract; extends BasePresenter yet also holds chapter list, bookmarks and the current
 * book.
 */
public interface IReadPresenter extends BasePresenter {

    void saveChapterList(List<BookChapterBean> bookChapterBeans);

    /**
     * 获取章节List
     */
    List<BookChapterBean> getChapterList();

    /**
     * 添加书签
     */
    void addBookMark(BookMark bookMark);

    /**
     * 移除书签
     */
    void removeBookMark(BookMark bookMark);

    /**
     * Posts the current book's progress on the bus.
     */
    void updateBookProgress();

    /**
     * Fetches the chapter list from the server.
     */
    void loadChapterList();


    /**
     * Adds the book to the shelf, then caches the chapters from start to end in the background.
     */
    void cacheChapters(int start, int end);

    /**
     * The book whose chapters are being read.
     */
    RecommendBook getCurrentBook();

    void openBook(ReadActivity activity);

    /**
     * Saves the book to the shelf, then runs the callback when one is given.
     */
    void addToShelf(ReadPresenter.ChapterCacheCallback listener);
}
