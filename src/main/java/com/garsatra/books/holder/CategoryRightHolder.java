/*
 * Finds the name text, red line and container of a category list entry.
 */
package com.garsatra.books.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;

public class CategoryRightHolder extends RecyclerView.ViewHolder {

    public TextView nameText;
    public View redLine;
    public View layout;

    public CategoryRightHolder(View itemView) {
        super(itemView);
        nameText = itemView.findViewById(R.id.tv_name);
        redLine = itemView.findViewById(R.id.redLine);
        // The container uses the hot_layout id, the same id that RankingHolder, HotHolder and
        // TagsHolder look up.
        layout = itemView.findViewById(R.id.hot_layout);
    }
}
