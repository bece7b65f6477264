/*
 * Connects PhoneInputBinding to an inflated layout. The id map places five child views at slots 1
 * to 5, the root sits at slot 0 and is cast to YFYConstraintLayout, and the constructor passes the
 * slots on. No values are bound, so the dirty flag only signals that the first pass is pending.
 */
package com.selvabex.modulecertificate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvabex.libcustomview.view.pageloadview.YFYConstraintLayout;
import com.selvabex.modulecertificate.R;

public class PhoneInputBindingImpl extends PhoneInputBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The slots interleave containers and fields: 1 and 3 are the containers, 2 and 4 the text
    // fields, and 5 the button. The casts in the private constructor must use the same numbers.
    sViewsWithIds.put(R.id.llInputIdCard, 1);
    sViewsWithIds.put(R.id.etInputAuthorityCode, 2);
    sViewsWithIds.put(R.id.llInputPhone, 3);
    sViewsWithIds.put(R.id.etInputPhone, 4);
    sViewsWithIds.put(R.id.btnNext, 5);
  }
  private final YFYConstraintLayout rootLayout;

  // 设置为默认设置标志
  private long mDirtyFlags = -1L;
  public PhoneInputBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PhoneInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (EditText) bindings[2]
        , (EditText) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (ConstraintLayout) bindings[3]
        );
    this.rootLayout = (YFYConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Setting the flag to 1 leaves a binding pass pending right after construction.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flag completes the pass; no view is written.
      mDirtyFlags = 0;
    }
  }
}
