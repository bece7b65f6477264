/*
 * Text paired with a visibility code that callers read through getVisibility.
 */
package com.selvabex.lib_common.model;

import com.selvabex.lib_common.base.theme.ThemeConfig;

public class VisibleTextItem extends ThemeConfig {

    private String text;
    private int visibility;

    public VisibleTextItem(String text, boolean visible) {
        this.text = text;
        // A visible item gets code 0 and a hidden one code 4.
        visibility = visible ? 0 : 4;
    }

    public String getText() {
        return text;
    }

    public int getVisibility() {
        return visibility;
    }

}
