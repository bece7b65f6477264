/*
 * Concrete share-platform binding. It maps the icon and label ids into a three-slot array, keeps
 * the root LinearLayout privately, and runs one empty initial bind that only clears its dirty
 * flag.
 */
package com.selvabex.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SharePlatformBindingImpl extends SharePlatformBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The icon gets slot 1 and the label slot 2; the constructor passes bindings[2] as the
    // TextView and bindings[1] as the ImageView, because the base takes the label first.
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.sharePlatformIcon, 1);
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.sharePlatform, 2);
  }

  private final android.widget.LinearLayout rootLayout;

  /**
   * All bits set, so a bind stays pending until executeBindings resets the flags.
   */
  private long mDirtyFlags = -1L;
  public SharePlatformBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SharePlatformBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag links the root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only flag, meaning a first pass is owed.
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
        // Flags are taken and cleared under the lock; nothing is bound afterwards.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
