/*
 * Inflates the layout_bottom_read layout and fetches its text views and one AppCompatSeekBar by id
 * into final fields. Both inflate overloads build the view tree and hand it to bind, and bind may
 * also be called on a tree inflated elsewhere. bind walks twelve ids in a fixed order and stops at
 * the first absent one with a NullPointerException that names it. Otherwise it wraps a root that
 * must be a LinearLayout.
 */
package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;

/**
 * Each instance is tied to one inflated tree. Its fields are final and assigned only in the
 * constructor.
 */
public final class LayoutBottomReadBinding implements ViewBinding {
  /**
   * Root of the tree and the value of getRoot; it is the same view that bind was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView pauseButton;

  @NonNull
  public final TextView quitButton;

  @NonNull
  public final AppCompatSeekBar speedProgress;

  @NonNull
  public final TextView timer15;

  @NonNull
  public final TextView timer30;

  @NonNull
  public final TextView timer60;

  @NonNull
  public final TextView voiceDashi;

  @NonNull
  public final TextView voiceFemale;

  @NonNull
  public final TextView voiceLoli;

  @NonNull
  public final TextView voiceMan;

  @NonNull
  public final TextView voiceNone;

  /**
   * bind calls this only once every lookup is non-null. Constructing it directly leaves the caller
   * responsible for passing non-null arguments.
   */
  public LayoutBottomReadBinding(@NonNull LinearLayout rootView, @NonNull TextView pauseButton,
      @NonNull TextView quitButton, @NonNull AppCompatSeekBar speedProgress,
      @NonNull TextView timer15, @NonNull TextView timer30, @NonNull TextView timer60,
      @NonNull TextView voiceDashi, @NonNull TextView voiceFemale, @NonNull TextView voiceLoli,
      @NonNull TextView voiceMan, @NonNull TextView voiceNone, @NonNull TextView speedText) {
    this.rootView = rootView;
    this.pauseButton = pauseButton;
    this.quitButton = quitButton;
    this.speedProgress = speedProgress;
    this.timer15 = timer15;
    this.timer30 = timer30;
    this.timer60 = timer60;
    this.voiceDashi = voiceDashi;
    this.voiceFemale = voiceFemale;
    this.voiceLoli = voiceLoli;
    this.voiceMan = voiceMan;
    this.voiceNone = voiceNone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than parent. A
    // parent, when given, still supplies layout params.
    View rootView = inflater.inflate(R.layout.layout_bottom_read, parent, false);
    // Attaching requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutBottomReadBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id for the error message.
    int id;
    // Lookup order decides the reported id: if tv_30 and tv_man are both absent, only tv_30
    // appears in the message.
    missingId: {
      id = R.id.pause;
      // findViewById searches rootView itself and then its descendants, and returns the first
      // match it finds.
      TextView pauseButton = rootView.findViewById(id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.quit;
      TextView quitButton = rootView.findViewById(id);
      if (quitButton == null) {
        break missingId;
      }

      id = R.id.speed_progress;
      AppCompatSeekBar speedProgress = rootView.findViewById(id);
      if (speedProgress == null) {
        break missingId;
      }

      id = R.id.tv_15;
      TextView timer15 = rootView.findViewById(id);
      if (timer15 == null) {
        break missingId;
      }

      id = R.id.tv_30;
      TextView timer30 = rootView.findViewById(id);
      if (timer30 == null) {
        break missingId;
      }

      id = R.id.tv_60;
      TextView timer60 = rootView.findViewById(id);
      if (timer60 == null) {
        break missingId;
      }

      id = R.id.tv_dashi;
      TextView voiceDashi = rootView.findViewById(id);
      if (voiceDashi == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView voiceFemale = rootView.findViewById(id);
      if (voiceFemale == null) {
        break missingId;
      }

      id = R.id.tv_luoli;
      TextView voiceLoli = rootView.findViewById(id);
      if (voiceLoli == null) {
        break missingId;
      }

      id = R.id.tv_man;
      TextView voiceMan = rootView.findViewById(id);
      if (voiceMan == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView voiceNone = rootView.findViewById(id);
      if (voiceNone == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView speedText = rootView.findViewById(id);
      if (speedText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all twelve lookups pass. It throws
      // ClassCastException for any other root type.
      return new LayoutBottomReadBinding((LinearLayout) rootView, pauseButton, quitButton,
          speedProgress, timer15, timer30, timer60, voiceDashi, voiceFemale, voiceLoli, voiceMan,
          voiceNone, speedText);
    }
    // getResourceName yields the package:type/entry form, so a missing pause view gives "Missing
    // required view with ID: <package>:id/pause".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
