/*
 * Single source that, when subscribed, paginates the chapter found at a fixed index in the
 * loader's chapter list and emits the resulting page list.
 */
package d.c.a.reader.rx;

import com.garsatra.books.view.page.ChapterProvider;
import com.garsatra.books.view.page.ReaderLoader;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ChapterPageListSubscriber implements SingleOnSubscribe {
    public final int chapterIndex;
    public final ReaderLoader loader;

    public ChapterPageListSubscriber(ReaderLoader readerLoader, int chapterIndex) {
        this.loader = readerLoader;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        // An index outside the list makes get throw; because the throw comes from subscribe,
        // RxJava delivers it to the Single's error path.
        emitter.onSuccess(new ChapterProvider(loader).dealLoadPageList(loader.callback.getChapterList().get(chapterIndex), loader.mGarsaTraPage.isPrepare()));
    }
}
