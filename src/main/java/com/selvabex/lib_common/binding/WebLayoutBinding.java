/*
 * Holds the views of a web layout: a button, a progress bar, a WebView and a YFYConstraintLayout
 * root. The subclass passes them in the constructor's order.
 */
package com.selvabex.lib_common.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;

abstract public class WebLayoutBinding extends ViewDataBinding {

    // variables
    public final Button button;
    public final ProgressBar progressBar;
    public final WebView webView;

    public final YFYConstraintLayout rootLayout;

    protected WebLayoutBinding(Object bindingComponent, View root, int localFieldCount
                , Button button, ProgressBar progressBar, WebView webView, YFYConstraintLayout rootlayout) {
        // The count is passed to the base binding; the views are stored by parameter name.
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.progressBar = progressBar;
        this.webView = webView;
        this.rootLayout = rootlayout;
    }

}
