/*
 * Shows one major book category as four sort pages (hot, score, new, over), with up to nine chips
 * that narrow it to a minor category. onCreate fills the four tab titles before super.onCreate, so
 * they are present whenever attachPresenter runs. attachPresenter reads the category and gender
 * from the intent, wires the nine chips and builds the pages. initView asks the presenter for
 * level-2 categories, and showLevel2Categories fills the chips from the reply. A chip tap goes
 * through selectTab, which posts a categoryUpdate RxBus event with the chosen minor category and
 * the sort type of the current page.
 */
package com.garsatra.books.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.base.BaseThemeActivity;
import com.garsatra.books.adapter.MainPagerAdapter;
import com.garsatra.books.bean.Level2CateBean;
import com.garsatra.books.bean.Level2CateList;
import com.garsatra.books.databinding.ActivityCategoryItemBinding;
import com.garsatra.books.fragment.CategoryItemFragment;
import com.garsatra.books.view.WebLoading;
import com.flyco.tablayout.SlidingTabLayout;
import com.hwangjr.rxbus.RxBus;

import app.event.CategoryUpdateEvent;
import app.ui.handlers.CategoryPageChangeListener;
import d.c.a.util.AppConstants;
import app.mvp.BasePresenter;
import app.mvp.view.ILevel2CatePresenter;
import app.mvp.view.Level2CateView;
import app.mvp.presenter.Level2CatePresenterImpl;
import d.c.a.style.ThemeConfig;
import d.c.a.style.ReaderStyle;
import d.c.a.theme.ThemeUtils;
import app.glide.options.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryItemActivity extends BaseThemeActivity implements Level2CateView, View.OnClickListener, WebLoading.CallBackListener {

    public View hiddenView;
    public ViewPager viewPager;
    public SlidingTabLayout tabLayout;
    /**
     * Four titles in page order; the same order is used by the fragments and by getCategoryType.
     */
    public final List<String> tabTitles = new ArrayList<>();
    public String category = "";
    /**
     * Empty means the whole major category; selectTab sets it from minors.
     */
    public String minorCategory = "";
    public List<Fragment> fragments = new ArrayList<>();
    public MainPagerAdapter pagerAdapter;
    public boolean male;
    /**
     * Nine chip views; index 0 stands for the whole category and lines up with minors index 0.
     */
    public List<TextView> cateViews = new ArrayList<>();
    /**
     * Index 0 holds the major category itself, followed by its minor names, so chip i and entry i
     * always refer to the same choice.
     */
    public List<String> minors = new ArrayList<>();
    public static final int DEFAULT_TAB;

    static {
        DEFAULT_TAB = 0;
    }

    public ActivityCategoryItemBinding binding;

    @Override
    public void attachPresenter() {
        super.attachPresenter();
        category = getIntent().getStringExtra("key_category");
        male = getIntent().getBooleanExtra("key_gender", false);

        binding = ActivityCategoryItemBinding.inflate(getLayoutInflater());
        binding.back.setOnClickListener(this);
        setContentView(binding.getRoot());

        // The first chip starts selected, matching the initial empty minorCategory.
        binding.cate1.setSelected(true); // 设置默认
        cateViews.add(binding.cate1);
        cateViews.add(binding.cate2);
        cateViews.add(binding.cate3);
        cateViews.add(binding.cate4);
        cateViews.add(binding.cate5);
        cateViews.add(binding.cate6);
        cateViews.add(binding.cate7);
        cateViews.add(binding.cate8);
        cateViews.add(binding.cate9);
        for (int i = 0; i < cateViews.size(); i++) {
            cateViews.get(i).setOnClickListener(this);
        }
        hiddenView = binding.hidden;
        viewPager = binding.tabVp;
        tabLayout = binding.tabIndicator;

        // All four pages get the same category, empty minor and gender, and differ only in sort
        // type, in the order of tabTitles.
        CategoryItemFragment hotFragment = new CategoryItemFragment();
        hotFragment.setQuery(category, minorCategory, male, "hot");
        fragments.add(hotFragment);

        CategoryItemFragment scoreFragment = new CategoryItemFragment();
        scoreFragment.setQuery(category, minorCategory, male, "score");
        fragments.add(scoreFragment);

        CategoryItemFragment newFragment = new CategoryItemFragment();
        newFragment.setQuery(category, minorCategory, male, "new");
        fragments.add(newFragment);

        CategoryItemFragment overFragment = new CategoryItemFragment();
        overFragment.setQuery(category, minorCategory, male, "over");
        fragments.add(overFragment);

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments = fragments;
        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 covers all four pages, so no page is destroyed when the user swipes between
        // them.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new CategoryPageChangeListener(this));

        tabLayout.setViewPager(viewPager, tabTitles.toArray(new String[0]));

        binding.title.setText(category);

        // Reports the first page as shown, because the pager opens on it.
        reportSortShow(0);
    }

    @Override
    public BasePresenter createPresenter() {
        return new Level2CatePresenterImpl();
    }

    @Override
    public void initView() {
        // The loading view stays visible until showLevel2Categories hides it.
        binding.loading.setVisibility(View.VISIBLE);
        binding.loading.showByModel(WebLoading.HINT_MODE.LOADING);
        binding.loading.setErrorListener(this);

        ((ILevel2CatePresenter) presenter).loadLevel2Categories(category);
    }

    @Override
    public void initData() {
        getWindow().getDecorView().setBackgroundColor(ThemeUtils.getBackgroundColor(this));
    }

    @Override
    public void setupStatusBar() {
        // super runs first so that the status bar, navigation bar and divider colours set below
        // replace its values before apply.
        super.setupStatusBar();
        ThemeConfig manager = statusBarManager;
        int color = ContextCompat.getColor(manager.context, R.color.color_cate_img_bg);
        ReaderStyle params = manager.barParams;
        params.statusBarColor = color;
        params.navigationBarColor = color;
        params.dividerColor = color;
        statusBarManager.apply();
    }

    /**
     * position must be 0 to 3; for the second page the value is the category, "_" and that page's
     * title.
     */
    public final void reportSortShow(int position) {
        String tabTitle = tabTitles.get(position);
        AppUtils.trackEventWithOneParam("sort_list_show", male ? "male" : "female", category + "_" + tabTitle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        tabTitles.add(getString(R.string.hot));
        tabTitles.add(getString(R.string.mouth));
        tabTitles.add(getString(R.string.new_bk));
        tabTitles.add(getString(R.string.ended));
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showLevel2Categories(Level2CateList levels) {
        binding.loading.setVisibility(View.GONE);
        // If the reply or either gender list is null, only the loading view is hidden and the
        // chips keep their layout state.
        if (levels != null && levels.male != null && levels.female != null) {
            minors.clear();
            // Only the first major that matches contributes minors; with no match, minors holds
            // just the category and every other chip is hidden.
            minors.add(category);
            if (male) {
                for (Level2CateBean cate : levels.male) {
                    if (category.equals(cate.major)) {
                        minors.addAll(cate.mins);
                        break;
                    }
                }
            } else {
                for (Level2CateBean cate : levels.female) {
                    if (category.equals(cate.major)) {
                        minors.addAll(cate.mins);
                        break;
                    }
                }
            }

            // 设置分类
            if (minors.size() <= 5) {
                // The extra view is shown only when there are more than five entries, which means
                // chips past the fifth are in use.
                hiddenView.setVisibility(View.GONE);
            } else {
                hiddenView.setVisibility(View.VISIBLE);
            }

            int minorSize = minors.size();

            // The loops start at 1 because view 0 keeps the whole category. With six entries,
            // views 1 to 5 are bound and views 6 to 8 stay visible with empty text. With seven or
            // eight, the surplus views are hidden. With nine or more, all are bound with the first
            // nine entries.
            if (minorSize > 5) {
                for (int i = 1; i < cateViews.size(); i++) {
                    if (minorSize == 6) {
                        if (i <= 5) {
                            bindCateView(cateViews.get(i), minors.get(i));
                        } else {
                            cateViews.get(i).setText("");
                        }
                    } else if (minorSize == 7) {
                        if (i <= 6) {
                            bindCateView(cateViews.get(i), minors.get(i));
                        } else {
                            cateViews.get(i).setVisibility(View.GONE);
                        }
                    } else if (minorSize == 8) {
                        if (i <= 7) {
                            bindCateView(cateViews.get(i), minors.get(i));
                        } else {
                            cateViews.get(i).setVisibility(View.GONE);
                        }
                    } else if (minorSize >= 9) {
                        if (i <= 8) {
                            bindCateView(cateViews.get(i), minors.get(i));
                        }
                    }
                }
            } else {
                // With five or fewer entries only chips 1 to 4 are touched, and chips 5 to 8 keep
                // their layout visibility; with three entries, chips 1 and 2 are bound and chips 3
                // and 4 are hidden.
                for (int i = 1; i < 5; i++) {
                    if (minorSize == 1) {
                        cateViews.get(i).setVisibility(View.GONE);
                    } else if (minorSize == 2) {
                        if (i == 1) {
                            bindCateView(cateViews.get(i), minors.get(i));
                        } else {
                            cateViews.get(i).setVisibility(View.GONE);
                        }
                    } else if (minorSize == 3) {
                        if (i == 1) {
                            bindCateView(cateViews.get(i), minors.get(i));
                        } else if (i == 2) {
                            bindCateView(cateViews.get(i), minors.get(i));
                        } else {
                            cateViews.get(i).setVisibility(View.GONE);
                        }
                    } else if (minorSize == 4) {
                        if (i == 4) {
                            cateViews.get(i).setVisibility(View.GONE);
                        } else {
                            bindCateView(cateViews.get(i), minors.get(i));
                        }
                    } else if (minorSize == 5) {
                        bindCateView(cateViews.get(i), minors.get(i));
                    }
                }
            }
            // Posted with sort type hot whatever page is currently shown, and with an empty minor
            // category.
            RxBus.get().post("categoryUpdate", new CategoryUpdateEvent("", "hot"));
        }
    }

    /**
     * An index beyond minors skips the update and title change, yet the loop below still moves the
     * selection to that chip.
     */
    public final void selectTab(int index) {
        if (index < minors.size()) {
            if (index > 0) {
                // Index 0 is the whole category, so the minor filter is cleared rather than set to
                // the major's name.
                minorCategory = minors.get(index);
            } else {
                minorCategory = "";
            }
            // The current page's sort type goes with the update, so changing the chip keeps the
            // selected sort.
            int item = viewPager.getCurrentItem();
            RxBus.get().post("categoryUpdate", new CategoryUpdateEvent(minorCategory, getCategoryType(item)));

            String str = minors.get(index);
            // A blank minor name falls back to the major category for the title.
            if (TextUtils.isEmpty(str)) {
                str = category;
            }

            binding.title.setText(AppConstants.language.equals("rTW") ? AppUtils.convertToTraditional(str) : str);
        }
        for (int i = 0; i < cateViews.size(); i++) {
            if (i == index) {
                cateViews.get(i).setSelected(true);
            } else {
                cateViews.get(i).setSelected(false);
            }
        }
    }

    /**
     * Maps a page index to its sort key in fragment order; any index outside 0 to 3 falls back to
     * hot.
     */
    public final String getCategoryType(int index) {
        switch (index) {
            case 0:
                return "hot";
            case 1:
                return "score";
            case 2:
                return "new";
            case 3:
                return "over";
        }
        return "hot";
    }

    public final void bindCateView(TextView view, String content) {
        // After trimming, blank text hides the chip, so an empty minor name never takes a visible
        // slot.
        content = content.trim();

        if (!TextUtils.isEmpty(content)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        view.setText(AppConstants.language.equals("rTW") ? AppUtils.convertToTraditional(content) : content);
    }

    /**
     * Shows the network-error state with a reload button; tapping it arrives in onClickRetry.
     */
    @Override
    public void showLoading() {
        binding.loading.setVisibility(View.VISIBLE);
        binding.loading.showByModel(WebLoading.HINT_MODE.NETWORK_ERROR, getString(R.string.loading_error), getString(R.string.reload));
    }

    @Override
    public void onClick(View v) {
        // Chip n calls selectTab(n - 1), so chip indexes match minors.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cate1:
                selectTab(0);
                break;
            case R.id.cate2:
                selectTab(1);
                break;
            case R.id.cate3:
                selectTab(2);
                break;
            case R.id.cate4:
                selectTab(3);
                break;
            case R.id.cate5:
                selectTab(4);
                break;
            case R.id.cate6:
                selectTab(5);
                break;
            case R.id.cate7:
                selectTab(6);
                break;
            case R.id.cate8:
                selectTab(7);
                break;
            case R.id.cate9:
                selectTab(8);
                break;
        }
    }

    @Override
    public void onClickRetry() {
        // Repeats the request made in initView, showing the loading state again until a reply
        // arrives.
        binding.loading.setVisibility(View.VISIBLE);
        binding.loading.showByModel(WebLoading.HINT_MODE.LOADING);

        ((ILevel2CatePresenter) presenter).loadLevel2Categories(category);
    }

    @Override
    public void onNormalClick() {
    }
}
