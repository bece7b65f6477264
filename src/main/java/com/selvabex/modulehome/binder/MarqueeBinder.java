/*
 * Fills each vertical text marquee with the MarqueeData item's list of lines, passing a new
 * HomeMarqueeClickListener on every bind to receive the marquee's taps.
 */
package com.selvabex.modulehome.binder;

import com.selvabex.lib_common.item.binder.TextMarqueeBinder;
import com.selvabex.lib_common.model.MarqueeData;
import com.selvabex.libcustomview.view.textmarquee.TextMarqueeVertical;

public class MarqueeBinder extends TextMarqueeBinder {

    @Override
    protected void bindMarquee(TextMarqueeVertical textMarqueeVertical, MarqueeData item) {
        textMarqueeVertical.setTextArrays(item.getItems(), true, new HomeMarqueeClickListener(MarqueeBinder.this));
    }
}
