/*
 * Shows an end-of-book screen with a two-column grid of books supplied by the presenter, a native
 * ad and an interstitial ad. onCreate takes the title from the intent and initView asks the
 * presenter for the book list. initData builds the layout, binding and adapter. The presenter
 * answers through showHotEndBook, which fills the adapter. A tap on a book opens its detail
 * screen, and a "recreate" bus event rebuilds the activity.
 */
package com.garsatra.books.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.base.BaseThemeActivity;
import com.garsatra.books.adapter.HotAdapter;
import com.garsatra.books.bean.HotBookDetail;
import com.garsatra.books.bean.HotEndBook;
import com.garsatra.books.databinding.ActivityLastPageBinding;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.ads.AdManager;
import app.mvp.BasePresenter;
import app.mvp.view.HotEndView;
import app.mvp.view.IHotEndPresenter;
import app.mvp.presenter.HotEndPresenter;
import d.c.a.theme.ThemeUtils;
import app.ui.handlers.LastPageCloseListener;
import app.ui.handlers.LastPageHomeListener;
import app.ui.handlers.NonScrollGridLayoutManager;

public class LastPageActivity extends BaseThemeActivity implements HotEndView, HotAdapter.HotAdapterListener {
    public RecyclerView historyRecycler;
    public HotAdapter hotAdapter;
    public FrameLayout nativeContainer;
    /**
     * Read from the intent extra "title" in onCreate and shown in the title view by initData. It
     * is null when the extra is absent, and a TextView shows null as empty text.
     */
    public String title;
    public ActivityLastPageBinding binding;


    @Override
    public void showHotEndBook(HotEndBook book) {
        // Ignores a null response or a missing list, but accepts an empty list, which clears the
        // grid. It needs hotAdapter, which only initData creates.
        if (book == null || book.data == null || book.data.list == null)
            return;
        hotAdapter.items = book.data.list;
        hotAdapter.notifyDataSetChanged();
    }

    @Override
    public BasePresenter createPresenter() {
        return new HotEndPresenter();
    }

    /**
     * The presenter must also implement IHotEndPresenter. Calling loadHotEndBook here is what
     * requests the book list.
     */
    @Override
    public void initView() {
        ((IHotEndPresenter) presenter).loadHotEndBook();
    }

    /**
     * Each view is looked up only if the previous one was found. If, for example, only
     * read_all_desc is absent, the exception names read_all_desc.
     */
    @Override
    public void initData() {
        int bgColor = ThemeUtils.getBackgroundColor(this);
        getWindow().getDecorView().setBackgroundColor(bgColor);

        View root = getLayoutInflater().inflate(R.layout.activity_last_page, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.action_bar;
        RelativeLayout actionBar = root.findViewById(R.id.action_bar);
        if (actionBar != null) {
            missingId = R.id.another_book;
            TextView anotherBook = root.findViewById(R.id.another_book);
            if (anotherBook != null) {
                missingId = R.id.back;
                ImageView back = root.findViewById(R.id.back);
                if (back != null) {
                    missingId = R.id.historyRecycler;
                    RecyclerView historyList = root.findViewById(R.id.historyRecycler);
                    if (historyList != null) {
                        missingId = R.id.nativeContainer;
                        FrameLayout nativeAdContainer = root.findViewById(R.id.nativeContainer);
                        if (nativeAdContainer != null) {
                            missingId = R.id.read_all;
                            TextView readAll = root.findViewById(R.id.read_all);
                            if (readAll != null) {
                                missingId = R.id.read_all_desc;
                                TextView readAllDesc = root.findViewById(R.id.read_all_desc);
                                if (readAllDesc != null) {
                                    missingId = R.id.title;
                                    TextView titleView = root.findViewById(R.id.title);
                                    if (titleView != null) {
                                        missingId = R.id.tv_backto_self;
                                        TextView tvBacktoSelf = root.findViewById(R.id.tv_backto_self);
                                        if (tvBacktoSelf != null) {
                                            // The binding exposes these views under its own field
                                            // names; shelfText and recyclerView below are read
                                            // from it, not from the locals.
                                            binding = new ActivityLastPageBinding((LinearLayout) root, actionBar, anotherBook,
                                                    back, historyList, nativeAdContainer, readAll, readAllDesc,
                                                    titleView, tvBacktoSelf);
                                            nativeContainer = nativeAdContainer;
                                            // The native ad is requested as soon as its container
                                            // is found, before the content view is set.
                                            AdManager.getInstance().loadNativeAd(this,nativeContainer,nativeContainer);

                                            binding.title.setText(title);
                                            binding.shelfText.setOnClickListener(new LastPageHomeListener(this));

                                            historyRecycler = binding.recyclerView;
                                            setContentView(binding.rootView);
                                            binding.back.setOnClickListener(new LastPageCloseListener(this));
                                            // Two columns per row.
                                            NonScrollGridLayoutManager nonScrollGridLayoutManager = new NonScrollGridLayoutManager(this,this, 2);
                                            historyRecycler.setLayoutManager(nonScrollGridLayoutManager);
                                            hotAdapter = new HotAdapter(this);
                                            historyRecycler.setAdapter(hotAdapter);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // title is read before super.onCreate, so it is already set for any code the superclass
        // runs during creation.
        title = getIntent().getStringExtra("title");
        super.onCreate(savedInstanceState);
        // The interstitial is requested after creation finishes, with the placement key
        // ad_cy_readall_show.
        AdManager.getInstance().showInterstitialAd(this,"ad_cy_readall_show");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onItemClick(HotBookDetail hotBookDetail) {
        // A null item is ignored; otherwise the book's id and name are passed to BookInfoActivity.
        if (hotBookDetail == null)
            return;
        BookInfoActivity.start(this, hotBookDetail._id, hotBookDetail.bookName);
    }

    /**
     * Runs on the main thread when a Boolean is posted with the "recreate" tag. The value is not
     * used. The inner call resolves to the no-argument Activity.recreate(), not to this method, so
     * there is no recursion and the activity is rebuilt.
     */
    @Subscribe(
            tags = {@Tag("recreate")},
            thread = EventThread.MAIN_THREAD
    )
    public void recreate(Boolean isRunInNeight) {
        recreate();
    }


}
