/*
 * Fetches start-up data from the server in three independent requests: the list of apps to
 * uninstall, device registration, and the global configuration. None depends on another, so they
 * may be called in any order. All three add their subscriptions to disposables, which start()
 * disposes. The uninstall list is stored in BookCache, and the global configuration is copied
 * field by field into AppPrefs before the view receives it through showConfig. Failures are only
 * passed to StringUtils.reportError; the view is not told.
 */
package app.mvp.presenter;

import com.garsatra.books.DDApplication;
import com.garsatra.books.bean.GlobalConfigData;
import com.garsatra.books.bean.GlobalShareInfo;
import com.garsatra.books.bean.RemoveAppData;
import com.garsatra.books.data.RegisterInfo;

import app.network.api.BookApi;
import app.network.api.ServerApi;
import d.c.a.util.AppConstants;
import d.c.a.util.AppPrefs;
import app.reader.data.BookCache;
import app.mvp.base.BasePresenter;
import app.mvp.view.ConfigView;
import app.mvp.view.IConfigPresenter;
import app.network.client.RetrofitClient;
import app.network.subscriber.ApiSubscriber;
import app.glide.options.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.util.strings.StringUtils;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Presenter for app-wide server configuration. Each method fires its own start-up request.
 */
public class ConfigPresenter extends BasePresenter<ConfigView> implements IConfigPresenter {
    /**
     * Holds the subscriptions of all three requests, so one start() call disposes them together.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void start() {
        disposables.dispose();
    }

    @Override
    public void loadUninstallAppList() {
        RetrofitClient retrofitClient = new RetrofitClient();
        // The config name, platform, store and package name are fixed strings sent with the
        // request.
        retrofitClient.createRetrofit("https://api.bookhost.example")
               .create(BookApi.class)
               .getPubConfig("del-appname", "android", "store-google", "com.ddread.lbqwyzmqdb")
               .timeout(180L, TimeUnit.SECONDS)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new ApiSubscriber() {
                   @Override
                   public void onNext(Object o) {
                       // The whole response is stored as it is under the uninstall_app_list cache
                       // key. Nothing is shown on the view, and a failed request leaves any
                       // earlier cached value in place.
                       RemoveAppData removeAppData = (RemoveAppData) o;
                       BookCache.getInstance(DDApplication.context)
                                .put("uninstall_app_list", removeAppData);
                   }

                   @Override
                   public void onError(Throwable e) {
                       StringUtils.reportError(e, StringUtils.newStringBuilder("https://api.bookhost.example/pub/config="), "server_load_fail", "err");
                   }

                   @Override
                   public void onSubscribe(Disposable d) {
                       ConfigPresenter.this.disposables.add(d);
                   }
               });
    }

    @Override
    public void registerDevice() {
        RetrofitClient retrofitProvider = new RetrofitClient();
        // The device id, the build channel and the default time zone id are sent with a fixed
        // platform, a literal "token" value and the package name.
        String deviceId = AppUtils.getDeviceId();
        String channel = AppConstants.channel;
        String timeZoneId = TimeZone.getDefault().getID();
        retrofitProvider.createRetrofit("https://api.bookhost.example")
               .create(ServerApi.class)
               .registerDevice(deviceId, "android", channel, timeZoneId, "token", "com.ddread.lbqwyzmqdb")
               .timeout(180L, TimeUnit.SECONDS)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new ApiSubscriber() {
                   @Override
                   public void onNext(Object o) {
                       RegisterInfo registerInfo = (RegisterInfo) o;
                       // On success the view's showLoading is called; no field of the response is
                       // stored.
                       view.showLoading();
                   }

                   @Override
                   public void onError(Throwable e) {
                       StringUtils.reportError(e, StringUtils.newStringBuilder("https://api.bookhost.example/dev/regist="), "server_load_fail", "err");
                   }

                   @Override
                   public void onSubscribe(Disposable d) {
                       ConfigPresenter.this.disposables.add(d);
                   }
               });
    }

    @Override
    public void loadGlobalConfig() {
        RetrofitClient retrofitClient = new RetrofitClient();
        // The installed version code and version name are sent along with the fixed platform,
        // store and package strings.
        retrofitClient.createRetrofit("https://api.bookhost.example")
               .create(ServerApi.class)
               .getGlobalConfig("android", "store-google", "com.ddread.lbqwyzmqdb", AppUtils.getVersionCode(), AppUtils.getVersionName())
               .timeout(180L, TimeUnit.SECONDS)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new ApiSubscriber() {
                   @Override
                   public void onNext(final Object o) {
                       GlobalConfigData globalConfigData = (GlobalConfigData) o;
                       // store the server-side settings in the preferences
                       if (globalConfigData.data != null) {
                           // tts_res is written even when app_info is null; every other key below
                           // depends on app_info being present.
                           final String baiduZipUrl = globalConfigData.data.tts_res;
                           final AppPrefs prefs = AppPrefs.getInstance();
                           prefs.editor.putString("key_baidu_zip_url", baiduZipUrl);
                           // Each put is followed by its own commit, so every key is written as
                           // soon as it is read rather than in one batch at the end.
                           prefs.editor.commit();
                           if (globalConfigData.data.app_info != null) {
                               final String baiduAppId = globalConfigData.data.app_info.tts_appid;
                               prefs.editor.putString("key_baidu_appid", baiduAppId);
                               prefs.editor.commit();
                               final String baiduAppkey = globalConfigData.data.app_info.tts_appkey;
                               prefs.editor.putString("key_baidu_appkey", baiduAppkey);
                               prefs.editor.commit();
                               final String baiduSecret = globalConfigData.data.app_info.tts_secret;
                               prefs.editor.putString("key_baidu_appsecret", baiduSecret);
                               prefs.editor.commit();
                               // up_type, up_vc, up_info, up_url and up_appname are saved under
                               // the update keys: the switch, target version code, description,
                               // download url and package name.
                               final int isShowUpdate = globalConfigData.data.app_info.up_type;
                               prefs.editor.putInt("key_update_app_switch", isShowUpdate);
                               prefs.editor.commit();
                               final int updVc = globalConfigData.data.app_info.up_vc;
                               prefs.editor.putInt("key_update_version_code", updVc);
                               prefs.editor.commit();
                               final String updDesc = globalConfigData.data.app_info.up_info;
                               prefs.editor.putString("key_update_desc", updDesc);
                               prefs.editor.commit();
                               final String updUrl = globalConfigData.data.app_info.up_url;
                               prefs.editor.putString("key_update_url", updUrl);
                               prefs.editor.commit();
                               final String updPkgName = globalConfigData.data.app_info.up_appname;
                               prefs.editor.putString("key_gp_pkg_name", updPkgName);
                               prefs.editor.commit();
                               // read_ad_page and share_info are fields of data, not of app_info,
                               // yet they are only saved inside the app_info check. A response
                               // without app_info therefore leaves their old values in
                               // preferences.
                               final int adConfig = globalConfigData.data.read_ad_page;
                               prefs.editor.putInt("key_centera_page_config", adConfig);
                               prefs.editor.commit();
                               final GlobalShareInfo shareInfo = globalConfigData.data.share_info;
                               if (shareInfo != null) {
                                   final String descUrl = shareInfo.text;
                                   prefs.editor.putString("key_share_desc", descUrl);
                                   prefs.editor.commit();
                                   // Type 0 builds a store link from shareInfo.name; any other
                                   // type stores shareInfo.url unchanged. In the format string, %%
                                   // produces a single percent sign, so the referrer reads
                                   // utm_source%3Dgoogle, with the equals sign percent-encoded.
                                   if (shareInfo.type == 0) {
                                       final String shareName = shareInfo.name;
                                       final String gpShareUrl = String.format("https://play.google.com/store/apps/details?id=%s&referrer=utm_source%%3D%s", shareName, "google");
                                       prefs.editor.putString("key_share_url", gpShareUrl);
                                       prefs.editor.commit();
                                   } else {
                                       final String shareUrl = shareInfo.url;
                                       prefs.editor.putString("key_share_url", shareUrl);
                                       prefs.editor.commit();
                                   }
                               }
                           }
                       }
                       // Called after all preferences are written, and it receives the response
                       // even when data is null.
                       view.showConfig(globalConfigData);
                   }

                   @Override
                   public void onError(Throwable e) {
                       // The error is only reported; the view is not notified, and preferences
                       // keep their earlier values.
                       StringUtils.reportError(e, StringUtils.newStringBuilder("https://api.bookhost.example/pub/global="), "server_load_fail", "err");
                   }

                   @Override
                   public void onSubscribe(Disposable d) {
                       ConfigPresenter.this.disposables.add(d);
                   }
               });
    }
}
