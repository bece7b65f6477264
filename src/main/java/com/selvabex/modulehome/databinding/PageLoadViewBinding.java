/*
 * Exposes the page load view of a layout in which it is the only located view; with no bindable
 * variable, no setItem is declared.
 */
package com.selvabex.modulehome.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;

public abstract class PageLoadViewBinding extends ViewDataBinding {
  public final YFYPageLoadView pageLoadView;

  protected PageLoadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YFYPageLoadView pageLoadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageLoadView = pageLoadView;
  }
}
