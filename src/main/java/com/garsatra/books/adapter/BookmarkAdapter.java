/*
 * Shows bookmarks in a RecyclerView using item_bookmark rows. The two-argument onBindViewHolder
 * only calls the empty onBindComplete. RecyclerView binds through the payload overload, which is
 * overridden here and does the real work in bindBookmark. Each row shows a numbered title, the
 * bookmarked text with all whitespace removed, and click and long-click listeners that hold the
 * adapter and that row's bookmark.
 */
package com.garsatra.books.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.bean.BookMark;
import com.garsatra.books.holder.BookMarkHolder;

import app.adapter.listener.BookmarkClickListener;
import app.adapter.listener.BookmarkLongClickListener;
import app.util.strings.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class BookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<BookMark> bookmarks = new ArrayList<>();
    public OnBookmarkClickListener listener;

    public BookmarkAdapter(OnBookmarkClickListener listener) {
        this.listener = listener;
    }

    /**
     * Empty hook, and it is the only thing the two-argument bind does.
     */
    public void onBindComplete() {
    }

    @NonNull
    public BookMarkHolder createHolder(@NonNull ViewGroup parent) {
        return new BookMarkHolder(StringUtils.inflateView(parent, R.layout.item_bookmark, parent, false));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindComplete();
    }

    public void bindBookmark(@NonNull BookMarkHolder holder, int position) {
        BookMark bookmark = bookmarks.get(position);

        String text;
        // The title falls back to the chapter name when the content is null, empty or only
        // whitespace. For example, content "  " shows the chapter name.
        if (bookmark.getContent() == null || bookmark.getContent().length() == 0
                || bookmark.getContent().trim().length() == 0) {
            text = bookmark.getChapterName();
        } else {
            text = bookmark.getContent();
        }

        // position + 1 is added as a number before the string concatenation. Position 0 with text
        // "Intro" gives "1.Intro:".
        holder.tvName.setText(position + 1 + "." + text + ":");

        String delReturn;
        if (bookmark.getBookContent() == null) {
            delReturn = "";
        } else {
            // "\\s*" matches every run of whitespace, so all spaces, tabs and line breaks are
            // removed. For example, "a b\nc" becomes "abc". The pattern is compiled again on every
            // bind.
            delReturn = Pattern.compile("\\s*|\t|\r|\n")
                    .matcher(bookmark.getBookContent())
                    .replaceAll("");
        }
        holder.tvContent.setText(delReturn);

        holder.cardView.setOnClickListener(
                new BookmarkClickListener(this, bookmark));
        holder.cardView.setOnLongClickListener(
                new BookmarkLongClickListener(this, bookmark));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                                 @NonNull List payloads) {
        BookMarkHolder bookMarkHolder = (BookMarkHolder) holder;
        bindBookmark(bookMarkHolder, position);
    }

    @Override
    public int getItemCount() {
        // Guards against the public list being set to null.
        return bookmarks == null ? 0 : bookmarks.size();
    }

    public interface OnBookmarkClickListener {

    }
}
