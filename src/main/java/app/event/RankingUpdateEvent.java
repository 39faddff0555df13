package app.event;

/**
 * Bus payload of "updateRanking": the ranking id to load into the fragment of tab tabPosition,
 * with its ranking type and title.
 */
public class RankingUpdateEvent {
    public final String bookId;
    public final int tabPosition;
    public final int category;
    public final String rankSort;

    public RankingUpdateEvent(String bookId, int tabPosition, int category, String rankSort) {
        this.bookId = bookId;
        this.tabPosition = tabPosition;
        this.category = category;
        this.rankSort = rankSort;
    }
}
