/*
 * Declares the book-related HTTP GET requests for Retrofit to turn into calls, each of which
 * returns an RxJava Observable of a parsed response type. Most paths are relative to the Retrofit
 * base URL. Response bodies go through whichever converter the Retrofit instance registers, such
 * as the Gson factory, which picks an adapter from each method's full generic return type.
 */
package app.network.api;

import com.garsatra.books.bean.BookContentBean;
import com.garsatra.books.bean.BookInfo;
import com.garsatra.books.bean.BookselfList;
import com.garsatra.books.bean.CateBookList;
import com.garsatra.books.bean.CategoryTags;
import com.garsatra.books.bean.ErrorList;
import com.garsatra.books.bean.HotBook;
import com.garsatra.books.bean.HotEndBook;
import com.garsatra.books.bean.HotWordsList;
import com.garsatra.books.bean.Level2CateList;
import com.garsatra.books.bean.RankingBookList;
import com.garsatra.books.bean.RankingList;
import com.garsatra.books.bean.RemoveAppData;
import com.garsatra.books.bean.SearchResultList;
import com.garsatra.books.bean.SearchSuggestList;
import com.garsatra.books.bean.WebChapterBean;
import com.garsatra.books.data.BookUpdateInfo;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The book endpoints of the app's servers; every caller creates it on the host it names.
 */
public interface BookApi {

    @GET("chapters/{bookId}")
    Observable<WebChapterBean> getChapters(@Path("bookId") String bookId, @Query("view") String view, @Query("app_name") String appName, @Query("is21") String is21, @Query("key") String key);

    /**
     * The link replaces the relative path entirely. An absolute link overrides the base host, and
     * a relative one is resolved against the base URL.
     */
    @GET
    Observable<BookContentBean> getBookContent(@Url String link);

    @GET("info/{bookId}")
    Observable<BookInfo> getBookInfo(@Path("bookId") String bookId, @Query("key") String key);

    @GET("cate/index")
    Observable<CategoryTags> getCategoryIndex();

    @GET("cate/sub")
    Observable<Level2CateList> getLevel2Cates();

    /**
     * Primitive int parameters such as gender, start and limit are always sent, while the String
     * filters are left out when null.
     */
    @GET("cate/list")
    Observable<CateBookList> getCateBooks(@Query("gender") int gender, @Query("type") String type, @Query("major") String major, @Query("minor") String minor, @Query("start") int start, @Query("limit") int limit, @Query("language") String language);

    @GET("tag/books")
    Observable<CateBookList> getTagBooks(@Query("gender") int gender, @Query("tag") String tag, @Query("start") int start, @Query("limit") int limit, @Query("language") String language);

    @GET("feedback/sorts-my")
    Observable<ErrorList> getFeedbackSortsMy();

    @GET("feedback/sorts-book")
    Observable<ErrorList> getFeedbackSortsBook();

    @GET("recommend/find")
    Observable<HotBook> getRecommendFind(@Query("gender") int gender, @Query("key") String key);

    @GET("recommend/newuser")
    Observable<BookselfList> getNewUserBooks(@Query("gender") int gender, @Query("device_id") String deviceId, @Query("key") String key);

    /**
     * All ids travel as one "id" query value. The response type keeps its List<BookUpdateInfo>
     * generics, so the adapter is looked up for the whole parameterised list.
     */
    @GET("bookcase/check")
    Observable<List<BookUpdateInfo>> checkBookcase(@Query("view") String view, @Query("id") String ids, @Query("key") String key);

    @GET("recommend/over")
    Observable<HotEndBook> getRecommendOver(@Query("gender") int gender, @Query("language") String language);

    @GET("toplist/index")
    Observable<RankingList> getRankingIndex();

    @GET("toplist/detail")
    Observable<RankingBookList> getRankingBooks(@Query("id") String rankingId, @Query("language") String language);

    @GET("pub/config")
    Observable<RemoveAppData> getPubConfig(@Query("key") String key, @Query("platform") String platform, @Query("channel") String channel, @Query("app_name") String appName);

    @GET("recommend/hotsearch")
    Observable<HotWordsList> getHotSearchWords(@Query("language") String language);

    /**
     * The Java parameter key is sent under the query name "query".
     */
    @GET("search/suggest")
    Observable<SearchSuggestList> searchSuggest(@Query("query") String key, @Query("language") String language);

    @GET("search/result")
    Observable<SearchResultList> searchResults(@Query("query") String key, @Query("language") String language);
}
