/*
 * Single source that paginates one chapter picked by the index captured at construction and emits
 * the page list once subscribed.
 */
package d.c.a.reader.rx;

import com.garsatra.books.view.page.ChapterProvider;
import com.garsatra.books.view.page.ReaderLoader;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class IndexedPageListSubscriber implements SingleOnSubscribe {
    public final int chapterIndex;
    public final ReaderLoader loader;

    public IndexedPageListSubscriber(ReaderLoader readerLoader, int chapterIndex) {
        this.loader = readerLoader;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // The loader's current prepare state is passed through to the paginator, and a bad index
        // surfaces as an error on the Single.
        emitter.onSuccess(new ChapterProvider(loader).dealLoadPageList(loader.callback.getChapterList().get(chapterIndex), loader.mGarsaTraPage.isPrepare()));
    }
}
