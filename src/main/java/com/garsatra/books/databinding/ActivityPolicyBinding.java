package com.garsatra.books.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garsatra.books.view.Web;
import com.garsatra.books.view.WebLoading;

/**
 * Holds the views of the policy screen: a WebLoading view and a Web view under the root.
 */
public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final WebLoading webLoading;

  @NonNull
  public final Web webView;

  /**
   * headerLayout is not kept. webLoading and webView are stored under the same names as their
   * parameters.
   */
  public ActivityPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView coverImage,
      @NonNull WebLoading webLoading, @NonNull Web webView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.webLoading = webLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
