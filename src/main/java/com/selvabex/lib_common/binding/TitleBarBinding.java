/*
 * Abstract binding for a title bar: the root ConstraintLayout, a title TextView and a "more"
 * TextView.
 */
package com.selvabex.lib_common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView moreText;

  public final TextView titleText;

  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView moreText, TextView titleText) {
    // The superclass records the component, root and field count before the three views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.moreText = moreText;
    this.titleText = titleText;
  }
}
