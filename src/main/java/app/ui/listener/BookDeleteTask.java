package app.ui.listener;

import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.dao.BookChapterBeanDao;
import com.garsatra.books.dao.RecommendBookDao;

import java.util.Arrays;

import org.greenrobot.greendao.query.QueryBuilder;

import d.c.a.cache.CachePaths;
import app.reader.data.BookDao;
import app.reader.data.MainDbManager;

/**
 * Removes a book's cached files and chapter rows and saves its shelf row; meant to run off the UI
 * thread.
 */
public final class BookDeleteTask implements Runnable {

    public final RecommendBook book;

    public BookDeleteTask(RecommendBook book) {
        this.book = book;
    }

    //该线程中， 需要删除掉所有与内容相关的信息
    @Override
    public final void run() {

        String mId = book._id;
        //删除缓存章节
        synchronized (BookDao.class) {
            if (mId != null) {
                // Characters illegal in file names, and dots, are stripped from the id to build
                // the folder name, so "a/b.c" maps to "abc".
                BookDao.deleteDirectory(CachePaths.bookCachePath + mId.replaceAll("[\\\\/:*?\"<>|.]", ""));
            }
        }

        RecommendBookDao bookshelfDao = MainDbManager.getDaoSession().recommendBookDao;
        RecommendBook[] books = {book};
        // The book is wrapped in a one-element list to save it in one transaction.
        bookshelfDao.insertOrReplaceInTx(Arrays.asList(books), true);

        String string = book._id;
        //从数据库中删除缓存章节
        BookChapterBeanDao dao = MainDbManager.getDaoSession().bookChapterBeanDao;
        QueryBuilder<BookChapterBean> queryBuilder = dao.queryBuilder();
        queryBuilder.where(BookChapterBeanDao.Properties.Id.eq(string));
        queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
