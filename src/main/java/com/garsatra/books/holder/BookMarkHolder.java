/*
 * Finds the name text, content text and card view of a bookmark row once, when RecyclerView
 * creates the holder.
 */
package com.garsatra.books.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;

public class BookMarkHolder extends RecyclerView.ViewHolder {
    public TextView tvName, tvContent;
    public View cardView;

    public BookMarkHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_name);
        tvContent = itemView.findViewById(R.id.tv_content);
        // The card comes from the item_bookmark id; if the layout lacks that id the field is null.
        cardView = itemView.findViewById(R.id.item_bookmark);
    }
}
