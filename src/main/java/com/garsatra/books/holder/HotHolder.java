/*
 * Finds a hot book item's name and tvPerson texts, its cover and mask images, and its hot_layout
 * container.
 */
package com.garsatra.books.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;

public class HotHolder extends RecyclerView.ViewHolder {

    public TextView tvName, tvPerson;
    public ImageView cover, mask;
    public View layout;

    public HotHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_name);
        cover = itemView.findViewById(R.id.cover);
        mask = itemView.findViewById(R.id.mask);
        // tvPerson reads the tv_person id.
        tvPerson = itemView.findViewById(R.id.tv_person);
        layout = itemView.findViewById(R.id.hot_layout);
    }
}
