/*
 * Finds the text and container of a feedback row, using the same tv_error and error_item_layout
 * ids as ErrorHolder but without its image.
 */
package com.garsatra.books.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;

public class FeedbackHolder extends RecyclerView.ViewHolder {

    public TextView tvError;
    public View layout;

    public FeedbackHolder(View itemView) {
        super(itemView);
        tvError = itemView.findViewById(R.id.tv_error);
        layout = itemView.findViewById(R.id.error_item_layout);
    }
}
