/*
 * Requests the next page of the category book list when the user scrolls down close to the end of
 * the list.
 */
package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.books.fragment.CategoryItemFragment;

import app.mvp.view.ICateBookPresenter;

public class CategoryItemScrollListener extends RecyclerView.OnScrollListener {

    public final CategoryItemFragment fragment;

    public CategoryItemScrollListener(CategoryItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        CategoryItemFragment owner = this.fragment;

        //向下滚动且接近列表末尾时加载更多
        int itemCount = owner.layoutManager.findLastVisibleItemPosition();
        int totalCount = owner.layoutManager.getItemCount();
        if (itemCount >= totalCount - 5 && dy > 0) {
            // Skipped while the presenter is still loading a page.
            if (!((ICateBookPresenter) owner.presenter).isLoading()) {
                owner.onLoadMore();
            }
        }
    }
}
