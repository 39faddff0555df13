/*
 * Cancel handler that setOnConfirmListener attaches to a DeleteBookDialog. It dismisses the dialog
 * without ever calling the confirm callback.
 */
package d.c.a.dialog;

import android.view.View;

public final class DeleteDialogCancelListener implements View.OnClickListener {
    public final DeleteBookDialog dialog;

    public DeleteDialogCancelListener(DeleteBookDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
