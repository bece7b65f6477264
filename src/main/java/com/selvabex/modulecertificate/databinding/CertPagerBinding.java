/*
 * Holds references to a lockable view pager and a custom constraint-layout container, which a
 * concrete subclass supplies through the constructor.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.libcustomview.view.viewpager.ViewPagerLock;

public abstract class CertPagerBinding extends ViewDataBinding {
  public final ViewPagerLock pager;

  public final YFYConstraintLayout layoutContainer;

  /**
   * The arguments are stored as given, after the base class receives the local field count.
   */
  protected CertPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPagerLock pager, YFYConstraintLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.layoutContainer = layoutContainer;
  }
}
