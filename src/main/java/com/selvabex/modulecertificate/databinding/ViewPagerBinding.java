/*
 * Exposes one ViewPagerLock from a layout as a public field, set once in the constructor;
 * CertificateActivityApplyPersonBindingImpl supplies that view and the root.
 */
package com.selvabex.modulecertificate.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.viewpager.ViewPagerLock;

public abstract class ViewPagerBinding extends ViewDataBinding {
  public final ViewPagerLock viewPager;

  protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPagerLock viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
