/*
 * Binds the main screen layout to typed view references. The inflate overloads inflate
 * R.layout.activity_main and call bind, which resolves seven ids in order and throws on the first
 * absent one. Otherwise it constructs a binding that keeps every argument, including a custom
 * pager and a tab layout.
 */
package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.view.NoneScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final NoneScrollViewPager viewPager;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final View shadowLine;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Every argument becomes a field, so adding a view means adding a new parameter, a field and an
   * assignment together.
   */
  public ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView cancel,
      @NonNull TextView delete, @NonNull NoneScrollViewPager viewPager,
      @NonNull TextView selectAll, @NonNull View shadowLine, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    // bottomLayout is the view bound under bottom_menu.
    this.bottomLayout = bottomLayout;
    this.cancel = cancel;
    this.delete = delete;
    this.viewPager = viewPager;
    this.selectAll = selectAll;
    this.shadowLine = shadowLine;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. The root is
    // attached below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; a break skips the constructor and reaches the throw below with
    // that id.
    missingId: {
      id = R.id.bottom_menu;
      LinearLayout bottomMenu = rootView.findViewById(id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      // main_viewpager must inflate as NoneScrollViewPager; a view of another type under that id
      // fails the implicit generic cast with ClassCastException.
      id = R.id.main_viewpager;
      NoneScrollViewPager mainViewpager = rootView.findViewById(id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.shadow_line;
      // shadowLine is typed as plain View, so any widget under shadow_line satisfies it.
      View shadowLine = rootView.findViewById(id);
      if (shadowLine == null) {
        break missingId;
      }

      id = R.id.tab;
      CommonTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the view from the tab id is stored as tabLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomMenu, cancel, delete,
          mainViewpager, selectAll, shadowLine, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
