package app.wheel.label;

/**
 * Supplies the text a wheel shows for an item.
 */
public interface LabelProvider {
    /**
     * Text the wheel draws for this item.
     */
    String getLabel();
}
