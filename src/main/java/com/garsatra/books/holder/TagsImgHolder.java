/*
 * Finds the views of an image tag cell: the name text, the cover image with its mask image, and
 * the hot_layout container.
 */
package com.garsatra.books.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;

public class TagsImgHolder extends RecyclerView.ViewHolder {
    public TextView tvName;
    public ImageView cover, maskImg;
    public View layout;

    public TagsImgHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_name);
        cover = itemView.findViewById(R.id.cover);
        // maskImg reads the mask id, which other holders store in fields named mask or ivMask.
        maskImg = itemView.findViewById(R.id.mask);
        layout = itemView.findViewById(R.id.hot_layout);
    }
}
