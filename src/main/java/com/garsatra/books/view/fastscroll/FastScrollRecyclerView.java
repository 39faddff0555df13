/*
 * Adds nothing to RecyclerView: each of its three constructors only forwards its arguments to the
 * matching superclass constructor, so inflating it from XML works with or without a style
 * attribute.
 */
package com.garsatra.books.view.fastscroll;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The chapter list's RecyclerView; its callers use it as a plain RecyclerView.
 */
public class FastScrollRecyclerView extends RecyclerView {

    public FastScrollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public FastScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FastScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
