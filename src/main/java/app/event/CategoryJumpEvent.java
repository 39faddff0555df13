package app.event;

/**
 * Bus payload of "jumpMainPage" and "jumpCatePage": the page to switch to.
 */
public class CategoryJumpEvent {
    public final int page;

    public CategoryJumpEvent(int page) {
        this.page = page;
    }
}
