/*
 * Holds every view of a bookshelf grid cell: the cover with its overlay images, three text views
 * and a checkbox. They are found once at construction, so binding a recycled cell needs no further
 * lookups.
 */
package com.garsatra.books.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;

/**
 * Caches the bookshelf grid cell views.
 */
public class BookselfGridHolder extends RecyclerView.ViewHolder {

    public View layout;
    /**
     * ivTop, ivUpdate and ivMask come from the top, update and mask ids.
     */
    public ImageView ivCover, ivTop, ivUpdate, ivMask;
    public TextView tvRecentRead, tvBookTitle, tvChapter;
    public CheckBox checkBox;

    public BookselfGridHolder(@NonNull View itemView) {
        super(itemView);
        layout = itemView.findViewById(R.id.item_layout);
        ivCover = itemView.findViewById(R.id.cover);
        ivTop = itemView.findViewById(R.id.top);
        ivUpdate = itemView.findViewById(R.id.update);
        ivMask = itemView.findViewById(R.id.mask);
        tvRecentRead = itemView.findViewById(R.id.recentRead);
        // Title and chapter use the bookself_title and bookself_chapter ids.
        tvBookTitle = itemView.findViewById(R.id.bookself_title);
        tvChapter = itemView.findViewById(R.id.bookself_chapter);
        // The checkbox id is the app R's checkbox, which the layout declares.
        checkBox = itemView.findViewById(R.id.checkbox);
    }
}
