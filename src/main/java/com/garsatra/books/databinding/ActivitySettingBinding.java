/*
 * Binds the settings layout to typed view references. The inflate overloads inflate
 * R.layout.activity_setting and hand the root to bind, which checks six ids in order. It throws
 * with the name of the first one missing; otherwise it casts the root to LinearLayout and builds
 * the binding.
 */
package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.view.SettingItem;

/**
 * Holds the views of the settings screen: a back button and four SettingItem rows under a
 * LinearLayout root.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SettingItem clearCache;

  @NonNull
  public final SettingItem genderChoose;

  @NonNull
  public final SettingItem language;

  @NonNull
  public final SettingItem privacy;

  /**
   * actionBar is not kept. The four SettingItems are positional and of one type, so swapping
   * two of them compiles but binds the wrong rows.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout actionBar,
      @NonNull ImageView back, @NonNull SettingItem clearCache, @NonNull SettingItem genderChoose,
      @NonNull SettingItem language, @NonNull SettingItem privacy) {
    this.rootView = rootView;
    this.back = back;
    this.clearCache = clearCache;
    this.genderChoose = genderChoose;
    this.language = language;
    this.privacy = privacy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The root is attached below,
    // and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // id names the lookup in progress, so a break reaches the throw with the failing id. A layout
    // with no privacy row, for instance, passes five checks and reports R.id.privacy.
    missingId: {
      id = R.id.action_bar;
      RelativeLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Each row must inflate as SettingItem; a different view type under these ids throws
      // ClassCastException at the assignment.
      id = R.id.clearCache;
      SettingItem clearCache = rootView.findViewById(id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.genderChoose;
      SettingItem genderChoose = rootView.findViewById(id);
      if (genderChoose == null) {
        break missingId;
      }

      id = R.id.language;
      SettingItem language = rootView.findViewById(id);
      if (language == null) {
        break missingId;
      }

      id = R.id.privacy;
      SettingItem privacy = rootView.findViewById(id);
      if (privacy == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the rows are passed in the same order as the
      // constructor parameters.
      return new ActivitySettingBinding((LinearLayout) rootView, actionBar, back, clearCache,
          genderChoose, language, privacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields a package:type/entry string, which is appended to the message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
