/*
 * Adds no behaviour: both constructors pass straight to BaseRatingBar, so taps, stars and listener
 * work exactly as there.
 */
package com.garsatra.books.view.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The rating dialog's star bar.
 */
public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
