/*
 * Abstract binding whose layout root is a single YFYPageLoadView, exposed as pageLoadView. It
 * declares no variables, and the constructor only stores the view after the base setup.
 */
package com.selvabex.modulemember.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;

public abstract class PageLoadBinding extends ViewDataBinding {
  @NonNull
  public final YFYPageLoadView pageLoadView;

  protected PageLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YFYPageLoadView pageLoadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageLoadView = pageLoadView;
  }
}
