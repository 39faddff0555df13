/*
 * Opens a reading-history book in the reader. The book object goes into MemoryCache under a
 * time-based key, and only that key travels in the intent.
 */
package app.ui.handlers;

import android.content.Intent;

import com.garsatra.books.activity.ReadActivity;
import com.garsatra.books.activity.ReadHistoryActivity;
import com.garsatra.books.bean.RecommendBook;

import app.glide.options.AppUtils;
import app.listener.ItemListener;
import d.c.a.util.MemoryCache;

/**
 * A tap on a history row opens that book in the reader, handed over as the shelf does it.
 */
public final class ReadHistoryItemClickListener implements ItemListener {
    public final ReadHistoryActivity activity;

    @Override
    public final void onItemClick(int position) {
        RecommendBook book = activity.recommendBooks.get(position);
        AppUtils.trackEventWithOneParam("dh_store_history_click", "book_id", book._id);
        // The key is "book" plus the current milliseconds, so two taps in the same millisecond
        // share a key and the later book replaces the earlier one.
        String key = "book" + System.currentTimeMillis();
        MemoryCache.cache.put(key, book);
        // Set on the same object that was just cached, so the reader sees the flag when it takes
        // the book out by key.
        book.hasReadBefore = true;
        Intent intent = new Intent(activity, ReadActivity.class);
        intent.putExtra("bookKey", key);
        activity.startActivity(intent);
    }

    /**
     * Long press and the add button do nothing on this list.
     */
    @Override
    public final void onItemLongClick(int position) {
    }

    @Override
    public final void onAddClick() {
    }

    public ReadHistoryItemClickListener(ReadHistoryActivity activity) {
        this.activity = activity;
    }
}
