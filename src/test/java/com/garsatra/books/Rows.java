package com.garsatra.books;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays a list out on a phone-sized screen and hands back the holder of one of its rows.
 */
public final class Rows {
    private Rows() {
    }

    @SuppressWarnings("unchecked")
    public static <H extends RecyclerView.ViewHolder> H row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (H) list.findViewHolderForAdapterPosition(position);
    }
}
