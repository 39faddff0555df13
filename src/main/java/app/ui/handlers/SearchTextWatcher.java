package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.garsatra.books.activity.SearchActivity;

import app.mvp.view.ISearchPresenter;

/**
 * Follows the search box: an empty box hides the suggestion, result and empty views (showing hot
 * words and history again) and the clear button; typed text asks for suggestions, unless the text
 * was put there by a click that searches it at once (searchStarted).
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String key = s.toString().trim();
        if (key.isEmpty()) {
            activity.suggestRecycler.setVisibility(View.GONE);
            activity.resultRecycler.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.GONE);
            activity.binding.clear.setVisibility(View.GONE);
            return;
        }
        activity.binding.clear.setVisibility(View.VISIBLE);
        if (activity.searchStarted) {
            activity.searchStarted = false;
            return;
        }
        ((ISearchPresenter) activity.presenter).loadSuggestions(key);
    }
}
