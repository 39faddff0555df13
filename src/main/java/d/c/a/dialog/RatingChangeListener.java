/*
 * Updates the rating dialog's prompt whenever the star value changes: the text is shown and the
 * finger image hidden.
 */
package d.c.a.dialog;

import android.view.View;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.view.ratingbar.BaseRatingBar;

public final class RatingChangeListener
        implements BaseRatingBar.OnRatingChangeListener {
    public final RatingDialog dialog;

    @Override
    public final void onRatingChange(BaseRatingBar ratingBar,
                                     float rating, boolean fromUser) {
        dialog.ratingText.setVisibility(View.VISIBLE);
        dialog.fingerImage.setVisibility(View.GONE);
        // Only exactly 5.0 gets rating_us, and any lower value, including 4.5, gets feedback_us.
        // fromUser is not checked, so changes made in code update the text too.
        if (rating == 5.0f) {
            dialog.ratingText.setText(R.string.rating_us);
            return;
        }
        dialog.ratingText.setText(R.string.feedback_us);
    }

    public RatingChangeListener(RatingDialog ratingDialog) {
        dialog = ratingDialog;
    }
}
