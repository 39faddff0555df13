/*
 * Retrofit declarations of three app-level calls, each returned as an RxJava Observable.
 */
package app.network.api;

import com.garsatra.books.bean.ErrorSubmitBean;
import com.garsatra.books.bean.ErrorSubmitResult;
import com.garsatra.books.bean.GlobalConfigData;
import com.garsatra.books.data.RegisterInfo;
import com.garsatra.books.data.ShareConfig;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app-level endpoints: global config, device registration and error feedback.
 */
public interface ServerApi {

    /**
     * Paths are relative, so the base URL of the Retrofit instance that creates this interface
     * decides the host; every argument goes out as a query value.
     */
    @GET("pub/global")
    Observable<GlobalConfigData> getGlobalConfig(@Query("platform") String platform, @Query("channel") String channel, @Query("app_name") String appName, @Query("vc") String vc, @Query("vn") String vn);

    @GET("dev/regist")
    Observable<RegisterInfo<ShareConfig>> registerDevice(@Query("device_id") String deviceId, @Query("platform") String platform, @Query("channel") String channel, @Query("timezone") String timezone, @Query("token") String token, @Query("app_name") String appName);

    /**
     * The bean is sent as the POST body in the format of the Retrofit converter, and the reply is
     * read as an ErrorSubmitResult.
     */
    @POST("feedback/refer")
    Observable<ErrorSubmitResult> submitErrorFeedback(@Body ErrorSubmitBean bean);
}
