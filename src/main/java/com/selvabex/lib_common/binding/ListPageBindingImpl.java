/*
 * Concrete list-page binding. It maps four ids plus the root into a five-slot array, hands the
 * views to the base constructor, and tracks only the initial bind with a single dirty flag.
 * executeBindings clears that flag and binds nothing, since the layout holds no data expressions.
 */
package com.selvabex.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListPageBindingImpl extends ListPageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root; divider takes slot 1 and divider1 takes slot 3, matching the order in
    // which the constructor casts them.
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.divider, 1);
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.recyclerView, 2);
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.divider1, 3);
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.tvCancel, 4);
  }

  /**
   * Begins as -1, so hasPendingBindings reports true until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;
  public ListPageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (com.selvabex.libcustomview.view.recyclerview.YFYRecyclerView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // rootLayout is bindings[0], which is the root itself; its tag is cleared before setRootTag
    // links the root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks the whole layout for its first pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Read and reset under the lock; with no variables, no view is updated.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
