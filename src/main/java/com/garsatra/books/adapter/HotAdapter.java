/*
 * Shows HotBookDetail entries in item_hot rows with name, formatted follower count, cover and a
 * night-mode mask. Binding runs through the payloads overload of onBindViewHolder into bindHolder;
 * the two-argument overload only calls the empty onDataBound hook. Each row's layout gets a
 * HotBookClickListener built from the adapter and the bound item.
 */
package com.garsatra.books.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.bean.HotBookDetail;
import com.garsatra.books.holder.HotHolder;

import app.adapter.listener.HotBookClickListener;
import d.c.a.storage.FileUtils;
import app.glide.options.AppUtils;
import app.util.strings.StringUtils;

import java.util.List;

public class HotAdapter extends RecyclerView.Adapter<HotHolder> {

    /**
     * Null until assigned; getItemCount treats null as an empty list.
     */
    public List<HotBookDetail> items;
    public HotAdapterListener listener;

    public HotAdapter(HotAdapterListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public HotHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull HotHolder holder, int position, @NonNull List<Object> payloads) {
        bindHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull HotHolder holder, int pos) {
        onDataBound();
    }

    public void onDataBound() {
    }

    @NonNull
    public HotHolder createHolder(@NonNull ViewGroup viewGroup) {
        HotHolder holder = new HotHolder(StringUtils.inflateView(viewGroup, R.layout.item_hot, null, false));
        return holder;
    }

    /**
     * A null entry returns early, leaving the reused holder unchanged.
     */
    public void bindHolder(@NonNull HotHolder holder, final int position) {
        final HotBookDetail item = items.get(position);
        if (item == null) {
            return;
        }
        holder.tvName.setText(item.bookName);
        holder.tvPerson.setText(AppUtils.formatReadCountText(item.follower));

        AppUtils.loadCenterCropImage(item.cover, holder.cover);

        // Visibility is set both ways on every bind because holders are recycled.
        boolean isNight = FileUtils.isNightTheme();
        holder.mask.setVisibility(isNight ? View.VISIBLE : View.GONE);

        //click
        holder.layout.setOnClickListener(new HotBookClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    public interface HotAdapterListener {
        /**
         * The only listener interface in these adapters that declares a method; bindHolder does
         * not call it itself.
         */
        void onItemClick(HotBookDetail item);
    }

}
