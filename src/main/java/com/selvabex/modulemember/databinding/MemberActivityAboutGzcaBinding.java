/*
 * Holds a single view, pageLoadView. The implementing class takes it from slot 0, so it is also
 * the layout's root. No variables are bound.
 */
package com.selvabex.modulemember.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MemberActivityAboutGzcaBinding extends ViewDataBinding {
    @NonNull
    public final com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView pageLoadView;
    protected MemberActivityAboutGzcaBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView pageLoadView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageLoadView = pageLoadView;
    }
}
