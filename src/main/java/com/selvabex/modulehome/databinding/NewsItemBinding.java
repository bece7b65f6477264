/*
 * Holds the title view of a header layout and the HomeHeaderItem last bound to it; setItem,
 * implemented by the subclass, stores the item and triggers a rebind.
 */
package com.selvabex.modulehome.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.modulehome.bean.HomeHeaderItem;

public abstract class NewsItemBinding extends ViewDataBinding {
  public final TextView tvTitle;

  protected HomeHeaderItem mItem;

  protected NewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(HomeHeaderItem item);
}
