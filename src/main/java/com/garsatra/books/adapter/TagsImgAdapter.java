/*
 * Shows categories as image tiles in a RecyclerView, one item_tag_img row per CategoryBean in
 * categories. The caller assigns the list, and a null list yields no rows. Binding writes the name
 * in traditional or simplified script according to AppConstants.isTraditionalChinese. It then
 * loads the cover through Glide with a centre crop and shows a mask in the night theme. Finally it
 * attaches a TagsImgClickListener built from the adapter and the category.
 */
package com.garsatra.books.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.DDApplication;
import com.garsatra.books.bean.CategoryBean;
import com.garsatra.books.holder.TagsImgHolder;

import app.adapter.listener.TagsImgClickListener;
import d.c.a.util.AppConstants;
import d.c.a.storage.FileUtils;
import app.glide.options.AppUtils;
import app.util.strings.StringUtils;

import java.util.List;

public class TagsImgAdapter extends RecyclerView.Adapter {
    public List<CategoryBean> categories;
    public OnTagImgClickListener clickListener;

    public TagsImgAdapter(OnTagImgClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createTagImgHolder(parent);
    }

    @NonNull
    public TagsImgHolder createTagImgHolder(@NonNull ViewGroup parent) {
        return new TagsImgHolder(StringUtils.inflateView(parent, R.layout.item_tag_img, parent, false));
    }

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        TagsImgHolder holder = (TagsImgHolder) viewHolder;
        CategoryBean categoryBean = categories.get(i);
        // A null category skips every step, so the recycled row keeps its previous name, image and
        // listener.
        if (categoryBean != null) {
            String name;
            if (AppConstants.isTraditionalChinese()) {
                name = AppUtils.convertToTraditional(categoryBean.name);
            } else {
                name = AppUtils.convertToSimplified(categoryBean.name);
            }
            holder.tvName.setText(name);
            String cover = categoryBean.cover;
            // Below Lollipop (API 21), every occurrence of "https" in the cover string becomes
            // "http"; on newer versions the string is used as given.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                cover = cover.replace("https", "http");
            }
            Glide.with(DDApplication.context).load(cover).centerCrop().into(holder.cover);
            // The mask over the image is visible only in the night theme.
            holder.maskImg.setVisibility(FileUtils.isNightTheme() ? View.VISIBLE : View.GONE);
            holder.layout.setOnClickListener(new TagsImgClickListener(this, categoryBean));
        }
    }

    public interface OnTagImgClickListener {
    }
}
