/*
 * Search screen that shows hot words, past searches, live suggestions and results, switching which
 * list is visible as data arrives. initData builds the views and four adapters, and initView asks
 * the SearchPresenter for hot words. The presenter answers through the SearchView methods
 * showHotWords, showSuggestions and showSearchResult. Typing goes to SearchTextWatcher, and the
 * keyboard action goes to SearchEditorActionListener. The search button calls saveSearchKeyword,
 * which stores the keyword in a history capped at 20 and then asks the presenter to search. Hot
 * words rotate eight at a time through the shared hotWords list and keyOffset counter.
 */
package com.garsatra.books.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ddread.lbqwyzmqdb.R;
import com.garsatra.books.activity.base.BaseThemeActivity;
import com.garsatra.books.adapter.SearchHistoryAdapter;
import com.garsatra.books.adapter.SearchKeysAdapter;
import com.garsatra.books.adapter.SearchResultAdapter;
import com.garsatra.books.adapter.SearchSuggestAdapter;
import com.garsatra.books.bean.HotWordsList;
import com.garsatra.books.bean.SearchResultList;
import com.garsatra.books.bean.SearchSuggestList;
import com.garsatra.books.databinding.ActivitySearchBinding;
import com.garsatra.books.view.EmptyView;

import app.ui.handlers.SearchEditorActionListener;
import app.ui.handlers.SearchTextWatcher;
import app.glide.options.AppUtils;
import app.mvp.BasePresenter;
import app.mvp.presenter.SearchPresenter;
import app.mvp.view.ISearchPresenter;
import app.mvp.view.SearchView;
import d.c.a.theme.ThemeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// 搜索界面
public class SearchActivity extends BaseThemeActivity implements SearchView, View.OnClickListener, SearchKeysAdapter.SearchKeysAdapterListener, SearchSuggestAdapter.OnSuggestClickListener, SearchResultAdapter.SearchResultAdapterListener, SearchHistoryAdapter.SearchHistoryAdapterListener{
    public ActivitySearchBinding binding;
    /**
     * Set from binding.empty in initData; made visible when a search returns zero books, and
     * hidden when suggestions or non-empty results arrive.
     */
    public EmptyView emptyView;
    
    public RecyclerView historyRecycler;
    public SearchHistoryAdapter historyAdapter;

    public RecyclerView resultRecycler;
    public SearchResultAdapter resultAdapter;

    /**
     * showSuggestions shows this list and hides the result list, and showSearchResult does the
     * reverse, so after either call only one of the two is on screen.
     */
    public RecyclerView suggestRecycler;
    public SearchSuggestAdapter suggestAdapter;
    public EditText searchEdit;

    public SearchKeysAdapter keysAdapter;
    /**
     * Full hot-word list from the presenter. It starts empty, so refreshHotWords does nothing
     * until showHotWords supplies data.
     */
    public List<String> hotWords = new ArrayList<>();
    /**
     * Position in hotWords of the next word to show. It only grows and is reduced modulo the list
     * size at each read, so the rotation carries on across refreshes and list replacements.
     */
    public int keyOffset = 0;

    public boolean searchStarted = false;

    @Override
    public BasePresenter createPresenter() {
        // Other methods cast presenter to ISearchPresenter, so the object returned here has to
        // implement that interface.
        return new SearchPresenter();
    }

    /**
     * Only requests hot words; the answer arrives later through showHotWords, which fills hotWords
     * and redraws the grid.
     */
    @Override
    public void initView() {
        ((ISearchPresenter)presenter).loadHotWords();
    }

    @Override
    public void initData() {
        // 背景色
        getWindow().getDecorView().setBackgroundColor(ThemeUtils.getBackgroundColor(this));
        // Inflated without a parent, so the root can be cast and passed to setContentView.
        View inflate = getLayoutInflater().inflate(R.layout.activity_search, null, false);
        // root holds the id being looked up at each step. If any required view is missing, the
        // nested ifs end and the exception after them names the id left in root, for example
        // R.id.searchview if the input field is absent.
        int root = R.id.action_bar;
        RelativeLayout actionBar = inflate.findViewById(root);
        if (actionBar != null) {
            root = R.id.back;
            ImageView backIcon = inflate.findViewById(root);
            if (backIcon != null) {
                root = R.id.clear;
                ImageView clearButton = inflate.findViewById(root);
                if (clearButton != null) {
                    root = R.id.empty;
                    EmptyView emptyView = inflate.findViewById(root);
                    if (emptyView != null) {
                        root = R.id.history_clear;
                        TextView historyClear = inflate.findViewById(root);
                        if (historyClear != null) {
                            root = R.id.layout_historyHot;
                            RelativeLayout layoutHistoryHot = inflate.findViewById(root);
                            if (layoutHistoryHot != null) {
                                root = R.id.layout_searchHistory;
                                RelativeLayout rlHistory = inflate.findViewById(root);
                                if (rlHistory != null) {
                                    root = R.id.line;
                                    View line = inflate.findViewById(root);
                                    if (line != null) {
                                        root = R.id.parent;
                                        RelativeLayout parent = inflate.findViewById(root);
                                        if (parent != null) {
                                            root = R.id.recyclerSearchResult;
                                            RecyclerView recyclerSearchResult = inflate.findViewById(root);
                                            if (recyclerSearchResult != null) {
                                                root = R.id.recyclerSearchSuggest;
                                                RecyclerView recyclerSearchSuggest = inflate.findViewById(root);
                                                if (recyclerSearchSuggest != null) {
                                                    root = R.id.recycler_searchWords;
                                                    RecyclerView recyclerSearchWords = inflate.findViewById(root);
                                                    if (recyclerSearchWords != null) {
                                                        root = R.id.rv_search_history;
                                                        RecyclerView rvSearchHistory = inflate.findViewById(root);
                                                        if (rvSearchHistory != null) {
                                                            root = R.id.searchview;
                                                            EditText searchInput = inflate.findViewById(root);
                                                            if (searchInput != null) {
                                                                root = R.id.tv_change_words;
                                                                TextView tvChangeWords = inflate.findViewById(root);
                                                                if (tvChangeWords != null) {
                                                                    root = R.id.view_search;
                                                                    ImageView viewSearch = inflate.findViewById(root);
                                                                    if (viewSearch != null) {
                                                                        // Assumes the layout's root element is a
                                                                        // RelativeLayout; any other type throws
                                                                        // ClassCastException.
                                                                        RelativeLayout rl = (RelativeLayout) inflate;
                                                                        binding = new ActivitySearchBinding(rl, actionBar, backIcon, clearButton, emptyView, historyClear, layoutHistoryHot, rlHistory, line, parent, recyclerSearchResult, recyclerSearchSuggest, recyclerSearchWords, rvSearchHistory, searchInput, tvChangeWords, viewSearch);
                                                                        setContentView(rl);

                                                                        searchEdit = binding.searchview;
                                                                        binding.back.setOnClickListener(this);
                                                                        binding.viewSearch.setOnClickListener(this);
                                                                        binding.clear.setOnClickListener(this);
                                                                        binding.tvChangeWords.setOnClickListener(this);
                                                                        binding.historyClear.setOnClickListener(this);

                                                                        // Hot words show in a two-column grid. The
                                                                        // refreshHotWords call just below returns early
                                                                        // unless hotWords already has entries.
                                                                        keysAdapter = new SearchKeysAdapter(this);
                                                                        binding.recyclerSearchWords.setLayoutManager(new GridLayoutManager(this, 2));
                                                                        binding.recyclerSearchWords.setAdapter(keysAdapter);
                                                                        refreshHotWords();

                                                                        suggestAdapter = new SearchSuggestAdapter(this);
                                                                        suggestRecycler = binding.recyclerSearchSuggest;
                                                                        suggestRecycler.setLayoutManager(new LinearLayoutManager(this));
                                                                        suggestRecycler.setAdapter(suggestAdapter);

                                                                        // The result adapter reports book clicks back to
                                                                        // this activity through SearchResultAdapterListener.
                                                                        resultAdapter = new SearchResultAdapter();
                                                                        resultAdapter.setOnBookClickListener(this);

                                                                        // The explicit this is required because the local
                                                                        // emptyView found above shadows the field.
                                                                        this.emptyView = binding.empty;
                                                                        resultRecycler = binding.recyclerSearchResult;
                                                                        resultRecycler.setLayoutManager(new LinearLayoutManager(this));
                                                                        resultRecycler.setAdapter(resultAdapter);

                                                                        historyAdapter = new SearchHistoryAdapter(this);
                                                                        historyRecycler = binding.rvSearchHistory;
                                                                        historyRecycler.setLayoutManager(new LinearLayoutManager(this));
                                                                        historyRecycler.setAdapter(historyAdapter);
                                                                        // Fills the history list from stored keywords before
                                                                        // the user types anything.
                                                                        loadSearchHistory();

                                                                        // Text changes and the keyboard action each get a
                                                                        // handler built on this activity.
                                                                        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
                                                                        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));

                                                                        // 出现键盘
                                                                        View view = searchEdit;
                                                                        // The field is made focusable in touch mode,
                                                                        // focused, and the soft keyboard is forced open so
                                                                        // typing can start at once. showSoftInput is skipped
                                                                        // if the system returns no input method service.
                                                                        if (view != null) {
                                                                            view.setFocusable(true);
                                                                            view.setFocusableInTouchMode(true);
                                                                            view.requestFocus();
                                                                            InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                                                                            if (inputManager != null) {
                                                                                inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                                                                            }
                                                                        }
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed; getResourceName turns the id left in root into a
        // readable name.
        String name = inflate.getResources().getResourceName(root);
        throw new NullPointerException("Missing required view with ID: " + name);
        
    }

    // 加载搜索记录
    public final void loadSearchHistory() {
        // A null read from storage becomes a fresh empty list, so the adapter never holds null; in
        // both branches the list is redrawn.
        List<String> keywords = AppUtils.getSearchHistory();
        if (keywords != null) {
            historyAdapter.items = keywords;
            historyAdapter.notifyDataSetChanged();
        } else {
            historyAdapter.items = new ArrayList<>();
            historyAdapter.notifyDataSetChanged();
        }
    }

    // 保存搜索记录
    public final void saveSearchKeyword(String keyword) {
        // The stored list is edited in place and written back, so it must be modifiable for
        // iterator.remove and add to work. With no stored list, a new one holding only this
        // keyword is used.
        List<String> keywords = AppUtils.getSearchHistory();
        if (keywords == null) {
            keywords = new ArrayList<>();
            keywords.add(keyword);
        } else {

            // 去除相同的字
            Iterator<String> iterator = keywords.iterator();
            // Drops every earlier copy of the keyword using the null-tolerant TextUtils.equals, so
            // a repeated search moves to the top instead of appearing twice. With [a, b, c] and
            // keyword b, the list becomes [a, c] and then [b, a, c].
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (TextUtils.equals(keyword, key)) {
                    iterator.remove();
                }
            }

            // 最新的搜索记录放在第一位
            keywords.add(0, keyword);
        }

        // 限制记录数量
        int limit = 20;
        // Trims from the end, so the oldest entries go. Walking downward keeps each remaining
        // index valid while removing; with 21 entries, only index 20 is removed.
        int size = keywords.size();
        if (size > limit) {
            for (int i = size - 1; i >= limit; i--) {
                keywords.remove(i);
            }
        }

        // Saves first, then reloads the adapter from storage so the shown history matches what was
        // stored, and only then starts the search through the presenter.
        AppUtils.saveSearchHistory(keywords);
        loadSearchHistory();

        // 搜索显示
        ((ISearchPresenter) presenter).search(keyword);
    }

    // 轮换显示热词
    public final void refreshHotWords() {
        // Returns early while no hot words are loaded, or when showHotWords arrives before
        // initData has built keysAdapter.
        if (hotWords == null || hotWords.isEmpty() || keysAdapter == null) return;

        // Takes up to eight words starting at keyOffset and wraps around the list. With 10 words
        // and keyOffset 0, it shows indices 0 to 7 and leaves keyOffset at 8; the next call shows
        // 8, 9, 0, 1, 2, 3, 4, 5 and leaves 16. With 3 words only 3 are taken, so each refresh
        // shows the same three.
        ArrayList<String> hCurKeys = new ArrayList<>(8);
        for (int i = 0; i < 8 && i < hotWords.size(); i++) {
            hCurKeys.add(hotWords.get(keyOffset % hotWords.size()));
            keyOffset++;
        }
        // The adapter gets a new list on every refresh, never the hotWords list itself.
        keysAdapter.items = hCurKeys;
        keysAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {

        // 清空搜索文字
        if (!TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
            searchEdit.setText("");
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Each id matches a view that was given this listener in initData.
        switch (v.getId()) {
            case R.id.back:
                // 关闭键盘
                hideKeyboard();
                finish();
                break;

            case R.id.clear:
                // Setting the text also fires the SearchTextWatcher attached in initData.
                searchEdit.setText("");
                break;

            case R.id.history_clear:
                // 清空历史记录
                AppUtils.trackEventWithOneParam("search_click", "clean", "clean");
                // Stored history is overwritten with null, and the adapter is emptied directly
                // rather than reloaded from storage.
                AppUtils.saveSearchHistory(null);
                historyAdapter.items = new ArrayList<>();
                historyAdapter.notifyDataSetChanged();
                break;

            case R.id.tv_change_words:
                // 换一换
                AppUtils.trackEventWithOneParam("search_click", "refesh", "refesh");
                // Shows the next eight words in the rotation; keyOffset is not reset.
                refreshHotWords();
                break;

            case R.id.view_search:
                // 搜索控件和历史记录
                String keyword = searchEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    saveSearchKeyword(keyword);
                }
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showSuggestions(SearchSuggestList suggest) {
        // A null response or null keyword list leaves the screen unchanged. Otherwise suggestions
        // replace both the result list and the empty view.
        if (suggest != null && suggest.keywords != null) {
            suggestRecycler.setVisibility(View.VISIBLE);
            resultRecycler.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            suggestAdapter.suggestions = suggest.keywords;
            suggestAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showHotWords(HotWordsList hotWordsList) {
        // Replaces the whole list but keeps keyOffset, so the first words shown come from
        // keyOffset modulo the new size, not from index 0.
        hotWords = hotWordsList.hotWords;
        refreshHotWords();
    }

    @Override
    public void showSearchResult(SearchResultList result, String keyword) {
        // A null result or book list is ignored. An empty book list still shows the result
        // recycler and also the empty view; the keyword is passed to the adapter with the books,
        // and the result count is logged as an analytics event.
        if (result != null && result.books != null) {
            emptyView.setVisibility(result.books.isEmpty() ? View.VISIBLE : View.GONE);
            AppUtils.trackEventWithTwoParams("search_results_show","keyword",keyword,"num",String.valueOf(result.books.size()));
            resultRecycler.setVisibility(View.VISIBLE);
            suggestRecycler.setVisibility(View.GONE);
            resultAdapter.items = result.books;
            resultAdapter.keyword = keyword;
            resultAdapter.notifyDataSetChanged();
        }
    }
}
