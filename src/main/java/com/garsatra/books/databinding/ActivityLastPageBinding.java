package com.garsatra.books.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the last page screen. Its root is a LinearLayout, unlike the RelativeLayout
 * roots of most other screens here.
 */
public final class ActivityLastPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView shelfText;

  /**
   * Four TextViews are passed in a row. Only replayText and shelfText, the last two, become
   * fields.
   */
  public ActivityLastPageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headerLayout, @NonNull TextView headerTitle,
      @NonNull ImageView coverImage, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout frameLayout, @NonNull TextView allText,
      @NonNull TextView resultText, @NonNull TextView replayText, @NonNull TextView shelfText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.recyclerView = recyclerView;
    this.frameLayout = frameLayout;
    this.replayText = replayText;
    this.shelfText = shelfText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
