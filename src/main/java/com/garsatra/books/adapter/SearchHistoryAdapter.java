/*
 * Shows past search strings in item_search_history rows, converting each one to traditional or
 * simplified script according to AppConstants.isTraditionalChinese. Binding runs through the
 * payloads overload of onBindViewHolder into bindHolder; the two-argument overload only calls the
 * empty onDataBound hook. A click listener receives the adapter and the unconverted string.
 */
package com.garsatra.books.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.holder.SearchHistoryHolder;

import app.adapter.listener.SearchHistoryClickListener;
import d.c.a.util.AppConstants;
import app.glide.options.AppUtils;
import app.util.strings.StringUtils;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryHolder> {

    /**
     * Null until assigned; getItemCount treats null as an empty list.
     */
    public List<String> items;
    public SearchHistoryAdapterListener listener;

    public SearchHistoryAdapter(SearchHistoryAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SearchHistoryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHistoryHolder holder, int position, @NonNull List<Object> payloads) {
        bindHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHistoryHolder holder, int pos) {
        onDataBound();
    }

    public void onDataBound() {
    }

    @NonNull
    public SearchHistoryHolder createHolder(@NonNull ViewGroup viewGroup) {
        SearchHistoryHolder holder = new SearchHistoryHolder(StringUtils.inflateView(viewGroup, R.layout.item_search_history, viewGroup, false));
        return holder;
    }

    /**
     * A null string returns early without updating the reused holder.
     */
    public void bindHolder(@NonNull SearchHistoryHolder holder, final int position) {
        final String item = items.get(position);
        if (item == null) {
            return;
        }

        String text ;
        if (AppConstants.isTraditionalChinese()) {
            text = AppUtils.convertToTraditional(item);
        } else {
            text = AppUtils.convertToSimplified(item);

        }
        // Only the displayed text is converted; the click listener still gets the stored string.
        holder.tvName.setText(text);

        //click
        holder.layout.setOnClickListener(new SearchHistoryClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public interface SearchHistoryAdapterListener {
    }

}
