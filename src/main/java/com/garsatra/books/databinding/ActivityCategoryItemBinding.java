/*
 * Binds the views of the category-item layout: fifteen child views under a RelativeLayout root,
 * each found once by id. inflate creates the view tree and passes it to bind. bind either builds
 * the binding with every view non-null or throws naming the first missing id, checking back first
 * and title last.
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
import androidx.viewpager.widget.ViewPager;

import com.ddread.lbqwyzmqdb.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.garsatra.books.view.WebLoading;

/**
 * View binding for R.layout.activity_category_item: the sub-category tags, the sort tabs and
 * their pages.
 */
public final class ActivityCategoryItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cate1;

  @NonNull
  public final TextView cate2;

  @NonNull
  public final TextView cate3;

  @NonNull
  public final TextView cate4;

  @NonNull
  public final TextView cate5;

  @NonNull
  public final TextView cate6;

  @NonNull
  public final TextView cate7;

  @NonNull
  public final TextView cate8;

  @NonNull
  public final TextView cate9;

  @NonNull
  public final LinearLayout hidden;

  /**
   * WebLoading, SlidingTabLayout and ViewPager must match the view classes declared in the layout,
   * or subclasses of them, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final WebLoading loading;

  @NonNull
  public final SlidingTabLayout tabIndicator;

  @NonNull
  public final ViewPager tabVp;

  @NonNull
  public final TextView title;

  /**
   * Plain assignment with no null checks of its own; bind is the path that guarantees the views
   * exist.
   */
  public ActivityCategoryItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView cate1, @NonNull TextView cate2, @NonNull TextView cate3,
      @NonNull TextView cate4, @NonNull TextView cate5, @NonNull TextView cate6,
      @NonNull TextView cate7, @NonNull TextView cate8, @NonNull TextView cate9,
      @NonNull LinearLayout hidden, @NonNull WebLoading loading,
      @NonNull SlidingTabLayout tabIndicator, @NonNull ViewPager tabVp, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.cate1 = cate1;
    this.cate2 = cate2;
    this.cate3 = cate3;
    this.cate4 = cate4;
    this.cate5 = cate5;
    this.cate6 = cate6;
    this.cate7 = cate7;
    this.cate8 = cate8;
    this.cate9 = cate9;
    this.hidden = hidden;
    this.loading = loading;
    this.tabIndicator = tabIndicator;
    this.tabVp = tabVp;
    this.title = title;
  }

  /**
   * Returns the RelativeLayout root of the layout, not any parent it was attached to.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflate with no parent.
   */
  @NonNull
  public static ActivityCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, while the parent, if any, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_category_item, parent, false);
    // Attaching by hand when asked requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then runs the id checks on the freshly inflated tree.
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryItemBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so after a break it names the missing view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw.
    missingId: {
      id = R.id.back;
      // findViewById searches rootView and all its descendants; null means no view in the tree has
      // this id.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cate1;
      TextView cate1 = rootView.findViewById(id);
      if (cate1 == null) {
        break missingId;
      }

      id = R.id.cate2;
      TextView cate2 = rootView.findViewById(id);
      if (cate2 == null) {
        break missingId;
      }

      id = R.id.cate3;
      TextView cate3 = rootView.findViewById(id);
      if (cate3 == null) {
        break missingId;
      }

      id = R.id.cate4;
      TextView cate4 = rootView.findViewById(id);
      if (cate4 == null) {
        break missingId;
      }

      id = R.id.cate5;
      TextView cate5 = rootView.findViewById(id);
      if (cate5 == null) {
        break missingId;
      }

      id = R.id.cate6;
      TextView cate6 = rootView.findViewById(id);
      if (cate6 == null) {
        break missingId;
      }

      id = R.id.cate7;
      TextView cate7 = rootView.findViewById(id);
      if (cate7 == null) {
        break missingId;
      }

      id = R.id.cate8;
      TextView cate8 = rootView.findViewById(id);
      if (cate8 == null) {
        break missingId;
      }

      id = R.id.cate9;
      TextView cate9 = rootView.findViewById(id);
      if (cate9 == null) {
        break missingId;
      }

      id = R.id.hidden;
      LinearLayout hidden = rootView.findViewById(id);
      if (hidden == null) {
        break missingId;
      }

      id = R.id.loading;
      WebLoading loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // The tab strip and the pager are bound as separate views, and nothing here links them.
      id = R.id.tab_indicator;
      SlidingTabLayout tabIndicator = rootView.findViewById(id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tab_vp;
      ViewPager tabVp = rootView.findViewById(id);
      if (tabVp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityCategoryItemBinding((RelativeLayout) rootView, back, cate1, cate2, cate3,
          cate4, cate5, cate6, cate7, cate8, cate9, hidden, loading, tabIndicator, tabVp, title);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout edit that removes or renames one of these ids fails here as soon as the layout is
    // bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
