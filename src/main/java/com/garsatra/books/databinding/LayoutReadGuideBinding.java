/*
 * Binds the layout_read_guide layout, whose root is a RelativeLayout; no child views are looked
 * up. Both inflate overloads create the tree and pass it to bind, which only checks and casts the
 * root.
 */
package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;

public final class LayoutReadGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootView0;

  public LayoutReadGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootView0) {
    this.rootView = rootView;
    this.rootView0 = rootView0;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReadGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReadGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.layout_read_guide, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutReadGuideBinding bind(@NonNull View rootView) {
    // The explicit check throws NullPointerException with the message "rootView" before the cast,
    // since the annotation alone does not stop a null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referencing this same object. A root that is not a RelativeLayout fails
    // here with ClassCastException.
    RelativeLayout rootView0 = (RelativeLayout) rootView;

    return new LayoutReadGuideBinding((RelativeLayout) rootView, rootView0);
  }
}
