package d.c.a.reader.rx;

import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.view.page.ChapterProvider;
import com.garsatra.books.view.page.ReaderLoader;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ChapterPageListSubscriber implements SingleOnSubscribe {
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
    public final void subscribe(SingleEmitter xVar) {
        ReaderLoader readerLoader = this.loader;
        int i2 = this.chapterIndex;
        readerLoader.getClass();
        xVar.onSuccess(new ChapterProvider(readerLoader).dealLoadPageList((BookChapterBean) readerLoader.callback.getChapterList().get(i2), readerLoader.mGarsaTraPage.isPrepare()));
    }
}
