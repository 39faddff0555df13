/*
 * Lists download caches for CacheListActivity. setCaches replaces the contents under a lock, sorts
 * them by CacheBean's natural order and then notifies the view. Binding goes through the payload
 * overload into bindCache. With a payload, bindCache refreshes only the remaining-count text from
 * the first payload. Without one, it does a full bind of the cover, the remaining count and the
 * delete listener.
 */
package com.garsatra.books.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.CacheListActivity;
import com.garsatra.books.bean.CacheBean;
import com.garsatra.books.holder.CacheListHolder;

import app.adapter.listener.CacheRemoveListener;
import app.glide.options.AppUtils;
import app.util.strings.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CacheListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CacheListActivity activity;
    public List<CacheBean> caches;
    /**
     * Only setCaches takes this lock. bindCache and getItemCount read caches without it.
     */
    public final Object lock = new Object();

    public CacheListAdapter(CacheListActivity activity) {
        this.activity = activity;
        caches = new ArrayList<CacheBean>();
    }

    public void onBindComplete() {
    }

    @NonNull
    public CacheListHolder createHolder(@NonNull ViewGroup parent) {
        return new CacheListHolder(StringUtils.
                inflateView(parent, R.layout.item_cache, parent, false));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindComplete();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                                 @NonNull List payloads) {
        CacheListHolder cacheListHolder = (CacheListHolder) holder;
        bindCache(cacheListHolder, position, payloads);
    }

    /**
     * The row index is the position RecyclerView passed in.
     */
    public void bindCache(@NonNull CacheListHolder holder, int position, @NonNull List payloads) {
        // The row index is used directly on caches, with no range check.
        CacheBean cache = caches.get(position);
        holder.tvName.setText(cache.getName());
        // For a partial update the first payload must be an Integer, or the cast fails. A payload
        // of 7 fills download_last with 7 and leaves the cover and the listener as they were.
        if (!payloads.isEmpty()) {
            holder.tvDown.setText(activity.getString(R.string.download_last, (Integer) payloads.get(0)));
        } else {
            AppUtils.loadCenterCropImage(cache.getCoverUrl(), holder.ivCover);

            // For example, 120 requested and 95 succeeded gives 25 remaining.
            int lastCount = cache.getDownloadCount() - cache.getSuccessCount();
            holder.tvDown.setText(activity.getString(R.string.download_last, lastCount));
            holder.ivDelete.setOnClickListener(new CacheRemoveListener(this, cache));
        }
    }

    public void setCaches(List<CacheBean> cacheList) {
        synchronized (lock) {
            // Clearing comes first, so a null argument leaves the adapter empty.
            caches.clear();
            if (cacheList != null) {
                caches.addAll(cacheList);
                // Collections.sort needs CacheBean to be Comparable.
                Collections.sort(caches);
            }
        }

        // The notification is sent outside the lock, also when a null list empties the contents.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list field is null.
        return caches == null ? 0 : caches.size();
    }
}
