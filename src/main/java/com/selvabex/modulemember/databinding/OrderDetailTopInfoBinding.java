/*
 * Abstract binding for the order-detail top info layout. It exposes the cert type, name and
 * single-price text views and a PlaceholderItem variable held in mItem.
 */
package com.selvabex.modulemember.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvabex.modulemember.bean.placeholder.PlaceholderItem;

public abstract class OrderDetailTopInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyBindCertType;

  @NonNull
  public final TextView applyName;

  @NonNull
  public final TextView applySinglePrice;

  /**
   * Holds the value last passed to setItem.
   */
  protected PlaceholderItem mItem;

  protected OrderDetailTopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyBindCertType, TextView applyName, TextView applySinglePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBindCertType = applyBindCertType;
    this.applyName = applyName;
    this.applySinglePrice = applySinglePrice;
  }

  /**
   * Implemented by the concrete binding and accepts null.
   */
  public abstract void setItem(@Nullable PlaceholderItem item);
}
