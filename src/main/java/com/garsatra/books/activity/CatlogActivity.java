/*
 * initView reads the book and chapter list from MemoryCache, inflates the layout and wires the
 * cover's close listener. initData then fills a pager with two fragments and names their tabs. The
 * screen creates no presenter.
 */
package com.garsatra.books.activity;

import androidx.fragment.app.Fragment;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.base.BaseThemeActivity;
import com.garsatra.books.adapter.MainPagerAdapter;
import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.databinding.ActivityCatlogBinding;
import com.garsatra.books.fragment.BookmarkFragment;
import com.garsatra.books.fragment.CatlogFragment;

import app.mvp.BasePresenter;
import app.ui.handlers.CatalogCloseListener;
import d.c.a.util.MemoryCache;

import java.util.ArrayList;
import java.util.List;

/**
 * The reader's catalog screen: a chapter tab and a bookmark tab for the book the reader handed
 * over through MemoryCache under the "bookKey" and "chapterListKey" extras.
 */
public class CatlogActivity extends BaseThemeActivity {
    public RecommendBook recommendBook;
    public List<BookChapterBean> chapterList;
    public ActivityCatlogBinding binding;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        // The casts assume the keys hold a RecommendBook and a List of BookChapterBean. Another
        // type throws ClassCastException, and the list cast is unchecked, so its element type is
        // not verified here.
        recommendBook = (RecommendBook) MemoryCache.cache.get(getIntent().getStringExtra("bookKey"));
        chapterList = (List<BookChapterBean>) MemoryCache.cache.get(getIntent().getStringExtra("chapterListKey"));
        binding = ActivityCatlogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.cover.setOnClickListener(new CatalogCloseListener(this));
    }

    /**
     * Uses binding, so initView must have run before this.
     */
    @Override
    public void initData() {
        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        // List order sets tab order: index 0 is the chapter list and index 1 the bookmarks,
        // matching the two titles below one for one.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CatlogFragment());
        fragments.add(new BookmarkFragment());
        pagerAdapter.fragments = fragments;
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.viewPager,
                new String[]{getString(R.string.read_catalog), getString(R.string.bookmark)});
    }
}
