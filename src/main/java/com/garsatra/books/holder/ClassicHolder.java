/*
 * Finds a book card's name, score, intro and word-count texts, plus its cover and mask images,
 * once per holder.
 */
package com.garsatra.books.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;

public class ClassicHolder extends RecyclerView.ViewHolder {

    public TextView tvName, tvScore, tvShortInfo, tvWords;
    public ImageView cover, mask;
    public View bookCardView;

    public ClassicHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_name);
        tvScore = itemView.findViewById(R.id.tv_score);
        cover = itemView.findViewById(R.id.cover);
        mask = itemView.findViewById(R.id.mask);
        tvShortInfo = itemView.findViewById(R.id.tv_shortInfo);
        // The word count uses tv_words_count, and the card container uses classic_layout.
        tvWords = itemView.findViewById(R.id.tv_words_count);
        bookCardView = itemView.findViewById(R.id.classic_layout);
    }
}
