/*
 * Shows one gender's recommendation page: a two-column grid of hot books, a vertical list of
 * classic books, and shortcuts to categories, ranking and search. loadData asks the
 * IHotBookDetailPresenter for books matching the current gender code. The presenter answers with
 * showHotBookPair, or with hideLoading, which shows an error hint with a reload option. The host
 * sets gender before the first load and may change it later and call loadData again.
 * Pull-to-refresh is handled by a GenderRefreshListener built around this fragment.
 */
package com.garsatra.books.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.DDApplication;
import com.garsatra.books.activity.BookInfoActivity;
import com.garsatra.books.activity.RankingActivity;
import com.garsatra.books.activity.SearchActivity;
import com.garsatra.books.adapter.ClassicAdapter;
import com.garsatra.books.adapter.HotAdapter;
import com.garsatra.books.bean.HotBookDetail;
import com.garsatra.books.databinding.FragmentGenderRecommendBinding;
import com.garsatra.books.fragment.base.BaseFragment;
import com.garsatra.books.view.WebLoading;
import com.hwangjr.rxbus.RxBus;

import app.event.CategoryJumpEvent;
import app.glide.options.AppUtils;
import app.mvp.BasePresenter;
import app.mvp.presenter.HotBookDetailPresenterImpl;
import app.mvp.view.HotBookDetailView;
import app.mvp.view.IHotBookDetailPresenter;
import d.c.a.storage.FileUtils;
import d.c.a.theme.ThemeUtils;
import app.ui.listener.GenderRefreshListener;

import java.util.List;

public class GenderRecommendFragment extends BaseFragment implements HotBookDetailView, HotAdapter.HotAdapterListener, ClassicAdapter.ClassicAdapterListener, View.OnClickListener, WebLoading.CallBackListener {

    public FragmentGenderRecommendBinding binding;

    public HotAdapter hotAdapter;
    public ClassicAdapter classicAdapter;
    public SwipeRefreshLayout refreshLayout;
    /**
     * 1 means male and any other value female, as onItemClick reads it; onClick compares it with
     * the saved gender's code.
     */
    public int gender = 1;

    @Override
    public BasePresenter createPresenter() {
        return new HotBookDetailPresenterImpl();
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentGenderRecommendBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void initViews() {
        // Vertical scrolling is turned off in both layout managers, so neither recycler scrolls on
        // its own.
        binding.hotRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        hotAdapter = new HotAdapter(this);
        binding.hotRecycler.setAdapter(hotAdapter);

        LinearLayoutManager classicManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        classicManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.classicRecycler.setLayoutManager(classicManager);
        classicAdapter = new ClassicAdapter(this);
        binding.classicRecycler.setAdapter(classicAdapter);


        refreshLayout = binding.refreshLayout;
        // The refresh spinner uses the theme's accent colour, looked up through the application
        // context.
        refreshLayout.setColorSchemeColors(ThemeUtils.getAccentColor(DDApplication.context));
        refreshLayout.setOnRefreshListener(new GenderRefreshListener(this));

        // The loading hint stays up until showHotBookPair hides it or hideLoading switches it to
        // its error mode.
        binding.loading.setVisibility(View.VISIBLE);
        binding.loading.showByModel(WebLoading.HINT_MODE.LOADING);
        binding.loading.setErrorListener(this);
        binding.catogory.setOnClickListener(this);
        binding.search.setOnClickListener(this);
        binding.ranking.setOnClickListener(this);
    }

    /**
     * Does nothing while there is no presenter. The cast requires the presenter from
     * createPresenter to implement IHotBookDetailPresenter.
     */
    public void loadData() {
        if (presenter != null) {
            ((IHotBookDetailPresenter) presenter).loadFindBooks(gender);
        }
    }

    @Override
    public void hideLoading() {
        // Shows the error state: the hint view stays visible in network-error mode with error and
        // reload texts, and a toast repeats the error. The view's error listener is this fragment,
        // whose onClickRetry requests the books again.
        binding.loading.setVisibility(View.VISIBLE);
        binding.loading.showByModel(WebLoading.HINT_MODE.NETWORK_ERROR, getString(R.string.loading_error), getString(R.string.reload));
        AppUtils.showToastResource(R.string.loading_error);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.catogory:
                // The category tab's page of this page's gender (0: the saved gender, 1: the other).
                // It is posted after the main-page jump event.
                int cate = gender == (FileUtils.isMale() ? 1 : 2) ? 0 : 1;
                AppUtils.trackEventWithOneParam("dh_find_click", "type", "sorts");
                // CategoryJumpEvent(2) carries the main-page index, while the next event carries
                // the category tab index cate.
                RxBus.get().post("jumpMainPage", new CategoryJumpEvent(2));
                RxBus.get().post("jumpCatePage", new CategoryJumpEvent(cate));
                break;
            case R.id.ranking: {
                AppUtils.trackEventWithOneParam("dh_find_click", "type", "top");
                Activity activity = getActivity();
                activity.startActivity(new Intent(activity, RankingActivity.class));
                break;
            }
            case R.id.search: {
                AppUtils.trackEventWithOneParam("dh_find_click", "type", "search");
                Activity activity = getActivity();
                activity.startActivity(new Intent(activity, SearchActivity.class));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onClickRetry() {
        // Retry puts the hint back into loading mode before requesting again.
        binding.loading.showByModel(WebLoading.HINT_MODE.LOADING);
        loadData();
    }

    @Override
    public void onNormalClick() {
    }

    @Override
    public void onItemClick(HotBookDetail detail) {
        // The tracking type joins the gender with "hot"; for example, gender 2 gives "female_hot".
        String typeName = gender == 1 ? "male" : "female";
        typeName = new StringBuilder().append(typeName).append("_").append("hot").toString();
        AppUtils.trackEventWithTwoParams("dh_find_click_book", "book_id", detail._id, "type", typeName);
        BookInfoActivity.start(getActivity(), detail._id, detail.bookName);
    }

    @Override
    public void showHotBookPair(List<HotBookDetail> hotBooks, List<HotBookDetail> classicBooks) {
        // Both adapters get the presenter's lists in place of their old items, and
        // setRefreshing(false) ends any pull-to-refresh spinner.
        binding.loading.setVisibility(View.GONE);
        hotAdapter.items = hotBooks;
        hotAdapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);

        classicAdapter.items = classicBooks;
        classicAdapter.notifyDataSetChanged();
        refreshLayout.setRefreshing(false);
    }

}
