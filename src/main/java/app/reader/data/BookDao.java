/*
 * Static helpers for the reader's book data: greenDAO queries against the main database
 * (bookshelf, bookmarks, chapter lists) and the history database (recently read books), plus the
 * on-disk chapter cache. Each cache path is bookCachePath, then the sanitized book id, a
 * separator, the zero-padded index and sanitized chapter name, then ".nb". chapterCacheFile builds
 * this path for writing and the two isCached checks build it for reading, so all three must
 * produce the same string. addToHistory hands a book to SaveHistoryTask on the shared MainHandler
 * pool. Bookshelf lists are re-sorted in memory by comparators that put topped books first.
 */
package app.reader.data;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.bean.BookMark;
import com.garsatra.books.bean.CacheChapterBean;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.dao.BookChapterBeanDao;
import com.garsatra.books.dao.BookMarkDao;
import com.garsatra.books.dao.RecommendBookDao;

import org.greenrobot.greendao.query.QueryBuilder;

import d.c.a.cache.CachePaths;
import d.c.a.storage.FileUtils;
import d.c.a.util.MainHandler;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BookDao {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    /**
     * 在线程池中执行该书的后台任务
     *
     * @param book 一个 RecommendBook 对象
     */
    public static void addToHistory(RecommendBook book) {
        if (book == null) {
            return;
        }
        SaveHistoryTask task = new SaveHistoryTask(book);
        if (MainHandler.threadPool == null) {
            // The pool is built on first use with MainHandler's core and max sizes. Idle non-core
            // threads are dropped after 30 seconds, and up to 128 tasks can wait. With no handler
            // given, the default abort policy applies: once the queue is full and every thread is
            // busy, execute throws RejectedExecutionException.
            MainHandler.threadPool = new ThreadPoolExecutor(
                    MainHandler.CORE_POOL_SIZE,
                    MainHandler.MAX_POOL_SIZE, 30,
                    TimeUnit.SECONDS,
                    new LinkedBlockingDeque<>(128),
                    MainHandler.THREAD_FACTORY);
        }
        MainHandler.threadPool.execute(task);
    }


    /**
     * 删除文件夹
     *
     * @param dirPath 被删除目录的文件路径
     * @return 目录删除成功返回true, 否则返回false
     */
    public static boolean deleteDirectory(String dirPath) {
        // Appending the separator makes "a/b" and "a/b/" behave the same.
        if (!dirPath.endsWith(File.separator)) {
            dirPath = dirPath + File.separator;
        }
        File dirFile = new File(dirPath);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if ((!dirFile.exists()) || !dirFile.isDirectory()) {
            // Returns false for a missing path or a path that is a plain file; nothing is deleted.
            return false;
        }
        boolean flag = true;
        // 删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // Deletion is depth-first: files are removed directly and subdirectories recursively. The
        // first failure stops the loop and leaves the remaining entries in place.
        for (File file : files) {
            // 删除子文件
            if (file.isFile()) {
                String deletePath = file.getAbsolutePath();
                File deleteFile = new File(deletePath);
                // A file that vanished between the listing and this check counts as a failure.
                if (deleteFile.exists() && deleteFile.isFile()) {
                    if (deleteFile.delete()) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                } else {
                    flag = false;
                }
                if (!flag) {
                    break;
                }
            } else if (file.isDirectory()) // 删除子目录
            {
                flag = deleteDirectory(file.getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        if (!flag) {
            return false;
        }
        // 删除当前目录
        if (dirFile.delete()) {
            return true;
        } else {
            return false;
        }
    }

    public static String sanitizeFileName(String fileName) {
        // Strips \ / : * ? " < > | and every dot. For example, "Vol.1: Start" becomes "Vol1
        // Start".
        return fileName.replaceAll("[\\\\/:*?\"<>|.]", "");
    }

    @SuppressLint("DefaultLocale")
    public static String chapterFileName(int chapterIndex, String chapterName) {
        chapterName = chapterName.replaceAll("[\\\\/:*?\"<>|.]", "");
        // %05d zero-pads the index to five digits: index 7 with the name "Ch.7" gives "00007-Ch7".
        // Indices above 99999 simply get longer, so plain text sorting follows index order only up
        // to that point.
        return String.format("%05d-%s", chapterIndex, chapterName);
    }

    public static File chapterCacheFile(String folderName, int chapterIndex, String chapterName) {
        folderName = folderName.replaceAll("[\\\\/:*?\"<>|.]", "");
        chapterName = chapterFileName(chapterIndex, chapterName);
        // Example: folder "abc", index 3 and name "One" give bookCachePath + "abc/00003-One.nb".
        // bookCachePath is concatenated directly, so it must end with a separator.
        String fullPath = CachePaths.bookCachePath + folderName + File.separator + chapterName + ".nb";
        // Holding the FileUtils.class lock runs the exists, mkdirs and createNewFile steps for one
        // caller at a time among callers using this lock.
        synchronized (FileUtils.class) {
            File file = new File(fullPath);
            try {
                if (!file.exists()) {
                    File folder = new File(file.getParent());
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    file.createNewFile();
                }
            } catch (IOException e) {
            }
            // The File is returned even when createNewFile threw an IOException, so it may not
            // exist on disk.
            return file;
        }
    }


    /**
     * Builds the same path as chapterCacheFile, with the book id sanitized the same way. This only
     * checks existence and never creates the file.
     */
    public static boolean isChapterCached(BookChapterBean bean) {
        File f = new File(CachePaths.bookCachePath + sanitizeFileName(bean.getId()) +
                File.separator + chapterFileName(bean.getDurChapterIndex(), bean.getDurChapterName()) + ".nb");
        return f.exists();
    }


    public static boolean isCacheChapterCached(CacheChapterBean bean) {
        // Same path rule as isChapterCached, keyed on the bean's book id rather than its id.
        File f = new File(CachePaths.bookCachePath + sanitizeFileName(bean.getBookId()) +
                File.separator + chapterFileName(bean.getDurChapterIndex(), bean.getDurChapterName()) + ".nb");
        return f.exists();
    }

    public static void saveBook(RecommendBook book) {
        if (book != null) {
            // insertOrReplace overwrites any row with the same key, so saving an already-shelved
            // book updates it.
            MainDbManager.getDaoSession().recommendBookDao.insertOrReplace(book);
        }
    }

    /**
     * 按书名查询书签，按章节序号升序排列
     *
     * @param bookName 书名
     */
    public static List<BookMark> getBookMarks(String bookName) {
        BookMarkDao dao = MainDbManager.getDaoSession().bookMarkDao;
        QueryBuilder<BookMark> wb = dao.queryBuilder();
        // Bookmarks are matched by exact book name, not by book id.
        wb.where(BookMarkDao.Properties.BookName.eq(bookName));
        wb.orderAsc(BookMarkDao.Properties.ChapterIndex);
        return wb.build().list();
    }

    public static List<BookChapterBean> queryChapters(String bookId) {
        BookChapterBeanDao dao = MainDbManager.getDaoSession().bookChapterBeanDao;
        QueryBuilder<BookChapterBean> wb = dao.queryBuilder();
        // Returns every chapter row for the id, lowest chapter index first.
        wb.where(BookChapterBeanDao.Properties.Id.eq(bookId));
        wb.orderAsc(BookChapterBeanDao.Properties.DurChapterIndex);
        return wb.build().list();
    }

    /**
     * get recommend Books List Data
     *
     * @return books array
     */
    public static List<RecommendBook> loadBookcase() {
        // A sortMode of 0 sorts by update time; any other value sorts by recent reading time.
        int sortMode = FileUtils.getSortMethod();
        RecommendBookDao recommendBookDao = MainDbManager.getDaoSession().recommendBookDao;
        QueryBuilder<RecommendBook> wb = recommendBookDao.queryBuilder();
        wb.orderDesc(RecommendBookDao.Properties.TopTime);
        List<RecommendBook> list = wb.list();
        if (sortMode == 0) {
            // Collections.sort re-sorts the whole list, so the final order comes from the
            // comparator. Because the sort is stable, ties keep the TopTime order from the query.
            Collections.sort(list, new UpdateTimeComparator());
        } else {
            Collections.sort(list, new ReadingTimeComparator());
        }
        return list;
    }

    public static int countRecommendBooks() {
        RecommendBookDao recommendBookDao = MainDbManager.getDaoSession().recommendBookDao;
        QueryBuilder<RecommendBook> wb = recommendBookDao.queryBuilder();
        // Counts by loading every row and taking the list size.
        return wb.list().size();
    }

    /**
     * Topped books (non-empty topTime) come first, ordered by topTime string descending. Untopped
     * books follow, newest updateTime first. Example: A topped "2", B topped "1", C untopped sorts
     * as A, B, C.
     */
    public static class UpdateTimeComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            RecommendBook s1 = (RecommendBook) o1;
            RecommendBook s2 = (RecommendBook) o2;
            if (TextUtils.isEmpty(s1.topTime) && TextUtils.isEmpty(s2.topTime)) {
                return s2.updateTime.compareTo(s1.updateTime);
            }
            if (!TextUtils.isEmpty(s1.topTime) && !TextUtils.isEmpty(s2.topTime)) {
                return s2.topTime.compareTo(s1.topTime);
            } else {
                // Exactly one book is topped here; returning -1 when it is s1 puts the topped book
                // first.
                return !TextUtils.isEmpty(s1.topTime) ? -1 : 1;
            }
        }
    }

    /**
     * Same topped-first rule as UpdateTimeComparator, but untopped books are ordered by
     * recentReadingTime, newest first.
     */
    public static class ReadingTimeComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            RecommendBook s1 = (RecommendBook) o1;
            RecommendBook s2 = (RecommendBook) o2;
            if (TextUtils.isEmpty(s1.topTime) && TextUtils.isEmpty(s2.topTime)) {
                return s2.recentReadingTime.compareTo(s1.recentReadingTime);
            }
            if (!TextUtils.isEmpty(s1.topTime) && !TextUtils.isEmpty(s2.topTime)) {
                return s2.topTime.compareTo(s1.topTime);
            } else {
                return !TextUtils.isEmpty(s1.topTime) ? -1 : 1;
            }
        }
    }

    /**
     * get recommend Books List Data
     *
     * @return books array
     */
    public static List<RecommendBook> listRecentRecommendBooks() {
        // Reads the history database, not the main bookshelf database.
        RecommendBookDao recommendBookDao = HistoryDbManager.getDaoSession().recommendBookDao;
        QueryBuilder<RecommendBook> wb = recommendBookDao.queryBuilder();
        wb.orderDesc(RecommendBookDao.Properties.RecentReadingTime);
        List<RecommendBook> books = wb.list();
        // Re-sorted in memory so that books with a null reading time end up last.
        Collections.sort(books, new RecentReadingComparator());
        return books;
    }

    public static boolean isInBookshelf(String bookId) {
        RecommendBookDao recommendBookDao = MainDbManager.getDaoSession().recommendBookDao;
        QueryBuilder<RecommendBook> wb = recommendBookDao.queryBuilder();
        // A book is on the shelf exactly when a row with this _id exists in the main database.
        wb.where(RecommendBookDao.Properties._id.eq(bookId));
        RecommendBook recommendBooks = wb.build().unique();
        return recommendBooks != null;
    }

    public static boolean isTopped(RecommendBook book) {
        // Checks topTime on the stored row, not on the passed object, so a stale in-memory copy
        // does not decide. A null _id or a missing row gives false.
        if (book._id != null) {
            RecommendBookDao recommendBookDao = MainDbManager.getDaoSession().recommendBookDao;
            QueryBuilder<RecommendBook> wb = recommendBookDao.queryBuilder();
            wb.where(RecommendBookDao.Properties._id.eq(book._id));
            RecommendBook recommendBooks = wb.build().unique();
            if (recommendBooks == null) {
                return false;
            } else {
                return !TextUtils.isEmpty(recommendBooks.topTime);
            }
        }
        return false;
    }

    public static class RecentReadingComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            RecommendBook s1 = (RecommendBook) o1;
            RecommendBook s2 = (RecommendBook) o2;
            // A book with no reading time sorts after those with one.
            if (s1.recentReadingTime == null || s2.recentReadingTime == null) {
                // Trace: s1 null and s2 set gives 1, so s1 goes after s2; both null gives 0. When
                // both times are set, the newer one comes first.
                return s1.recentReadingTime != null ? -1 : s2.recentReadingTime != null ? 1 : 0;
            }
            return s2.recentReadingTime.compareTo(s1.recentReadingTime);
        }
    }


    /**
     * 将章节标题和内容写入章节缓存文件
     *
     * @param content 章节内容，为 null 时不写入
     */
    public static synchronized boolean saveChapterContent(String bookId, int durChapterIndex, String durChapterName, String content) {
        if (content == null) {
            // Null content returns false before any file is created.
            return false;
        }
        // The cache file already exists before the writer opens it, so a failed write can leave an
        // empty or partial .nb file.
        File f = chapterCacheFile(bookId, durChapterIndex, durChapterName);
        BufferedWriter writer;
        try {
            // FileWriter truncates existing content, so saving again replaces the chapter.
            writer = new BufferedWriter(new FileWriter(f));
            try {
                // File layout: the chapter title, a blank line, the content, then a trailing blank
                // line.
                writer.write(durChapterName + "\n\n");
                writer.write(content);
                writer.write("\n\n");
                writer.flush();
            } finally {
                // Closing in finally releases the file even if a write throws. Any IOException
                // from open, write or close returns false.
                writer.close();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

}
