/*
 * Finds the views of a reading-history row: a divider line, the cover and mask, and the book name,
 * author, chapter and time texts.
 */
package com.garsatra.books.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;

public class HistoryHolder extends RecyclerView.ViewHolder {

    public View line;
    public ImageView ivCover, ivMask;
    public TextView tvName, tvAuthor, tvTime, tvChapter;

    public HistoryHolder(@NonNull View itemView) {
        super(itemView);
        line = itemView.findViewById(R.id.line);
        ivCover = itemView.findViewById(R.id.cover);
        ivMask = itemView.findViewById(R.id.mask);
        // These text ids carry a book_ prefix, unlike the plain name and author ids that
        // CategoryBookHolder looks up.
        tvName = itemView.findViewById(R.id.book_name);
        tvAuthor = itemView.findViewById(R.id.book_author);
        tvChapter = itemView.findViewById(R.id.book_chapter);
        tvTime = itemView.findViewById(R.id.book_time);
    }
}
