/*
 * Finds the text and container of a search history entry through the suggest_name and
 * suggest_layout ids, which SearchSuggestHolder also uses.
 */
package com.garsatra.books.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;

public class SearchHistoryHolder extends RecyclerView.ViewHolder {
    public TextView tvName;
    public View layout;

    public SearchHistoryHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.suggest_name);
        layout = itemView.findViewById(R.id.suggest_layout);
    }
}
