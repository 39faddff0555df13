/*
 * Finds the views of one book row in a category list: the info layout, a divider line, the cover
 * with its mask, and the name, author, score, intro and word-count texts.
 */
package com.garsatra.books.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;

public class CategoryBookHolder extends RecyclerView.ViewHolder {
    public View layout;
    public View line;
    public ImageView ivCover, ivMask;
    public TextView tvName, tvAuthor, tvScore, tvIntro, tvWords;

    public CategoryBookHolder(@NonNull View itemView) {
        super(itemView);
        layout = itemView.findViewById(R.id.bookInfoLayout);
        line = itemView.findViewById(R.id.line);
        ivCover = itemView.findViewById(R.id.cover);
        tvName = itemView.findViewById(R.id.name);
        ivMask = itemView.findViewById(R.id.mask);
        tvAuthor = itemView.findViewById(R.id.author);
        // The intro text comes from the shortInfo id, and the row container from bookInfoLayout.
        tvIntro = itemView.findViewById(R.id.shortInfo);
        tvScore = itemView.findViewById(R.id.score);
        tvWords = itemView.findViewById(R.id.words);
    }
}
