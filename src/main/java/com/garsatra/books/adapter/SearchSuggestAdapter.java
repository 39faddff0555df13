/*
 * Shows suggestion strings in a RecyclerView, one item_search_suggest row per string. The caller
 * assigns suggestions and then notifies the adapter; while the list is null the count is zero and
 * no row is bound. RecyclerView binds through the payload overload of onBindViewHolder, which
 * fills the row in bindSuggest. The two-argument overload only runs the empty onAfterBind hook.
 * Each row's layout gets a SearchSuggestClickListener built from this adapter and that row's
 * string.
 */
package com.garsatra.books.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.holder.SearchSuggestHolder;

import app.adapter.listener.SearchSuggestClickListener;
import app.util.strings.StringUtils;

import java.util.List;

public class SearchSuggestAdapter extends RecyclerView.Adapter {
    public List<String> suggestions;
    public OnSuggestClickListener clickListener;

    public SearchSuggestAdapter(OnSuggestClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createSuggestHolder(parent);
    }

    @NonNull
    public SearchSuggestHolder createSuggestHolder(@NonNull ViewGroup parent) {
        return new SearchSuggestHolder(StringUtils.inflateView(parent, R.layout.item_search_suggest, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows and bindSuggest is not
        // reached with a null list.
        return suggestions == null ? 0 : suggestions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchSuggestHolder suggestHolder = (SearchSuggestHolder) holder;
        onAfterBind();
    }

    public void onAfterBind() {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position, @NonNull List payloads) {
        bindSuggest((SearchSuggestHolder) holder, position);
    }

    public void bindSuggest(@NonNull SearchSuggestHolder holder, int position) {
        // Position indexes straight into suggestions. A null entry returns early and leaves the
        // recycled row's text, divider and click listener as they were.
        String suggestion = suggestions.get(position);
        if (suggestion == null) {
            return;
        }
        // the last suggestion has no divider below it
        holder.divider.setVisibility(position == suggestions.size() - 1 ? View.GONE : View.VISIBLE);
        holder.tvName.setText(suggestion);
        holder.layout.setOnClickListener(new SearchSuggestClickListener(this, suggestion));
    }

    public interface OnSuggestClickListener {
    }
}
