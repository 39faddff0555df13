/*
 * Hosts a two-page pager of gender recommendation pages: page 0 is for the saved gender and page 1
 * for the other one. inflateView fills two title lists in opposite orders. initViews creates both
 * GenderRecommendFragment pages, sets their gender codes from FileUtils.isMale, and binds the tab
 * strip with the title list that matches that order. A "refresh_recommend" bus event re-derives
 * both codes after the saved gender changes, rebinds the titles and reloads both pages. The
 * fragment is registered with RxBus from onCreate until onDestroy.
 */
package com.garsatra.books.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.adapter.MainPagerAdapter;
import com.garsatra.books.databinding.FragmentFindbookBinding;
import com.garsatra.books.fragment.base.BaseFragment;
import com.garsatra.books.view.page.ReadPageConfig;
import com.flyco.tablayout.SlidingTabLayout;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.glide.options.AppUtils;
import app.mvp.BasePresenter;
import d.c.a.storage.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class FindBookFragment extends BaseFragment<BasePresenter> {
    public FragmentFindbookBinding binding;
    /**
     * Titles in page order: maleFirstTitles is used when the saved gender is male, because the
     * male page then comes first.
     */
    public final List<String> maleFirstTitles = new ArrayList<>();
    public final List<String> femaleFirstTitles = new ArrayList<>();



    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    public MainPagerAdapter pagerAdapter;
    /**
     * ownGenderFragment always stays page 0 and otherGenderFragment page 1; only their gender
     * codes change.
     */
    public GenderRecommendFragment ownGenderFragment;
    public GenderRecommendFragment otherGenderFragment;


    @Override
    public BasePresenter createPresenter() {
        // No presenter, because this fragment only hosts the two child pages.
        return null;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // Both lists are cleared before refilling, so a repeated inflateView still leaves exactly
        // two titles in each list.
        maleFirstTitles.clear();
        femaleFirstTitles.clear();
        maleFirstTitles.add(getString(R.string.gender_male));
        maleFirstTitles.add(getString(R.string.gender_female));
        femaleFirstTitles.add(getString(R.string.gender_female));
        femaleFirstTitles.add(getString(R.string.gender_male));
        binding = FragmentFindbookBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;

        pagerAdapter = new MainPagerAdapter(getChildFragmentManager());
        boolean isMale = FileUtils.isMale();
        ownGenderFragment = new GenderRecommendFragment();
        // Gender code 1 is male and 2 is female, the same codes GenderRecommendFragment turns into
        // "male" and "female".
        ownGenderFragment.gender = isMale ? 1 : 2;
        otherGenderFragment = new GenderRecommendFragment();
        otherGenderFragment.gender = isMale ? 2 : 1;
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ownGenderFragment);
        fragments.add(otherGenderFragment);
        pagerAdapter.fragments = fragments;
        viewPager.setAdapter(pagerAdapter);
        // The title array is chosen by the same isMale flag, so tab 0 names the gender of
        // ownGenderFragment; for example, a saved female gives pages (2, 1) and titles (female,
        // male).
        tabLayout.setViewPager(viewPager, (isMale ? maleFirstTitles : femaleFirstTitles).toArray(new String[0]));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册rxbus
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解注册
        RxBus.get().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) return;
        // viewPager is null until initViews runs, and the visibility hint can arrive before that;
        // in that case no event is sent.
        if (viewPager != null) {
            boolean isFirst = viewPager.getCurrentItem() == 0;
            boolean isMale = FileUtils.isMale();
            // Page 1 holds the opposite gender, so the saved gender is flipped there; for example,
            // saved male viewed on page 1 reports "female".
            boolean male = isFirst ? isMale : !isMale;
            AppUtils.trackEventWithOneParam("dh_find_show", "type", male ? "male" : "female");
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = @Tag("refresh_recommend"))
    public void update(ReadPageConfig event) {
        boolean isMale = FileUtils.isMale();
        // Both codes are derived again from the current saved gender, while each fragment keeps
        // its page position.
        ownGenderFragment.gender = isMale ? 1 : 2;
        otherGenderFragment.gender = isMale ? 2 : 1;
        pagerAdapter.notifyDataSetChanged();
        // The tabs are rebuilt with the title order for the new saved gender, so the titles match
        // the swapped codes.
        tabLayout.setViewPager(viewPager, (isMale ? maleFirstTitles : femaleFirstTitles).toArray(new String[0]));
        // loadData does nothing on a page whose presenter is still null.
        ownGenderFragment.loadData();
        otherGenderFragment.loadData();
    }
}
