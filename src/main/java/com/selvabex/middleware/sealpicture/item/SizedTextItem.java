package com.selvabex.middleware.sealpicture.item;

import com.selvabex.lib_common.base.theme.ThemeConfig;

public class SizedTextItem extends ThemeConfig {
    private String text;

    public SizedTextItem(String text) {
        this(text, 0);
    }

    /**
     * Passing only heightTop gives both widthTop and widthBottom a default of 16; the one-argument
     * constructor also sets heightTop to 0.
     */
    public SizedTextItem(String text, int heightTop) {
        this(text, heightTop, 16, 16);
    }

    /**
     * The three sizes go to the ThemeConfig setters, and the text is kept read-only.
     */
    public SizedTextItem(String text, int heightTop, int widthTop, int widthBottom) {
        this.text = text;
        setWidthTop(widthTop);
        setWidthBottom(widthBottom);
        setHeightTop(heightTop);
    }

    public String getText() {
        return text;
    }

    /**
     * The text's padding (left, top, right, bottom): the widths set above.
     */
    public int[] getPadding() {
        return getWidths();
    }

    /**
     * The text's margins: the heights set above.
     */
    public int[] getMargins() {
        return getHeights();
    }
}
