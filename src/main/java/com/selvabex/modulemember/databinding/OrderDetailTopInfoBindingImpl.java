/*
 * Concrete binding for the order-detail top info layout. The constructor finds the root and three
 * text views by view id, then calls invalidateAll to set a pending flag and request a rebind.
 * setItem only records the item, and executeBindings clears the pending flags without updating any
 * view.
 */
package com.selvabex.modulemember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selvabex.modulemember.ViewIds;
import com.selvabex.modulemember.bean.placeholder.PlaceholderItem;

public class OrderDetailTopInfoBindingImpl extends OrderDetailTopInfoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEW_ID_INDEX;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the array passed
    // to mapBindings has four entries.
    VIEW_ID_INDEX = new SparseIntArray();
    VIEW_ID_INDEX.put(ViewIds.applyName, 1);
    VIEW_ID_INDEX.put(ViewIds.applyBindCertType, 2);
    VIEW_ID_INDEX.put(ViewIds.applySinglePrice, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long dirtyFlags = -1L;

  public OrderDetailTopInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_INDEX));
  }

  private OrderDetailTopInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed by role, not in index order: applyBindCertType comes from slot 2 and
    // applyName from slot 1, matching the map above.
    super(bindingComponent, root, 0
        ,(android.widget.TextView) bindings[2]
        ,(android.widget.TextView) bindings[1]
        ,(android.widget.TextView) bindings[3]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag attaches this binding to the root view so the library can look it up from that
    // view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable PlaceholderItem Item) {
    this.mItem = Item;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and reset under the lock, so a rebind requested during this pass sets fresh
    // bits that survive it.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }
}
