/*
 * Binds the policy screen layout, which holds a back button, a Web view and a WebLoading view.
 * inflate feeds R.layout.activity_policy to bind. bind checks four ids in order and throws with
 * the name of the first one missing.
 */
package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.view.Web;
import com.garsatra.books.view.WebLoading;

public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final WebLoading webLoading;

  @NonNull
  public final Web webView;

  /**
   * actionBar is not kept. webLoading and webView are stored under the same names as their
   * parameters.
   */
  public ActivityPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull ImageView back,
      @NonNull WebLoading webLoading, @NonNull Web webView) {
    this.rootView = rootView;
    this.back = back;
    this.webLoading = webLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent serves only for layout params. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup, so the throw after the block reports the id that
    // broke out.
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

      // The WebLoading view is found under the error id and becomes the webLoading field.
      id = R.id.error;
      WebLoading error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      // The view under web must be a Web instance, or the generic findViewById assignment throws
      // ClassCastException.
      id = R.id.web;
      Web web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; actionBar is checked here but dropped by the
      // constructor.
      return new ActivityPolicyBinding((RelativeLayout) rootView, actionBar, back, error, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
