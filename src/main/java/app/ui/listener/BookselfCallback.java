package app.ui.listener;

import com.garsatra.books.fragment.BookselfFragment;

import app.dialog.SortDialog;

/**
 * Holds the shelf fragment for the sort dialog's listeners.
 */
public class BookselfCallback implements SortDialog.SortDialogCallback {

    public final BookselfFragment ownerFragment;

    public BookselfCallback(BookselfFragment ownerFragment) {
        this.ownerFragment = ownerFragment;
    }
}
