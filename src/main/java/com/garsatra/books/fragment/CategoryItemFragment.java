/*
 * Lists the books for one category query (gender, majorKey, minorKey, sortType) and pages through
 * them as the user scrolls. setQuery stores the query before the view exists, and initViews sends
 * the first request at offset 0. The presenter answers through showCateBooks (a page of books),
 * showMoreCateBooks (no more data), hideLoading (empty result) or showLoading (error). Later pages
 * start at loadedCount. A "categoryUpdate" event whose sort type matches reloads from offset 0,
 * and the query is saved and restored with the instance state.
 */
package com.garsatra.books.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.BookInfoActivity;
import com.garsatra.books.adapter.CategoryBookAdapter;
import com.garsatra.books.bean.CateBookBean;
import com.garsatra.books.bean.CateBookList;
import com.garsatra.books.databinding.LayoutBooksBinding;
import com.garsatra.books.fragment.base.BaseFragment;
import com.garsatra.books.view.EmptyView;
import com.garsatra.books.view.WebLoading;
import com.garsatra.books.view.refresh.BaseRefreshLayout;
import com.garsatra.books.view.refresh.DaisyRefreshLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.event.CategoryUpdateEvent;
import app.glide.options.AppUtils;
import app.listener.ItemListener;
import app.mvp.BasePresenter;
import app.mvp.presenter.CateBookPresenter;
import app.mvp.view.CateBookListView;
import app.mvp.view.ICateBookPresenter;
import app.ui.listener.CategoryItemScrollListener;

import java.util.List;

/**
 * 分类详情页面
 */

public class CategoryItemFragment extends BaseFragment
        implements CateBookListView, View.OnClickListener, ItemListener, BaseRefreshLayout.OnLoadMoreListener, WebLoading.CallBackListener{


    public RecyclerView bookRecycler;

    public CategoryBookAdapter bookAdapter;
    public DaisyRefreshLayout refreshLayout;
    public LinearLayoutManager layoutManager;

    /**
     * Category keys sent unchanged with every request; both start empty.
     */
    public String majorKey = "";
    public String minorKey = "";
    public boolean isMale = false;
    /**
     * Also compared with the sort type of each "categoryUpdate" event, and mapped to a label in
     * onItemClick.
     */
    public String sortType = "hot"; //hot:热门, score:評分, new:新書, 其他:完結

    //下次开始的位置
    public int loadedCount = 0;
    //分页大小
    public int pageSize = 20;

    public LayoutBooksBinding binding;
    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {

        // Same lookup pattern as the other fragments: id names the first of the four views that is
        // missing.
        View view = inflater.inflate(R.layout.layout_books,container,false);
        int id = R.id.bookRecycler;
        RecyclerView recycler = view.findViewById(id);
        if (recycler != null) {
            id = R.id.empty;
            EmptyView emptyView = view.findViewById(id);
            if (emptyView != null) {
                id = R.id.loading;
                WebLoading loading = view.findViewById(id);
                if (loading != null) {
                    id = R.id.pullToRefresh;
                    DaisyRefreshLayout refresh = view.findViewById(id);
                    if (refresh != null) {
                        binding = new LayoutBooksBinding((RelativeLayout) view, recycler, emptyView, loading, refresh);
                        return view;
                    }
                }
            }
        }
        String missedId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missedId));
    }

    @Override
    public BasePresenter createPresenter() {
        return new CateBookPresenter();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        // Only load-more is used, and it pages from loadedCount.
        refreshLayout = binding.refreshLayout;
        ///需要下拉刷新时设定
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);
        bookRecycler = binding.bookList;
        layoutManager = new LinearLayoutManager(getContext());

        bookRecycler.setLayoutManager(layoutManager);
        bookAdapter = new CategoryBookAdapter();
        bookAdapter.setOnBookClickListener(this);
        bookRecycler.setAdapter(bookAdapter);
        bookRecycler.addOnScrollListener(new CategoryItemScrollListener(this));
        // After the hint is set, the first request follows: gender code 0 for male and 1 for
        // female, offset 0, pageSize rows, and the final flag false. Only onLoadMore sends that
        // flag as true.
        binding.loading.showByModel(WebLoading.HINT_MODE.LOADING);
        binding.loading.setErrorListener(this);
        ((ICateBookPresenter)presenter).loadCateBooks(isMale ? 0 : 1, sortType, majorKey, minorKey, 0, pageSize, false);
    }

    @Override
    public void onNormalClick() {
    }



    /**
     * Only stores the query. It has to run before initViews for the first request to use it, since
     * a later call starts no request.
     */
    public void setQuery(String majorKey, String minorKey, boolean isMale, String sortType) {
        this.majorKey = majorKey;
        this.minorKey = minorKey;
        this.isMale = isMale;
        this.sortType = sortType;
    }

    @Override
    public void showCateBooks(CateBookList booksList, boolean isFirstData) {
        // Null or empty books return here, leaving the list and the load-more state as they were.
        binding.loading.setVisibility(View.GONE);
        List<CateBookBean> books = booksList.books;
        if (books == null || books.isEmpty()) {
            return;
        }
        refreshLayout.setLoadMore(false);
        // A first page resets the offset and replaces the list, and anything else is appended.
        // Example with pageSize 20: a first page of 20 sets loadedCount to 20, the next load asks
        // from offset 20, and a second page of 20 makes it 40.
        if (isFirstData) {
            loadedCount = 0;
            bookAdapter.books.clear();
        }

        bookAdapter.books.addAll(booksList.books);
        bookAdapter.notifyDataSetChanged();
        loadedCount += booksList.books.size();
    }

    @Override
    public void showMoreCateBooks(CateBookList bookList) {
        // The list passed in is not read: this only ends the load-more spinner and shows the
        // no-more-data toast.
        refreshLayout.setLoadMore(false);
        AppUtils.showToastResource(R.string.no_more_data);
    }

    @Override
    public void onLoadMore() {
        // Hides the empty view before asking for the next page at offset loadedCount with the flag
        // true.
        binding.empty.setVisibility(View.GONE);
        ((ICateBookPresenter) presenter).loadCateBooks(isMale ? 0 : 1, sortType, majorKey, minorKey, loadedCount, pageSize, true);
    }

    @Override
    public void hideLoading() {
        binding.loading.setVisibility(View.GONE);
        // Shows the empty view in place of the loading hint.
        binding.empty.setVisibility(View.VISIBLE);
        // An empty first page clears the previous choice's books.
        loadedCount = 0;
        bookAdapter.books.clear();
        bookAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        binding.loading.setVisibility(View.VISIBLE);
        // Shows the network-error hint; its reload goes to onClickRetry.
        binding.loading.showByModel(WebLoading.HINT_MODE.NETWORK_ERROR, getString(R.string.loading_error), getString(R.string.reload));
    }


    @Override
    public void onClick(View view) {
    }

    @Override
    public void onClickRetry() {
        // 点击重新加载
        ((ICateBookPresenter)presenter).loadCateBooks(isMale ? 0 : 1, sortType, majorKey, minorKey, 0, pageSize, false);
        // The retry request starts again from offset 0 with the flag false, like the first load.
        binding.loading.showByModel(WebLoading.HINT_MODE.LOADING);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the query so that onViewStateRestored can repeat it.
        outState.putString("key_major", majorKey);
        outState.putString("key_minor", minorKey);
        outState.putBoolean("key_ismale", isMale);
        outState.putString("key_type", sortType);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // After restoring the four values, the first page is requested again from offset 0.
        if (savedInstanceState != null) {
            majorKey = savedInstanceState.getString("key_major");
            minorKey = savedInstanceState.getString("key_minor");
            isMale = savedInstanceState.getBoolean("key_ismale");
            sortType = savedInstanceState.getString("key_type");
            ((ICateBookPresenter)presenter).loadCateBooks(isMale ? 0 : 1, sortType, majorKey, minorKey, 0, pageSize, false);
        }
    }


    @Subscribe(tags = @Tag("categoryUpdate"), thread = EventThread.MAIN_THREAD)
    public void updatetCategory(CategoryUpdateEvent event) {
        // minorKey is replaced even when the sort type differs, and only a matching sort type
        // reloads. For example, an event for "new" while this page shows "hot" updates minorKey
        // but sends no request, so the change shows on the next request.
        minorKey = event.minorKey;
        String tag = event.sortType;
        if (sortType.equals(tag)) {
            // The view may not exist yet when the event arrives; the request is still sent.
            if (binding != null) {
                binding.loading.setVisibility(View.VISIBLE);
                binding.loading.showByModel(WebLoading.HINT_MODE.LOADING);
                binding.empty.setVisibility(View.GONE);
            }
            ((ICateBookPresenter)presenter).loadCateBooks(isMale ? 0 : 1, sortType, majorKey, minorKey, 0, pageSize, false);
        }
    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public void onAddClick() {
    }

    @Override
    public void onItemClick(int position) {
        if (bookAdapter == null) {
            return;
        }
        CateBookBean bean = null;
        // Positions outside the current list open nothing.
        if (position >= 0 && position < bookAdapter.books.size()) {
            bean = bookAdapter.books.get(position);
        }
        if (bean == null) {
            return;
        }
        String type = isMale ? "male" : "female";
        String tagTitle;
        // Maps sortType to a label for tracking. "hot", "score" and "new" each have their own
        // string, and any other value uses the ended label.
        if ("hot".equals(sortType)) {
            tagTitle = getString(R.string.hot);
        } else if ("score".equals(sortType)) {
            tagTitle = getString(R.string.mouth);
        } else if ("new".equals(sortType)) {
            tagTitle = getString(R.string.new_bk);
        } else {
            tagTitle = getString(R.string.ended);
        }

        // The last parameter joins majorKey and the label: majorKey "X" with sortType "score"
        // gives "X_" followed by the R.string.mouth text.
        AppUtils.trackEventWithTwoParams("sort_list_click", "book_id", bean._id, type, majorKey + "_" + tagTitle);
        BookInfoActivity.start(getActivity(), bean._id, bean.bookName);
    }
}
