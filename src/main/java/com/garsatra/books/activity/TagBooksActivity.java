/*
 * Shows a paged list of books for one tag and gender. attachPresenter reads the tag and gender
 * from the intent, binds the layout, and wires up the adapter, scroll listener, load-more listener
 * and loading view; initView then asks the presenter for the first page at offset 0. Results
 * arrive through showCateBooks, which appends to both the activity's list and the adapter's list
 * and adds to loadedCount. onLoadMore uses loadedCount as the offset of the next request. Retry,
 * restore and the first load all request offset 0 with the last argument false, while load-more
 * passes the running count with true.
 */
package com.garsatra.books.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.base.BaseThemeActivity;
import com.garsatra.books.adapter.TagBookAdapter;
import com.garsatra.books.bean.CateBookBean;
import com.garsatra.books.bean.CateBookList;
import com.garsatra.books.databinding.ActivityTagBooksBinding;
import com.garsatra.books.view.EmptyView;
import com.garsatra.books.view.WebLoading;
import com.garsatra.books.view.refresh.BaseRefreshLayout;
import com.garsatra.books.view.refresh.DaisyRefreshLayout;

import app.ui.handlers.LoadMoreScrollListener;
import app.glide.options.AppUtils;
import app.listener.ItemListener;
import app.mvp.view.CateBookListView;
import com.garsatra.books.mvp.view.IBookListPresenter;
import app.mvp.presenter.BookListPresenter;
import app.mvp.BasePresenter;
import d.c.a.util.AppConstants;
import d.c.a.theme.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

public class TagBooksActivity extends BaseThemeActivity implements CateBookListView,
        View.OnClickListener, BaseRefreshLayout.OnLoadMoreListener, ItemListener, WebLoading.CallBackListener {
    public static final int lastViewId = 0;
    public ActivityTagBooksBinding binding;
    public DaisyRefreshLayout refreshLayout;
    public LinearLayoutManager layoutManager;
    /**
     * Each startDownload call sends this as 0 when true and 1 when false.
     */
    public boolean isMale;
    public String tag = "";
    /**
     * This is the number of books appended so far and serves as the offset for the next page. For
     * example, two pages of 20 give 40, so the next load-more asks from offset 40.
     */
    public int loadedCount = 0;
    public int pageSize = 20;
    /**
     * Kept in step with adapter.books: both are cleared and extended together in showCateBooks.
     */
    public List<CateBookBean> books = new ArrayList<>();
    public TagBookAdapter adapter;
    
    /**
     * The layout is built here rather than in initView. initView, onLoadMore and onClickRetry all
     * rely on the tag and isMale values read at the top of this method.
     */
    @Override public void attachPresenter() {
        super.attachPresenter();
        tag = getIntent().getStringExtra("key_tag");
        isMale = getIntent().getBooleanExtra("key_gender", false);
        View rootView = getLayoutInflater().inflate(R.layout.activity_tag_books, null, false);
        // i holds the id of the view about to be looked up, so the throw at the end names the
        // first missing view.
        int i = R.id.action_bar;
        RelativeLayout actionBar = rootView.findViewById(R.id.action_bar);
        if (actionBar != null) {
            i = R.id.back;
            ImageView back = rootView.findViewById(R.id.back);
            if (back != null) {
                i = R.id.bookRecycler;
                RecyclerView recyclerView = rootView.findViewById(R.id.bookRecycler);
                if (recyclerView != null) {
                    i = R.id.empty;
                    EmptyView emptyView = rootView.findViewById(R.id.empty);
                    if (emptyView != null) {
                        i = R.id.loading;
                        WebLoading loading = rootView.findViewById(R.id.loading);
                        if (loading != null) {
                            i = R.id.pullToRefresh;
                            DaisyRefreshLayout daisyRefreshLayout = rootView.findViewById(R.id.pullToRefresh);
                            if (daisyRefreshLayout != null) {
                                i = R.id.title;
                                TextView textView = rootView.findViewById(R.id.title);
                                if (textView != null) {
                                    RelativeLayout rootLayout = (RelativeLayout) rootView;
                                    binding = new ActivityTagBooksBinding(rootLayout, actionBar, back, recyclerView, emptyView, loading, daisyRefreshLayout, textView);
                                    back.setOnClickListener(this);
                                    this.setContentView(binding.rootView);
                                    TextView titleText = binding.titleText;
                                    String title = this.tag;
                                    if (TextUtils.isEmpty(title)) {
                                        title = this.tag;
                                    }
                                    titleText.setText(AppConstants.language.equals("rTW") ? AppUtils.convertToSimplified(title) : title);
                                    adapter = new TagBookAdapter();
                                    adapter.setOnBookClickListener(this);
                                    layoutManager = new LinearLayoutManager(this);
                                    binding.recyclerView.setLayoutManager(layoutManager);
                                    binding.recyclerView.setAdapter(adapter);
                                    binding.recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
                                    refreshLayout = binding.refreshLayout;
                                    // Pull-to-refresh is switched off, so the layout only drives
                                    // load-more through onLoadMore.
                                    refreshLayout.setEnableRefresh(false);
                                    refreshLayout.setOnLoadMoreListener(this);
                                    // The screen starts in loading mode. This activity is
                                    // registered as the error listener, so onClickRetry is its
                                    // retry path.
                                    binding.webLoading.showByModel(WebLoading.HINT_MODE.LOADING);
                                    binding.webLoading.setErrorListener(this);
                                    // The type parameter joins a gender prefix with the tag; for
                                    // example, tag "fantasy" with isMale true gives
                                    // "male_fantasy".
                                    AppUtils.trackEventWithOneParam("tag_list_show", "type", isMale ? "male_"+tag : "female_"+tag); //埋点参数定义
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override public BasePresenter createPresenter() {
        return new BookListPresenter();
    }

    /**
     * Requests the first page: offset 0, pageSize 20, with the last argument false.
     */
    @Override public void initView() { ((IBookListPresenter)presenter).startDownload(isMale ? 0 : 1, tag, 0, pageSize, false); }

    @Override public void initData() {
        // The window background follows the current theme rather than a fixed colour.
        getWindow().getDecorView().setBackgroundColor(ThemeUtils.getBackgroundColor(this));
    }

    /**
     * Puts the loading view into network-error mode with the error and reload strings.
     */
    @Override public void showLoading() {
        binding.webLoading.setVisibility(View.VISIBLE);
        binding.webLoading.showByModel(WebLoading.HINT_MODE.NETWORK_ERROR, getString(R.string.loading_error), getString(R.string.reload));
    }

    /**
     * Hides the loading view and shows the empty view in its place.
     */
    @Override public void hideLoading() { binding.webLoading.setVisibility(View.GONE); binding.emptyView.setVisibility(View.VISIBLE); }

    @Override public void showCateBooks(CateBookList bean, boolean refresh) {
        binding.webLoading.setVisibility(View.GONE);
        // A null or empty result only hides the loading view; the list and loadedCount stay
        // unchanged.
        if (bean != null && bean.books != null && !bean.books.isEmpty()) {
            // When refresh is true, the count and both lists are reset before appending, so
            // offsets start again from 0.
            if (refresh) {
                loadedCount = 0;
                books.clear();
                adapter.books.clear();
            }
            // Ends the load-more indicator before the new items are added.
            refreshLayout.setLoadMore(false);
            loadedCount += bean.books.size();
            books.addAll(bean.books);
            adapter.books.addAll(bean.books);
            // A full data-set notify redraws every row, including those appended just now.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends the load-more indicator and shows the no-more-data toast; nothing from the argument is
     * added to the list.
     */
    @Override public void showMoreCateBooks(CateBookList bean) {
        binding.refreshLayout.setLoadMore(false);
        AppUtils.showToastResource(R.string.no_more_data);
    }

    @Override public void onClick(View v) {
        if(v.getId() == R.id.back){
            finish();
        }
    }

    /**
     * Requests the first page again and switches the loading view back to its loading mode.
     */
    @Override public void onClickRetry() {
        ((IBookListPresenter)presenter).startDownload(isMale ? 0 : 1, tag, 0, pageSize, false);
        binding.webLoading.showByModel(WebLoading.HINT_MODE.LOADING);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Passes loadedCount as the offset. After one page of 20 this asks for 20 more starting at 20,
     * and the last argument is true.
     */
    @Override public void onLoadMore() {
        ((IBookListPresenter)presenter).startDownload(isMale ? 0 : 1, tag, loadedCount, pageSize, true);
    }

    @Override public void onNormalClick() {

    }

    /**
     * Restores the tag and gender saved below, then requests the first page again at offset 0.
     */
    @Override public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        tag = savedInstanceState.getString("key_tag");
        isMale = savedInstanceState.getBoolean("key_gender", false);
        ((IBookListPresenter)presenter).startDownload(isMale ? 0 : 1, tag, 0, pageSize, false);
    }

    /**
     * Saves under the same keys the intent extras use, so the restore mirrors how attachPresenter
     * read them.
     */
    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("key_tag", tag);
        outState.putBoolean("key_gender", isMale);
    }

    /**
     * Positions outside the adapter's list give null and are ignored. A valid row logs the click
     * and opens BookInfoActivity with that book's id and name.
     */
    @Override public void onItemClick(int position) {
        if (adapter != null) {
            CateBookBean bookInfo = position >= 0 && position < adapter.books.size() ? adapter.books.get(position) : null;
            if (bookInfo != null) {
                AppUtils.trackEventWithTwoParams("tag_list_click", "book_id", bookInfo._id, "type", isMale ? "male_"+tag : "female_"+tag); //埋点参数定义
                BookInfoActivity.start(this, bookInfo._id, bookInfo.bookName);
            }
        }
    }

    @Override public void onItemLongClick(int position) {

    }

    @Override public void onAddClick() {

    }
}
