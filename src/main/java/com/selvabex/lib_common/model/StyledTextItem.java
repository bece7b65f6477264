/*
 * Text entry carrying a colour resource, a size and a bold flag, with fixed spacing in the
 * inherited theme settings.
 */
package com.selvabex.lib_common.model;

import com.selvabex.lib_common.R;
import com.selvabex.lib_common.base.theme.ThemeConfig;

public class StyledTextItem extends ThemeConfig {

    private boolean bold;
    private int color;
    private int size;
    private String text;

    public StyledTextItem(String text) {
        // Defaults to the white colour, size 16 and not bold.
        this(text, R.color.white, 16, false);
    }

    public StyledTextItem(String text, int colorRes) {
        // Size stays 16 and bold false; only the colour changes.
        this(text, colorRes, 16, false);
    }

    public StyledTextItem(String title, int colorRes, int size) {
        this(title, colorRes, size, false);
    }

    public StyledTextItem(String text, int color, int size, boolean bold) {
        this.text = text;
        this.color = color;
        this.size = size;
        this.bold = bold;
        // Every constructor path ends here, so each item gets 10 on all four width sides of the
        // inherited theme config.
        setWidthBottom(10);
        setWidthTop(10);
        setWidthLeft(10);
        setWidthRight(10);
    }

    public int getColor() {
        return color;
    }

    public int getSize() {
        return size;
    }

    public String getText() {
        return text;
    }

    public boolean isBold() {
        return bold;
    }

}
