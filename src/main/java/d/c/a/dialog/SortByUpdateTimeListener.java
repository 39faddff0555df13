/*
 * Handles the update-time choice in the sort dialog. It stores sort method 0 under
 * key_sort_method, asks the shelf fragment's presenter to reload the shelf, and dismisses. 0 is
 * also the default FileUtils.getSortMethod returns when nothing is stored.
 */
package d.c.a.dialog;

import android.view.View;

import com.garsatra.books.fragment.base.BaseFragment;

import d.c.a.util.AppPrefs;
import app.ui.listener.SortDialogCallback;
import app.mvp.view.IRecommendPresenter;

public final class SortByUpdateTimeListener
        implements View.OnClickListener {
    public final SortDialog dialog;
    public final SortDialog.Callback callback;

    @Override
    public final void onClick(View view) {
        AppPrefs appPrefs = AppPrefs.getInstance();
        appPrefs.editor.putInt("key_sort_method", 0);
        // The value is committed before reloadShelf is called, so the new method is stored by the
        // time the reload is requested.
        appPrefs.editor.commit();
        // The callback must be a SortDialogCallback whose fragment presenter is an IRecommendPresenter, or
        // the casts throw.
        BaseFragment fragment = ((SortDialogCallback) callback).fragment;
        ((IRecommendPresenter) fragment.presenter).reloadShelf();
        dialog.dismiss();
    }

    public SortByUpdateTimeListener(SortDialog sortDialog, SortDialog.Callback callback) {
        dialog = sortDialog;
        this.callback = callback;
    }
}
