/*
 * Dismisses the sort dialog it was built with on any click, storing nothing.
 */
package d.c.a.dialog;

import android.view.View;

public final class CloseSortDialogListener implements View.OnClickListener {
    public final SortDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public CloseSortDialogListener(SortDialog sortDialog) {
        this.dialog = sortDialog;
    }
}
