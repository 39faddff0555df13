package app.ui.listener;

import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.dao.BookChapterBeanDao;
import com.garsatra.books.fragment.BookselfFragment;

import java.nio.charset.Charset;
import java.util.Arrays;

import d.c.a.cache.CachePaths;
import app.data.BookDao;
import app.data.BookmarkManager;

/**
 * Removes a book's cached files, its shelf row and its chapter rows; meant to run off the UI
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
        RecommendBook book = this.book;
        int flag = BookselfFragment.FLAG;

        String mId = book._id;
        Charset charset = BookDao.CHARSET;
        //删除缓存章节
        synchronized (BookDao.class) {
            if (mId != null) {
                // Characters illegal in file names, and dots, are stripped from the id to build
                // the folder name, so "a/b.c" maps to "abc".
                BookDao.deleteCacheFile(CachePaths.BOOK_CACHE_PATH + mId.replaceAll("[\\\\/:*?\"<>|.]", ""));
            }
        }

        g.a.a.a bookshelfDao = BookmarkManager.getInstance().bookShelfDao;
        RecommendBook[] books = {book};
        // The book is wrapped in a one-element list to call the batch delete.
        bookshelfDao.j(Arrays.asList(books), true);

        String string = book._id;
        //从数据库中删除缓存章节
        BookChapterBeanDao dao = BookmarkManager.getInstance().chapterDao;
        g.a.a.j.g_2 queryBuilder = new g.a.a.j.g_2<>(dao);
        queryBuilder.e(BookChapterBeanDao.Properties.Id.a(string));
        // A DELETE statement cannot carry joins, so any join on the builder is rejected.
        if (!queryBuilder.d.isEmpty()) {
            throw new g.a.a.d_2("JOINs are not supported for DELETE queries");
        }
        String tableName = queryBuilder.e.a_4.b;
        String deleteSql = g.a.a.i.d_2.b(tableName, null);
        StringBuilder builder = new StringBuilder(deleteSql);
        queryBuilder.a(builder, "T");
        // The "T" alias does not fit a DELETE, so each T."col" reference is rewritten to use the
        // table name.
        String sql = builder.toString().replace("T.\"", "\"" + tableName + "\".\"");
        g.a.a.a queryDao = queryBuilder.e;
        Object[] values = queryBuilder.c.toArray();
        g.a.a.j.a deleteQuery = (g.a.a.j.d_2) new g.a.a.j.d_2.b<>(queryDao, sql, g.a.a.j.a.b(values), null).b();
        deleteQuery.a();
        g.a.a.g.a database = deleteQuery.a.b;
        // Runs inline when this thread already holds the database lock; otherwise it opens its own
        // transaction.
        if (database.isDbLockedByCurrentThread()) {
            deleteQuery.a.b.execSQL(deleteQuery.c, deleteQuery.d);
        } else {
            database.beginTransaction();
            try {
                deleteQuery.a.b.execSQL(deleteQuery.c, deleteQuery.d);
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
    }
}
