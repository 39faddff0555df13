/*
 * Binds the last-page screen layout to typed view references. Inflating
 * R.layout.activity_last_page feeds bind, which looks up nine ids in order and throws on the first
 * one missing. The found views go positionally to the constructor. The root is a LinearLayout,
 * while most bindings in this package expect a RelativeLayout.
 */
package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;

public final class ActivityLastPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView shelfText;

  /**
   * Four TextViews are passed in a row. Only title and shelfText, the last two, become
   * fields.
   */
  public ActivityLastPageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull TextView anotherBook,
      @NonNull ImageView back, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout frameLayout, @NonNull TextView readAll,
      @NonNull TextView readAllDesc, @NonNull TextView title, @NonNull TextView shelfText) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerView = recyclerView;
    // frameLayout holds the view found under the nativeContainer id.
    this.frameLayout = frameLayout;
    this.title = title;
    // shelfText is filled from the view bound under tv_backto_self.
    this.shelfText = shelfText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLastPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLastPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the root's layout params. Adding to the parent
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_last_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLastPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the constructor's argument order, and a null breaks out with id left on that
    // lookup. For example, without read_all five lookups pass and R.id.read_all is reported.
    missingId: {
      id = R.id.action_bar;
      RelativeLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.another_book;
      TextView anotherBook = rootView.findViewById(id);
      if (anotherBook == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The recycler here is found under the historyRecycler id, the same id the history binding
      // uses, and is stored as recyclerView.
      id = R.id.historyRecycler;
      RecyclerView historyRecycler = rootView.findViewById(id);
      if (historyRecycler == null) {
        break missingId;
      }

      id = R.id.nativeContainer;
      FrameLayout nativeContainer = rootView.findViewById(id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.read_all;
      TextView readAll = rootView.findViewById(id);
      if (readAll == null) {
        break missingId;
      }

      id = R.id.read_all_desc;
      TextView readAllDesc = rootView.findViewById(id);
      if (readAllDesc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_backto_self;
      TextView tvBacktoSelf = rootView.findViewById(id);
      if (tvBacktoSelf == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the nine found views follow it in the constructor's
      // parameter order.
      return new ActivityLastPageBinding((LinearLayout) rootView, actionBar, anotherBook, back,
          historyRecycler, nativeContainer, readAll, readAllDesc, title, tvBacktoSelf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
