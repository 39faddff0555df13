/*
 * Shows hot search keywords in item_search_key rows, coloring the first three positions
 * differently from the rest. Binding runs through the payloads overload of onBindViewHolder into
 * bindHolder; the two-argument overload only calls the empty onDataBound hook. Each row's layout
 * gets a SearchKeysClickListener with the adapter and the keyword.
 */
package com.garsatra.books.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.holder.SearchKeysHolder;

import app.adapter.listener.SearchKeysClickListener;
import app.util.strings.StringUtils;

import java.util.List;

public class SearchKeysAdapter extends RecyclerView.Adapter<SearchKeysHolder> {

    /**
     * Null until assigned; getItemCount treats null as an empty list.
     */
    public List<String> items;
    public SearchKeysAdapterListener listener;

    public SearchKeysAdapter(SearchKeysAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SearchKeysHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchKeysHolder holder, int position, @NonNull List<Object> payloads) {
        bindHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchKeysHolder holder, int pos) {
        onDataBound();
    }

    public void onDataBound() {
    }

    @NonNull
    public SearchKeysHolder createHolder(@NonNull ViewGroup viewGroup) {
        SearchKeysHolder holder = new SearchKeysHolder(StringUtils.inflateView(viewGroup, R.layout.item_search_key, viewGroup, false));
        return holder;
    }

    /**
     * A null keyword returns early, leaving the reused holder's previous text and color.
     */
    public void bindHolder(@NonNull SearchKeysHolder holder, final int position) {
        final String item = items.get(position);
        if (item == null) {
            return;
        }
        holder.nameText.setText(item);

        Context context = holder.nameText.getContext();
        // Color depends only on position: 0, 1 and 2 each get their own color, and position 3 and
        // beyond share color_hotword_4, so moving an item changes its color.
        if (position == 0) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_hotword_1));
        } else if (position == 1) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_hotword_2));
        } else if (position == 2) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_hotword_3));
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_hotword_4));
        }

        //click
        holder.layout.setOnClickListener(new SearchKeysClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }


    public interface SearchKeysAdapterListener {
    }

}
