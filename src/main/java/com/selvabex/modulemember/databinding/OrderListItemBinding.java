/*
 * Abstract binding for one order list row. It holds seventeen view references: the price, date,
 * description, id, organisation name, state and count-tip texts; six buttons (pay, cancel, finish,
 * organisation type, pay now, see order); the button container; and three dividers. It also holds
 * the OrderListItemResBean currently shown. OrderListItemBindingImpl assigns the item through
 * setOrderItem and fills the views from it.
 */
package com.selvabex.modulemember.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.button.YFYButton;
import com.selvabex.middleware.responsemodel.order.OrderListItemResBean;

public abstract class OrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderPriceText;

  @NonNull
  public final YFYButton payButton;

  @NonNull
  public final YFYButton cancelButton;

  @NonNull
  public final YFYButton finishOrderButton;

  @NonNull
  public final YFYButton orgTypeButton;

  @NonNull
  public final YFYButton payNowButton;

  @NonNull
  public final YFYButton seeOrderButton;

  @NonNull
  public final ConstraintLayout orderButtonLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView orderDateText;

  @NonNull
  public final TextView orderDescText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView orderNumTip;

  @NonNull
  public final TextView orgNameText;

  @NonNull
  public final TextView orderStateText;

  /**
   * Current row data. It may be null, and in OrderListItemBindingImpl a null item leaves every
   * bound text null and both order flags false.
   */
  protected OrderListItemResBean mOrderItem;

  /**
   * Arguments are assigned in declaration order. Many share a type, so a misordered call still
   * compiles but attaches the wrong views.
   */
  protected OrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderPriceText, YFYButton payButton, YFYButton cancelButton,
      YFYButton finishOrderButton, YFYButton orgTypeButton, YFYButton payNowButton,
      YFYButton seeOrderButton, ConstraintLayout orderButtonLayout, View divider1, View divider2,
      View divider3, TextView orderDateText, TextView orderDescText, TextView orderIdText,
      TextView orderNumTip, TextView orgNameText, TextView orderStateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderPriceText = orderPriceText;
    this.payButton = payButton;
    this.cancelButton = cancelButton;
    this.finishOrderButton = finishOrderButton;
    this.orgTypeButton = orgTypeButton;
    this.payNowButton = payNowButton;
    this.seeOrderButton = seeOrderButton;
    this.orderButtonLayout = orderButtonLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.orderDateText = orderDateText;
    this.orderDescText = orderDescText;
    this.orderIdText = orderIdText;
    this.orderNumTip = orderNumTip;
    this.orgNameText = orgNameText;
    this.orderStateText = orderStateText;
  }

  /**
   * In OrderListItemBindingImpl this stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setOrderItem(@Nullable OrderListItemResBean orderItem);
}
