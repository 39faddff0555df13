/*
 * Finds the views of a ranked book row: a divider, the cover and mask, and the name, author,
 * minor, people and score texts.
 */
package com.garsatra.books.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;

public class RankBookHolder extends RecyclerView.ViewHolder {
    public View line;
    public ImageView ivCover, ivMask;
    public TextView tvName, tvAuthor, tvScore, tvPeopele, tvMinor;

    public RankBookHolder(@NonNull View itemView) {
        super(itemView);
        line = itemView.findViewById(R.id.line);
        ivCover = itemView.findViewById(R.id.cover);
        ivMask = itemView.findViewById(R.id.mask);
        tvName = itemView.findViewById(R.id.name);
        tvAuthor = itemView.findViewById(R.id.author);
        tvMinor = itemView.findViewById(R.id.minor);
        // tvPeopele reads the people id, and tvMinor reads the minor id.
        tvPeopele = itemView.findViewById(R.id.people);
        tvScore = itemView.findViewById(R.id.score);
    }
}
