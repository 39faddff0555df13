/*
 * Subclasses Glide's RequestManager so that every typed request builder it hands out is a
 * GlideRequestBuilder and every stored request option set is a GlideRequestOptions. The as
 * override is where the builders are made, and the other builder methods call the superclass and
 * cast its result, which works because Glide's RequestManager builds them through as. Both methods
 * that change the default options hold this manager's lock, and setRequestOptions converts
 * incoming options before storing them.
 */
package app.glide.options;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class AppRequestManager extends RequestManager {
  public AppRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }
  
  @Override
  @NonNull
  public RequestManager addDefaultRequestListener(RequestListener listener) {
    // The superclass returns this same manager, so the cast to AppRequestManager succeeds and
    // callers can keep chaining on the subclass.
    return (AppRequestManager)super.addDefaultRequestListener(listener);
  }
  
  @Override
  @NonNull
  public RequestManager applyDefaultRequestOptions(@NonNull RequestOptions options) {
    AppRequestManager glideRequestManager;
    // Holding this manager's monitor makes the merge of new defaults and the capture of the result
    // one step; setDefaultRequestOptions takes the same lock, so the two cannot interleave.
    synchronized (this) {
      glideRequestManager = (AppRequestManager)super.applyDefaultRequestOptions(options);
    }
    return glideRequestManager;
  }
  
  @Override
  @CheckResult
  @NonNull
  public <ResourceType> RequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    // The only place a builder is made, using this manager's glide and context; the casts in the
    // other overrides rely on the superclass routing through here.
    return new GlideRequestBuilder<>(glide, this, resourceClass, context);
  }
  
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Bitmap> asBitmap() {
    // Glide builds the bitmap builder by calling as and then applying its decode options, so the
    // object is a GlideRequestBuilder and the cast only checks that.
    return (GlideRequestBuilder<Bitmap>)super.asBitmap();
  }
  
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> asDrawable() {
    return (GlideRequestBuilder<Drawable>)super.asDrawable();
  }
  
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<File> asFile() {
    return (GlideRequestBuilder<File>)super.asFile();
  }
  
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<GifDrawable> asGif() {
    return (GlideRequestBuilder<GifDrawable>)super.asGif();
  }
  
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<File> download(@Nullable Object model) {
    // Glide's download goes through downloadOnly, which also starts from as, so this builder is a
    // GlideRequestBuilder too.
    return (GlideRequestBuilder<File>)super.download(model);
  }
  
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<File> downloadOnly() {
    return (GlideRequestBuilder<File>)super.downloadOnly();
  }
  
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
    // Each load overload is served by the superclass through asDrawable, so the returned builder
    // comes from as; a ClassCastException here would mean a builder made by some other path.
    return (GlideRequestBuilder<Drawable>)super.load(bitmap);
  }
  
  @Override
  @NonNull
  public RequestManager setDefaultRequestOptions(@NonNull RequestOptions options) {
    AppRequestManager glideRequestManager;
    synchronized (this) {
      glideRequestManager = (AppRequestManager)super.setDefaultRequestOptions(options);
    }
    return glideRequestManager;
  }
  
  @Override
  public void setRequestOptions(@NonNull RequestOptions options) {
    // Options that are already a GlideRequestOptions are stored as given; any other RequestOptions
    // are applied onto a fresh GlideRequestOptions first.
    if (options instanceof GlideRequestOptions) {
      super.setRequestOptions(options);
    } else {
      super.setRequestOptions(new GlideRequestOptions().applyOptions(options));
    } 
  }
  
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequestBuilder<Drawable>)super.load(drawable);
  }
  
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> load(@Nullable String string) {
    return (GlideRequestBuilder<Drawable>)super.load(string);
  }
  
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> load(@Nullable Uri uri) {
    return (GlideRequestBuilder<Drawable>)super.load(uri);
  }
  
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> load(@Nullable File file) {
    return (GlideRequestBuilder<Drawable>)super.load(file);
  }
  
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
    return (GlideRequestBuilder<Drawable>)super.load(resourceId);
  }
  
  @Override
  @Deprecated
  @CheckResult
  public RequestBuilder<Drawable> load(@Nullable URL url) {
    return (GlideRequestBuilder<Drawable>)super.load(url);
  }
  
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> load(@Nullable byte[] bytes) {
    return (GlideRequestBuilder<Drawable>)super.load(bytes);
  }
  
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<Drawable> load(@Nullable Object model) {
    return (GlideRequestBuilder<Drawable>)super.load(model);
  }
}
