/*
 * Gives bindings without public view fields, such as ParentLayoutBindingImpl, a ViewDataBinding
 * base that only forwards the constructor arguments.
 */
package com.selvabex.modulehome.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

  protected ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
