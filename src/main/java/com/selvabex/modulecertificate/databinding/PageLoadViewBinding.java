package com.selvabex.modulecertificate.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView;

/**
 * Binding of the certificate list page: a page load view as its root.
 */
public abstract class PageLoadViewBinding extends ViewDataBinding {
  /**
   * The root view itself, taken from slot 0 by the Impl.
   */
  public final YFYPageLoadView pageLoadView;

  protected PageLoadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YFYPageLoadView pageLoadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageLoadView = pageLoadView;
  }
}
