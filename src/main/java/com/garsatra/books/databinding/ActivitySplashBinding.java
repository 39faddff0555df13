package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;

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

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feMaleTitle;
      TextView feMaleTitle = rootView.findViewById(id);
      if (feMaleTitle == null) {
        break missingId;
      }

      id = R.id.female;
      ImageView female = rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      id = R.id.female_cycle;
      RelativeLayout femaleCycle = rootView.findViewById(id);
      if (femaleCycle == null) {
        break missingId;
      }

      id = R.id.female_selector;
      ImageView femaleSelector = rootView.findViewById(id);
      if (femaleSelector == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      RelativeLayout guideLayout = rootView.findViewById(id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.male;
      ImageView male = rootView.findViewById(id);
      if (male == null) {
        break missingId;
      }

      id = R.id.male_cycle;
      RelativeLayout maleCycle = rootView.findViewById(id);
      if (maleCycle == null) {
        break missingId;
      }

      id = R.id.male_selector;
      ImageView maleSelector = rootView.findViewById(id);
      if (maleSelector == null) {
        break missingId;
      }

      id = R.id.maleTitle;
      TextView maleTitle = rootView.findViewById(id);
      if (maleTitle == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = rootView.findViewById(id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.read;
      TextView read = rootView.findViewById(id);
      if (read == null) {
        break missingId;
      }

      id = R.id.splash_desc;
      TextView splashDesc = rootView.findViewById(id);
      if (splashDesc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, (RelativeLayout) rootView,
          feMaleTitle, female, femaleCycle, femaleSelector, guideLayout, logo, male, maleCycle,
          maleSelector, maleTitle, policy, read, splashDesc, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
