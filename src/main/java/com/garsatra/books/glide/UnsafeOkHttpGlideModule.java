/*
 * Makes OkHttp Glide's network stack. Glide's annotation processing picks up this module, and
 * registerComponents replaces the loader for GlideUrl requests with one backed by a newly built
 * OkHttpClient. applyOptions leaves Glide's builder defaults unchanged.
 */
package com.garsatra.books.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

@GlideModule
public class UnsafeOkHttpGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // The client uses the builder's default settings; any exception is rethrown unchecked,
        // which makes Glide's setup fail.
        OkHttpClient client;
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            client = builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // replace removes the loaders already registered for GlideUrl to InputStream instead of
        // adding one beside them, so image URLs load only through this client.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(client));
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {

    }
}
