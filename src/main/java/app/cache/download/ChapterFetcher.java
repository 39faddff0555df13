/*
 * Maps a chapter to the network request for its content, built against a fixed base URL.
 */
package app.cache.download;

import com.garsatra.books.bean.CacheChapterBean;

import app.network.api.BookApi;
import app.network.client.RetrofitClient;
import io.reactivex.functions.Function;

public final class ChapterFetcher implements Function {
    public final CacheChapterBean chapter;

    public ChapterFetcher(CacheChapterBean chapter) {
        this.chapter = chapter;
    }

    @Override
    public final Object apply(Object o) {
        // The incoming value is ignored; a new Retrofit client is built for each chapter, and
        // flatMap subscribes to the returned request.
        return new RetrofitClient().createRetrofit("https://api.reader.example").create(BookApi.class).getBookContent(chapter.getDurChapterUrl());
    }
}
