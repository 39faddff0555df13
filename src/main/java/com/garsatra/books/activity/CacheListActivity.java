/*
 * Shows the download cache list and keeps it in step with CacheService through broadcasts.
 * initView registers CacheReceiver for five download actions. initData builds the list and, when
 * the service is running, asks it to broadcast its current list. Each broadcast edits the
 * adapter's caches under the adapter's lock, notifies RecyclerView of that single change, then
 * shows or hides the empty view by item count. The receiver is unregistered in onDestroy, and an
 * RxBus "recreate" event rebuilds the activity.
 */
package com.garsatra.books.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsatra.books.activity.base.BaseThemeActivity;
import com.garsatra.books.adapter.CacheListAdapter;
import com.garsatra.books.bean.CacheBean;
import com.garsatra.books.databinding.ActivityCacheListBinding;
import com.garsatra.books.service.CacheService;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.ui.handlers.CacheListCloseListener;
import app.mvp.BasePresenter;
import d.c.a.theme.ThemeUtils;
import app.glide.options.AppUtils;

import java.lang.ref.WeakReference;

public class CacheListActivity extends BaseThemeActivity<BasePresenter> {

    public ActivityCacheListBinding binding;

    /**
     * Item count that counts as an empty list; onReceive compares the adapter's count with it to
     * choose the empty view's visibility.
     */
    public static final int EMPTY_FLAG;

    static {
    	EMPTY_FLAG = 0;
    }

    public CacheListAdapter adapter;
    public CacheReceiver receiver;
    public RecyclerView recyclerView;

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used here; list data comes only from CacheService broadcasts.
        return null;
    }

    @Override
    public void initView() {
        receiver = new CacheReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.add.download");
        intentFilter.addAction("action.remove.download.action");
        intentFilter.addAction("action.progress.download.action");
        intentFilter.addAction("action.obtain.download.list.action");
        intentFilter.addAction("action.finish.download.action");
        // From Android 13 the receiver is registered as not exported, so broadcasts from other
        // apps are not delivered to it; older versions take no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        else registerReceiver(receiver, intentFilter);
    }

    @Override
    public void initData() {
        getWindow().getDecorView().setBackgroundColor(ThemeUtils.getBackgroundColor(this));
        binding = ActivityCacheListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        binding.back.setOnClickListener(new CacheListCloseListener(this));
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CacheListAdapter(this);
        recyclerView.setAdapter(adapter);
        // With no item animator, frequent progress updates redraw rows without running a change
        // animation each time.
        recyclerView.setItemAnimator(null);

        // The empty view starts visible and is first corrected when a broadcast reaches
        // CacheReceiver.
        binding.emptyView.setVisibility(View.VISIBLE);

        // The service answers with the obtain-list action, which CacheReceiver turns into
        // setCaches; when the service is not running no request is sent and the list stays empty.
        if (CacheService.running) {
            Intent intent = new Intent(this, CacheService.class);
            intent.setAction("action.obtain.download.list.action");
            startService(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Counts a tap on the download notification that created this activity.
        if (getIntent() != null && getIntent().getBooleanExtra("key_from_notification", false)) {
            AppUtils.trackEventWithOneParam("notbar_down_click", "type", "content");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Covers the case where the notification tap reaches an existing instance instead of
        // creating a new one.
        if (intent != null && intent.getBooleanExtra("key_from_notification", false)) {
            AppUtils.trackEventWithOneParam("notbar_down_click", "type", "content");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The posted Boolean is ignored; any event on the "recreate" tag rebuilds the activity.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("recreate")})
    public void recreate(Boolean isRecreate) {
        recreate();
    }

    public class CacheReceiver extends BroadcastReceiver {

        public WeakReference<CacheListActivity> activityRef;

        public CacheReceiver(CacheListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every action works on the adapter's caches list directly, so the adapter and this
            // receiver share that list and its lock.
            CacheListAdapter adapter = activityRef.get().adapter;
            if (adapter == null || intent == null) return;

            String action = intent.getAction();
            if (action != null) {
                int index = -1;
                switch (action) {
                    case "action.add.download":
                        CacheBean downloadBook = intent.getParcelableExtra("downloadbook");
                        // The list change is made under the lock, while the RecyclerView
                        // notification is sent after the lock is released.
                        synchronized (adapter.lock) {
                            if (downloadBook != null) {
                                adapter.caches.add(downloadBook);
                            }
                        }

                        if (downloadBook != null) {
                            // New entries are appended, so the inserted position is the last
                            // index; with three items already listed, the new one is at index 3.
                            adapter.notifyItemInserted(adapter.caches.size() - 1);
                        }
                        break;
                    case "action.remove.download.action":
                        CacheBean removeBook = intent.getParcelableExtra("downloadbook");
                        synchronized (adapter.lock) {
                            if (removeBook != null) {
                                if (!adapter.caches.isEmpty()) {
                                    // indexOf relies on CacheBean equality, and index stays -1
                                    // when no match is found, so no removal is notified.
                                    index = adapter.caches.indexOf(removeBook);
                                    if (index >= 0) {
                                        adapter.caches.remove(index);
                                    }
                                }
                            }
                        }
                        if (index >= 0) {
                            adapter.notifyItemRemoved(index);
                        }
                        break;
                    case "action.progress.download.action":
                        CacheBean progressBook = intent.getParcelableExtra("downloadbook");
                        synchronized (adapter.lock) {
                            if (progressBook != null) {
                                if (!adapter.caches.isEmpty()) {
                                    index = adapter.caches.indexOf(progressBook);
                                    if (index >= 0) {
                                        // The stored entry is replaced by the incoming one, and
                                        // the waiting count is passed as the change payload so the
                                        // adapter can bind only that part of the row.
                                        adapter.caches.set(index, progressBook);
                                    }
                                }
                            }
                        }
                        if (index >= 0) {
                            adapter.notifyItemChanged(index, progressBook.getWaitingCount());
                        }
                        break;
                    case "action.obtain.download.list.action":
                        // 初始化数据
                        adapter.setCaches(intent.getParcelableArrayListExtra("downloadbooks"));
                        break;
                    case "action.finish.download.action":
                        // A finish broadcast empties the list by passing null.
                        adapter.setCaches(null);
                        break;
                }
            }
            // Runs after every action, including unknown ones; removing the only entry leaves a
            // count of 0, so the empty view becomes visible.
            final int emptyVisibility = adapter.getItemCount() != EMPTY_FLAG ? View.GONE : View.VISIBLE;
            binding.emptyView.setVisibility(emptyVisibility);
        }
    }

}
