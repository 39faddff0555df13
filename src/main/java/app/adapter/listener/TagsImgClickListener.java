/*
 * Handles a tap on one category image: it logs the category under the fragment's title, then opens
 * CategoryItemActivity with the category name and the fragment's gender. The adapter's click
 * listener must be the TagsCateFragment that hosts the list, or the cast throws.
 */
package app.adapter.listener;

import android.content.Intent;
import android.view.View;

import com.garsatra.books.activity.CategoryItemActivity;
import com.garsatra.books.adapter.TagsImgAdapter;
import com.garsatra.books.bean.CategoryBean;
import com.garsatra.books.fragment.TagsCateFragment;

import app.glide.options.AppUtils;

/**
 * 分类图片点击监听器: opens the category screen of the major category, for the page's gender.
 */
public final class TagsImgClickListener implements View.OnClickListener {
  public final TagsImgAdapter adapter;

  public final CategoryBean category;

  public TagsImgClickListener(TagsImgAdapter adapter, CategoryBean category) {
    this.adapter = adapter;
    this.category = category;
  }

  /**
   * 点击事件
   */
  @Override
  public final void onClick(View view) {
    TagsCateFragment fragment = (TagsCateFragment) adapter.clickListener;
    AppUtils.trackEventWithTwoParams(fragment.isMale ? "dh_sorts_male_click" : "dh_sorts_female_click",
        "type", fragment.tagTitle, "name", category.name);
    Intent intent = new Intent(fragment.getActivity(), CategoryItemActivity.class);
    intent.putExtra("key_category", category.name);
    // The gender goes as a boolean, true for male, under the same key_gender key that
    // TagsClickListener uses.
    intent.putExtra("key_gender", fragment.isMale);
    fragment.startActivity(intent);
  }
}
