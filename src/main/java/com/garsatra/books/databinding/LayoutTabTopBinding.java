/*
 * Binding type that holds no views; its getRoot override returns null rather than a view.
 */
package com.garsatra.books.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTabTopBinding implements ViewBinding {
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
