/*
 * Binds the second personal apply step layout. One slot holds the root constraint layout, no child
 * ids are mapped, and the base class exposes no views. Rebinding only resets a dirty flag because
 * the layout has no variables.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;

/**
 * Binding of certificate_fragment_apply_person_second_step.
 */
public class CodeInputBindingImpl extends CodeInputBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  /**
   * Kept here because CodeInputBinding has no field for the root.
   */
  private final YFYConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public CodeInputBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CodeInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Slot 0 is the root; the cast throws ClassCastException if the layout's root is not a
    // YFYConstraintLayout.
    this.rootLayout = (YFYConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
