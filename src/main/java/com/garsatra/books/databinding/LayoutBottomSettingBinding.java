/*
 * Inflates the layout_bottom_setting layout and fetches its text and image views by id into final
 * fields. Both inflate overloads inflate the tree and then call bind. bind checks seven ids in
 * order, throws on the first absent one and wraps a LinearLayout root.
 */
package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;

/**
 * One instance per inflated tree; all references are final and set in the constructor.
 */
public final class LayoutBottomSettingBinding implements ViewBinding {
  /**
   * The root view returned by getRoot, identical to the view passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView horizontalOption;

  @NonNull
  public final ImageView liuhaiSwitch;

  @NonNull
  public final ImageView naviSwitch;

  @NonNull
  public final TextView flowSystem;

  @NonNull
  public final TextView verticalOption;

  @NonNull
  public final ImageView volumePage;

  /**
   * bind calls this only after all seven lookups succeed, so bound instances never hold null
   * fields.
   */
  public LayoutBottomSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView horizontalOption, @NonNull TextView screenOrientation,
      @NonNull ImageView liuhaiSwitch, @NonNull ImageView naviSwitch, @NonNull TextView flowSystem,
      @NonNull TextView verticalOption, @NonNull ImageView volumePage) {
    this.rootView = rootView;
    this.horizontalOption = horizontalOption;
    this.liuhaiSwitch = liuhaiSwitch;
    this.naviSwitch = naviSwitch;
    this.flowSystem = flowSystem;
    this.verticalOption = verticalOption;
    this.volumePage = volumePage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and is never attached here, which keeps the return
    // value the layout root rather than parent.
    View rootView = inflater.inflate(R.layout.layout_bottom_setting, parent, false);
    // If the flag is true and parent is null, the call throws when addView is reached.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutBottomSettingBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id for the error message.
    int id;
    // Order decides the reported id: with switch_navi and volume_page both absent, the error names
    // switch_navi.
    missingId: {
      id = R.id.horizontal;
      TextView horizontalOption = rootView.findViewById(id);
      if (horizontalOption == null) {
        break missingId;
      }

      id = R.id.screen_orientation;
      TextView screenOrientation = rootView.findViewById(id);
      if (screenOrientation == null) {
        break missingId;
      }

      id = R.id.switch_liuhai;
      ImageView liuhaiSwitch = rootView.findViewById(id);
      if (liuhaiSwitch == null) {
        break missingId;
      }

      id = R.id.switch_navi;
      ImageView naviSwitch = rootView.findViewById(id);
      if (naviSwitch == null) {
        break missingId;
      }

      id = R.id.tv_flow_system;
      TextView flowSystem = rootView.findViewById(id);
      if (flowSystem == null) {
        break missingId;
      }

      id = R.id.vertical;
      TextView verticalOption = rootView.findViewById(id);
      if (verticalOption == null) {
        break missingId;
      }

      id = R.id.volume_page;
      ImageView volumePage = rootView.findViewById(id);
      if (volumePage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException after all
      // lookups have passed.
      return new LayoutBottomSettingBinding((LinearLayout) rootView, horizontalOption,
          screenOrientation, liuhaiSwitch, naviSwitch, flowSystem, verticalOption, volumePage);
    }
    // Converts the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
