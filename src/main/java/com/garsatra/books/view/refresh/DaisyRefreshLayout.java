package com.garsatra.books.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The refresh layout of the book lists (tag books, category books).
 */
public class DaisyRefreshLayout extends BaseRefreshLayout {

    public DaisyRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public DaisyRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
