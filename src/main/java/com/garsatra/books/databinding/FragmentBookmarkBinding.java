package com.garsatra.books.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the bookmark fragment: a list, an empty-state text and a divider under a
 * RelativeLayout root.
 */
public final class FragmentBookmarkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View recentReadLine;

  /**
   * topImage is not stored. viewDivider1, a plain View, is kept as recentReadLine.
   */
  public FragmentBookmarkBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEmpty,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView topImage, @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.contentLayout = contentLayout;
    this.recentReadLine = viewDivider1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
