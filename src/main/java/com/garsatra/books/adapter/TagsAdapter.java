/*
 * Shows category names as a RecyclerView of item_tag rows, one per CategoryBean in categories. The
 * caller assigns the list, and a null list yields no rows. RecyclerView binds through the payload
 * overload, which fills rows in bindTag; the two-argument overload only runs the empty onAfterBind
 * hook. Each name is converted to traditional or simplified script according to
 * AppConstants.isTraditionalChinese. Each row's click goes to a TagsClickListener built from this
 * adapter and its category.
 */
package com.garsatra.books.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.bean.CategoryBean;
import com.garsatra.books.holder.TagsHolder;

import app.adapter.listener.TagsClickListener;
import d.c.a.util.AppConstants;
import app.glide.options.AppUtils;
import app.util.strings.StringUtils;

import java.util.List;

public class TagsAdapter extends RecyclerView.Adapter {
    public List<CategoryBean> categories;
    public OnTagClickListener clickListener;

    public TagsAdapter(OnTagClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createTagHolder(parent);
    }

    @NonNull
    public TagsHolder createTagHolder(@NonNull ViewGroup parent) {
        return new TagsHolder(StringUtils.inflateView(parent, R.layout.item_tag, parent, false));
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        TagsHolder holder = (TagsHolder) viewHolder;
        onAfterBind();
    }

    /**
     * Empty hook run from the two-argument bind, left for subclasses to override.
     */
    public void onAfterBind() {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder,
                                 int position, @NonNull List payloads) {
        TagsHolder holder = (TagsHolder) viewHolder;
        bindTag(holder, position);
    }

    public void bindTag(@NonNull TagsHolder holder, int position) {
        CategoryBean categoryBean = categories.get(position);
        // A null category returns early, leaving the row's name and click listener as they were.
        if (categoryBean == null) {
            return;
        }
        String name;
        if (AppConstants.isTraditionalChinese()) {
            name = AppUtils.convertToTraditional(categoryBean.name);
        } else {
            name = AppUtils.convertToSimplified(categoryBean.name);
        }
        holder.tvName.setText(name);
        holder.layout.setOnClickListener(new TagsClickListener(this, categoryBean));
    }

    public interface OnTagClickListener {
    }
}
