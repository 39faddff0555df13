package d.c.a.reader.rx;

import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.view.page.ChapterProvider;
import com.garsatra.books.view.page.ReaderLoader;

import e.a.x;
import e.a.z;

public final class ChapterPageListSubscriber implements z {
    public final int chapterIndex;
    public final ReaderLoader loader;

    public ChapterPageListSubscriber(ReaderLoader readerLoader, int i2) {
        this.loader = readerLoader;
        this.chapterIndex = i2;
    }

    /**
     * Builds the page list for the chapter at chapterIndex; an index outside the chapter list
     * throws before onSuccess is called.
     */
    @Override // e.a.z
    public final void a(x xVar) {
        ReaderLoader readerLoader = this.loader;
        int i2 = this.chapterIndex;
        readerLoader.getClass();
        xVar.onSuccess(new ChapterProvider(readerLoader).dealLoadPageList((BookChapterBean) readerLoader.callback.getChapterList().get(i2), readerLoader.mGarsaTraPage.isPrepare()));
    }
}
