/*
 * Abstract binding for a single-TextView item whose look comes from a StyledTextItem variable.
 * mItem holds the last item passed to setItem, which the concrete class implements to mark the
 * item dirty and schedule a rebind.
 */
package com.selvabex.lib_common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.lib_common.model.StyledTextItem;

public abstract class TextItemBinding extends ViewDataBinding {
  public final TextView textView;

  protected StyledTextItem mItem;

  protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Implementations store the item and request a rebind, so the view changes at the next
   * executeBindings, not immediately.
   */
  public abstract void setItem(StyledTextItem item);
}
