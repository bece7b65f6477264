/*
 * Holds typed references to four views of one layout: a plain view, two labels and the root
 * constraint layout. Each is assigned once in the protected constructor, which a subclass calls
 * after finding the views in the inflated tree.
 */
package com.selvabex.modulemember.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;

public abstract class PatternLockBinding extends ViewDataBinding {
    public final View lockPatternView;
    public final TextView againDrawTip;
    public final TextView errorTip;
    public final YFYConstraintLayout rootLayout;

    protected PatternLockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View lockPatternView, TextView againDrawTip, TextView errorTip
        , YFYConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lockPatternView = lockPatternView;
        this.againDrawTip = againDrawTip;
        this.errorTip = errorTip;
        this.rootLayout = rootLayout;
    }
}
