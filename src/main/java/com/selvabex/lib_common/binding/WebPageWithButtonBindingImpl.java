/*
 * Concrete binding for the web page with a button. It maps three ids plus the root into a
 * four-slot array, passes them to the base with the button first, and tracks one initial bind that
 * executeBindings clears without binding data.
 */
package com.selvabex.lib_common.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class WebPageWithButtonBindingImpl extends WebPageWithButtonBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.progressBar, 1);
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.webView, 2);
    // bvTest1 takes slot 3, and the constructor casts bindings[3] to Button for the base's button
    // field.
    sViewsWithIds.put(com.selvabex.lib_common.ViewIdConstants.bvTest1, 3);
  }

  /**
   * Fully set at start, so hasPendingBindings reports true until the first execution.
   */
  private long mDirtyFlags = -1L;
  public WebPageWithButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private WebPageWithButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.ProgressBar) bindings[1]
        , (com.selvabex.libcustomview.view.webview.YFYWebView) bindings[2]
        , (com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout) bindings[0]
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
        // Single bit for the initial pass over the whole layout.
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
        dirtyFlags = mDirtyFlags;
        // Flags are taken and cleared under the lock; nothing else runs, because the layout
        // declares no variables.
        mDirtyFlags = 0;
    }
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
