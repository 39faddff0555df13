package com.garsatra.books.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the history screen. The recommendImage and recommendTitle arguments are not
 * kept.
 */
public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Two ImageViews, two TextViews and three RelativeLayouts are passed by position, so the
   * argument order must match the declaration exactly.
   */
  public ActivityHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView coverImage,
      @NonNull TextView titleTxt, @NonNull RelativeLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull ImageView recommendImage,
      @NonNull TextView recommendTitle) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.titleTxt = titleTxt;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
