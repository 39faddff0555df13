/*
 * Single source that paginates whichever chapter the loader currently points at and emits its page
 * list when subscribed.
 */
package d.c.a.reader.rx;

import com.garsatra.books.view.page.ChapterProvider;
import com.garsatra.books.view.page.ReaderLoader;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class CurrentPageListSubscriber implements SingleOnSubscribe {
    public final ReaderLoader loader;

    public CurrentPageListSubscriber(ReaderLoader readerLoader) {
        this.loader = readerLoader;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // mCurChapterPos is read when subscribe runs, not at construction, so a position change
        // made before subscription selects the new chapter.
        emitter.onSuccess(new ChapterProvider(loader).dealLoadPageList(loader.callback.getChapterList().get(loader.mCurChapterPos), loader.mGarsaTraPage.isPrepare()));
    }
}
