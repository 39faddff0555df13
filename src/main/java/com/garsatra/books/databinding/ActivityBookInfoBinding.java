/*
 * Holds direct references to the views of the book-info layout, so callers avoid repeated
 * findViewById calls. Both inflate overloads end in bind. bind looks up each required view by id
 * and either returns a binding with all twenty child views set, or throws naming the first id it
 * could not find. Every field is final and set once in the constructor.
 */
package com.garsatra.books.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.view.androidtagview.TagContainerLayout;

/**
 * View binding for R.layout.activity_book_info: the book's cover, details, tags and the read
 * and bookshelf buttons.
 */
public final class ActivityBookInfoBinding implements ViewBinding {
  /**
   * The layout root, also returned by getRoot. bind casts the given view to RelativeLayout, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addBookself;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView bookLength;

  @NonNull
  public final TextView cate1;

  @NonNull
  public final TextView cate2;

  @NonNull
  public final TextView cate3;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView dailyUpdate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivErrorReprot;

  @NonNull
  public final ImageView mask;

  @NonNull
  public final TextView newestDesc;

  @NonNull
  public final TextView newestTime;

  @NonNull
  public final TextView noTags;

  @NonNull
  public final TextView readNow;

  @NonNull
  public final TextView readingPeople;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView shortInfoContent;

  /**
   * A custom view class. The layout must declare this class, or a subclass, at R.id.tags, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TagContainerLayout tags;

  @NonNull
  public final TextView title;

  public ActivityBookInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView addBookself,
      @NonNull TextView author, @NonNull TextView bookLength, @NonNull TextView cate1,
      @NonNull TextView cate2, @NonNull TextView cate3, @NonNull ImageView cover,
      @NonNull TextView dailyUpdate, @NonNull ImageView ivBack, @NonNull ImageView ivErrorReprot,
      @NonNull ImageView mask, @NonNull TextView newestDesc, @NonNull TextView newestTime,
      @NonNull TextView noTags, @NonNull TextView readNow, @NonNull TextView readingPeople,
      @NonNull TextView score, @NonNull TextView shortInfoContent, @NonNull TagContainerLayout tags,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addBookself = addBookself;
    this.author = author;
    this.bookLength = bookLength;
    this.cate1 = cate1;
    this.cate2 = cate2;
    this.cate3 = cate3;
    this.cover = cover;
    this.dailyUpdate = dailyUpdate;
    this.ivBack = ivBack;
    this.ivErrorReprot = ivErrorReprot;
    this.mask = mask;
    this.newestDesc = newestDesc;
    this.newestTime = newestTime;
    this.noTags = noTags;
    this.readNow = readNow;
    this.readingPeople = readingPeople;
    this.score = score;
    this.shortInfoContent = shortInfoContent;
    this.tags = tags;
    this.title = title;
  }

  /**
   * The view to hand to setContentView or to add to a parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams until the view
   * is added somewhere.
   */
  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards. Inflating
    // with true would return the parent instead of the layout root, which bind needs. The parent,
    // when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_book_info, parent, false);
    // This branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any missing view breaks out of this labeled block to the throw below, so the return inside
    // is reached only when every lookup succeeds.
    missingId: {
      id = R.id.add_bookself;
      // findViewById searches rootView itself and all its descendants. Its generic return type
      // means a view of the wrong class fails on this assignment with ClassCastException rather
      // than returning null.
      TextView addBookself = rootView.findViewById(id);
      if (addBookself == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.book_length;
      TextView bookLength = rootView.findViewById(id);
      if (bookLength == null) {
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

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.daily_update;
      TextView dailyUpdate = rootView.findViewById(id);
      if (dailyUpdate == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivErrorReprot;
      ImageView ivErrorReprot = rootView.findViewById(id);
      if (ivErrorReprot == null) {
        break missingId;
      }

      id = R.id.mask;
      ImageView mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.newest_desc;
      TextView newestDesc = rootView.findViewById(id);
      if (newestDesc == null) {
        break missingId;
      }

      id = R.id.newest_time;
      TextView newestTime = rootView.findViewById(id);
      if (newestTime == null) {
        break missingId;
      }

      id = R.id.no_tags;
      TextView noTags = rootView.findViewById(id);
      if (noTags == null) {
        break missingId;
      }

      id = R.id.read_now;
      TextView readNow = rootView.findViewById(id);
      if (readNow == null) {
        break missingId;
      }

      id = R.id.reading_people;
      TextView readingPeople = rootView.findViewById(id);
      if (readingPeople == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.short_info_content;
      TextView shortInfoContent = rootView.findViewById(id);
      if (shortInfoContent == null) {
        break missingId;
      }

      id = R.id.tags;
      TagContainerLayout tags = rootView.findViewById(id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all twenty lookups found a view, and the root is cast here.
      return new ActivityBookInfoBinding((RelativeLayout) rootView, addBookself, author, bookLength,
          cate1, cate2, cate3, cover, dailyUpdate, ivBack, ivErrorReprot, mask, newestDesc,
          newestTime, noTags, readNow, readingPeople, score, shortInfoContent, tags, title);
    }
    // getResourceName gives the missing id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout change that drops or renames any of these ids surfaces here, at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
