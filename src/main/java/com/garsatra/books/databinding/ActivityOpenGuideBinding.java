package com.garsatra.books.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the guide screen. Only the root is kept, so its children are reachable only through
 * getRoot().
 */
public final class ActivityOpenGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * imageView, llPrompt and adTips are accepted but not stored.
   */
  public ActivityOpenGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout llPrompt, @NonNull TextView adTips) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
