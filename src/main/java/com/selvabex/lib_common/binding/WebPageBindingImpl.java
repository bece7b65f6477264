/*
 * Concrete web-page binding. It maps the progress bar and web view ids into a three-slot array
 * with the root in slot 0, hands them to the base, and runs one empty initial bind that only
 * clears its flag.
 */
package com.selvabex.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebPageBindingImpl extends WebPageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The progress bar takes slot 1 and the web view slot 2; the root YFYConstraintLayout is
    // bindings[0], passed last to the base constructor.
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.progressBar, 1);
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.webView, 2);
  }

  /**
   * All bits set, so a bind counts as pending from creation.
   */
  private long mDirtyFlags = -1L;
  public WebPageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        , (com.selvabex.libcustomview.view.webview.YFYWebView) bindings[2]
        , (com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout) bindings[0]
        );
    // Clears the root's tag, then setRootTag links the root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only flag, marking the first pass.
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
        // Read and reset under the lock; no view is updated.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
