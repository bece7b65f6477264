/*
 * Tag and display text for one marquee row; nothing here ever assigns either field.
 */
package com.selvabex.libcustomview.view.textmarquee;

public class MarqueeItem {
    private String tag;
    private String text;

    public String getTag() {
        return tag;
    }

    public String getText() {
        return text;
    }
}
