/*
 * Finds the name text and hot_layout container of one tag cell once, when the holder is created.
 */
package com.garsatra.books.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;

public class TagsHolder extends RecyclerView.ViewHolder {

    public TextView tvName;
    public View layout;

    public TagsHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_name);
        layout = itemView.findViewById(R.id.hot_layout);
    }
}
