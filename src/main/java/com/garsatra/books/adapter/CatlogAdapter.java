/*
 * Shows a book's chapter catalogue using item_catlog rows. The row whose chapter durChapterIndex
 * equals currentChapterIndex is styled as current. Rows are then recolored by cache state, and
 * cached rows are also marked selected. The highlight color is loaded in the constructor and the
 * cached color in createHolder. Binding goes through the payload overload into bindChapter, and
 * the item count stays 0 unless both book and chapters are non-null.
 */
package com.garsatra.books.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.bean.BookChapterBean;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.holder.CatlogHolder;

import app.adapter.listener.CatalogItemClickListener;
import app.util.strings.StringUtils;

import java.util.List;

/**
 * 目录Adapter
 */
public class CatlogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<BookChapterBean> chapters;
    public OnCatlogClickListener listener;
    /**
     * Compared with each chapter's durChapterIndex, not with its list position.
     */
    public int currentChapterIndex = 0;
    public RecommendBook book;
    public Context context;
    public int highlightColor;
    /**
     * Set in createHolder. RecyclerView creates a holder before binding one, so it is loaded
     * before bindChapter first reads it.
     */
    public int cachedColor;

    public CatlogAdapter(RecommendBook book, List<BookChapterBean> chapters,
                         OnCatlogClickListener listener, Context context) {
        // acquire book
        this.book = book;
        // acquire chapters
        this.chapters = chapters;
        // acquire listener
        this.listener = listener;
        // acquire context
        this.context = context;
        // get highlight color
        highlightColor = context.getResources().getColor(R.color.book_catlog_hight_light);
    }

    public void onBindComplete() {
    }

    @NonNull
    public CatlogHolder createHolder(@NonNull ViewGroup parent) {
        cachedColor = context.getResources().getColor(R.color.color_catlog_cached);
        return new CatlogHolder(StringUtils.inflateView(parent, R.layout.item_catlog, null, false));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder
                                         holder, int position) {
        onBindComplete();
    }

    public void bindChapter(@NonNull CatlogHolder holder, int position) {
        int holderIndex = position;
        BookChapterBean chapter = chapters.get(holderIndex);
        // The current chapter gets the highlight color, the selector, the selected background,
        // bold text and the red oval. Other rows get the cached color and icon.
        if (chapter.getDurChapterIndex() == currentChapterIndex) {
            holder.nameText.setTextColor(highlightColor);
            holder.selector.setVisibility(View.VISIBLE);
            holder.layout.setBackgroundColor(context.getResources().
                    getColor(R.color.reader_bg_selected_with_alpha));
            holder.nameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.ovalIcon.setImageResource(R.drawable.oval_red);
        } else {
            holder.nameText.setTextColor(cachedColor);
            holder.selector.setVisibility(View.INVISIBLE);
            holder.nameText.setTypeface(Typeface.DEFAULT);
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.reader_bg_normal));
            holder.ovalIcon.setImageResource(R.drawable.oval_cached);
        }
        holder.nameText.setText(chapter.getDurChapterName());

        // For uncached chapters the text color and icon set above are replaced with the uncached
        // ones. An uncached current chapter keeps its bold text, selector and background but loses
        // the highlight color and the red oval.
        if (chapter.getHasCache()) {
            holder.nameText.setSelected(true);
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(R.color.color_catlog_uncached));
            holder.ovalIcon.setImageResource(R.drawable.oval_uncached);
            holder.nameText.setSelected(false);
        }
        // The listener gets the adapter, the row index and the chapter.
        holder.layout.setOnClickListener(new CatalogItemClickListener(this, holderIndex, chapter));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                                 @NonNull List payloads) {
        CatlogHolder catlogHolder = (CatlogHolder) holder;
        bindChapter(catlogHolder, position);
    }

    public interface OnCatlogClickListener {

    }

    @Override
    public int getItemCount() {
        // A null book gives 0 rows even when chapters are present.
        return (book != null && chapters != null) ? chapters.size() : 0;
    }
}
