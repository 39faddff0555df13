/*
 * Shows one gender's categories as a vertical title list beside a pager with one tag page per
 * category. The presenter loads CategoryTags and hands them to showCategoryTags, which keeps them
 * in tags and picks the male or female list from FileUtils.isMale() and type. setCategories
 * rebuilds the parallel titles and fragments lists, and setupPager then rebinds the pager and
 * title adapters to them. A "refresh_recommend" bus event repeats that choice from the stored
 * tags, and the fragment is registered on the bus between onCreate and onDestroy.
 */
package com.garsatra.books.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.adapter.CategoryRightAdapter;
import com.garsatra.books.adapter.MainPagerAdapter;
import com.garsatra.books.bean.CategoryClasses;
import com.garsatra.books.bean.CategoryTags;
import com.garsatra.books.databinding.FragmentCategoryChildBinding;
import com.garsatra.books.fragment.base.BaseFragment;
import com.garsatra.books.view.NoneScrollViewHorPager;
import com.garsatra.books.view.WebLoading;
import com.garsatra.books.view.page.ReadPageConfig;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import d.c.a.util.AppConstants;
import app.glide.options.AppUtils;
import app.mvp.BasePresenter;
import app.mvp.presenter.CategoryChildPresenterImpl;
import app.mvp.view.CategoryTagsView;
import app.mvp.view.ICategoryChildPresenter;
import d.c.a.storage.FileUtils;
import app.ui.listener.CategoryChildPageListener;

import java.util.ArrayList;
import java.util.List;

public class CategoryChildFragment extends BaseFragment
        implements CategoryTagsView, CategoryRightAdapter.OnCategoryClickListener, WebLoading.CallBackListener {

    /**
     * Gender of the categories now shown. It is copied to every child page and picks the event
     * name in trackSelectedSort.
     */
    public boolean isMale;     //切换后的性别


    public RecyclerView tabRecycler;

    public CategoryRightAdapter rightAdapter;
    public ViewPager viewPager;
    public MainPagerAdapter pagerAdapter;

    /**
     * Last result from showCategoryTags. It stays null until the first load, and update does
     * nothing until then.
     */
    public CategoryTags tags;

    /**
     * Parallel to fragments: titles.get(i) labels fragments.get(i). setupPager hands these same
     * list objects to both adapters, so setCategories clearing them changes what the adapters hold
     * until setupPager runs again.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Set by the owning pager before the view exists and kept in the saved state; it decides
     * whether the user's gender list or the opposite one is shown.
     */
    public int type; //0:第一个标签页 1:第二个标签页

    public FragmentCategoryChildBinding binding;
    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // id always holds the last view looked up, so the exception below names the first one
        // missing. For example, a found pager with a missing loading view reports R.id.loading.
        View view = inflater.inflate(R.layout.fragment_category_child,container,false);
        int id = R.id.category_viewpager;
        NoneScrollViewHorPager pager = view.findViewById(id);
        if (pager != null) {
            id = R.id.loading;
            WebLoading loading = view.findViewById(id);
            if (loading != null) {
                id = R.id.verticalTabLayout;
                RecyclerView tabLayout = view.findViewById(id);
                if (tabLayout != null) {
                    binding = new FragmentCategoryChildBinding((RelativeLayout) view, pager, loading, tabLayout);
                    return view;
                }
            }
        }
        String missedId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missedId));
    }

    @Override
    public BasePresenter createPresenter() {
        return new CategoryChildPresenterImpl();
    }

    @Override
    public void initData() {
        ((ICategoryChildPresenter)presenter).loadCategoryTags();
    }

    @Override
    public void initViews() {
        viewPager = binding.pager;
        tabRecycler = binding.recyclerView;
        // The loading hint stays until showCategoryTags hides it or the error mode replaces it.
        binding.loading.setVisibility(View.VISIBLE);
        binding.loading.setErrorListener(this);
        binding.loading.showByModel(WebLoading.HINT_MODE.LOADING);
        rightAdapter = new CategoryRightAdapter(this);
        tabRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        tabRecycler.setAdapter(rightAdapter);
        // The lists are empty on a first start, but can already be filled when this instance
        // outlives its earlier view, so the pager is bound at once.
        setupPager();
    }

    @Override
    public void onNormalClick() {

    }

    /**
     * Null or empty input returns before anything changes, so the previous pages stay. Otherwise
     * both lists are rebuilt from scratch: index 0 gets a TagsCateFragment, every later index a
     * TagsFragment, and each page receives the gender, its title and the category's sorts.
     */
    public void setCategories(List<CategoryClasses> classes, boolean male) {
        if (classes == null || classes.isEmpty()) {
            return;
        }
        isMale = male;
        titles.clear();
        fragments.clear();
        for (int i = 0; i < classes.size(); i++) {
            CategoryClasses category = classes.get(i);
            String title;
            // The class name is passed through convertToSimplified whenever isSimplifiedChinese()
            // returns false, and is used unchanged when it returns true.
            if (!AppConstants.isSimplifiedChinese()) {
                title = AppUtils.convertToSimplified(category.classname);
            } else {
                title = category.classname;
            }
            titles.add(title);

            if (i == 0) {
                TagsCateFragment cateFragment = new TagsCateFragment();
                cateFragment.setRetainInstance(true);
                String tagTitle = titles.get(i);

                cateFragment.isMale = male;
                cateFragment.tagTitle = tagTitle;
                cateFragment.categories = category.sorts;
                fragments.add(cateFragment);
            } else {
                TagsFragment fragment = new TagsFragment();
                fragment.setRetainInstance(true);
                String tagTitle = titles.get(i);
                fragment.isMale = male;
                fragment.categories = category.sorts;
                fragment.tagTitle = tagTitle;
                fragments.add(fragment);
            }
        }
        setupPager();
    }

    /**
     * Returns early until inflateView has created the binding. Each call builds a new adapter and
     * replaces the pager's page listener.
     */
    public final void setupPager() {
        if (binding == null) {
            return;
        }
        //ViewPager
        pagerAdapter = new MainPagerAdapter(getChildFragmentManager());
        pagerAdapter.fragments = fragments;
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(pagerAdapter);
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new CategoryChildPageListener(this));
        if (rightAdapter != null) {
            // Points the title list at the same titles object that setCategories fills.
            rightAdapter.categories = titles;
            rightAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends one analytics event for the selected title, named by gender. A position outside
     * titles, such as -1 or one left over from a longer list, sends nothing.
     */
    public void trackSelectedSort() {
        if (rightAdapter == null) {
            return;
        }
        String sortShowEvent = isMale ? "dh_sorts_male_show" : "dh_sorts_female_show";
        int selectedPosition = rightAdapter.selectedPosition;
        if (selectedPosition >= 0 && selectedPosition < titles.size()) {
            AppUtils.trackEventWithOneParam(sortShowEvent, "type", titles.get(selectedPosition));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for the @Subscribe update method to receive events; the matching unregister is in
        // onDestroy.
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
        outState.putInt("type", type);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // Restoring state also moves the title selection back to the first row.
            type = savedInstanceState.getInt("type");
            if (rightAdapter != null) {
                rightAdapter.selectedPosition = 0;
                rightAdapter.notifyDataSetChanged();
            }
        }
    }

    //男女频源更改，刷新
    @Subscribe(tags = @Tag("refresh_recommend"), thread = EventThread.MAIN_THREAD)
    public void update(ReadPageConfig readPageConfig) {
        // Same choice as showCategoryTags. For example, with type 1 and a male user, the female
        // list is shown and isMale becomes false.
        if (tags == null) {
            return;
        }
        boolean male = FileUtils.isMale();
        if (type == 0) {
            setCategories(male ? tags.male : tags.female, male);
        } else {
            setCategories(male ? tags.female : tags.male, !male);
        }

    }


    @Override
    public void showCategoryTags(CategoryTags categoryTags) {
        // Stored so that later gender changes can redo the choice without a new request.
        tags = categoryTags;
        binding.loading.setVisibility(View.GONE);
        boolean male = FileUtils.isMale();
        // type 0 shows the user's own gender: a male user with type 0 gets tags.male with male
        // true.
        if (type == 0) {
            setCategories(male ? categoryTags.male : categoryTags.female, male);
        } else {
            setCategories(male ? categoryTags.female : categoryTags.male, !male);
        }
    }

    @Override
    public void showLoading() {
        binding.loading.setVisibility(View.VISIBLE);
        // Shows the network-error hint with a reload button. This fragment is the loading view's
        // error listener, so a reload goes to onClickRetry.
        binding.loading.showByModel(WebLoading.HINT_MODE.NETWORK_ERROR, getString(R.string.loading_error), getString(R.string.reload));
    }

    @Override
    public void onClickRetry() {
        // Switches back to the loading hint and asks the presenter again; the result arrives
        // through showCategoryTags or showLoading.
        binding.loading.showByModel(WebLoading.HINT_MODE.LOADING);
        ((ICategoryChildPresenter) presenter).loadCategoryTags();
    }


}
