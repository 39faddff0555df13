/*
 * Shows the chapter list of the book held by the host CatlogActivity, highlighting and scrolling
 * to the chapter being read. "chapter_change" bus events for the same book redraw the affected
 * row. There is no presenter, and all data comes from the activity's fields when the view is set
 * up.
 */
package com.garsatra.books.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.CatlogActivity;
import com.garsatra.books.adapter.CatlogAdapter;
import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.bean.BookContentBean;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.databinding.FragmentCatlogBinding;
import com.garsatra.books.fragment.base.BaseFragment;
import com.garsatra.books.view.fastscroll.FastScrollRecyclerView;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.mvp.BasePresenter;

import java.util.List;

public class CatlogFragment extends BaseFragment<BasePresenter> implements CatlogAdapter.OnCatlogClickListener {
    public RecyclerView catlogRecycler;

    public RecommendBook book;
    public List<BookChapterBean> chapters;

    public CatlogAdapter adapter;
    public LinearLayoutManager layoutManager;

    public FragmentCatlogBinding binding;
    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.fragment_catlog,container,false);
        // The layout has a single required view.
        FastScrollRecyclerView recycler = view.findViewById(R.id.catlogRecycler);
        if (recycler == null) {
            String missingId = view.getResources().getResourceName(R.id.catlogRecycler);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        binding = new FragmentCatlogBinding((RelativeLayout)view, recycler);
        return view;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        // The host must be a CatlogActivity, or the cast throws a ClassCastException.
        CatlogActivity activity = (CatlogActivity) getActivity();
        if (activity == null) {
            return;
        }
        book = activity.recommendBook;
        chapters = activity.chapterList;//获取章节列表
        // Without a book or chapter list no adapter is made, so chapterChange later drops every
        // event.
        if (book == null || chapters == null) {
            return;
        }
        catlogRecycler = binding.catalogList;
        layoutManager = new LinearLayoutManager(getContext());
        catlogRecycler.setLayoutManager(layoutManager);
        adapter = new CatlogAdapter(book, chapters, this, getContext());
        catlogRecycler.setAdapter(adapter);
        // The reading position comes from the book. The adapter marks that row as current, redraws
        // only it (payload 0), and scrollToPositionWithOffset puts it at the top of the list.
        int index = book.getDurChapter();
        //目录滑动到当前阅读章节
        adapter.currentChapterIndex = index;
        adapter.notifyItemChanged(index, 0);
        layoutManager.scrollToPositionWithOffset(index, 0);
    }

    //这里是同时监听章节的变化，通知目录更新当前章节(RxBus接收消息)
    @Subscribe(tags = @Tag("chapter_change"), thread = EventThread.MAIN_THREAD)
    public void chapterChange(BookContentBean bean) {
        // Ignores chapter changes for other books. If initViews returned early, book or adapter is
        // null and these events are dropped.
        if (book == null || adapter == null || !book._id.equals(bean.id)) {
            return;
        }
        // Only positions below the chapter count are redrawn, so an index past the end of the list
        // is ignored.
        int position = bean.getDurChapterIndex();
        if (adapter.chapters.size() > position) {
            adapter.notifyItemChanged(position, 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for chapterChange to receive events; unregistered again in onDestroy.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }
}
