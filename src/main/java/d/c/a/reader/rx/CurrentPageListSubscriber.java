package d.c.a.reader.rx;

import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.view.page.ChapterProvider;
import com.garsatra.books.view.page.ReaderLoader;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class CurrentPageListSubscriber implements SingleOnSubscribe {
    public final ReaderLoader loader;

    public CurrentPageListSubscriber(ReaderLoader readerLoader) {
        this.loader = readerLoader;
    }

    /**
     * Uses mCurChapterPos as read when the subscription runs, not when this object was created.
     */
    @Override // e.a.z
    public final void subscribe(SingleEmitter xVar) {
        ReaderLoader readerLoader = this.loader;
        readerLoader.getClass();
        xVar.onSuccess(new ChapterProvider(readerLoader).dealLoadPageList((BookChapterBean) readerLoader.callback.getChapterList().get(readerLoader.mCurChapterPos), readerLoader.mGarsaTraPage.isPrepare()));
    }
}
