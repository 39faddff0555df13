package com.garsatra.books.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the splash screen: logo, ad image, slogan, title, version and date views.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView skipTxt;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView imgSlogan;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView versionTxt;

  @NonNull
  public final TextView txtDate;

  /**
   * Of the sixteen arguments, adBottomImage, txtFooter and txtNotice are not stored. Their
   * positions still count when the arguments are matched to fields.
   */
  public ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout topLayout, @NonNull TextView skipTxt,
      @NonNull ImageView imgLogo, @NonNull RelativeLayout adLayout,
      @NonNull ImageView imgAd, @NonNull RelativeLayout bottomLayout,
      @NonNull ImageView adBottomImage, @NonNull ImageView imgSlogan,
      @NonNull RelativeLayout titleLayout, @NonNull ImageView imgTitle,
      @NonNull TextView titleTxt, @NonNull TextView versionTxt,
      @NonNull TextView txtDate, @NonNull TextView txtFooter, @NonNull TextView txtNotice) {
    // All remaining fields keep their parameter names, so the assignments map one to one.
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.skipTxt = skipTxt;
    this.imgLogo = imgLogo;
    this.adLayout = adLayout;
    this.imgAd = imgAd;
    this.bottomLayout = bottomLayout;
    this.imgSlogan = imgSlogan;
    this.titleLayout = titleLayout;
    this.imgTitle = imgTitle;
    this.titleTxt = titleTxt;
    this.versionTxt = versionTxt;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
