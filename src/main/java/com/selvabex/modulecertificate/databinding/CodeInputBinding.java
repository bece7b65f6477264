package com.selvabex.modulecertificate.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the second personal apply step; its views are not read by code.
 */
public abstract class CodeInputBinding extends ViewDataBinding {

  /**
   * Subclasses pass 0 local fields, since the layout observes nothing.
   */
  protected CodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
