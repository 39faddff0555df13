/*
 * Holds the reader activity for DownloadDialog; the class declares only this field and its
 * constructor.
 */
package app.ui.handlers;

import d.c.a.dialog.DownloadDialog;
import com.garsatra.books.activity.ReadActivity;

/**
 * Download dialog callback holding the reader activity.
 */
public class DownloadDialogCallback implements DownloadDialog.Callback {
    public final ReadActivity activity;

    public DownloadDialogCallback(ReadActivity activity) {
        this.activity = activity;
    }
}
