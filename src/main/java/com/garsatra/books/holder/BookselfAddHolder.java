/*
 * Finds the bookshelf tile's single add view once, so an adapter can reach it without searching
 * again.
 */
package com.garsatra.books.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;

/**
 * Holder for the bookshelf add tile.
 */
public class BookselfAddHolder extends RecyclerView.ViewHolder {
    public View add;

    public BookselfAddHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById returns null if the inflated layout has no add id.
        add = itemView.findViewById(R.id.add);
    }
}
