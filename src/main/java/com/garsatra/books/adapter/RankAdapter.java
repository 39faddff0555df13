package com.garsatra.books.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.bean.RankingBean;
import com.garsatra.books.holder.RankingHolder;

import app.adapter.listener.RankClickListener;
import d.c.a.util.AppConstants;
import app.glide.options.AppUtils;
import app.util.strings.StringUtils;

import java.util.List;

/**
 * Shows ranking categories as a tab-like list in item_ranking, highlighting the entry at
 * selectedPosition with a selected color, bold text and a red line. Titles are converted to
 * traditional or simplified script according to AppConstants.isTraditionalChinese. Binding runs
 * through the payloads overload of onBindViewHolder into bindHolder; the two-argument overload
 * only calls the empty onDataBound hook. Each row gets a RankClickListener with the adapter,
 * position and item.
 */
public class RankAdapter extends RecyclerView.Adapter<RankingHolder> {

    public List<RankingBean> items;

    /**
     * Index of the highlighted entry, 0 at start so the first row is highlighted; bindHolder reads
     * it only at bind time, so a change shows once rows are rebound.
     */
    public int selectedPosition = 0;

    public RankAdapterListener listener;

    public RankAdapter(RankAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RankingHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull RankingHolder holder, int position, @NonNull List<Object> payloads) {
        bindHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RankingHolder holder, int pos) {
        onDataBound();
    }

    public void onDataBound() {
    }

    @NonNull
    public RankingHolder createHolder(@NonNull ViewGroup viewGroup) {
        RankingHolder holder = new RankingHolder(StringUtils.inflateView(viewGroup, R.layout.item_ranking, viewGroup, false));
        return holder;
    }

    /**
     * A null entry returns early without resetting the reused holder.
     */
    public void bindHolder(@NonNull RankingHolder holder, final int position) {
        final RankingBean item = items.get(position);
        if (item == null) {
            return;
        }
        Context context = holder.nameText.getContext();
        // Both branches set color, typeface and line visibility, so a recycled holder never keeps
        // another row's highlight.
        if (position == selectedPosition) {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_tab_selected));
            holder.nameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.redLine.setVisibility(View.VISIBLE);
        } else {
            holder.redLine.setVisibility(View.INVISIBLE);
            holder.nameText.setTypeface(Typeface.DEFAULT);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_left_tag_text));
        }

        String title = AppConstants.isTraditionalChinese() ?
                AppUtils.convertToTraditional(item.title) :
                AppUtils.convertToSimplified(item.title);

        holder.nameText.setText(title);

        //click
        holder.layout.setOnClickListener(new RankClickListener(this, position, item));
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public interface RankAdapterListener {
    }

}
