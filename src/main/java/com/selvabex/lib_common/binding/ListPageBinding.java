/*
 * Abstract binding for a list page layout, exposing a root LinearLayout, two dividers, a
 * YFYRecyclerView and a cancel TextView.
 */
package com.selvabex.lib_common.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.recyclerview.YFYRecyclerView;

public abstract class ListPageBinding extends ViewDataBinding {
  public final View divider;

  public final View divider1;

  public final LinearLayout rootLayout;

  public final YFYRecyclerView recyclerView;

  public final TextView tvCancel;

  protected ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      View divider1, LinearLayout rootLayout, YFYRecyclerView recyclerView, TextView tvCancel) {
    // The superclass records the component, root and field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider1 = divider1;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }
}
