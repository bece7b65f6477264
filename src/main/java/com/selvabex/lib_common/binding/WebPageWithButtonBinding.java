/*
 * Abstract binding for a web page with an extra button: a Button, a progress bar, a YFYWebView and
 * a YFYConstraintLayout root.
 */
package com.selvabex.lib_common.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.libcustomview.view.webview.YFYWebView;

public abstract class WebPageWithButtonBinding extends ViewDataBinding {
  public final Button button;

  public final ProgressBar progressBar;

  public final YFYWebView webView;

  public final YFYConstraintLayout rootLayout;

  protected WebPageWithButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ProgressBar progressBar, YFYWebView webView, YFYConstraintLayout rootLayout) {
    // The superclass records the component, root and field count before the four views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.progressBar = progressBar;
    this.webView = webView;
    this.rootLayout = rootLayout;
  }
}
