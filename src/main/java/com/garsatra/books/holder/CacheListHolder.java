/*
 * Finds the cover, name, download and delete views of a cache list row once per holder.
 */
package com.garsatra.books.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;

public class CacheListHolder extends RecyclerView.ViewHolder {

    public ImageView ivCover;
    /**
     * ivDelete is typed as a TextView, so the iv_delete view must be a TextView or a subclass, or
     * the assignment throws ClassCastException.
     */
    public TextView tvName, tvDown, ivDelete;

    public CacheListHolder(View itemView) {
        super(itemView);
        ivCover = itemView.findViewById(R.id.iv_cover);
        tvName = itemView.findViewById(R.id.tv_name);
        tvDown = itemView.findViewById(R.id.tv_download);
        ivDelete = itemView.findViewById(R.id.iv_delete);
    }

}
