/*
 * Implements ViewBinding with no fields, factory methods or lookups; getRoot returns null.
 */
package com.garsatra.books.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemErrorBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
