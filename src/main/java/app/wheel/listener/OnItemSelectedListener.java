package app.wheel.listener;

/**
 * The WheelView item selected listener
 * 
 */
public interface OnItemSelectedListener {
    /**
     * index is the position of the item the wheel selected.
     */
    void onItemSelected(int index);
}
