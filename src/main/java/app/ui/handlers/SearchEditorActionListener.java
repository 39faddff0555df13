/*
 * Runs a search when the keyboard's search action or an Enter key press arrives. The text is
 * trimmed, and only a non-empty keyword hides the keyboard and is saved through the activity.
 */
package app.ui.handlers;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garsatra.books.activity.SearchActivity;

/**
 * The keyboard's search key (or Enter) searches the typed text, when there is any.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The event is null for plain keyboard actions, and only the key-down of Enter counts, so
        // one press is not handled twice.
        boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId != EditorInfo.IME_ACTION_SEARCH && !enter) {
            return false;
        }
        String keyword = v.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            activity.hideKeyboard();
            activity.saveSearchKeyword(keyword);
        }
        return true;
    }
}
