/*
 * Concrete binding for the page-load layout. mapBindings collects one slot, the root
 * YFYPageLoadView, using no id map. The constructor clears the view's tag, registers the root and
 * invalidates. There are no variables, so setVariable rejects every id and executeBindings only
 * resets the dirty flags.
 */
package com.selvabex.modulemember.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class PageLoadBindingImpl extends PageLoadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEW_ID_INDEX = null;

  private long dirtyFlags = -1L;

  public PageLoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_ID_INDEX));
  }

  private PageLoadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        ,(com.selvabex.libcustomview.view.pageloadview.YFYPageLoadView) bindings[0]
    );
    this.pageLoadView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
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
      // Bit 1 is the only flag used here. It marks the pending initial pass, which executeBindings
      // clears.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false reports that no variable id is handled, since this binding declares no
    // variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
