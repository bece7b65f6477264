/*
 * Holds a menu cell's icon and title views and the HomeMenuItem last bound to it; the subclass
 * locates the views and implements setItem to store the item and request a rebind.
 */
package com.selvabex.modulehome.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvabex.modulehome.bean.HomeMenuItem;

public abstract class CertificateItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView tvTitle;

  protected HomeMenuItem mItem;

  protected CertificateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(HomeMenuItem item);
}
