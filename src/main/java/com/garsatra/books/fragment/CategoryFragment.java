/*
 * Hosts two category pages behind gender tabs. Page 0 is a CategoryChildFragment of type 0,
 * showing the user's gender, and page 1 is one of type 1, showing the other gender. Tab labels are
 * ordered from FileUtils.isMale(), so the first tab always names the user's gender. Bus events
 * switch pages ("jumpCatePage") and relabel the tabs after a gender change ("refresh_recommend").
 * Becoming visible makes the current page report its selected sort.
 */
package com.garsatra.books.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.adapter.MainPagerAdapter;
import com.garsatra.books.databinding.FragmentCategoryBinding;
import com.garsatra.books.fragment.base.BaseFragment;
import com.garsatra.books.view.page.ReadPageConfig;
import com.flyco.tablayout.SlidingTabLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.event.CategoryJumpEvent;
import app.mvp.BasePresenter;
import d.c.a.storage.FileUtils;
import app.ui.listener.CategoryPageListener;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment<BasePresenter> {

    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Page 0 (type 0); its counterpart below is page 1 (type 1). Both are created in initViews.
     */
    public CategoryChildFragment ownGenderFragment;
    public CategoryChildFragment otherGenderFragment;

    /**
     * The two orders of the gender labels; which one is used depends on the user's gender, and
     * both are rebuilt in inflateView.
     */
    public final List<String> maleFirstTitles = new ArrayList<>();
    public final List<String> femaleFirstTitles = new ArrayList<>();
    public MainPagerAdapter pagerAdapter;
    public FragmentCategoryBinding binding;
    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // Runs on every view inflation, so both lists are emptied first for a retained instance.
        maleFirstTitles.clear();
        femaleFirstTitles.clear();
        maleFirstTitles.add(getString(R.string.gender_male));
        maleFirstTitles.add(getString(R.string.gender_female));

        femaleFirstTitles.add(getString(R.string.gender_female));
        femaleFirstTitles.add(getString(R.string.gender_male));
        View view = inflater.inflate(R.layout.fragment_category,container,false);
        int id = R.id.gender_tab;
        SlidingTabLayout tab = view.findViewById(id);
        if (tab != null) {
            id = R.id.gender_viewpager;
            ViewPager pager = view.findViewById(id);
            if (pager != null) {
                binding = new FragmentCategoryBinding((RelativeLayout) view, tab, pager);
                return view;
            }
        }
        String missId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missId));
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter: this fragment loads nothing itself, which is why initData is empty.
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;

        pagerAdapter = new MainPagerAdapter(getChildFragmentManager());
        boolean male = FileUtils.isMale();
        // type is set before the pages attach, so their first showCategoryTags already picks the
        // right gender list.
        ownGenderFragment = new CategoryChildFragment();
        ownGenderFragment.setRetainInstance(true);
        ownGenderFragment.type = 0;
        otherGenderFragment = new CategoryChildFragment();
        otherGenderFragment.setRetainInstance(true);
        otherGenderFragment.type = 1;
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ownGenderFragment);
        fragments.add(otherGenderFragment);
        pagerAdapter.fragments = fragments;
        viewPager.setAdapter(pagerAdapter);
        // The labels are matched to pages by index, so the first label must name the user's gender
        // to match page 0.
        tabLayout.setViewPager(viewPager, (male ? maleFirstTitles : femaleFirstTitles).toArray(new String[0]));
        // The page listener takes this fragment and receives every page change after setup.
        viewPager.addOnPageChangeListener(new CategoryPageListener(this));
    }

    @Subscribe(tags = @Tag("jumpCatePage"), thread = EventThread.MAIN_THREAD)
    public void jumpPage(CategoryJumpEvent event) {
        if (viewPager != null) {
            // event.page is handed straight to the pager: 0 is the user's gender and 1 the other.
            viewPager.setCurrentItem(event.page);
        }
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // viewPager is assigned in initViews; the pager may set this hint before the view exists.
        if (isVisibleToUser && viewPager != null) {
            // Item 0 is the own-gender page, any other item the opposite one.
            if (viewPager.getCurrentItem() == 0) {
                ownGenderFragment.trackSelectedSort();
            } else {
                otherGenderFragment.trackSelectedSort();
            }
        }
    }

    //男女频源更改，刷新
    @Subscribe(tags = @Tag("refresh_recommend"), thread = EventThread.MAIN_THREAD)
    public void update(ReadPageConfig readPageConfig) {
        boolean male = FileUtils.isMale();
        // Only the labels and the adapter are refreshed here. Each child page reloads its own list
        // through its own "refresh_recommend" subscription.
        pagerAdapter.notifyDataSetChanged();
        tabLayout.setViewPager(viewPager, (male ? maleFirstTitles : femaleFirstTitles).toArray(new String[0]));
    }
}
