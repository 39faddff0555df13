/*
 * Dismisses the rating dialog it was built with on any click, recording nothing.
 */
package d.c.a.dialog;

import android.view.View;

public final class CloseRatingDialogListener implements View.OnClickListener {
    public final RatingDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public CloseRatingDialogListener(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }
}
