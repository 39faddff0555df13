/*
 * Holds typed references to the views of the error-report and feedback layout. inflate builds the
 * view tree without attaching it, adds it to the parent only when asked, and hands the root to
 * bind. bind looks up each of the fourteen required children by id in a fixed order and constructs
 * the binding only when all are found. The first lookup that returns null has its id turned into a
 * resource name and reported in a NullPointerException. The root itself is cast to LinearLayout,
 * and getRoot returns that root to the caller.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;

/**
 * View binding for R.layout.activity_error: the error report and feedback forms.
 */
public final class ActivityErrorBinding implements ViewBinding {
  /**
   * Holds the layout's top view; bind casts the root it is given to this type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView errorContent;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final RecyclerView feedbackContent;

  @NonNull
  public final AppCompatEditText feedbackInput;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvErrorType;

  @NonNull
  public final TextView tvFeedbackDesc;

  @NonNull
  public final TextView tvFeedbackType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final AppCompatEditText userInput;

  /**
   * Stores each reference as given; bind checks every lookup for null before it calls this.
   */
  public ActivityErrorBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout actionBar,
      @NonNull ImageView back, @NonNull RecyclerView errorContent,
      @NonNull LinearLayout errorLayout, @NonNull RecyclerView feedbackContent,
      @NonNull AppCompatEditText feedbackInput, @NonNull LinearLayout feedbackLayout,
      @NonNull TextView title, @NonNull TextView tvChapterName, @NonNull TextView tvErrorType,
      @NonNull TextView tvFeedbackDesc, @NonNull TextView tvFeedbackType,
      @NonNull TextView tvSubmit, @NonNull AppCompatEditText userInput) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.errorContent = errorContent;
    this.errorLayout = errorLayout;
    this.feedbackContent = feedbackContent;
    this.feedbackInput = feedbackInput;
    this.feedbackLayout = feedbackLayout;
    this.title = title;
    this.tvChapterName = tvChapterName;
    this.tvErrorType = tvErrorType;
    this.tvFeedbackDesc = tvFeedbackDesc;
    this.tvFeedbackType = tvFeedbackType;
    this.tvSubmit = tvSubmit;
    this.userInput = userInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout parameters and
    // the addView below decides attachment; the returned view is therefore the layout's root, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup breaks out of this block on null; the success path returns from inside, so
    // reaching the end of the block means a view was missing.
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

      id = R.id.errorContent;
      RecyclerView errorContent = rootView.findViewById(id);
      if (errorContent == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.feedbackContent;
      RecyclerView feedbackContent = rootView.findViewById(id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_input;
      AppCompatEditText feedbackInput = rootView.findViewById(id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      LinearLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_chapter_name;
      TextView tvChapterName = rootView.findViewById(id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_error_type;
      TextView tvErrorType = rootView.findViewById(id);
      if (tvErrorType == null) {
        break missingId;
      }

      id = R.id.tv_feedback_desc;
      TextView tvFeedbackDesc = rootView.findViewById(id);
      if (tvFeedbackDesc == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type;
      TextView tvFeedbackType = rootView.findViewById(id);
      if (tvFeedbackType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.user_input;
      AppCompatEditText userInput = rootView.findViewById(id);
      if (userInput == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityErrorBinding((LinearLayout) rootView, actionBar, back, errorContent,
          errorLayout, feedbackContent, feedbackInput, feedbackLayout, title, tvChapterName,
          tvErrorType, tvFeedbackDesc, tvFeedbackType, tvSubmit, userInput);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message, e.g. the name of R.id.tv_submit when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
