package d.c.a.reader.rx;

import com.garsatra.books.bean.BookChapterBean;

import app.core.base.api.BookApi;
import app.core.base.network.ApiClient;
import e.a.f0.o;

public final class ChapterLinkFetcher implements o {
    public final BookChapterBean chapter;

    public ChapterLinkFetcher(BookChapterBean bookChapterBean) {
        this.chapter = bookChapterBean;
    }

    /**
     * The input is ignored; the chapter content request is built from the chapter's link.
     */
    @Override // e.a.f0.o
    public final Object apply(Object obj) {
        return new ApiClient().getRetrofit("https://pub.novel.example").create(BookApi.class).getBookContent(this.chapter.link);
    }
}
