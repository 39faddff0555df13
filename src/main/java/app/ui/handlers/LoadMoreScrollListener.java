package app.ui.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.books.activity.TagBooksActivity;
import com.garsatra.books.mvp.view.IBookListPresenter;

/**
 * Loads the tag's next page as the list scrolls near its end, unless a page is on its way.
 */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final TagBooksActivity activity;

    public LoadMoreScrollListener(TagBooksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int lastVisible = activity.layoutManager.findLastVisibleItemPosition();
        int itemCount = activity.layoutManager.getItemCount();
        if (lastVisible >= itemCount - 5 && dy > 0
                && !((IBookListPresenter) activity.presenter).isDownloading()) {
            activity.onLoadMore();
        }
    }
}
