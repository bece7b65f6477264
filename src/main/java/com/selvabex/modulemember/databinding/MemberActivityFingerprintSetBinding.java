/*
 * Holds the single typed view of its layout, a YFYPageLoadView, in a public final field assigned
 * once by the protected constructor that a subclass calls.
 */
package com.selvabex.modulemember.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;

public abstract class MemberActivityFingerprintSetBinding extends ViewDataBinding {
    public final YFYPageLoadView pageLoadView;

    protected MemberActivityFingerprintSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , YFYPageLoadView pageLoadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageLoadView = pageLoadView;
    }
}
