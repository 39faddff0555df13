package com.garsatra.books.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.bean.RankingBook;
import com.garsatra.books.holder.RankBookHolder;

import app.adapter.listener.RankBookClickListener;
import app.adapter.listener.RankBookLongClickListener;
import app.listener.ItemListener;
import d.c.a.storage.FileUtils;
import app.glide.options.AppUtils;
import app.util.strings.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows RankingBook entries with cover, night mask, title, author, rating, optional minor
 * category, follower count and a divider. Binding happens directly in the two-argument
 * onBindViewHolder. Click and long-click listeners receive this adapter and the position. The
 * items list starts empty, so getItemCount needs no null check; itemListener is set through
 * setOnBookClickListener.
 */
public class RankBookAdapter extends RecyclerView.Adapter<RankBookHolder> {

    public List<RankingBook> items = new ArrayList<>();
    public ItemListener itemListener;

    @NonNull
    @Override
    public RankBookHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull RankBookHolder holder, int position) {

        // Out-of-range positions return quietly instead of throwing from items.get.
        if (position < 0 || position > items.size() - 1) {
            return;
        }

        RankingBook item = items.get(position);
        if (item == null) {
            return;
        }

        //click
        holder.itemView.setOnClickListener(new RankBookClickListener(this, position));
        holder.itemView.setOnLongClickListener(new RankBookLongClickListener(this, position));

        AppUtils.loadCenterCropImage(item.cover, holder.ivCover);

        boolean isNight = FileUtils.isNightTheme();
        holder.ivMask.setVisibility(isNight ? View.VISIBLE : View.GONE);

        holder.tvName.setText(item.title);
        holder.tvAuthor.setText(item.author);

        // The rating text comes from retentionRatio, formatted like the score elsewhere.
        holder.tvScore.setText(AppUtils.formatRating(item.retentionRatio));
        holder.tvMinor.setText(item.minorCate);
        // TextUtils.isEmpty treats null and "" alike, so a missing minor category hides the tag.
        holder.tvMinor.setVisibility(TextUtils.isEmpty(item.minorCate) ? View.GONE : View.VISIBLE);
        holder.tvPeopele.setText(AppUtils.formatReadCountText(item.latelyFollower));

        // The divider is hidden only on the last row.
        holder.line.setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);

    }

    @NonNull
    public RankBookHolder createHolder(@NonNull ViewGroup viewGroup) {
        RankBookHolder holder = new RankBookHolder(StringUtils.inflateView(viewGroup, R.layout.item_ranking_book, null, false));
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnBookClickListener(ItemListener listener) {
        this.itemListener = listener;
    }
}
