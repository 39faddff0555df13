/*
 * View contract with a loading call and a call receiving category tags.
 */
package app.mvp.view;

import app.mvp.BaseView;

import com.garsatra.books.bean.CategoryTags;

public interface CategoryTagsView extends BaseView {

    void showLoading();

    void showCategoryTags(CategoryTags tags);

}
