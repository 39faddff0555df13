/*
 * Shows the category tabs using item_ranking rows. The row at selectedPosition is drawn as
 * selected, with bold text in the selected color, a visible red line and the primary background.
 * Every other row is drawn normally. Names are converted to traditional or simplified script to
 * match the app language. Binding goes through the payload overload into bindCategory, whose click
 * listener gets the adapter, the index and the unconverted name.
 */
package com.garsatra.books.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.holder.CategoryRightHolder;

import app.adapter.listener.CategoryTabClickListener;
import app.glide.options.AppUtils;
import d.c.a.util.AppConstants;
import app.util.strings.StringUtils;

import java.util.List;

public class CategoryRightAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<String> categories;
    public OnCategoryClickListener listener;
    /**
     * Starts at 0, so the first tab is highlighted before any click. Only bindCategory reads it,
     * so a change shows only on rows that are bound again.
     */
    public int selectedPosition = 0;

    public CategoryRightAdapter(OnCategoryClickListener listener) {
        this.listener = listener;
    }

    /**
     * Empty hook, and it is the only thing the two-argument bind does.
     */
    public void onBindComplete() {
    }

    @NonNull
    public CategoryRightHolder createHolder(@NonNull ViewGroup parent) {
        return new CategoryRightHolder(StringUtils.inflateView(parent, R.layout.item_ranking, parent, false));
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

    public void bindCategory(@NonNull CategoryRightHolder holder, int position) {
        int holderIndex = position;
        String category = categories.get(holderIndex);
        // A null entry returns early and leaves the row as it was last bound.
        if (category == null) {
            return;
        }
        Context context = holder.nameText.getContext();
        if (holderIndex == selectedPosition) {
            holder.nameText.setTextColor(context.getResources()
                    .getColor(R.color.color_tab_selected));
            holder.nameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.redLine.setVisibility(View.VISIBLE);
            holder.layout.setBackgroundColor(context.getResources()
                    .getColor(R.color.colorPrimary));
        } else {
            // INVISIBLE keeps the line's space, so the text does not shift between the selected
            // and unselected states.
            holder.redLine.setVisibility(View.INVISIBLE);
            holder.nameText.setTypeface(Typeface.DEFAULT);
            holder.nameText.setTextColor((context.getResources()
                    .getColor(R.color.color_left_tag_text)));
            holder.layout.setBackgroundColor(context.getResources()
                    .getColor(R.color.search_result_bg));
        }

        String categoryName;

        if (AppConstants.isTraditionalChinese()) {
            categoryName = AppUtils.convertToTraditional(category);
        } else {
            categoryName = AppUtils.convertToSimplified(category);
        }

        holder.nameText.setText(categoryName);
        // The listener receives the original category string, not the converted display name.
        holder.layout.setOnClickListener(new CategoryTabClickListener(this, holderIndex, category));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                                 @NonNull List payloads) {
        bindCategory((CategoryRightHolder) holder, position);
    }

    public interface OnCategoryClickListener {

    }

    @Override
    public int getItemCount() {
        // Returns 0 until a category list is set.
        return categories == null ? 0 : categories.size();
    }
}
