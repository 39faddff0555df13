/*
 * Inflates the layout_bottom_style layout and fetches its image views, check box, seek bar and
 * text views by id into final fields. Both inflate overloads create the view tree and pass it to
 * bind, and bind also accepts a tree inflated elsewhere. bind checks twenty ids one after another,
 * leaves at the first absent one and throws a NullPointerException that names it. Only when all
 * are found does it cast the root to LinearLayout and construct the binding.
 */
package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;

/**
 * Instances are tied to one view tree. Every field is final and assigned once in the constructor,
 * so rebinding needs a new instance.
 */
public final class LayoutBottomStyleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and identical to the view that bind received.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addSpacing;

  @NonNull
  public final ImageView addTextSize;

  @NonNull
  public final ImageView background1;

  @NonNull
  public final ImageView background2;

  @NonNull
  public final ImageView background3;

  @NonNull
  public final ImageView background4;

  @NonNull
  public final ImageView background5;

  @NonNull
  public final ImageView background6;

  @NonNull
  public final ImageView decreaseSpacing;

  @NonNull
  public final ImageView decreaseTextSize;

  @NonNull
  public final CheckBox flowSystem;

  /**
   * The binding attaches no listener to this seek bar; callers read or set its progress
   * themselves.
   */
  @NonNull
  public final AppCompatSeekBar lightProgress;

  @NonNull
  public final TextView textSizeLabel;

  @NonNull
  public final TextView boldText;

  @NonNull
  public final TextView coverText;

  @NonNull
  public final TextView rollingText;

  @NonNull
  public final TextView scrollText;

  @NonNull
  public final TextView simulterText;

  @NonNull
  public final TextView spacingText;

  public LayoutBottomStyleBinding(@NonNull LinearLayout rootView, @NonNull ImageView addSpacing,
      @NonNull ImageView addTextSize, @NonNull ImageView background1, @NonNull ImageView background2,
      @NonNull ImageView background3, @NonNull ImageView background4, @NonNull ImageView background5,
      @NonNull ImageView background6, @NonNull ImageView decreaseSpacing,
      @NonNull ImageView decreaseTextSize, @NonNull CheckBox flowSystem,
      @NonNull AppCompatSeekBar lightProgress, @NonNull TextView textSizeLabel,
      @NonNull TextView boldText, @NonNull TextView coverText, @NonNull TextView lightText,
      @NonNull TextView rollingText, @NonNull TextView scrollText, @NonNull TextView simulterText,
      @NonNull TextView spacingText) {
    this.rootView = rootView;
    this.addSpacing = addSpacing;
    this.addTextSize = addTextSize;
    this.background1 = background1;
    this.background2 = background2;
    this.background3 = background3;
    this.background4 = background4;
    this.background5 = background5;
    this.background6 = background6;
    this.decreaseSpacing = decreaseSpacing;
    this.decreaseTextSize = decreaseTextSize;
    this.flowSystem = flowSystem;
    this.lightProgress = lightProgress;
    this.textSizeLabel = textSizeLabel;
    this.boldText = boldText;
    this.coverText = coverText;
    this.rollingText = rollingText;
    this.scrollText = scrollText;
    this.simulterText = simulterText;
    this.spacingText = spacingText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, which keeps its return value the layout root. A
    // non-null parent still contributes layout params.
    View rootView = inflater.inflate(R.layout.layout_bottom_style, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutBottomStyleBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id for the error message.
    int id;
    // Lookup order fixes which id is reported. If bg_2 and tv_scroll are both absent, the message
    // names bg_2, and tv_scroll is never checked.
    missingId: {
      id = R.id.addSpacing;
      // findViewById looks at rootView and then its descendants, and returns the first view with
      // the id.
      ImageView addSpacing = rootView.findViewById(id);
      if (addSpacing == null) {
        break missingId;
      }

      id = R.id.add_textsize;
      ImageView addTextSize = rootView.findViewById(id);
      if (addTextSize == null) {
        break missingId;
      }

      id = R.id.bg_1;
      // Each of the six bg_ ids is checked separately. If bg_4 is absent, the method throws even
      // though bg_1 to bg_3 were found, and no partial binding is returned.
      ImageView background1 = rootView.findViewById(id);
      if (background1 == null) {
        break missingId;
      }

      id = R.id.bg_2;
      ImageView background2 = rootView.findViewById(id);
      if (background2 == null) {
        break missingId;
      }

      id = R.id.bg_3;
      ImageView background3 = rootView.findViewById(id);
      if (background3 == null) {
        break missingId;
      }

      id = R.id.bg_4;
      ImageView background4 = rootView.findViewById(id);
      if (background4 == null) {
        break missingId;
      }

      id = R.id.bg_5;
      ImageView background5 = rootView.findViewById(id);
      if (background5 == null) {
        break missingId;
      }

      id = R.id.bg_6;
      ImageView background6 = rootView.findViewById(id);
      if (background6 == null) {
        break missingId;
      }

      id = R.id.decreaseSpacing;
      ImageView decreaseSpacing = rootView.findViewById(id);
      if (decreaseSpacing == null) {
        break missingId;
      }

      id = R.id.decrease_textsize;
      ImageView decreaseTextSize = rootView.findViewById(id);
      if (decreaseTextSize == null) {
        break missingId;
      }

      id = R.id.flow_system;
      CheckBox flowSystem = rootView.findViewById(id);
      if (flowSystem == null) {
        break missingId;
      }

      id = R.id.light_progress;
      AppCompatSeekBar lightProgress = rootView.findViewById(id);
      if (lightProgress == null) {
        break missingId;
      }

      id = R.id.textSize;
      TextView textSizeLabel = rootView.findViewById(id);
      if (textSizeLabel == null) {
        break missingId;
      }

      id = R.id.tv_blod;
      TextView boldText = rootView.findViewById(id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.tv_cover;
      TextView coverText = rootView.findViewById(id);
      if (coverText == null) {
        break missingId;
      }

      id = R.id.tv_light;
      TextView lightText = rootView.findViewById(id);
      if (lightText == null) {
        break missingId;
      }

      id = R.id.tv_rolling;
      TextView rollingText = rootView.findViewById(id);
      if (rollingText == null) {
        break missingId;
      }

      id = R.id.tv_scroll;
      TextView scrollText = rootView.findViewById(id);
      if (scrollText == null) {
        break missingId;
      }

      id = R.id.tv_simulter;
      TextView simulterText = rootView.findViewById(id);
      if (simulterText == null) {
        break missingId;
      }

      id = R.id.tv_spacing;
      TextView spacingText = rootView.findViewById(id);
      if (spacingText == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The LinearLayout cast throws
      // ClassCastException for any other root type.
      return new LayoutBottomStyleBinding((LinearLayout) rootView, addSpacing, addTextSize,
          background1, background2, background3, background4, background5, background6,
          decreaseSpacing, decreaseTextSize, flowSystem, lightProgress, textSizeLabel, boldText,
          coverText, lightText, rollingText, scrollText, simulterText, spacingText);
    }
    // getResourceName turns the id into package:type/entry form, giving for example "Missing
    // required view with ID: <package>:id/tv_blod".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
