/*
 * Declares the abstract data-binding type for a dialog layout with a title, a divider, a page-load
 * view and cancel and submit buttons. The layout has no variables, so there is no setter. The
 * generated subclass finds the views and passes them to the constructor, which keeps them in
 * public final fields. The halfLine argument becomes the divider field.
 */
package com.selvabex.middleware.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;

public abstract class ButtonDialogBinding extends ViewDataBinding {
    public final YFYButton btCancel;
    public final YFYButton btSubmit;
    public final View divider;
    public final TextView tvTitle;
    public final YFYPageLoadView yfyPageLoadView;

    protected ButtonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  YFYButton btCancel, YFYButton btSubmit, View halfLine,
                                  TextView tvTitle, YFYPageLoadView yfyPageLoadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btSubmit = btSubmit;
        this.divider = halfLine;
        this.tvTitle = tvTitle;
        this.yfyPageLoadView = yfyPageLoadView;
    }

}
