package app.listener;

/**
 * Callbacks for a tap and a long press on a list item, addressed by position, and for a tap on the
 * shelf's add tile.
 */
public interface ItemListener {

    void onAddClick();

    void onItemLongClick(int position);

    void onItemClick(int position);
}
