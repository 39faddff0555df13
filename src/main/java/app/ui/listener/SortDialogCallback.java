/*
 * SortDialog.Callback that only carries the shelf fragment; RankMenuListener passes one instance
 * to both sort-option listeners.
 */
package app.ui.listener;

import com.garsatra.books.fragment.BookselfFragment;

import d.c.a.dialog.SortDialog;

public class SortDialogCallback implements SortDialog.Callback {

    public final BookselfFragment fragment;

    public SortDialogCallback(BookselfFragment ownerFragment) {
        this.fragment = ownerFragment;
    }
}
