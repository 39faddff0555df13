package com.garsatra.books.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garsatra.books.view.SettingItem;

/**
 * Holds the views of the settings screen: a header image and four SettingItem rows under a
 * LinearLayout root.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final SettingItem rateUsView;

  @NonNull
  public final SettingItem changeImageView;

  @NonNull
  public final SettingItem protocolView;

  @NonNull
  public final SettingItem policyView;

  /**
   * headerLayout is not kept. The four SettingItems are positional and of one type, so swapping
   * two of them compiles but binds the wrong rows.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView headerImage, @NonNull SettingItem rateUsView, @NonNull SettingItem changeImageView,
      @NonNull SettingItem protocolView, @NonNull SettingItem policyView) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.rateUsView = rateUsView;
    this.changeImageView = changeImageView;
    this.protocolView = protocolView;
    this.policyView = policyView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
