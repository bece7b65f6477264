/*
 * Concrete title-bar binding. It maps the title and "more" ids into a three-slot array, passes the
 * root and both texts to the base, and tracks a single initial bind whose executeBindings only
 * clears the flag.
 */
package com.selvabex.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleBarBindingImpl extends TitleBarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // tvTitleName takes slot 1 and tvMore slot 2. The constructor therefore passes bindings[2] as
    // moreText and bindings[1] as titleText, because the base lists moreText first.
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.tvTitleName, 1);
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.tvMore, 2);
  }

  /**
   * Starts fully set, so hasPendingBindings is true until the first execution.
   */
  private long mDirtyFlags = -1L;
  public TitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // rootLayout is bindings[0], the root itself; its tag is cleared before setRootTag links it to
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Single flag for the first full pass.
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
        // Cleared under the lock; nothing is bound, since no variables exist.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
