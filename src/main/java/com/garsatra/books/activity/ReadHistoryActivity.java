/*
 * Shows the reading history list, with a delete-all button and an empty-state view. initData
 * inflates the layout and wires the back button, the list adapter and the delete-all button.
 * initView runs ReadHistoryLoader, which is handed the activity, as a Single; on success it reads
 * the recommendBooks field and either fills the adapter or falls back to the empty view.
 * setDeleteAllVisible is static, so code holding only the activity can toggle the button. The
 * recreate subscriber rebuilds the whole screen when a recreate event arrives.
 */
package com.garsatra.books.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.base.BaseThemeActivity;
import com.garsatra.books.adapter.HistoryAdapter;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.databinding.ActivityHistoryBinding;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.ui.handlers.ReadHistoryCloseListener;
import app.ui.handlers.ReadHistoryDeleteListener;
import app.ui.handlers.ReadHistoryItemClickListener;
import app.ui.handlers.ReadHistoryLoader;
import app.glide.options.AppUtils;
import app.mvp.BasePresenter;
import app.network.callback.OnSuccessCallback;
import d.c.a.theme.ThemeUtils;

import io.reactivex.Single;

import java.util.List;

public class ReadHistoryActivity extends BaseThemeActivity<BasePresenter> {
    public static final int EMPTY_FLAG = 0;
    public ActivityHistoryBinding binding;
    
    /**
     * Created in initData, and its items list is replaced wholesale by initView's callback, so
     * that callback depends on initData having already built the adapter and binding.
     */
    public HistoryAdapter historyAdapter;
    public RecyclerView recyclerView;
    /**
     * initView's callback reads this list after loading succeeds and treats null and empty alike
     * as no history.
     */
    public List<RecommendBook> recommendBooks;


    // 加载现有的历史记录
    @Override
    public void initView() {
        // The loader receives the activity and emits a value that the callback casts to Boolean;
        // false, like an empty list, shows the empty view and hides delete-all.
        Single.create(new ReadHistoryLoader(this))
                .compose(AppUtils::wrapOnIoScheduler)
                .subscribe(new OnSuccessCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // True only says loading worked; the list can still be null or empty, so
                        // the field is checked again before it is handed to the adapter.
                        if ((Boolean) result){
                            if (recommendBooks != null && !recommendBooks.isEmpty()){
                                // Items is assigned directly, so notifyDataSetChanged is needed to
                                // redraw, and the adapter then shares this list instance.
                                historyAdapter.items = recommendBooks;
                                historyAdapter.notifyDataSetChanged();
                                setDeleteAllVisible(ReadHistoryActivity.this, true);
                            }else {
                                binding.emptyView.setVisibility(View.VISIBLE);
                                setDeleteAllVisible(ReadHistoryActivity.this, false);
                            }
                        }else {
                            binding.emptyView.setVisibility(View.VISIBLE);
                            setDeleteAllVisible(ReadHistoryActivity.this, false);
                        }
                    }
                });
    }

    // 控制“全部删除”按钮的显示
    public static void setDeleteAllVisible(ReadHistoryActivity activity, boolean visible) {
        // GONE rather than INVISIBLE, so the hidden button takes no space in the action bar.
        activity.binding.deleteAll.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; history loading goes through ReadHistoryLoader instead.
        return null;
    }

    @Override
    public void initData() {
        // 背景颜色
        getWindow().getDecorView().setBackgroundColor(ThemeUtils.getBackgroundColor(this));
        // Inflated without a parent, so the root can be cast and passed to setContentView below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_history, null, false);
        // root always holds the id currently being looked up. When any findViewById returns null,
        // the nested ifs fall through and the exception below names that id; a missing delete_all
        // view, for example, leaves root at R.id.delete_all.
        int root = R.id.action_bar;
        RelativeLayout actionBar = inflate.findViewById(root);
        if (actionBar != null) {
            root = R.id.back;
            ImageView back = inflate.findViewById(root);
            if (back != null) {
                root = R.id.delete_all;
                TextView deleteAll = inflate.findViewById(root);
                if (deleteAll != null) {
                    root = R.id.empty_view;
                    RelativeLayout emptyView = inflate.findViewById(root);
                    if (emptyView != null) {
                        root = R.id.historyRecycler;
                        RecyclerView historyRecycler = inflate.findViewById(root);
                        if (historyRecycler != null) {
                            root = R.id.iv_noData;
                            ImageView ivNo = inflate.findViewById(root);
                            if (ivNo != null) {
                                root = R.id.tv_history_msg;
                                TextView tvMsg = inflate.findViewById(root);
                                if (tvMsg != null) {
                                    // Assumes the layout's root element is a RelativeLayout; any
                                    // other root type throws ClassCastException here.
                                    RelativeLayout rlLayout = (RelativeLayout) inflate;
                                    binding = new ActivityHistoryBinding(rlLayout, actionBar, back, deleteAll, emptyView, historyRecycler, ivNo, tvMsg);
                                    recyclerView = historyRecycler;
                                    setContentView(rlLayout);

                                    binding.back.setOnClickListener(new ReadHistoryCloseListener(this));

                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ReadHistoryActivity.this);
                                    recyclerView.setLayoutManager(linearLayoutManager);
                                    historyAdapter = new HistoryAdapter();
                                    // Item clicks and, below, the delete-all button get listeners
                                    // built on this activity, so they can reach its binding and
                                    // adapter.
                                    historyAdapter.setOnHistoryClickListener(new ReadHistoryItemClickListener(this));
                                    recyclerView.setAdapter(historyAdapter);

                                    binding.deleteAll.setOnClickListener(new ReadHistoryDeleteListener(this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed; getResourceName turns the id left in root into a
        // readable name for the message.
        String name = inflate.getResources().getResourceName(root);
        throw new NullPointerException("Missing required view with ID: " + name);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs a screen-shown analytics event on every creation, including the one triggered by
        // recreate.
        AppUtils.trackEvent("dh_store_history_show");
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the action bar's up button, mapped to ordinary back handling; returning
        // true marks the item as consumed.
        if (item.getItemId() == android.R.id.home) {
            // 返回键
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // 更新数据，重新启动界面
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("recreate")})
    public void recreate(Boolean isRecreate) {
        recreate();
    }
}
