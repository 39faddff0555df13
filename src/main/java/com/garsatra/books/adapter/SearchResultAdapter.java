/*
 * Shows SearchResult books with cover, night mask, name, author, rating, intro and a line joining
 * the formatted follower count and category. Binding happens directly in the two-argument
 * onBindViewHolder. A SearchResultClickListener receives the adapter and the bound item. The items
 * list starts empty, so getItemCount needs no null check; the listener is set through
 * setOnBookClickListener since there is no constructor argument.
 */
package com.garsatra.books.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.bean.SearchResult;
import com.garsatra.books.holder.SearchResultHolder;

import app.adapter.listener.SearchResultClickListener;
import d.c.a.storage.FileUtils;
import app.glide.options.AppUtils;
import app.util.strings.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultHolder> {

    public List<SearchResult> items = new ArrayList<>();
    public SearchResultAdapterListener listener;

    public String keyword;

    @NonNull
    @Override
    public SearchResultHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup);
    }


    @Override
    public void onBindViewHolder(@NonNull SearchResultHolder holder, int position) {
        // Out-of-range positions return quietly instead of throwing from items.get.
        if (position < 0 || position > items.size() - 1) {
            return;
        }
        SearchResult item = items.get(position);
        if (item == null) {
            return;
        }

        //click
        holder.itemView.setOnClickListener(new SearchResultClickListener(this, item));

        AppUtils.loadCenterCropImage(item.cover, holder.ivCover);

        boolean isNight = FileUtils.isNightTheme();
        holder.ivMask.setVisibility(isNight ? View.VISIBLE : View.GONE);

        holder.tvName.setText(item.bookName);
        holder.tvAuthor.setText(item.authorName);

        holder.tvScore.setText(AppUtils.formatRating(item.score));
        holder.tvIntro.setText(item.intro);

        // For example a formatted follower count and a category "Fantasy" join as count + " ·
        // Fantasy".
        String content = AppUtils.formatReadCountText(item.follower) + " · " + item.subCate;
        holder.tvReadeCount.setText(content);
        // The divider is hidden only on the last row, and set both ways so recycled holders
        // update.
        holder.line.setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);

    }

    @NonNull
    public SearchResultHolder createHolder(@NonNull ViewGroup viewGroup) {
        SearchResultHolder holder = new SearchResultHolder(StringUtils.inflateView(viewGroup, R.layout.item_search_book, null, false));
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnBookClickListener(SearchResultAdapterListener listener) {
        this.listener = listener;
    }

    public interface SearchResultAdapterListener {
    }

}
