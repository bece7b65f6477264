/*
 * Per-item state for the seal picture grid, built with chained setters that each return this.
 * Selecting an item also sets backgroundColor to a color resource id, which the adapter resolves;
 * until setSelected is called, that id stays 0.
 */
package com.selvabex.middleware.sealpicture.select;

import com.selvabex.middleware.ColorResourceIds;

public class SealPickerConfig {
    private String title;
    private String subtitle;
    private boolean selected;
    private int padding;
    private int backgroundColor;

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public SealPickerConfig setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    public SealPickerConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public SealPickerConfig setSelected(boolean selected) {
        this.selected = selected;
        // Keeping the colour in step with the selection here lets a payload update redraw only the
        // background.
        backgroundColor = selected ? ColorResourceIds.tansNavigationBg : ColorResourceIds.transparentWhite00;
        return this;
    }

    public SealPickerConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
