package app.wheel.item;

/**
 * Supplies the items shown by a wheel.
 *
 * @param <T> item type
 */
public interface ItemProvider<T> {
    /**
     * Number of items the wheel can take from getItem.
     */
    int getItemCount();

    /**
     * Returns the item at the given position in the wheel.
     */
    T getItem(int position);
}
