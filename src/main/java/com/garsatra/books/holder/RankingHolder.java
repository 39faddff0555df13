/*
 * Finds the name text, red line and container of a ranking list entry, using the same three ids as
 * CategoryRightHolder.
 */
package com.garsatra.books.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;

public class RankingHolder extends RecyclerView.ViewHolder {

    public TextView nameText;
    public View redLine;
    public View layout;

    public RankingHolder(View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.tv_name);
        redLine = itemView.findViewById(R.id.redLine);
        layout = itemView.findViewById(R.id.hot_layout);
    }
}
