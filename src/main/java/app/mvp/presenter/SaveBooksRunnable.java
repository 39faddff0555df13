/*
 * Writes a batch of chapter records through bookChapterBeanDao in one transaction, inserting new
 * rows and replacing rows that have the same key.
 */
package app.mvp.presenter;

import app.reader.data.MainDbManager;
import org.greenrobot.greendao.AbstractDao;

import java.util.List;

public final class SaveBooksRunnable implements Runnable {
    public final List books;

    public SaveBooksRunnable(List books) {
        this.books = books;
    }

    @Override
    public final void run() {
        AbstractDao dao = MainDbManager.getDaoSession().bookChapterBeanDao;
        dao.insertOrReplaceInTx(this.books, true);
    }
}
