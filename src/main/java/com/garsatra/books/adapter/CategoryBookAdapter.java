/*
 * Renders a category's book list using item_cate_book rows. Each in-range, non-null entry shows
 * its cover, name, author, intro, a combined follower and word-count line, and a rating. Click and
 * long-click listeners receive the adapter and the index. The divider is hidden on the last row,
 * and a night-theme mask is drawn over covers. itemListener is stored through
 * setOnBookClickListener for use elsewhere.
 */
package com.garsatra.books.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.bean.CateBookBean;
import com.garsatra.books.holder.CategoryBookHolder;

import app.adapter.listener.CategoryBookClickListener;
import app.adapter.listener.CategoryBookLongClickListener;
import app.glide.options.AppUtils;
import app.listener.ItemListener;
import d.c.a.storage.FileUtils;
import app.util.strings.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryBookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CateBookBean> books = new ArrayList<>();
    public ItemListener itemListener;

    public void setOnBookClickListener(ItemListener listener) {
        this.itemListener = listener;
    }

    @NonNull
    public CategoryBookHolder createHolder(@NonNull ViewGroup parent) {
        return new CategoryBookHolder(StringUtils.inflateView(parent, R.layout.item_cate_book, parent, false));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CategoryBookHolder holder = (CategoryBookHolder) viewHolder;
        // Out-of-range or null entries return early, and the recycled holder keeps its old
        // content.
        if (i < 0 || i > books.size() - 1) {
            return;
        }
        CateBookBean book = books.get(i);
        if (book == null) {
            return;
        }
        String wordCount;
        holder.layout.setOnClickListener(new CategoryBookClickListener(this, i));
        holder.layout.setOnLongClickListener(new CategoryBookLongClickListener(this, i));

        AppUtils.loadCenterCropImage(book.cover, holder.ivCover);
        holder.ivMask.setVisibility(FileUtils.isNightTheme() ? View.VISIBLE : View.GONE);
        holder.tvName.setText(book.bookName);
        holder.tvAuthor.setText(book.authorName);
        holder.tvIntro.setText(book.intro);
        // When the follower text is non-empty, it is joined to the word count as "F · W".
        // Otherwise only the word count is shown.
        wordCount = AppUtils.formatReadCountText(book.follower);
        if (!TextUtils.isEmpty(wordCount)) {
            wordCount = StringUtils.newBuilderWithPair(wordCount, " · ").append
                    (AppUtils.formatReadCount(book.word)).toString();
        } else {
            wordCount = AppUtils.formatReadCount(book.word);
        }
        holder.tvWords.setText(wordCount);
        holder.tvScore.setText(AppUtils.formatRating(book.score));
        // INVISIBLE keeps the divider's space on the last row, so all rows keep the same height.
        holder.line.setVisibility(i == books.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return books.size();
    }
}
