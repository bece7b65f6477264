/*
 * Binding base for the web page layout. It holds a button, a progress bar, a WebView and the
 * YFYConstraintLayout root as final fields filled from the constructor; the ycl argument is stored
 * as constraintLayout.
 */
package com.selvabex.moduleapply.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;

public abstract class WebViewBinding extends ViewDataBinding {
    public final Button button;
    public final ProgressBar progressBar;
    public final WebView webView;

    public final YFYConstraintLayout constraintLayout;


    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount
            , Button button, ProgressBar progressBar, WebView webView, YFYConstraintLayout ycl) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.progressBar = progressBar;
        this.webView = webView;
        this.constraintLayout = ycl;

    }
}
