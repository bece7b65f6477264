/*
 * Text entry whose constructors set theme spacing: 16 on the top and bottom widths and the left
 * and right heights, with the top height defaulting to 10.
 */
package com.selvabex.lib_common.model;

import com.selvabex.lib_common.base.theme.ThemeConfig;

public class TextItem extends ThemeConfig {

    private String text;

    public TextItem(String text) {
        this(text, 10);
    }

    public TextItem(String text, int defaultHeight) {
        this.text = text;
        setWidthTop(16);
        setWidthBottom(16);
        setHeightLeft(16);
        setHeightRight(16);
        setHeightTop(defaultHeight);
    }

    public String getText() {
        return text;
    }

}
