/*
 * Selects a ranking category. It records the tapped position as the adapter's selection and
 * redraws the list. It then has the RankingActivity post a ranking event and reload data for the
 * page its ViewPager currently shows.
 */
package app.adapter.listener;

import android.view.View;

import com.garsatra.books.activity.RankingActivity;
import com.garsatra.books.adapter.RankAdapter;
import com.garsatra.books.bean.RankingBean;

/**
 * 排名监听器
 */
public final class RankClickListener implements View.OnClickListener {
  public final RankAdapter adapter;
  
  public final int position;
  
  public final RankingBean ranking;

  /**
   * 初始化
   * @param adapter 排名适配器
   * @param position 位置参数
   * @param ranking 排行榜
   */
  public RankClickListener(RankAdapter adapter, int position, RankingBean ranking) {
    this.adapter = adapter;
    this.position = position;
    this.ranking = ranking;
  }

  /**
   * 响应事件监听器
   */
  @Override
  public final void onClick(View view) {
    // The chained assignment keeps the new selection for the event call. RankingPageListener ends
    // in the same postRankingEvent and updateAdapterData pair when the page changes.
    int selected = adapter.selectedPosition = this.position;
    adapter.notifyDataSetChanged();
    RankingActivity activity = (RankingActivity) adapter.listener;
    activity.postRankingEvent(activity.viewPager.getCurrentItem(), selected);
    activity.updateAdapterData(activity.viewPager.getCurrentItem());
  }
}
