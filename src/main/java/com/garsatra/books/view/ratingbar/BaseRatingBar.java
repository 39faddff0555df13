/*
 * Builds five equal-width star images in a horizontal row and keeps one float rating. Each star's
 * click handler writes its fixed value (1 to 5) into rating, redraws every star from it, and then
 * calls the listener with fromUser true. updateStars decides on or off from rating alone, so
 * rating has to be set before it runs.
 */
package com.garsatra.books.view.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A row of five stars; a tap on a star sets the rating to that star's number (whole steps) and
 * tells the listener.
 */
public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    /**
     * Also the number of children the constructor adds; updateStars casts the first NUM_STARS
     * children to ImageView, so they must stay the stars.
     */
    private static final int NUM_STARS = 5;

    /**
     * Starts at 0, so all stars are drawn off until a tap; only the star click handlers change it.
     */
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < NUM_STARS; i++) {
            ImageView star = new ImageView(context);
            // Captured per star so each lambda sets its own value: the third star (i = 2) sets 3.
            final float starRating = i + 1;
            star.setOnClickListener(v -> {
                rating = starRating;
                updateStars();
                if (listener != null) {
                    listener.onRatingChange(this, rating, true);
                }
            });
            // Width 0 with weight 1 gives the five stars equal shares of the row.
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        updateStars();
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void updateStars() {
        // Star i is on when i < rating: with rating 3, indices 0, 1 and 2 are on and 3 and 4 are
        // off.
        for (int i = 0; i < NUM_STARS; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rating
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
