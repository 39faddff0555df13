package app.ui.listener;

import com.garsatra.books.fragment.BookselfFragment;

import d.c.a.dialog.SortDialog;

/**
 * Holds the shelf fragment for the sort dialog's listeners.
 */
public class BookselfCallback implements SortDialog.Callback {

    public final BookselfFragment fragment;

    public BookselfCallback(BookselfFragment ownerFragment) {
        this.fragment = ownerFragment;
    }
}
