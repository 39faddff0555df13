/*
 * Finds the views of a tagged book row: the info layout, a divider, the cover and mask, a
 * TagContainerLayout for the tags, and the name, major and score texts.
 */
package com.garsatra.books.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.view.androidtagview.TagContainerLayout;

public class TagBookHolder extends RecyclerView.ViewHolder {
    public View layout;
    public View line;
    public ImageView ivCover, ivMask;
    public TagContainerLayout tagContainerLayout;
    public TextView tvName, tvMajor, tvScore;

    public TagBookHolder(@NonNull View itemView) {
        super(itemView);
        layout = itemView.findViewById(R.id.bookInfoLayout);
        line = itemView.findViewById(R.id.line);
        ivCover = itemView.findViewById(R.id.cover);
        ivMask = itemView.findViewById(R.id.mask);
        // The tags id must point to a TagContainerLayout, or the assignment throws
        // ClassCastException.
        tagContainerLayout = itemView.findViewById(R.id.tags);
        tvName = itemView.findViewById(R.id.name);
        tvMajor = itemView.findViewById(R.id.major);
        tvScore = itemView.findViewById(R.id.score);
    }
}
