/*
 * Maps each CircleTimeView attribute to its position in one attribute-id array.
 */
package app.res.ids;

public final class CircleTimeStyleable {

    /**
     * Entry order must match the index constants below: text_size, 6, reads the seventh and last
     * entry.
     */
    public static final int[] CircleTimeView = { 0x7f040094, 0x7f040095, 0x7f0401c4, 0x7f04020b, 0x7f0402f7, 0x7f0402f8, 0x7f0402f9 };

    public static final int CircleTimeView_circle_color = 0;

    public static final int CircleTimeView_circle_width = 1;

    public static final int CircleTimeView_max_time = 2;

    public static final int CircleTimeView_redus_color = 3;

    public static final int CircleTimeView_text_color = 4;

    public static final int CircleTimeView_text_redus = 5;

    public static final int CircleTimeView_text_size = 6;
}
