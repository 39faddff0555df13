/*
 * Binds the open-guide layout. inflate passes the root of R.layout.activity_open_guide to bind,
 * which requires three child views by id and throws naming the first one missing. The resulting
 * binding exposes only the root.
 */
package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;

public final class ActivityOpenGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * imageView, llTap and txtDesc are accepted but not stored.
   */
  public ActivityOpenGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout llTap, @NonNull TextView txtDesc) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_open_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenGuideBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups only verify the layout, since their results go to a constructor that drops
    // them. If ll_tap is absent, the break leaves id at R.id.ll_tap for the message.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_tap;
      LinearLayout llTap = rootView.findViewById(id);
      if (llTap == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new ActivityOpenGuideBinding((RelativeLayout) rootView, imageView, llTap, txtDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
