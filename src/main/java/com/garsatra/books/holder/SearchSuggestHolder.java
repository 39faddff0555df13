/*
 * Finds a search suggestion's text and container through the same ids as SearchHistoryHolder, plus
 * a divider from the line id.
 */
package com.garsatra.books.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;

public class SearchSuggestHolder extends RecyclerView.ViewHolder {
    public TextView tvName;
    public View layout;
    public View divider;

    public SearchSuggestHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.suggest_name);
        layout = itemView.findViewById(R.id.suggest_layout);
        divider = itemView.findViewById(R.id.line);
    }
}
