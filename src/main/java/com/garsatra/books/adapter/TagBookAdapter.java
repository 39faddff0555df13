/*
 * Lists category books in a RecyclerView, one item_tag_books row per CateBookBean in books.
 * Binding fills the cover, name, a subtitle, up to four tags and a score. The subtitle joins the
 * sub-category, the formatted word count and, when present, a formatted reader count. It also
 * attaches a TagBookClickListener built from the adapter and the row position. The listener to
 * notify is set through setOnBookClickListener and kept in clickListener.
 */
package com.garsatra.books.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.bean.CateBookBean;
import com.garsatra.books.holder.TagBookHolder;

import app.adapter.listener.TagBookClickListener;
import app.listener.ItemListener;
import d.c.a.storage.FileUtils;
import app.glide.options.AppUtils;
import app.util.strings.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TagBookAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list rather than null, so getItemCount can call size() without a null
     * check.
     */
    public List<CateBookBean> books = new ArrayList<>();
    public ItemListener clickListener;

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createBookHolder(viewGroup);
    }

    @NonNull
    public TagBookHolder createBookHolder(@NonNull ViewGroup viewGroup) {
        return new TagBookHolder(StringUtils.inflateView(viewGroup, R.layout.item_tag_books, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return books.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        TagBookHolder holder = (TagBookHolder) viewHolder;
        // Positions outside 0 to size-1 are ignored; with 3 books only positions 0, 1 and 2 bind.
        if (i >= 0 && i <= (books.size() - 1)) {
            CateBookBean bookBean = books.get(i);
            if (bookBean != null) {
                holder.layout.setOnClickListener(new TagBookClickListener(this, i));
                AppUtils.loadCenterCropImage(bookBean.cover, holder.ivCover);
                // The dark mask over the cover is shown only in the night theme.
                holder.ivMask.setVisibility(FileUtils.isNightTheme() ? View.VISIBLE : View.GONE);
                holder.tvName.setText(bookBean.bookName);
                String countText = AppUtils.formatReadCountText(bookBean.follower);
                StringBuilder subCateText = new StringBuilder();
                // When the formatted reader count is empty, the last separator and segment are
                // dropped. The subtitle then reads subCate · words instead of subCate · words ·
                // readers.
                if (!TextUtils.isEmpty(countText)) {
                    subCateText.append(bookBean.subCate).append(" · ")
                            .append(AppUtils.formatReadCount(bookBean.word))
                            .append(" · ").append(countText);
                } else {
                    subCateText.append(bookBean.subCate).append(" · ")
                            .append(AppUtils.formatReadCount(bookBean.word));
                }
                holder.tvMajor.setText(subCateText);
                List<String> tags = bookBean.tags;
                if (tags != null && !tags.isEmpty()) {
                    List<String> tagList;
                    if (tags.size() > 4) {
                        // subList is a view of the first four tags, so a book with six tags shows
                        // only tags 0 to 3.
                        tagList = tags.subList(0, 4);
                    } else {
                        tagList = tags;
                    }
                    holder.tagContainerLayout.setTags(tagList);
                } else {
                    // Clearing the container stops a recycled row from still showing the previous
                    // book's tags.
                    holder.tagContainerLayout.removeAllViews();
                }
                holder.tvScore.setText(AppUtils.formatRating(bookBean.score));
                // INVISIBLE rather than GONE hides the last row's separator but keeps the space it
                // takes.
                holder.line.setVisibility(i == (books.size() - 1) ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    public void setOnBookClickListener(ItemListener clickListener) {
        this.clickListener = clickListener;
    }
}
