package com.garsatra.books.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.garsatra.books.view.WebLoading;

/**
 * View binding for the bookshelf fragment layout; each field is one view of that layout, assigned
 * once in the constructor.
 */
public final class FragmentBookselfBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final WebLoading loading;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final RecyclerView bookList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    /**
     * The vCenter argument is accepted but not stored, so callers cannot reach that view through
     * this binding.
     */
    public FragmentBookselfBinding(@NonNull RelativeLayout rootView, @NonNull ImageView firstImage,
                                   @NonNull WebLoading loading, @NonNull ImageView secondImage,
                                   @NonNull RecyclerView bookList, @NonNull SwipeRefreshLayout refreshLayout,
                                   @NonNull TextView titleText, @NonNull RelativeLayout vCenter) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.loading = loading;
        this.secondImage = secondImage;
        this.bookList = bookList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    /**
     * Returns the same RelativeLayout passed as rootView, which is the view a fragment should
     * return as its content.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
