/*
 * Finds the name text and hot_layout container of a search keyword item, the same pair of ids that
 * TagsHolder uses.
 */
package com.garsatra.books.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;

public class SearchKeysHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public View layout;
    public SearchKeysHolder(View itemView) {
        super(itemView);
        nameText  = itemView.findViewById(R.id.tv_name);
        layout = itemView.findViewById(R.id.hot_layout);
    }
}
