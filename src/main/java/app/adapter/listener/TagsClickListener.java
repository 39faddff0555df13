/*
 * Handles a tap on one tag: it logs the tag under the fragment's title, then opens
 * TagBooksActivity with the tag name and the fragment's gender as extras. The adapter's click
 * listener must be the TagsFragment that hosts the list.
 */
package app.adapter.listener;

import android.content.Intent;
import android.view.View;

import com.garsatra.books.activity.TagBooksActivity;
import com.garsatra.books.adapter.TagsAdapter;
import com.garsatra.books.bean.CategoryBean;
import com.garsatra.books.fragment.TagsFragment;

import app.glide.options.AppUtils;

/**
 * 标签点击监听器: opens the books of the tag, for the page's gender.
 */
public final class TagsClickListener implements View.OnClickListener {
  public final TagsAdapter adapter;

  public final CategoryBean category;

  public TagsClickListener(TagsAdapter adapter, CategoryBean category) {
    this.adapter = adapter;
    this.category = category;
  }

  /**
   * 点击事件
   */
  @Override
  public final void onClick(View view) {
    TagsFragment fragment = (TagsFragment) adapter.clickListener;
    // Male pages log dh_sorts_male_click and female pages dh_sorts_female_click; both carry the
    // same type and name pairs.
    AppUtils.trackEventWithTwoParams(fragment.isMale ? "dh_sorts_male_click" : "dh_sorts_female_click",
        "type", fragment.tagTitle, "name", category.name);
    Intent intent = new Intent(fragment.getActivity(), TagBooksActivity.class);
    intent.putExtra("key_tag", category.name);
    intent.putExtra("key_gender", fragment.isMale);
    fragment.startActivity(intent);
  }
}
