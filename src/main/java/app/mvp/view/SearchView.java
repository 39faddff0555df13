/*
 * View contract for search that receives results together with a keyword, suggestion lists and hot
 * words, plus a loading call.
 */
package app.mvp.view;

import app.mvp.BaseView;

import com.garsatra.books.bean.HotWordsList;
import com.garsatra.books.bean.SearchResultList;
import com.garsatra.books.bean.SearchSuggestList;

public interface SearchView extends BaseView {

    void showSearchResult(SearchResultList searchResult,String keyword);

    void showLoading();

    void showSuggestions(SearchSuggestList suggestions);

    void showHotWords(HotWordsList words);


}
