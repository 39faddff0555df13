package com.garsatra.books.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garsatra.books.view.fastscroll.FastScrollRecyclerView;

/**
 * View binding for the catalog fragment; its only child reference is the fast-scroll chapter list.
 */
public final class FragmentCatlogBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FastScrollRecyclerView catalogList;

    public FragmentCatlogBinding(@NonNull RelativeLayout rootView, @NonNull FastScrollRecyclerView catalogList) {
        this.rootView = rootView;
        this.catalogList = catalogList;
    }

    /**
     * Returns the constructor's rootView unchanged.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
