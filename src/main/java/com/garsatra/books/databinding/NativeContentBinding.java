/*
 * Implements ViewBinding with no fields, and getRoot returns null, so no view is reached through
 * it.
 */
package com.garsatra.books.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NativeContentBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
