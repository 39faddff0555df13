/*
 * Finds the views of one catalog row: an oval icon, the name text, a selector view and the row
 * container.
 */
package com.garsatra.books.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;

public class CatlogHolder extends RecyclerView.ViewHolder {

    public ImageView ovalIcon;
    public TextView nameText;
    public View selector;
    public View layout;

    public CatlogHolder(View itemView) {
        super(itemView);
        ovalIcon = itemView.findViewById(R.id.oval);
        nameText = itemView.findViewById(R.id.tv_name);
        // The selector comes from item_selector and the container from layout_catlog; either field
        // stays null if its id is absent.
        selector = itemView.findViewById(R.id.item_selector);
        layout = itemView.findViewById(R.id.layout_catlog);
    }
}
