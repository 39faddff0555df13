/*
 * Click handler for the history delete button. It logs the click, then opens a confirmation dialog
 * with the delete title and description. The dialog's confirm action clears the whole history
 * through ReadHistoryClearCallback.
 */
package app.ui.handlers;

import android.view.View;

import d.c.a.dialog.DeleteBookDialog;
import app.glide.options.AppUtils;
import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.ReadHistoryActivity;

public final class ReadHistoryDeleteListener implements View.OnClickListener {
    public final ReadHistoryActivity activity;

    @Override
    public final void onClick(View view) {
        AppUtils.trackEventWithOneParam("dh_store_history_click", "delete", "delete");
        DeleteBookDialog dialog = new DeleteBookDialog(activity);
        dialog.titleView.setText(R.string.delete_dialog_title);
        dialog.descView.setText(R.string.delete_dialog_desc);
        // Nothing is deleted here; deletion waits until the user confirms in the dialog.
        dialog.setOnConfirmListener(new ReadHistoryClearCallback(activity));
        dialog.show();
    }

    public ReadHistoryDeleteListener(ReadHistoryActivity activity) {
        this.activity = activity;
    }
}
