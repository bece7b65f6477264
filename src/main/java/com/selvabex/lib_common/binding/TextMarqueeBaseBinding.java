/*
 * Abstract binding base that exposes a vertical text marquee and a notification TextView as final
 * fields. The subclass constructor sets them once, and the base binds no model of its own.
 */
package com.selvabex.lib_common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.textmarquee.TextMarqueeVertical;

public abstract class TextMarqueeBaseBinding extends ViewDataBinding {
    public final TextMarqueeVertical marquee;
    public final TextView notifyText;

    protected TextMarqueeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextMarqueeVertical marquee,
                                     TextView notifyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marquee = marquee;
        this.notifyText = notifyText;
    }


}
