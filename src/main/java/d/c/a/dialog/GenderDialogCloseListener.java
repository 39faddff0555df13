/*
 * Close-icon handler for GenderDialog. It dismisses without storing any gender, so the saved
 * choice is unchanged.
 */
package d.c.a.dialog;

import android.view.View;

public final class GenderDialogCloseListener implements View.OnClickListener {
    public final GenderDialog dialog;

    public GenderDialogCloseListener(GenderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
