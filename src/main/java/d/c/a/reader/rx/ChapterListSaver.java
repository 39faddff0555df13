/*
 * Runnable that writes a captured list of chapter beans to the main database in one transaction,
 * replacing rows that already exist.
 */
package d.c.a.reader.rx;

import app.reader.data.MainDbManager;

import java.util.List;

public final class ChapterListSaver implements Runnable {
    public final List chapterList;

    public ChapterListSaver(List list) {
        this.chapterList = list;
    }

    @Override
    public final void run() {
        MainDbManager.getDaoSession().bookChapterBeanDao.insertOrReplaceInTx(chapterList, true);
    }
}
