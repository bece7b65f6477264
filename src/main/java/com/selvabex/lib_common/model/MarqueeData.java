/*
 * Holds a list of marquee items exposed by getItems; this class itself never assigns the list.
 */
package com.selvabex.lib_common.model;

import com.selvabex.libcustomview.view.textmarquee.MarqueeItem;
import java.util.List;

public class MarqueeData {
    private List<MarqueeItem> items;

    public List<MarqueeItem> getItems() {
        return items;
    }
}
