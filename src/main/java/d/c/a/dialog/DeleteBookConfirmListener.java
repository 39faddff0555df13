/*
 * Click handler for a DeleteBookDialog's delete button. It runs onConfirm before dismiss, so if
 * the callback throws, the dialog is never dismissed.
 */
package d.c.a.dialog;

import android.view.View;

public final class DeleteBookConfirmListener implements View.OnClickListener {
    public final DeleteBookDialog dialog;
    public final DeleteBookDialog.ConfirmCallback callback;

    public DeleteBookConfirmListener(DeleteBookDialog dialog, DeleteBookDialog.ConfirmCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        this.callback.onConfirm();
        this.dialog.dismiss();
    }
}
