/*
 * Confirmation handler for clearing the reading history. It deletes every recommend book row from
 * the database, empties the activity's in-memory list, refreshes the adapter and shows the empty
 * view.
 */
package app.ui.handlers;

import android.view.View;

import app.reader.data.HistoryDbManager;
import d.c.a.dialog.DeleteBookDialog;
import com.garsatra.books.activity.ReadHistoryActivity;


public final class ReadHistoryClearCallback implements DeleteBookDialog.ConfirmCallback {
    public final ReadHistoryActivity activity;

    @Override
    public final void onConfirm() {
        HistoryDbManager.getDaoSession().recommendBookDao.deleteAll();
        // The list is cleared before the adapter is notified, so the redraw sees zero items.
        activity.recommendBooks.clear();
        activity.historyAdapter.notifyDataSetChanged();
        activity.binding.emptyView.setVisibility(View.VISIBLE);
    }

    public ReadHistoryClearCallback(ReadHistoryActivity activity) {
        this.activity = activity;
    }
}
