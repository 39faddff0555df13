/*
 * Finds the views of a search result row: a divider, the cover and mask, and the name, author,
 * intro, score and reader-count texts.
 */
package com.garsatra.books.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;

public class SearchResultHolder extends RecyclerView.ViewHolder {

    public View line;
    public ImageView ivCover, ivMask;
    public TextView tvName, tvAuthor, tvScore, tvIntro, tvReadeCount;

    public SearchResultHolder(@NonNull View itemView) {
        super(itemView);
        line = itemView.findViewById(R.id.line);
        ivCover = itemView.findViewById(R.id.cover);
        ivMask = itemView.findViewById(R.id.mask);
        tvName = itemView.findViewById(R.id.name);
        tvAuthor = itemView.findViewById(R.id.author);
        // The intro comes from the sortInfo id rather than CategoryBookHolder's shortInfo, and
        // tvReadeCount comes from readPeople.
        tvIntro = itemView.findViewById(R.id.sortInfo);
        tvScore = itemView.findViewById(R.id.score);
        tvReadeCount = itemView.findViewById(R.id.readPeople);
    }
}
