/*
 * Shows book rankings for two gender tabs, with the user's own gender first, as a list of ranking
 * categories beside a pager of RankingFragment pages. attachPresenter builds the layout and shows
 * a loading hint, initView asks the presenter for the ranking list, and showRankingList receives
 * it, builds the pager once and fills the category list for the current tab. The order button
 * cycles through weekly, monthly and total rankings. Through postRankingEvent it broadcasts an
 * "updateRanking" RxBus event naming the id to show for the current tab and selected category.
 * rankingList, rankingType and the pager's current tab are the state these steps share.
 */
package com.garsatra.books.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.base.BaseThemeActivity;
import com.garsatra.books.adapter.MainPagerAdapter;
import com.garsatra.books.adapter.RankAdapter;
import com.garsatra.books.bean.RankingBean;
import com.garsatra.books.bean.RankingList;
import com.garsatra.books.databinding.ActivityRankingBinding;
import com.garsatra.books.fragment.RankingFragment;
import com.garsatra.books.view.WebLoading;
import com.flyco.tablayout.SlidingTabLayout;
import com.hwangjr.rxbus.RxBus;

import app.event.RankingUpdateEvent;
import app.mvp.BasePresenter;
import app.mvp.presenter.RankingPresenter;
import app.mvp.view.RankingView;
import app.mvp.view.IRankingPresenter;
import d.c.a.storage.FileUtils;
import d.c.a.theme.ThemeUtils;
import app.ui.handlers.RankingPageListener;

import java.util.ArrayList;
import java.util.List;

public class RankingActivity extends BaseThemeActivity implements RankingView, View.OnClickListener, RankAdapter.RankAdapterListener, WebLoading.CallBackListener {

    public static final int DEFAULT_ORDER = 0;

    public MainPagerAdapter pagerAdapter;
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public RankingFragment ownGenderFragment, otherGenderFragment;
    public List<Fragment> fragments;
    public RankAdapter adapter;
    /**
     * Null until the presenter delivers the first list; onClick checks it before posting events.
     */
    public RankingList rankingList;
    public final List<String> maleTitles = new ArrayList<>();
    public final List<String> femaleTitles = new ArrayList<>();
    public boolean isMale;
    /**
     * 0 is weekly, 1 monthly and 2 total, matching the labels onClick sets; it starts at weekly.
     */
    public int rankingType = 0;

    public ActivityRankingBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The two title lists hold the same labels in opposite order, so whichever one is used,
        // tab 0 names the user's own gender; isMale is also read before the base onCreate runs.
        maleTitles.add(getString(R.string.gender_male));
        maleTitles.add(getString(R.string.gender_female));
        femaleTitles.add(getString(R.string.gender_female));
        femaleTitles.add(getString(R.string.gender_male));
        isMale = FileUtils.isMale();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        ((IRankingPresenter) presenter).loadRankingList();
    }

    @Override
    public void initData() {
        getWindow().getDecorView().setBackgroundColor(ThemeUtils.getBackgroundColor(this));
    }

    @Override
    public void attachPresenter() {
        // The base setup runs first; the binding is then created and set as the content view, so
        // every later callback here can use binding.
        super.attachPresenter();

        binding = ActivityRankingBinding.inflate(getLayoutInflater()); // R.layout.activity_ranking
        tabLayout = binding.tabLayout;
        viewPager = binding.viewPager;
        binding.back.setOnClickListener(this);
        binding.rankingOrder.setOnClickListener(this);

        setContentView(binding.getRoot());
        adapter = new RankAdapter(this);

        binding.verticalTabLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.verticalTabLayout.setAdapter(adapter);

        // The loading hint stays up until showRankingList hides it, and a retry tap comes back
        // through onClickRetry.
        binding.loading.showByModel(WebLoading.HINT_MODE.LOADING);
        binding.loading.setErrorListener(this);

    }

    @Override
    public BasePresenter createPresenter() {
        return new RankingPresenter();
    }

    @Override
    public void showRankingList(RankingList rankingList) {
        binding.loading.setVisibility(View.GONE);
        this.rankingList = rankingList;

        if (binding != null && rankingList != null) {
            // The pager, fragments and tabs are built only on the first delivery; later deliveries
            // just replace rankingList and refresh the category adapter.
            if (this.pagerAdapter == null) {
                pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());

                ownGenderFragment = new RankingFragment();
                // Each page starts on the first entry of its gender's list, so both lists must be
                // non-empty; for a male user, tab 0 gets male.get(0)._id and tab 1 gets
                // female.get(0)._id.
                ownGenderFragment.bookId = (isMale ? rankingList.male : rankingList.female).get(0)._id;
                ownGenderFragment.tabPosition = 0;
                otherGenderFragment = new RankingFragment();
                otherGenderFragment.bookId = (isMale ? rankingList.female : rankingList.male).get(0)._id;
                otherGenderFragment.tabPosition = 1;

                fragments = new ArrayList<>();
                fragments.add(ownGenderFragment);
                fragments.add(otherGenderFragment);
                // setup adapter after fragments init
                pagerAdapter.fragments = fragments;
                viewPager.setAdapter(pagerAdapter);
                viewPager.addOnPageChangeListener(new RankingPageListener(this));
                // Titles follow the same isMale choice as the fragments, so each tab label matches
                // its page.
                tabLayout.setViewPager(viewPager, (isMale ? maleTitles : femaleTitles).toArray(new String[0]));
            }
        }
        // The rankings of the tab shown, as tab clicks and page changes show them.
        updateAdapterData(viewPager.getCurrentItem());

    }

    /**
     * update the adapter data source for the given tab.
     *
     * @param pos tab position
     */
    public void updateAdapterData(int pos) {
        // Tab 0 shows the own-gender list and tab 1 the other; any other position leaves the
        // adapter as it was. For a female user at pos 1, the adapter gets rankingList.male.
        if (pos == 0) {
            adapter.items = isMale ? rankingList.male : rankingList.female;
            adapter.notifyDataSetChanged();
        } else if (pos == 1) {
            adapter.items = isMale ? rankingList.female : rankingList.male;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * pos is the tab and item the selected category index, which must be valid in both gender
     * lists because the own-gender list is always read first. The id sent is _id for weekly, and
     * monthRank or totalRank for monthly or total when that field is set, falling back to _id
     * otherwise. Example: rankingType 1, pos 1 and other.get(2).monthRank null send
     * other.get(2)._id with tab 1. The title always comes from the own-gender list at that index.
     */
    public void postRankingEvent(int pos, int item) {
        List<RankingBean> list = isMale ? rankingList.male : rankingList.female;
        List<RankingBean> other = isMale ? rankingList.female : rankingList.male;
        RankingBean rankingBean = list.get(item);
        // Cases appear as 0, 2, 1 but are chosen by value: 2 reads totalRank and 1 reads
        // monthRank.
        switch (rankingType) {
            case 0:
                if (pos == 0) {
                    RxBus.get().post("updateRanking", new RankingUpdateEvent(list.get(item)._id, 0, rankingType, rankingBean.title));
                } else {
                    RxBus.get().post("updateRanking", new RankingUpdateEvent(other.get(item)._id, 1, rankingType, rankingBean.title));
                }
                break;
            case 2:
                if (pos == 0) {
                    if (list.get(item).totalRank == null) {
                        RxBus.get().post("updateRanking", new RankingUpdateEvent(list.get(item)._id, 0, rankingType, rankingBean.title));
                    } else {
                        RxBus.get().post("updateRanking", new RankingUpdateEvent(list.get(item).totalRank, 0, rankingType, rankingBean.title));
                    }
                } else {
                    if (other.get(item).totalRank == null) {
                        RxBus.get().post("updateRanking", new RankingUpdateEvent(other.get(item)._id, 1, rankingType, rankingBean.title));
                    } else {
                        RxBus.get().post("updateRanking", new RankingUpdateEvent(other.get(item).totalRank, 1, rankingType, rankingBean.title));
                    }
                }
                break;
            case 1:
                if (pos == 0) {
                    if (list.get(item).monthRank == null) {
                        RxBus.get().post("updateRanking", new RankingUpdateEvent(list.get(item)._id, 0, rankingType, rankingBean.title));
                    } else {
                        RxBus.get().post("updateRanking", new RankingUpdateEvent(list.get(item).monthRank, 0, rankingType, rankingBean.title));
                    }
                } else {
                    if (other.get(item).monthRank == null) {
                        RxBus.get().post("updateRanking", new RankingUpdateEvent(other.get(item)._id, 1, rankingType, rankingBean.title));
                    } else {
                        RxBus.get().post("updateRanking", new RankingUpdateEvent(other.get(item).monthRank, 1, rankingType, rankingBean.title));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        // Shows the network-error hint with a reload action rather than the loading state.
        binding.loading.setVisibility(View.VISIBLE);
        binding.loading.showByModel(WebLoading.HINT_MODE.NETWORK_ERROR,getString(R.string.loading_error),getString(R.string.reload));

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back finishes the activity; the order button advances rankingType from 0 to 1 to 2 and
        // back to 0, labelling itself with the new mode.
        if (id != R.id.back) {
            if (id == R.id.rankingOrder) {
                // weekly/totally/monthly
                if (rankingType == 0) {
                    binding.rankingOrder.setText(getString(R.string.monthly));
                    rankingType = 1;
                } else if (rankingType == 1) {
                    binding.rankingOrder.setText(getString(R.string.totally));
                    rankingType = 2;
                } else if (rankingType == 2) {
                    binding.rankingOrder.setText(getString(R.string.weekly));
                    rankingType = 0;
                }
                // Before the first list arrives there is nothing to post or show, so only the
                // label and rankingType change.
                if (rankingList != null) {
                    postRankingEvent(viewPager.getCurrentItem(), adapter.selectedPosition);
                    updateAdapterData(viewPager.getCurrentItem());
                }
            }
        } else {
            finish();
        }
    }


    @Override
    public void onClickRetry() {
        // Shows the loading state again and repeats the request; a successful result reaches
        // showRankingList, which hides the hint.
        binding.loading.showByModel(WebLoading.HINT_MODE.LOADING);
        ((IRankingPresenter) presenter).loadRankingList();
    }

    @Override
    public void onNormalClick() {

    }
}
