/*
 * Rewrites requests bound for hosts ending in ".example" to the scheme, host and port of the
 * reader.server system property when that property parses. It then adds fixed device, app,
 * language and timestamp headers before passing the request on. The single INSTANCE is installed
 * in the OkHttp client built by RetrofitClient and keeps no state between calls.
 */
package app.network.client;

import android.os.Build;

import d.c.a.storage.FileUtils;
import app.glide.options.AppUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    public static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        HttpUrl url = original.url();
        // reader.server (e.g. http://127.0.0.1:8080/) points every API host at a stand-in server.
        HttpUrl target = HttpUrl.parse(System.getProperty("reader.server", ""));
        // HttpUrl.parse returns null for a malformed or empty value, so the default leaves URLs
        // untouched; the path and query are always kept.
        if (target != null && url.host().endsWith(".example")) {
            url = url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        }
        // addHeader appends rather than replaces; ts is whole seconds, so 1234567 ms gives "1234".
        Request request = original.newBuilder().url(url)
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
                .addHeader("language", FileUtils.getLanguage())
                .addHeader("ts",System.currentTimeMillis() / 1000 + "")
                .build();
        Response response = chain.proceed(request);
        return response;
    }

}
