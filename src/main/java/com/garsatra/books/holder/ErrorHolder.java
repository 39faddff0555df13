/*
 * Finds the views of an error choice row: its text, a selection image and the row container.
 */
package com.garsatra.books.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;

public class ErrorHolder extends RecyclerView.ViewHolder {

    /**
     * radioButton is an ImageView, so the radioBtn view must be an ImageView or a subclass.
     */
    public ImageView radioButton;
    public TextView tvError;
    public View layout;

    public ErrorHolder(View itemView) {
        super(itemView);
        tvError = itemView.findViewById(R.id.tv_error);
        radioButton = itemView.findViewById(R.id.radioBtn);
        layout = itemView.findViewById(R.id.error_item_layout);
    }
}
