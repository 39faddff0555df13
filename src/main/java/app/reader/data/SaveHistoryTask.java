/*
 * Runnable that writes a recommended book into the history database: when the recent list already
 * holds 30 or more books it deletes the one at index 29, then inserts or replaces the given book.
 */
package app.reader.data;

import com.garsatra.books.bean.RecommendBook;

import java.util.ArrayList;

public final class SaveHistoryTask implements Runnable {
    public final RecommendBook book;

    public SaveHistoryTask(RecommendBook book) {
        this.book = book;
    }

    @Override
    public final void run() {
        ArrayList<RecommendBook> books = (ArrayList<RecommendBook>) BookDao.listRecentRecommendBooks();
        // Keep at most 30 entries: drop the last one before adding the new book.
        if (books.size() >= 30) {
            HistoryDbManager.getDaoSession().recommendBookDao.delete(books.get(29));
        }
        HistoryDbManager.getDaoSession().recommendBookDao.insertOrReplace(book);
    }
}
