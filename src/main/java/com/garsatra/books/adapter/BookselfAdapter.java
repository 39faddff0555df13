/*
 * Bookshelf grid adapter. An entry flagged isAddMore renders as an "add" tile and all other
 * entries render as book cards. editMode switches the cards between browsing, which shows the
 * update, recent-read and top markers, and selecting, which shows checkboxes. Each card shows the
 * cover, the title converted to traditional or simplified script to match the app language, and a
 * progress line built from per-book values in AppPrefs. Click and long-click listeners receive the
 * adapter and the bound index.
 */
package com.garsatra.books.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.DDApplication;
import com.garsatra.books.bean.RecommendBook;
import com.garsatra.books.data.ReadProgress;
import com.garsatra.books.holder.BookselfAddHolder;
import com.garsatra.books.holder.BookselfGridHolder;

import app.adapter.listener.BookselfActionListener;
import app.adapter.listener.BookselfItemClickListener;
import app.adapter.listener.BookselfLongClickListener;
import app.reader.data.ProgressManager;
import app.reader.data.BookDao;
import app.glide.options.AppUtils;
import app.listener.ItemListener;
import d.c.a.storage.FileUtils;
import d.c.a.util.AppConstants;
import d.c.a.util.AppPrefs;
import app.util.strings.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BookselfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<RecommendBook> books = new ArrayList<>();
    public ItemListener itemListener;
    public boolean editMode;
    /**
     * onCreateViewHolder treats every non-zero view type as the add tile, so this value only needs
     * to be non-zero.
     */
    public int addMoreViewType = 1;

    public void setOnBookItemClickListener(ItemListener listener) {
        this.itemListener = listener;
    }

    /**
     * The add tile is never counted. For example, three selected entries, one of them the add
     * tile, give 2.
     */
    public int countSelected() {
        int count = 0;
        for (int i = 0; i < books.size(); i++) {
            RecommendBook book = books.get(i);
            if (book.isSeleted && !book.isAddMore) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        RecommendBook book = books.get(position);
        // A null entry gets the book-card type, and onBindViewHolder later skips it.
        if (book != null && book.isAddMore) {
            return addMoreViewType;
        }
        return 0;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new BookselfGridHolder(
                    StringUtils.inflateView(parent, R.layout.item_bookself_grid, null, false));
        } else {
            return new BookselfAddHolder(
                    StringUtils.inflateView(parent, R.layout.item_bookself_add, null, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        int holderIndex = i;
        // Positions outside the list return early and leave the holder showing its previous
        // content.
        if (holderIndex < 0 || holderIndex > books.size() - 1) {
            return;
        }
        RecommendBook book = books.get(holderIndex);
        if (book == null) {
            return;
        }
        if (viewHolder instanceof BookselfGridHolder) {
            final String name;
            int nextChapter;
            int startPos;
            int endPos;
            int lastChapterIndex;
            int max;
            // In edit mode the update, recent-read and top markers are hidden and the checkbox is
            // shown. The recent-read marker also needs both isRecentRead and hasReadBefore.
            BookselfGridHolder holder = (BookselfGridHolder) viewHolder;
            // 是否显示更新图标
            holder.ivUpdate.setVisibility(editMode ? View.GONE : book.hasUpdate ?
                    View.VISIBLE : View.GONE);
            // 是否显示复选框
            holder.checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
            // 是否显示最近阅读标志
            holder.tvRecentRead.setVisibility(editMode || !book.isRecentRead ||
                    !book.hasReadBefore ? View.GONE : View.VISIBLE);
            // 设置复选框状态
            holder.checkBox.setChecked(book.isSeleted);
            // 是否显示置顶图标
            holder.ivTop.setVisibility(editMode || !BookDao.isTopped(book) ?
                    View.GONE : View.VISIBLE);
            // The listeners keep the index given at bind time, not a live adapter position.
            holder.layout.setOnClickListener(new BookselfItemClickListener(this, holderIndex));
            holder.layout.setOnLongClickListener(new BookselfLongClickListener(this, holderIndex));

            AppUtils.loadCenterCropImage(book.cover, holder.ivCover);

            // In night theme a mask is shown over the cover.
            holder.ivMask.setVisibility(FileUtils.isNightTheme() ? View.VISIBLE : View.GONE);
            // 设置书名
            if (AppConstants.isTraditionalChinese()) {
                name = AppUtils.convertToTraditional(book.bookName);
            } else {
                name = AppUtils.convertToSimplified(book.bookName);
            }
            holder.tvBookTitle.setText(name);
            // 设置章节
            ProgressManager progressManager = ProgressManager.getInstance();
            String bookId = String.valueOf(book._id);
            // Progress is read under keys built from the book id, such as "42_chapter", with
            // defaults of 1, 0 and 0. The number displayed is the ReadProgress lastChapter plus
            // one.
            nextChapter = AppPrefs.getInstance().getInt(bookId + "_chapter", 1);
            startPos = AppPrefs.getInstance().getInt(bookId + "_startPosition", 0);
            endPos = AppPrefs.getInstance().getInt(bookId + "_endPosition", 0);
            ReadProgress progress = new ReadProgress(nextChapter, startPos, endPos);
            lastChapterIndex = progress.lastChapter + 1;
            int allChapter = book.chaptersCount;
            int chaptersRealCount = book.chaptersRealCount;
            // chaptersRealCount is used as the total only when it is positive and differs from
            // chaptersCount. For example, 500 and 480 give "n/480", and 500 and 0 give "n/500".
            if (chaptersRealCount > 0 && chaptersRealCount != allChapter) {
                max = chaptersRealCount;
            } else {
                max = allChapter;
            }
            String chapter = lastChapterIndex +
                    "/" + max +
                    DDApplication.context.getString(R.string.chapter);
            // 没阅读过显示"未阅读"
            if (!book.hasReadBefore) {
                chapter = DDApplication.getStringById(R.string.never_read);
            }
            holder.tvChapter.setText(chapter);
        } else if (viewHolder instanceof BookselfAddHolder) {
            BookselfAddHolder holder = (BookselfAddHolder) viewHolder;
            // The add tile's button is hidden while in edit mode.
            holder.add.setVisibility(editMode ? View.GONE : View.VISIBLE);
            holder.add.setOnClickListener(new BookselfActionListener(this));
        }

    }

    @Override
    public int getItemCount() {
        return books.size();
    }
}
