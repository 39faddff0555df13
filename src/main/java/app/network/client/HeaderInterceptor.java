package app.network.client;

import android.os.Build;

import app.locale.LocaleManager;
import app.glide.options.AppUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds fixed client, device and locale headers to every request made by the shared client.
 */
public final class HeaderInterceptor implements Interceptor {

    public static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request request = original.newBuilder()
                .addHeader("Keep-Alive", "300")
                .addHeader("Connection", "Keep-Alive")
                .addHeader("Cache-Control", "no-cache")
                .addHeader("m2", AppUtils.getDeviceId())
                .addHeader("device_id", AppUtils.getDeviceId())
                .addHeader("vc", AppUtils.getVersionCode())
                .addHeader("vn", AppUtils.getVersionName())
                .addHeader("channel", "selfpush")
                .addHeader("app_name", "com.example.reader")
                .addHeader("phone_md", Build.MODEL)
                .addHeader("language", LocaleManager.getLanguage())
                .addHeader("ts",System.currentTimeMillis() / 1000 + "")
                .build();
        Response response = chain.proceed(request);
        return response;
    }

}
