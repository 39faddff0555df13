package d.c.a.reader.rx;

import app.reader.data.MainDbManager;
import com.garsatra.books.dao.BookChapterBeanDao;

import java.util.List;

public final class ChapterListSaver implements Runnable {
    public final List chapterList;

    public ChapterListSaver(List list) {
        this.chapterList = list;
    }

    /**
     * Stores the whole chapter list through the chapter DAO; the second argument is passed as
     * true.
     */
    @Override // java.lang.Runnable
    public final void run() {
        List list = this.chapterList;
        BookChapterBeanDao aVar = MainDbManager.getDaoSession().bookChapterBeanDao;
        aVar.getClass();
        aVar.insertOrReplaceInTx(list, true);
    }
}
