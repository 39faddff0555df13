/*
 * Binds the splash layout to typed view references. The inflate overloads inflate
 * R.layout.activity_splash and pass its root to bind, which resolves fourteen ids in order and
 * throws naming the first one missing. bind looks up no separate id for topLayout and passes the
 * root view itself instead, so rootView and topLayout end up as the same object.
 */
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
 * Holds the views of the splash screen: the first-launch guide's gender choices, policy and read views.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout as rootView when the binding is built through bind.
   */
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView feMaleTitle;

  @NonNull
  public final ImageView female;

  @NonNull
  public final RelativeLayout femaleCycle;

  /**
   * femaleSelector and maleSelector are ImageViews, like female and male. Since all four share a
   * type, their constructor positions must not be swapped.
   */
  @NonNull
  public final ImageView femaleSelector;

  @NonNull
  public final RelativeLayout guideLayout;

  @NonNull
  public final ImageView male;

  @NonNull
  public final RelativeLayout maleCycle;

  @NonNull
  public final ImageView maleSelector;

  @NonNull
  public final TextView maleTitle;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextView read;

  /**
   * Of the sixteen arguments, logo, splashDesc and title are not stored. Their
   * positions still count when the arguments are matched to fields.
   */
  public ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout topLayout, @NonNull TextView feMaleTitle,
      @NonNull ImageView female, @NonNull RelativeLayout femaleCycle,
      @NonNull ImageView femaleSelector, @NonNull RelativeLayout guideLayout,
      @NonNull ImageView logo, @NonNull ImageView male,
      @NonNull RelativeLayout maleCycle, @NonNull ImageView maleSelector,
      @NonNull TextView maleTitle, @NonNull TextView policy,
      @NonNull TextView read, @NonNull TextView splashDesc, @NonNull TextView title) {
    // The root and topLayout are stored from separate parameters, so a caller other than bind may
    // pass two different views.
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.feMaleTitle = feMaleTitle;
    this.female = female;
    this.femaleCycle = femaleCycle;
    this.femaleSelector = femaleSelector;
    this.guideLayout = guideLayout;
    this.male = male;
    this.maleCycle = maleCycle;
    this.maleSelector = maleSelector;
    this.maleTitle = maleTitle;
    this.policy = policy;
    this.read = read;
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
    // attachToRoot is false, so parent only shapes layout params. The root is added below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed. For example, without splash_desc, twelve
    // lookups succeed and the thirteenth reports R.id.splash_desc.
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

      // logo is required even though the constructor drops it, so removing it from the layout
      // makes bind throw.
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

      // The root is cast to RelativeLayout twice, filling both rootView and topLayout; the
      // fourteen found views follow in constructor order.
      return new ActivitySplashBinding((RelativeLayout) rootView, (RelativeLayout) rootView,
          feMaleTitle, female, femaleCycle, femaleSelector, guideLayout, logo, male, maleCycle,
          maleSelector, maleTitle, policy, read, splashDesc, title);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
