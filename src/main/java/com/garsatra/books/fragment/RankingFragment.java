/*
 * Shows the books of one ranking list for one tab of a ranking screen. bookId is the id passed to
 * the presenter. tabPosition tells which tab this is: 0 for the saved gender, any other value for
 * the other gender. rankCategory and rankSort name the period and sort used in tracking strings.
 * initData loads bookId through IRankingBookPresenter, which replies with showRankingBooks or
 * showLoading; showLoading shows the empty view here. An "updateRanking" bus event for this tab
 * switches the category and sort and loads another list. The four fields are saved with the
 * instance state, and restoring them reloads the list.
 */
package com.garsatra.books.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.BookInfoActivity;
import com.garsatra.books.adapter.RankBookAdapter;
import com.garsatra.books.bean.RankingBook;
import com.garsatra.books.bean.RankingBookList;
import com.garsatra.books.databinding.FragmentRankingBinding;
import com.garsatra.books.fragment.base.BaseFragment;
import com.garsatra.books.view.WebLoading;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.event.RankingUpdateEvent;
import app.glide.options.AppUtils;
import app.listener.ItemListener;
import app.mvp.BasePresenter;
import app.mvp.presenter.RankingBookPresenter;
import app.mvp.view.IRankingBookPresenter;
import app.mvp.view.RankingBookView;
import d.c.a.storage.FileUtils;

public class RankingFragment extends BaseFragment implements RankingBookView, ItemListener {

    public FragmentRankingBinding binding;
    public RankBookAdapter adapter;
    /**
     * Must be set before initData, which passes it to the presenter without a check.
     */
    public String bookId;
    /**
     * Read by getRankCategoryName: 0 maps to 周, 1 to 月, 2 to 总.
     */
    public int rankCategory;
    /**
     * 0 marks the tab of the saved gender; any other value marks the opposite gender in tracking.
     */
    public int tabPosition;
    /**
     * Sort name appended to tracking strings; an updateRanking event for this tab replaces it.
     */
    public String rankSort = "最热榜";

    @Override
    public BasePresenter createPresenter() {
        return new RankingBookPresenter();
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRankingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The presenter from createPresenter must implement IRankingBookPresenter.
     */
    @Override
    public void initData() {
        ((IRankingBookPresenter) presenter).loadRankingBooks(bookId, true);
    }

    @Override
    public void initViews() {
        adapter = new RankBookAdapter();
        adapter.setOnBookClickListener(this);
        binding.rankingList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rankingList.setAdapter(adapter);
        binding.loading.showByModel(WebLoading.HINT_MODE.LOADING);
    }

    @Override
    public void onAddClick() {

    }

    @Override
    public void showLoading() {
        // Switches to the empty state: hides the loading hint and shows the empty view.
        binding.loading.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRankingBooks(RankingBookList ranking, boolean isDefault) {
        binding.emptyView.setVisibility(View.GONE);
        binding.loading.setVisibility(View.GONE);
        // Reads ranking.ranking.books, so both objects must be non-null; the adapter takes that
        // list as its items.
        adapter.items = ranking.ranking.books;
        adapter.notifyDataSetChanged();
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
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onViewStateRestored.
        outState.putString("key_id", bookId);
        outState.putInt("key_rancate", rankCategory);
        outState.putString("key_ranksrt", rankSort);
        outState.putInt("key_position", tabPosition);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The bundle is null on first creation, so the fields keep whatever was assigned before.
        if (savedInstanceState == null) return;
        bookId = savedInstanceState.getString("key_id");
        rankCategory = savedInstanceState.getInt("key_rancate");
        rankSort = savedInstanceState.getString("key_ranksrt");
        tabPosition = savedInstanceState.getInt("key_position");
        // A reload happens only when a non-empty id was saved.
        if (!TextUtils.isEmpty(bookId)) {
            ((IRankingBookPresenter) presenter).loadRankingBooks(bookId, true);
        }
    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public void onItemClick(int position) {
        // Only positions 0 to size - 1 give a book; any other position leaves ranking null and the
        // click is ignored.
        RankingBook ranking = position >= 0 && position <= adapter.items.size() - 1
                ? adapter.items.get(position) : null;
        if (ranking != null) {
            boolean isFirst = tabPosition == 0;
            boolean male = FileUtils.isMale();
            male = isFirst ? male : !male;
            String typeName = male ? "male" : "female";
            // Example: saved female, tabPosition 1, rankCategory 1 and sort 最热榜 give "male_月_最热榜".
            typeName = new StringBuilder().append(typeName).append("_")
                    .append(getRankCategoryName())
                    .append("_")
                    .append(rankSort).toString();
            AppUtils.trackEventWithTwoParams("top_list_click", "book_id", ranking._id, "type", typeName);
            BookInfoActivity.start(getActivity(), ranking._id, ranking.title);
        }
    }

    public final String getRankCategoryName() {
        // 周 is also the result for any value outside 0 to 2, for example 3 or -1.
        String cate = "周";
        switch (rankCategory) {
            case 0:
                cate = "周";
                break;
            case 1:
                cate = "月";
                break;
            case 2:
                cate = "总";
                break;
        }
        return cate;
    }

    public final void reportRankingShow() {
        boolean male = FileUtils.isMale();
        male = tabPosition == 0 ? male : !male;
        // The gender is the parameter key and category plus sort is its value; for example, saved
        // male on tab 0 with category 2 gives key "male" and value "总_最热榜".
        AppUtils.trackEventWithOneParam("top_list_show", male ? "male" : "female",
                getRankCategoryName() + "_" + rankSort);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            reportRankingShow();
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = @Tag("updateRanking"))
    public void updateRanking(RankingUpdateEvent event) {
        // Every registered tab receives each event, and only the tab whose position matches acts
        // on it.
        if (this.tabPosition != event.tabPosition) return;
        this.rankCategory = event.category;
        this.rankSort = event.rankSort;
        binding.emptyView.setVisibility(View.GONE);
        binding.loading.setVisibility(View.VISIBLE);
        reportRankingShow();
        ((IRankingBookPresenter) presenter).loadRankingBooks(event.bookId, false);
    }
}
