/*
 * Fetches a book's chapter list as an Observable by building a Retrofit client on a fixed API host
 * and calling BookApi.getChapters with the book's id.
 */
package app.network.client;

import android.os.Build;

import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.bean.WebChapterBean;

import d.c.a.util.AppConstants;

import io.reactivex.Observable;

public class ChapterClient extends RetrofitClient {


    public Observable<WebChapterBean> loadChapters(RecommendBook recommendBook) {
        String face = "https://api.novel.example";
        // Sends "0" below API 21 (Lollipop) and "1" from it onward; for example, SDK 19 gives "0".
        int is21 = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? 0 : 1;
        Observable<WebChapterBean> chapterBean = this.createRetrofit(face)
                .create(app.network.api.BookApi.class)
                .getChapters(recommendBook._id, "chapters"
                        , "com.example.reader", String.valueOf(is21), AppConstants.apiKey);
        return chapterBean;
    }
}
