/*
 * Concrete binding for an order list row. The constructor gathers eighteen views: the root, slots
 * 1 to 11 that are absent from VIEW_ID_INDEX and are filled by the data binding library from the
 * views' binding tags, and six views listed by id. It then clears the tags and calls
 * invalidateAll. setOrderItem, or setVariable with MODULE_TYPE_THIRD, stores the item, sets a
 * dirty bit and requests a rebind. executeBindings then copies the item's strings into seven views
 * and its two order-state flags into the visibility of the pay, cancel, pay-now and finish
 * buttons.
 */
package com.selvabex.modulemember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvabex.lib_common.viewutil.ViewBindings;
import com.selvabex.middleware.responsemodel.order.OrderListItemResBean;
import com.selvabex.modulemember.ModuleTypeConstants;
import com.selvabex.modulemember.ViewIds;

public class OrderListItemBindingImpl extends OrderListItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEW_ID_INDEX;

  static {
    // Views without binding expressions get fixed slots 12 to 17. With the root at 0, this gives
    // the eighteen slots passed to mapBindings.
    VIEW_ID_INDEX = new SparseIntArray();
    VIEW_ID_INDEX.put(ViewIds.tvOrderNumTip, 12);
    VIEW_ID_INDEX.put(ViewIds.divider1, 13);
    VIEW_ID_INDEX.put(ViewIds.divider2, 14);
    VIEW_ID_INDEX.put(ViewIds.clOrderBt, 15);
    VIEW_ID_INDEX.put(ViewIds.divider3, 16);
    VIEW_ID_INDEX.put(ViewIds.btSeeOrder, 17);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a new order item and bit 0x2 a full invalidation. The initial -1 is replaced by
   * invalidateAll in the constructor, since field initialisers run before the constructor body.
   */
  private long dirtyFlags = -1L;

  public OrderListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_ID_INDEX));
  }

  private OrderListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parameter order of OrderListItemBinding. For example, orderPriceText
    // comes from slot 6, payButton from slot 11 and orderIdText from slot 1.
    super(bindingComponent, root, 0
        ,(android.widget.TextView) bindings[6]
        ,(com.selvabex.libcustomview.view.button.YFYButton) bindings[11]
        ,(com.selvabex.libcustomview.view.button.YFYButton) bindings[10]
        ,(com.selvabex.libcustomview.view.button.YFYButton) bindings[8]
        ,(com.selvabex.libcustomview.view.button.YFYButton) bindings[3]
        ,(com.selvabex.libcustomview.view.button.YFYButton) bindings[9]
        ,(com.selvabex.libcustomview.view.button.YFYButton) bindings[17]
        ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        ,(android.view.View) bindings[13]
        ,(android.view.View) bindings[14]
        ,(android.view.View) bindings[16]
        ,(android.widget.TextView) bindings[5]
        ,(android.widget.TextView) bindings[7]
        ,(android.widget.TextView) bindings[1]
        ,(android.widget.TextView) bindings[12]
        ,(android.widget.TextView) bindings[4]
        ,(android.widget.TextView) bindings[2]
    );
    // These are exactly the views in slots 1 to 11. Their binding tags are cleared once the views
    // have been captured.
    this.orderPriceText.setTag(null);
    this.payButton.setTag(null);
    this.cancelButton.setTag(null);
    this.finishOrderButton.setTag(null);
    this.orgTypeButton.setTag(null);
    this.payNowButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.orderDateText.setTag(null);
    this.orderDescText.setTag(null);
    this.orderIdText.setTag(null);
    this.orgNameText.setTag(null);
    this.orderStateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setOrderItem(@Nullable OrderListItemResBean OrderItem) {
    this.mOrderItem = OrderItem;
    // The bit is set under the same lock that executeBindings uses to read and reset the flags, so
    // the update cannot be lost between the read and the reset.
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies observers under the same variable id that setVariable accepts, then schedules a
    // rebind.
    notifyPropertyChanged(ModuleTypeConstants.MODULE_TYPE_THIRD);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and resets them in one step, so a setOrderItem that runs
    // during this pass leaves its bit for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean orderItemNotPayOrder = false;
    boolean orderItemIsFinishOrder = false;
    java.lang.String orderItemOrderStateName = null;
    java.lang.String orderItemOrgType = null;
    java.lang.String orderItemOrderPrice = null;
    java.lang.String orderItemOrderDesc = null;
    java.lang.String orderItemOrderdate = null;
    java.lang.String orderItemId = null;
    java.lang.String orderItemOrgName = null;
    com.selvabex.middleware.responsemodel.order.OrderListItemResBean orderItem = mOrderItem;

    // The 0x3 mask covers both a new item and invalidateAll. For example, the flags are 0x2 after
    // the constructor and 0x3 after a following setOrderItem; either way flags & 0x3 is non-zero
    // and every field is read.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item, all locals keep their defaults: the strings stay null and both flags
        // stay false.
        if (orderItem != null) {
          orderItemOrderStateName = orderItem.getOrderStateName();
          orderItemOrgType = orderItem.getOrgType();
          orderItemOrderPrice = orderItem.getOrderPrice();
          orderItemOrderDesc = orderItem.getOrderDesc();
          orderItemIsFinishOrder = orderItem.isFinishOrder();
          orderItemNotPayOrder = orderItem.isNotPayOrder();
          orderItemOrderdate = orderItem.getOrderdate();
          orderItemId = orderItem.getId();
          orderItemOrgName = orderItem.getOrgName();
        }
    }
    // setVisibleOrInvisible receives isNotPayOrder for the pay, cancel and pay-now buttons and
    // isFinishOrder for the finish button. The see-order button is not touched here.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPriceText, orderItemOrderPrice);
        ViewBindings.setVisibleOrInvisible(this.payButton, orderItemNotPayOrder);
        ViewBindings.setVisibleOrInvisible(this.cancelButton, orderItemNotPayOrder);
        ViewBindings.setVisibleOrInvisible(this.finishOrderButton, orderItemIsFinishOrder);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orgTypeButton, orderItemOrgType);
        ViewBindings.setVisibleOrInvisible(this.payNowButton, orderItemNotPayOrder);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDateText, orderItemOrderdate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDescText, orderItemOrderDesc);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, orderItemId);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orgNameText, orderItemOrgName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStateText, orderItemOrderStateName);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only MODULE_TYPE_THIRD is accepted, and the cast throws ClassCastException if a value of
    // another type is passed for that id. Any other id returns false.
    if (ModuleTypeConstants.MODULE_TYPE_THIRD == variableId) {
      setOrderItem((OrderListItemResBean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending bits with 0x2, which the 0x3 mask in executeBindings still treats
      // as a full refresh.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
