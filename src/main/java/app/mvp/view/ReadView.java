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
public interface ReadView extends BasePresenter {

    void setChapterList(List<BookChapterBean> bookChapterBeans);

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
     * 显示上一章
     */
    void showPreviousChapter();

    /**
     * 显示下一章
     */
    void showNextChapter();


    /**
     * 更新进度
     */
    void updateProgress(int bookPageBegin, int totalPages);

    /**
     * The book whose chapters are being read.
     */
    RecommendBook getCurrentBook();

    void setActivity(ReadActivity activity);

    /**
     * Registers the callback that receives chapter cache events from ReadPresenter.
     */
    void setReadListener(ReadPresenter.ChapterCacheCallback listener);
}
