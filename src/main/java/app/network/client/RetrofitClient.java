/*
 * Builds a Retrofit instance for a given base URL with RxJava2 call adapters and a Gson converter,
 * backed by one OkHttp client shared by all callers. The client is created lazily on the first
 * call under a class lock and then reused. Its timeouts, TLS specs and HeaderInterceptor therefore
 * apply to every request made through any instance.
 */
package app.network.client;

import app.network.converter.GsonConverterFactory;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitClient {
    /**
     * Null until the first createRetrofit call fills it.
     */
    public static OkHttpClient sharedClient = null;

    public Retrofit createRetrofit(String path) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in "/".
        builder.baseUrl(path);
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // A new Gson and converter factory are made per call; only the HTTP client is reused.
        Gson gson = new Gson();
        GsonConverterFactory factory = new GsonConverterFactory(gson);
        builder.addConverterFactory(factory);
        // The lock stops two threads that both see null from each building a client.
        synchronized (RetrofitClient.class) {
            if (sharedClient == null) {
                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(ConnectionSpec.MODERN_TLS);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                // CLEARTEXT lets plain http URLs through, such as those the interceptor's host
                // rewrite may produce.
                specs.add(ConnectionSpec.CLEARTEXT);
                sharedClient = new OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .writeTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(15, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .followRedirects(true)
                        .followSslRedirects(true)
                        .connectionSpecs(specs)
                        .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                        .addInterceptor(HeaderInterceptor.INSTANCE)
                        .build();
            }
            builder.client(sharedClient);
        }
        return builder.build();
    }


}
