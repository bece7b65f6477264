/*
 * Abstract binding for a web page layout: a progress bar, a YFYWebView and a YFYConstraintLayout
 * root.
 */
package com.selvabex.lib_common.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.libcustomview.view.webview.YFYWebView;

public abstract class WebPageBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final YFYWebView webView;

  public final YFYConstraintLayout rootLayout;

  protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, YFYWebView webView, YFYConstraintLayout rootLayout) {
    // The superclass records the component, root and field count; the constructor then stores the
    // progress bar, the web view and the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
    this.rootLayout = rootLayout;
  }
}
