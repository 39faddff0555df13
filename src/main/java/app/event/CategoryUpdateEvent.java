package app.event;

/**
 * Bus payload of "categoryUpdate": the chosen minor category and the sort type of the list to
 * reload.
 */
public class CategoryUpdateEvent {
    public final String minorKey;
    public final String sortType;

    public CategoryUpdateEvent(String minorKey, String sortType) {
        this.minorKey = minorKey;
        this.sortType = sortType;
    }
}
