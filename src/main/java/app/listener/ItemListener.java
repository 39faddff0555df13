package app.listener;

/**
 * Callbacks for list item changes, addressed by position.
 */
public interface ItemListener {

    void clear();

    void onItemSelected(int position);

    void onItemRemoved(int position);
}
