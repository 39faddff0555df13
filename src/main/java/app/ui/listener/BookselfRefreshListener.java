/*
 * Handles pull-to-refresh on the shelf: asks the presenter to refresh the books, shows a toast
 * when there is no network, and then stops the spinner.
 */
package app.ui.listener;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.fragment.BookselfFragment;

import app.glide.options.AppUtils;

public final class BookselfRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final BookselfFragment fragment;

    public BookselfRefreshListener(BookselfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {

        // This runs before the network check, so a refresh is attempted even when offline.
        fragment.presenter.refreshBooks();

        //无网络时提示
        if (!AppUtils.isNetworkConnected()) {
            Toast.makeText(fragment.getContext(), R.string.network_unavailable, Toast.LENGTH_SHORT).show();
        }
        // The spinner is turned off as soon as refreshBooks returns.
        fragment.refreshLayout.setRefreshing(false);
    }

}
