/*
 * Handles pull-to-refresh on the gender recommendation page: reloads its data, warns with a toast
 * when offline, and stops the spinner right away.
 */
package app.ui.listener;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.fragment.GenderRecommendFragment;

import app.glide.options.AppUtils;

public final class GenderRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final GenderRecommendFragment fragment;

    public GenderRefreshListener(GenderRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        GenderRecommendFragment instance = this.fragment;

        // loadData runs before the network check, so a reload is attempted even without a
        // connection.
        instance.loadData();

        //无网络时提示
        if (!AppUtils.isNetworkConnected()) {
            Toast.makeText(instance.getContext(), R.string.network_unavailable, Toast.LENGTH_SHORT).show();
        }
        // The spinner is cleared as soon as loadData returns.
        instance.refreshLayout.setRefreshing(false);
    }
}
