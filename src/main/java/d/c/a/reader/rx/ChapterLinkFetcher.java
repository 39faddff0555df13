/*
 * RxJava mapping step that ignores its input and turns the captured chapter into a request for
 * that chapter's content.
 */
package d.c.a.reader.rx;

import com.garsatra.books.bean.BookChapterBean;

import app.network.api.BookApi;
import app.network.client.RetrofitClient;
import io.reactivex.functions.Function;

public final class ChapterLinkFetcher implements Function {
    public final BookChapterBean chapter;

    public ChapterLinkFetcher(BookChapterBean bookChapterBean) {
        this.chapter = bookChapterBean;
    }

    @Override
    public final Object apply(Object obj) {
        // Each call builds a new Retrofit client and API proxy for the fixed base URL, then passes
        // the chapter's link unchanged.
        return new RetrofitClient().createRetrofit("https://pub.novel.example").create(BookApi.class).getBookContent(this.chapter.link);
    }
}
