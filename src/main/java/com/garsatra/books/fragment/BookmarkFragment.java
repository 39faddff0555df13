/*
 * Shows the bookmarks of the book held by the hosting CatlogActivity in a vertical list, with a
 * clear-all control and an empty view. inflateView builds the binding. initViews then wires the
 * list and the clear listener, copies the activity's book and starts BookmarkLoader off the main
 * thread. The success callback reads the bookmarks field and either hands it to the adapter or
 * switches to the empty state through showEmpty.
 */
package com.garsatra.books.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.CatlogActivity;
import com.garsatra.books.adapter.BookmarkAdapter;
import com.garsatra.books.bean.BookMark;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.databinding.FragmentBookmarkBinding;
import com.garsatra.books.fragment.base.BaseFragment;
import com.hwangjr.rxbus.RxBus;

import app.mvp.BasePresenter;
import app.network.callback.OnSuccessCallback;
import app.glide.options.AppUtils;
import app.ui.listener.BookmarkClearListener;
import app.ui.listener.BookmarkLoader;

import io.reactivex.Single;

import java.util.List;

public class BookmarkFragment extends BaseFragment<BasePresenter> implements BookmarkAdapter.OnBookmarkClickListener {

    public static final int defaultIndex = 0;
    public LinearLayoutManager mLayoutManager;
    public BookmarkAdapter adapter;
    public RecyclerView mRecyclerView;
    public RecommendBook book;
    /**
     * Read by the load callback, where null or empty means the empty state is shown.
     */
    public List<BookMark> bookmarks;
    public FragmentBookmarkBinding binding;

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_bookmark, container, false);
        // missingId is set before each lookup, so the exception names the first required view that
        // is absent, checked in this order.
        int missingId = R.id.bookMarkRecycler;
        RecyclerView recyclerView = view.findViewById(R.id.bookMarkRecycler);
        if (recyclerView != null) {
            missingId = R.id.clearAll;
            TextView clearAll = view.findViewById(R.id.clearAll);
            if (clearAll != null) {
                missingId = R.id.empty_view;
                RelativeLayout emptyView = view.findViewById(R.id.empty_view);
                if (emptyView != null) {
                    missingId = R.id.iv_noData;
                    ImageView noDataImage = view.findViewById(R.id.iv_noData);
                    if (noDataImage != null) {
                        missingId = R.id.shadow_line;
                        View shadowLine = view.findViewById(R.id.shadow_line);
                        if (shadowLine != null) {
                            // The layout root must be a RelativeLayout, or the cast throws.
                            RelativeLayout rootLayout = (RelativeLayout) view;
                            binding = new FragmentBookmarkBinding(rootLayout, recyclerView, clearAll, emptyView,
                                    noDataImage, shadowLine);
                            return rootLayout;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is made, and nothing in this fragment calls one.
        return null;
    }

    @Override
    public void initViews() {
        // Requires a CatlogActivity host; when detached it returns before any view is wired, and
        // the list gets no adapter.
        CatlogActivity activity = (CatlogActivity) getActivity();
        if (activity == null) {
            return;
        }
        mRecyclerView = binding.recyclerView;
        binding.clearAll.setOnClickListener(new BookmarkClearListener(this));
        adapter = new BookmarkAdapter(this);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager( mLayoutManager);
        mRecyclerView.setAdapter(adapter);
        // Taken from the activity before the load starts.
        book = activity.recommendBook;
        // BookmarkLoader runs through wrapOnIoScheduler, and the callback receives a Boolean
        // success flag. bookmarks is read only after success is reported.
        Single.create(new BookmarkLoader(this))
                .compose(AppUtils::wrapOnIoScheduler).subscribe(new OnSuccessCallback() {
            @Override
            public void onSuccess(Object o) {
                // Unboxes the result. A false flag and a null or empty list both end in the empty
                // state, and the adapter keeps its previous data.
                if ((Boolean) o) {
                    if (bookmarks == null || bookmarks.isEmpty()) {
                        showEmpty(true);
                        return;
                    }
                    // Only non-empty lists reach the adapter, which then redraws every row.
                    adapter.bookmarks = bookmarks;
                    adapter.notifyDataSetChanged();
                } else {
                    showEmpty(true);
                }
            }
        });

    }

    @Override
    public void initData() {

    }

    /**
     * true hides the list and the clearAll control and shows emptyView; false does the
     * reverse.
     */
    public final void showEmpty(boolean isEmpty){
        mRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.clearAll.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with the shared RxBus at creation and unregistered in onDestroyView.
        RxBus.get().register(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
    }

  
}
